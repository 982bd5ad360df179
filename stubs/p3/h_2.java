// Stand-in for kotlinx.serialization.descriptors.StructureKind.MAP under its obfuscated name: holds the real object.
package p3;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class h_2 {
    private h_2() {}

    public static final SerialKind R = StructureKind.MAP.INSTANCE;
}
