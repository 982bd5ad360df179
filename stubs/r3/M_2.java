// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its obfuscated name.
package r3;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class M_2 {
    private M_2() {}

    /** throwMissingFieldException(seen, goldenMask, descriptor); the golden mask (dropped by R8) is the set of required elements. */
    public static void d(int seen, SerialDescriptor descriptor) {
        int goldenMask = 0;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            if (!descriptor.isElementOptional(i)) {
                goldenMask |= 1 << i;
            }
        }
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
