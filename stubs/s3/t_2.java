// Stand-in for kotlinx.serialization.json.JsonNullSerializer under its obfuscated name: holds the real descriptor.
package s3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class t_2 {
    private t_2() {}

    /** descriptor. */
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();
}
