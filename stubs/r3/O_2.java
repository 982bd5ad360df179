// Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its obfuscated name.
package r3;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Exposes the protected addElement as m; the rest is inherited unchanged.
 */
public class O_2 extends PluginGeneratedSerialDescriptor {
    public O_2(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional). */
    public final void m(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
