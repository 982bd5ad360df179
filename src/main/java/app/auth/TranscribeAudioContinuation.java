/*
 * Carries a pending ChatController.transcribeAudio call: m stores the received value, sets the
 * sign bit of state, and re-enters transcribeAudio with null for both leading arguments and itself
 * last.
 */
package app.auth;

import app.dispatch.ChatController;

public final class TranscribeAudioContinuation extends M2.c_2 {
    public Object result;
    public int state;
    public final ChatController owner;

    public TranscribeAudioContinuation(ChatController chatController, M2.c_2 $completion) {
        super($completion);
        this.owner = chatController;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // mark this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.transcribeAudio(null, null, this);
    }
}
