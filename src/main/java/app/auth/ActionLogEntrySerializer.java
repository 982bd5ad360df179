/*
 * Reads and writes ActionLogEntry as a four-element structure whose element order is fixed by the
 * descriptor, which is built once when the class loads. deserialize accepts the fields in any
 * order and tracks which ones arrived in a bit mask, which the entry's serializer constructor then
 * checks. serialize writes all four fields in index order. INSTANCE is the shared serializer that
 * ActionLogEntry's serializer constructor also refers to for its descriptor.
 */
package app.auth;

public final class ActionLogEntrySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final ActionLogEntrySerializer INSTANCE = new ActionLogEntrySerializer();

    static {
        // Field indices 0 to 3 (ts, command, action, result) must stay in the same order here, in
        // childSerializers() and in the encoder; all four are required.
        r3.O_2 o_2 = new r3.O_2("st.ipi.app.data.ActionLogEntry", INSTANCE, 4);
        o_2.m("ts", false);
        o_2.m("command", false);
        o_2.m("action", false);
        o_2.m("result", false);
        descriptor = o_2;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ActionLogEntrySerializer.descriptor;
        // The decoder can return elements in any order, so the loop keeps asking for the next
        // index until it reports the end with -1.
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each field that is read sets one bit in seen: 1, 2, 4 or 8. A complete entry gives 15,
        // which ActionLogEntry checks.
        boolean reading = true;
        long ts = 0;
        int seen = 0;
        String command = null;
        String action = null;
        String result = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ts = composite.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                command = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                action = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                // Any index other than 0 to 3 ends the read with an exception before an entry is
                // built.
                if (index != 3) {
                    throw new o3.d_2(index);
                }
                result = composite.decodeStringElement(descriptor, 3);
                seen |= 8;
            }
        }
        // The structure is closed before the entry is built, so a missing field is reported only
        // after the input has been read to its end.
        composite.endStructure(descriptor);
        // Fields that were never read keep their starting values, 0 and null. The constructor
        // refuses them because their bits are missing from seen.
        return new ActionLogEntry(seen, ts, command, action, result);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{r3.H_2.a, r3.Z_2.a, r3.Z_2.a, r3.Z_2.a};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ActionLogEntry value = (ActionLogEntry) obj;
        // The cast runs first, so an object of the wrong type fails with a cast error, and only a
        // null reaches this check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ActionLogEntrySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Every field is written without condition, at the same index the descriptor declares for
        // it.
        composite.encodeLongElement(descriptor, 0, value.ts);
        composite.encodeStringElement(descriptor, 1, value.command);
        composite.encodeStringElement(descriptor, 2, value.action);
        composite.encodeStringElement(descriptor, 3, value.result);
        composite.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
