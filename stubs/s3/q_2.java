// Stand-in for kotlinx.serialization.json.JsonLiteralSerializer (package-private in the library) under its obfuscated name: holds the real descriptor, reached through JsonElementSerializer's element 2.
package s3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;

public final class q_2 {
    private q_2() {}

    /** descriptor (JsonElementSerializer's elements are JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray). */
    public static final SerialDescriptor b = JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
}
