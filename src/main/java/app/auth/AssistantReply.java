/*
 * Value for one assistant answer: the reply text, a list of actions and an optional emotion. All
 * three fields are used for comparing, hashing and printing.
 */
package app.auth;

import app.dispatch.StringFormatter;
import java.util.List;

public final class AssistantReply {
    public final List<AssistantAction> actions;
    public final String emotion;
    public final String reply;

    /**
     * The parameters come in the order reply, emotion, actions, which is not the field order used
     * by equals and toString, so callers must pass emotion second.
     */
    public AssistantReply(String reply, String emotion, List actions) {
        this.reply = reply;
        this.actions = actions;
        this.emotion = emotion;
    }

    public final List getActions() {
        return this.actions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantReply)) {
            return false;
        }
        AssistantReply assistantReply = (AssistantReply) obj;
        // reply and actions are compared with equals directly, while emotion uses a comparison
        // that allows null, because emotion may be null.
        return this.reply.equals(assistantReply.reply) && this.actions.equals(assistantReply.actions) && kotlin.jvm.internal.Intrinsics.areEqual(this.emotion, assistantReply.emotion);
    }

    public final int hashCode() {
        int hash = (this.actions.hashCode() + (this.reply.hashCode() * 31)) * 31;
        String emotion = this.emotion;
        return hash + (emotion == null ? 0 : emotion.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantReply(reply=");
        sb.append(this.reply);
        sb.append(", actions=");
        sb.append(this.actions);
        sb.append(", emotion=");
        return StringFormatter.m(sb, this.emotion, ")");
    }
}
