package app.auth;

public final class MarkVisionGreetedJob extends M2.i implements T2.e_2 {
    public Object value;
    public final SessionPrefs settings;

    public MarkVisionGreetedJob(SessionPrefs sessionPrefs, K2.d_2 $completion) {
        super(2, $completion);
        this.settings = sessionPrefs;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Y1.b_2 preferences = (Y1.b_2) p1;
        // The copy built by k runs m, not this instance, so every call gets its own value.
        MarkVisionGreetedJob job = (MarkVisionGreetedJob) k((K2.d_2) p2, preferences);
        G2.A_2 unit = G2.A_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        MarkVisionGreetedJob markVisionGreetedJob = new MarkVisionGreetedJob(this.settings, continuation);
        markVisionGreetedJob.value = value;
        return markVisionGreetedJob;
    }

    @Override
    public final Object m(Object $result) {
        G2.a_2.e($result);
        final Object it = this.value;

        ((Y1.b_2) it).d(this.settings.visionGreetedKey, Boolean.TRUE);
        return G2.A_2.a;
    }
}
