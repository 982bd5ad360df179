// Stand-in for kotlinx.serialization.internal.LinkedHashMapClassDesc under its obfuscated name: hands each call on to the real descriptor.
package r3;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;

public final class C_2 {
    private final LinkedHashMapClassDesc real;

    public C_2(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        this.real = new LinkedHashMapClassDesc(keyDescriptor, valueDescriptor);
    }

    /** getElementIndex(name). */
    public int c(String name) {
        return real.getElementIndex(name);
    }

    /** getElementAnnotations(index). */
    public List g(int index) {
        return real.getElementAnnotations(index);
    }

    /** getElementDescriptor(index). */
    public SerialDescriptor h(int index) {
        return real.getElementDescriptor(index);
    }

    /** isElementOptional(index). */
    public boolean j(int index) {
        return real.isElementOptional(index);
    }
}
