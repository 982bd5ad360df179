// Stand-in for kotlin.text.Charsets under its obfuscated name.
package c3;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;

    public static final Charset b = Charsets.ISO_8859_1;
}
