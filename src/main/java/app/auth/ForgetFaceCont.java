/*
 * Resume point for forgetFace: m records the resumed value in result, sets state's sign bit with
 * the low bits kept, and re-enters api.forgetFace with null and itself.
 */
package app.auth;

import app.dispatch.ChatController;

public final class ForgetFaceCont extends M2.c_2 {
    public final ChatController api;
    public int state;
    public Object result;

    public ForgetFaceCont(ChatController api, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.api = api;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.api.forgetFace(null, this);
    }
}
