/*
 * Holds a runtime permission the user has not answered yet as an immutable value, together with
 * the action, JSON params, command and label carried alongside it.
 */
package app.assistant;

import app.dispatch.StringFormatter;

/** Runtime-permission, ожидающее решения пользователя. */
public final class PendingPermission {
    public final String permission;
    public final String action;
    public final kotlinx.serialization.json.JsonObject params;
    public final String command;
    public final String label;
    public PendingPermission(String permission, String action, kotlinx.serialization.json.JsonObject params, String command, String label) {
        // All five arguments throw when null, so every field is non-null and hashCode can call
        // hashCode on each field without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permission, "permission");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        this.permission = permission;
        this.action = action;
        this.params = params;
        this.command = command;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingPermission)) {
            return false;
        }
        PendingPermission pendingPermission = (PendingPermission) o;
        // Two instances are equal only when all five fields match, params included, so the same
        // permission with a different action or different params counts as a separate entry.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.permission, pendingPermission.permission) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, pendingPermission.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.params, pendingPermission.params) && kotlin.jvm.internal.Intrinsics.areEqual(this.command, pendingPermission.command) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, pendingPermission.label);
    }

    @Override
    public final int hashCode() {
        // Folds permission and action through mixHash, adds params, then folds in command; label's
        // hash is added last without a multiplier.
        return this.label.hashCode() + StringFormatter.mixHash((this.params.hashCode() + StringFormatter.mixHash(this.permission.hashCode() * 31, 31, this.action)) * 31, 31, this.command);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingPermission(permission=");
        sb.append(this.permission);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", label=");
        // label is handed to finish together with the closing parenthesis instead of being
        // appended directly.
        return StringFormatter.finish(sb, this.label, ")");
    }
}
