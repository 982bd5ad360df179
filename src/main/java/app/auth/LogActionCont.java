package app.auth;

import app.store.ActionLogRepository;

/**
 * Keeps the resumed value, sets state's sign bit with the low bits kept, then re-enters
 * repository.log with itself.
 */
public final class LogActionCont extends M2.c_2 {
    public final ActionLogRepository repository;
    public String command;
    public String action;
    public String outcome;
    public int state;
    public Object result;

    public LogActionCont(ActionLogRepository repository, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.log(null, null, null, this);
    }
}
