/*
 * Reads and writes kotlinx JsonObject values through a D_2 map codec and shares
 * JsonObjectDescriptor as its descriptor. Decoding wraps the map that D_2 returns in a new
 * JsonObject, and encoding hands the object itself to D_2.
 */
package app.json;

import java.util.Map;

import o3.a_2;
import p3.e_2;
import q3.b_2;
import r3.D_2;
import r3.Z_2;
import t3.o_2;
import T0.c_2;
import kotlin.jvm.internal.Intrinsics;

public final class JsonObjectSerializer implements a_2 {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object a(b_2 decoder) {
        c_2.g(decoder);
        Z_2 builtinSerializers = Z_2.a;
        m_2 jsonElementSerializer = m_2.a;
        return new kotlinx.serialization.json.JsonObject((Map) new D_2().a(decoder));
    }

    @Override
    public final void c(o_2 encoder, Object value) {
        kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) value;
        // A null value fails here, before c_2.e or D_2 see the encoder.
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        c_2.e(encoder);
        Z_2 builtinSerializers = Z_2.a;
        m_2 jsonElementSerializer = m_2.a;
        new D_2().c(encoder, jsonObject);
    }

    @Override
    public final e_2 d() {
        return DESCRIPTOR;
    }
}
