package app.auth;

import app.store.ActionLogRepository;

/**
 * Deletes only the action log entry under the repository's key; other preferences are left as they
 * are.
 */
public final class ClearActionLogCont extends M2.i implements T2.e_2 {
    public final ActionLogRepository key;
    public Object result;

    public ClearActionLogCont(ActionLogRepository repository, K2.d_2 continuation) {
        super(2, continuation);
        this.key = repository;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ClearActionLogCont clearActionLogCont = (ClearActionLogCont) k((K2.d_2) obj2, (Y1.b_2) obj);
        G2.A_2 unit = G2.A_2.a;
        clearActionLogCont.m(unit);
        return unit;
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object obj) {
        ClearActionLogCont clearActionLogCont = new ClearActionLogCont(this.key, continuation);
        clearActionLogCont.result = obj;
        return clearActionLogCont;
    }

    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        Y1.b_2 preferences = (Y1.b_2) this.result;
        // The key comes from the repository, the same one SaveActionLogCont writes under, so both
        // steps act on one entry.
        Y1.d_2 preferenceKey = (Y1.d_2) this.key.key;
        preferences.getClass();
        U2.j_2.e(preferenceKey, "key");
        preferences.b();
        preferences.a.remove(preferenceKey);
        return G2.A_2.a;
    }
}
