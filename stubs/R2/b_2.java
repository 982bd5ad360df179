// Stand-in for kotlin.io.FilesKt (readText / writeText) under its obfuscated name.
package R2;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class b_2 {
    private b_2() {}

    public static String T(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    public static void W(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
