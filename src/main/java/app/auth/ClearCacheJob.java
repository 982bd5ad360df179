package app.auth;

public final class ClearCacheJob extends M2.i implements T2.e_2 {
    public Object value;

    /**
     * Unlike the other jobs, the arity is a parameter here, but k always builds copies with arity
     * 2.
     */
    public ClearCacheJob(int arity, K2.d_2 $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Y1.b_2 preferences = (Y1.b_2) p1;
        ClearCacheJob job = (ClearCacheJob) k((K2.d_2) p2, preferences);
        G2.A_2 unit = G2.A_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        ClearCacheJob clearCacheJob = new ClearCacheJob(2, continuation);
        clearCacheJob.value = value;
        return clearCacheJob;
    }

    @Override
    public final Object m(Object $result) {
        G2.a_2.e($result);
        final Object it = this.value;

        Y1.b_2 preferences = (Y1.b_2) it;
        // Y1.b_2.b is called before the map in field a is cleared; keep this order when editing.
        preferences.b();
        preferences.a.clear();
        return G2.A_2.a;
    }
}
