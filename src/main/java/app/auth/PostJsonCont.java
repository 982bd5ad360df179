/*
 * Resume point for postJson: m stores the resumed value, sets state's sign bit with the low bits
 * kept, and calls api.postJson with nulls and itself. The constructor does not set path.
 */
package app.auth;

import app.dispatch.ChatController;
import app.dispatch.LiveException;

public final class PostJsonCont extends M2.c_2 {
    public String path;
    public final ChatController api;
    public int state;
    public Object result;

    public PostJsonCont(ChatController api, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.api = api;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.api.postJson(null, null, this);
    }
}
