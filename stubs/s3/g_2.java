// Stand-in for kotlinx.serialization.json.JsonArraySerializer under its obfuscated name: holds the real descriptor.
package s3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;

public final class g_2 {
    private g_2() {}

    /** descriptor. */
    public static final SerialDescriptor b = JsonArraySerializer.INSTANCE.getDescriptor();
}
