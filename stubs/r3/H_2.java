// Stand-in for kotlinx.serialization.internal.LongSerializer under its obfuscated name: hands on to the real serializer.
package r3;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Hands each call on to LongSerializer.INSTANCE, so longs encode and decode as the library does.
 */
public final class H_2 implements KSerializer {
    /** INSTANCE. */
    public static final H_2 a = new H_2();

    private H_2() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return LongSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return LongSerializer.INSTANCE.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ((KSerializer) LongSerializer.INSTANCE).serialize(encoder, value);
    }
}
