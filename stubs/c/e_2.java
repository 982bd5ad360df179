// Stand-in for androidx.activity.compose.ComponentActivityKt under its obfuscated name c.e_2:
// a(activity, content) is setContent(parent = null, content); the content sees the composer wrapped
// (r0.o_2.fn).
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import r0.o_2;

public final class e_2 {
    private e_2() {}

    /** setContent(content) */
    public static void a(ComponentActivity activity, Object content) {
        ComponentActivityKt.setContent(activity, null, o_2.fn(content));
    }
}
