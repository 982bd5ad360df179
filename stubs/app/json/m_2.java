// Stand-in for kotlinx.serialization.json.JsonElementSerializer under its obfuscated name: hands on to the real serializer.
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;

public final class m_2 implements KSerializer {
    /** INSTANCE. */
    public static final m_2 a = new m_2();
    /** descriptor. */
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor();

    private m_2() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return JsonElementSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonElementSerializer.INSTANCE.serialize(encoder, (kotlinx.serialization.json.JsonElement) value);
    }
}
