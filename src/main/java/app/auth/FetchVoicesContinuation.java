/*
 * Carries a pending ChatController.fetchVoices call: m keeps the value it is given in result, ORs
 * Integer.MIN_VALUE into state so only the sign bit changes, and re-enters fetchVoices with
 * itself.
 */
package app.auth;

import app.dispatch.ChatController;

public final class FetchVoicesContinuation extends M2.c_2 {
    public Object result;
    public int state;
    public final ChatController owner;

    public FetchVoicesContinuation(ChatController chatController, M2.c_2 $completion) {
        super($completion);
        this.owner = chatController;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchVoices(this);
    }
}
