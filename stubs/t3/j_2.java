// Stand-in for kotlinx.serialization.json.internal.JsonNamesMapKt under its obfuscated name.
package t3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public final class j_2 {
    private j_2() {}

    /** namingStrategy(descriptor, json). */
    public static JsonNamingStrategy g(SerialDescriptor descriptor, Json json) {
        return JsonNamesMapKt.namingStrategy(descriptor, json);
    }
}
