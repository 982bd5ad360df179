package app.auth;

import app.store.ActionLogRepository;

/**
 * Keeps the resumed value, sets state's sign bit with the low bits kept, then re-enters
 * service.log with itself.
 */
public final class ApiRequestCont extends M2.c_2 {
    public final ActionLogRepository service;
    public String token;
    public String body;
    public String url;
    public int state;
    public Object result;

    public ApiRequestCont(ActionLogRepository connectSession, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.service = connectSession;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.log(null, null, null, this);
    }
}
