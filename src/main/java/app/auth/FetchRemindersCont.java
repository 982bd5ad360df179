/*
 * Resume point for fetchReminders: m keeps the resumed value, sets the sign bit of state without
 * clearing its low bits, and then calls api.fetchReminders with itself.
 */
package app.auth;

import app.dispatch.ChatController;

public final class FetchRemindersCont extends M2.c_2 {
    public final ChatController api;
    public int state;
    public Object result;

    public FetchRemindersCont(ChatController api, M2.c_2 continuationImpl) {
        super(continuationImpl);
        this.api = api;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.api.fetchReminders(this);
    }
}
