// Stand-in for kotlinx.serialization.json.JsonElement (a sealed class, so not extendable) under its obfuscated name; declaration only, for the library piece app/json/z_2.
package app.json;

public abstract class k_2 {
}
