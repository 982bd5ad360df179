package app.auth;

public final class SetConnectedFlagJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;
    public final boolean enabled;

    public SetConnectedFlagJob(SessionPrefs sessionPrefs, boolean z, K2.d_2 $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
        this.enabled = z;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Y1.b_2 preferences = (Y1.b_2) p1;
        SetConnectedFlagJob job = (SetConnectedFlagJob) k((K2.d_2) p2, preferences);
        G2.A_2 unit = G2.A_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        // k copies settings and enabled, so the new instance writes the same flag into whatever
        // value it is given.
        SetConnectedFlagJob setConnectedFlagJob = new SetConnectedFlagJob(this.settings, this.enabled, continuation);
        setConnectedFlagJob.value = value;
        return setConnectedFlagJob;
    }

    @Override
    public final Object m(Object $result) {
        G2.a_2.e($result);
        final Object it = this.value;

        ((Y1.b_2) it).d(this.settings.bgWakeKey, this.enabled);
        return G2.A_2.a;
    }
}
