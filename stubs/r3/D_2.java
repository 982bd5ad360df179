// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer, JsonElementSerializer) under its obfuscated name (the constant arguments were removed).
package r3;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class D_2 {
    private final LinkedHashMapSerializer real = new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);

    /** deserialize(decoder). */
    public Object a(Decoder decoder) {
        return real.deserialize(decoder);
    }

    /** serialize(encoder, value). */
    public void c(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }
}
