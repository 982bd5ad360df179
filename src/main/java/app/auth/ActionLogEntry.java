/*
 * Immutable record of one logged command: its timestamp, the command text, the action taken and
 * the result. One constructor is for the serializer and checks a bit mask of the fields it read;
 * the other checks its three strings for null. equals, hashCode and toString all use the same four
 * fields.
 */
package app.auth;

import app.dispatch.StringFormatter;
import st.ipi.app.data.ActionLogEntry$Companion;

public final class ActionLogEntry {
    public static final ActionLogEntry$Companion Companion = new ActionLogEntry$Companion();
    public final String action;
    public final String command;
    public final String result;
    public final long ts;

    // Used by the serializer; all four fields must have been read.
    public ActionLogEntry(int seen, long ts, String command, String action, String result) {
        // The mask keeps only the low four bits. For example, seen 11 means ts, command and result
        // were read but action was not: 11 is not 15, so the error path runs before any field is
        // set.
        if (15 != (seen & 15)) {
            r3.M_2.d(seen, ActionLogEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ts = ts;
        this.command = command;
        this.action = action;
        this.result = result;
    }

    public ActionLogEntry(long ts, String command, String action, String result) {
        // Only the three strings are checked, because ts is a primitive long.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        this.ts = ts;
        this.command = command;
        this.action = action;
        this.result = result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLogEntry)) {
            return false;
        }
        ActionLogEntry actionLogEntry = (ActionLogEntry) obj;
        return this.ts == actionLogEntry.ts && kotlin.jvm.internal.Intrinsics.areEqual(this.command, actionLogEntry.command) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, actionLogEntry.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.result, actionLogEntry.result);
    }

    public final int hashCode() {
        // Uses the same four fields as equals, so equal entries give equal hashes.
        return this.result.hashCode() + StringFormatter.e(StringFormatter.e(Long.hashCode(this.ts) * 31, 31, this.command), 31, this.action);
    }

    public final String toString() {
        return "ActionLogEntry(ts=" + this.ts + ", command=" + this.command + ", action=" + this.action + ", result=" + this.result + ")";
    }
}
