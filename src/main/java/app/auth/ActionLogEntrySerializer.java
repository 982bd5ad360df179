package app.auth;

public final class ActionLogEntrySerializer implements r3.w {
    private static final p3.e_2 descriptor;
    public static final ActionLogEntrySerializer INSTANCE = new ActionLogEntrySerializer();

    static {
        // Field indices 0 to 3 (ts, command, action, result) must stay in the same order here, in
        // b() and in the encoder; all four are required.
        r3.O_2 o_2 = new r3.O_2("st.ipi.app.data.ActionLogEntry", INSTANCE, 4);
        o_2.m("ts", false);
        o_2.m("command", false);
        o_2.m("action", false);
        o_2.m("result", false);
        descriptor = o_2;
    }

    @Override
    public final Object a(q3.b_2 decoder) {
        p3.e_2 descriptor = ActionLogEntrySerializer.descriptor;
        q3.a_2 composite = decoder.a(descriptor);
        // Each field that is read sets one bit in i: 1, 2, 4 or 8. A complete entry gives 15,
        // which ActionLogEntry checks.
        boolean reading = true;
        long ts = 0;
        int i = 0;
        String command = null;
        String action = null;
        String result = null;
        while (reading) {
            int index = composite.n(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ts = composite.z(0, descriptor);
                i |= 1;
            } else if (index == 1) {
                command = composite.g(1, descriptor);
                i |= 2;
            } else if (index == 2) {
                action = composite.g(2, descriptor);
                i |= 4;
            } else {
                // Any index other than -1 or 0 to 3 is rejected with an exception.
                if (index != 3) {
                    throw new o3.d_2(index);
                }
                result = composite.g(3, descriptor);
                i |= 8;
            }
        }
        composite.o(descriptor);
        return new ActionLogEntry(i, ts, command, action, result);
    }

    @Override
    public final o3.a_2[] b() {
        return new o3.a_2[]{r3.H_2.a, r3.Z_2.a, r3.Z_2.a, r3.Z_2.a};
    }

    @Override
    public final void c(t3.o_2 encoder, Object obj) {
        ActionLogEntry value = (ActionLogEntry) obj;
        U2.j_2.e(value, "value");
        p3.e_2 descriptor = ActionLogEntrySerializer.descriptor;
        t3.o_2 composite = encoder.a(descriptor);
        // All four fields are always written, in index order.
        composite.f(0, descriptor);
        composite.k(value.ts);
        composite.q(descriptor, 1, value.command);
        composite.q(descriptor, 2, value.action);
        composite.q(descriptor, 3, value.result);
        composite.r(descriptor);
    }

    @Override
    public final p3.e_2 d() {
        return descriptor;
    }
}
