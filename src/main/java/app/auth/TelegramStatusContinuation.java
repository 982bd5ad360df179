/*
 * Carries a pending ChatController.getTelegramStatus call: m stores the received value in result,
 * sets the sign bit of state, and calls getTelegramStatus again with itself. The controller field
 * is not written here.
 */
package app.auth;

import app.dispatch.ChatController;

public final class TelegramStatusContinuation extends M2.c_2 {
    public ChatController controller;
    public Object result;
    public int state;
    public final ChatController owner;

    public TelegramStatusContinuation(ChatController chatController, M2.c_2 $completion) {
        super($completion);
        this.owner = chatController;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.getTelegramStatus(this);
    }
}
