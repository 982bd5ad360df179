// Stand-in for kotlinx.serialization.KSerializer under its obfuscated name, with its renamed members; declaration only (implemented by the library piece app/json/JsonObjectSerializer).
package o3;

public interface a_2 {
    /** deserialize(decoder). */
    Object a(q3.b_2 decoder);

    /** serialize(encoder, value). */
    void c(t3.o_2 encoder, Object value);

    /** getDescriptor(). */
    p3.e_2 d();
}
