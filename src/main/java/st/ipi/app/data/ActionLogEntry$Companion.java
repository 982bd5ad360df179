package st.ipi.app.data;

import app.auth.ActionLogEntry;
import app.auth.ActionLogEntrySerializer;

import kotlinx.serialization.KSerializer;

/** The companion of the action-log entry: hands out its generated serializer. */
public final class ActionLogEntry$Companion {
    public final KSerializer<ActionLogEntry> serializer() {
        return ActionLogEntrySerializer.INSTANCE;
    }
}
