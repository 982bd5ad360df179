// Stand-in for kotlinx.serialization.encoding.Encoder under its obfuscated name; a type only (used by the library piece app/json/JsonObjectSerializer).
package t3;

import kotlinx.serialization.encoding.Encoder;

public interface o_2 extends Encoder {
}
