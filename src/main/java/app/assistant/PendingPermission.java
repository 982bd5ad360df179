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
        U2.j_2.e(permission, "permission");
        U2.j_2.e(action, "action");
        U2.j_2.e(params, "params");
        U2.j_2.e(command, "command");
        U2.j_2.e(label, "label");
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
        return U2.j_2.a(this.permission, pendingPermission.permission) && U2.j_2.a(this.action, pendingPermission.action) && U2.j_2.a(this.params, pendingPermission.params) && U2.j_2.a(this.command, pendingPermission.command) && U2.j_2.a(this.label, pendingPermission.label);
    }

    @Override
    public final int hashCode() {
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
        return StringFormatter.finish(sb, this.label, ")");
    }
}
