// Stand-in for kotlinx.serialization.json.JsonPrimitiveSerializer under its obfuscated name: holds the real serializer and descriptor.
package app.json;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class A_2 {
    private A_2() {}

    /** INSTANCE. */
    public static final KSerializer a = JsonPrimitiveSerializer.INSTANCE;
    /** descriptor. */
    public static final SerialDescriptor b = JsonPrimitiveSerializer.INSTANCE.getDescriptor();
}
