package app.auth;

import app.dispatch.ChatController;

/**
 * Keeps the resumed value, sets state's sign bit, and re-enters fetchMemoryFacts on owner; api is
 * not set here.
 */
public final class FetchMemoryAltCont extends M2.c_2 {
    public ChatController api;
    public final ChatController owner;
    public int state;
    public Object result;

    public FetchMemoryAltCont(ChatController api, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = api;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMemoryFacts(this);
    }
}
