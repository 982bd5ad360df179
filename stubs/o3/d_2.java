// Stand-in for kotlinx.serialization.UnknownFieldException and json.internal.JsonException (R8 merged both under one obfuscated name).
package o3;

import kotlinx.serialization.SerializationException;

public class d_2 extends SerializationException {
    /** UnknownFieldException(index). */
    public d_2(int index) {
        super("An unknown field for index " + index);
    }

    /** JsonException(message). */
    public d_2(String message) {
        super(message);
    }
}
