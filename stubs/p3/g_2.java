// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM under its obfuscated name: holds the real object.
package p3;

import kotlinx.serialization.descriptors.SerialKind;

public final class g_2 {
    private g_2() {}

    public static final SerialKind Q = SerialKind.ENUM.INSTANCE;
}
