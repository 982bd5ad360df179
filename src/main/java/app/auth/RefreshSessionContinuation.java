/*
 * Carries a pending ChatController.refreshSession call: m puts the value it receives into state,
 * sets the sign bit of flags, and passes owner and itself to the static refreshSession.
 */
package app.auth;

import app.dispatch.ChatController;

public final class RefreshSessionContinuation extends M2.c_2 {
    public Object result;
    public kotlinx.coroutines.sync.Mutex mutex;
    public okhttp3.Response response;
    public String voiceId;
    public String voiceName;
    public Object state;
    public final ChatController owner;
    public ChatController repository;
    public int flags;

    public RefreshSessionContinuation(ChatController chatController, M2.c_2 $completion) {
        super($completion);
        this.owner = chatController;
    }

    @Override
    public final Object m(Object result) {
        // Unlike the sibling classes, the received value goes into state here, and result is not
        // written by m.
        this.state = result;
        // mark this continuation as resumed
        this.flags |= Integer.MIN_VALUE;
        return ChatController.refreshSession(this.owner, this);
    }
}
