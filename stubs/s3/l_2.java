// Stand-in for kotlinx.serialization.json.JsonElementKt under its obfuscated name.
package s3;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class l_2 {
    private l_2() {}

    /** JsonElement.jsonObject. */
    public static JsonObject e(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** JsonElement.jsonPrimitive. */
    public static JsonPrimitive f(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** JsonPrimitive.longOrNull. */
    public static Long g(JsonPrimitive primitive) {
        return JsonElementKt.getLongOrNull(primitive);
    }
}
