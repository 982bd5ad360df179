/*
 * Keeps an action waiting for user confirmation as an immutable value, together with its JSON
 * params, its label and an optional command.
 */
package app.assistant;

import app.dispatch.StringFormatter;

/** Действие, ждущее подтверждения пользователя. */
public final class PendingConfirm {
    public final String action;
    public final kotlinx.serialization.json.JsonObject params;
    public final String label;
    public final String command;
    // The label as the confirm dialog reads it.
    public final String message;
    public PendingConfirm(String action, kotlinx.serialization.json.JsonObject params, String label, String command) {
        // action, params and label throw when null; command is left unchecked and may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.action = action;
        this.params = params;
        this.label = label;
        this.command = command;
        // message is always the same string as label, and it is left out of equals, hashCode and
        // toString.
        this.message = label;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingConfirm)) {
            return false;
        }
        PendingConfirm pendingConfirm = (PendingConfirm) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.action, pendingConfirm.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.params, pendingConfirm.params) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, pendingConfirm.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.command, pendingConfirm.command);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null command; action, params and label are folded with
        // multiplier 31 through mixHash before command's hash is added.
        return java.util.Objects.hashCode(this.command) + StringFormatter.mixHash((this.params.hashCode() + (this.action.hashCode() * 31)) * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        // A null command prints as command=null.
        return "PendingConfirm(action=" + this.action + ", params=" + this.params + ", label=" + this.label + ", command=" + this.command + ")";
    }
}
