// Stand-in for an R8-merged static holder; so far: the verify(Decoder)/verify(Encoder) checks of kotlinx.serialization.json.JsonElementSerializersKt;
// c = androidx.compose.ui.geometry.SizeKt.Size.
package T0;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;

public final class c_2 {
    private c_2() {}

    /** verify(decoder): throws unless the decoder is a Json one. */
    public static void g(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    /** verify(encoder): throws unless the encoder is a Json one. */
    public static void e(Encoder encoder) {
        JsonElementSerializersKt.asJsonEncoder(encoder);
    }

    /** androidx.compose.ui.geometry.SizeKt.Size(width, height): a size as a packed long. */
    public static long c(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    // material-icons-core and -extended getters that R8 merged into this class, and caches of icons built inline.

    /** material-icons-core Icons.Filled.Close (close). */
    public static Q0.e_2 x() {
        return new Q0.e_2(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material-icons-extended Icons.Filled.Radio (radio station). */
    public static Q0.e_2 B() {
        return new Q0.e_2(androidx.compose.material.icons.filled.RadioKt.getRadio(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The cached mic off icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 i_2;

    /** The cached swap icon the callers build inline (a material icon getter's backing field). */
    public static Q0.e_2 k;
}
