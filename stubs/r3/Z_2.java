// Stand-in for kotlinx.serialization.internal.StringSerializer under its obfuscated name: hands on to the real serializer.
package r3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Hands deserialize and serialize on to StringSerializer.INSTANCE; b holds its descriptor, read
 * once at class load.
 */
public final class Z_2 implements KSerializer {
    /** INSTANCE. */
    public static final Z_2 a = new Z_2();
    /** descriptor. */
    public static final SerialDescriptor b = StringSerializer.INSTANCE.getDescriptor();

    private Z_2() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return StringSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ((KSerializer) StringSerializer.INSTANCE).serialize(encoder, value);
    }
}
