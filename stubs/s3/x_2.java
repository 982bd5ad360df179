// Stand-in for kotlinx.serialization.json.JsonObjectSerializer under its obfuscated name: holds the real descriptor.
package s3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class x_2 {
    private x_2() {}

    /** descriptor. */
    public static final SerialDescriptor b = JsonObjectSerializer.INSTANCE.getDescriptor();
}
