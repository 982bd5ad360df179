// Stand-in for kotlinx.serialization.encoding.Decoder under its obfuscated name; a type only (used by the library piece app/json/JsonObjectSerializer).
package q3;

import kotlinx.serialization.encoding.Decoder;

public interface b_2 extends Decoder {
}
