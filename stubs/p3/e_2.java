// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name: the renamed members, each real member handing on to its renamed one.
package p3;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Unlike SerialDescriptor, which defaults isNullable and isInline to false and annotations to
 * empty, this stub leaves every member to be implemented.
 */
public interface e_2 extends SerialDescriptor {
    String a(int index);

    boolean b();

    int c(String name);

    String d();

    boolean f();

    List g(int index);

    SerialDescriptor h(int index);

    SerialKind i();

    boolean j(int index);

    List k();

    int l();

    @Override
    default String getElementName(int index) {
        return a(index);
    }

    @Override
    default boolean isNullable() {
        return b();
    }

    @Override
    default int getElementIndex(String name) {
        return c(name);
    }

    @Override
    default String getSerialName() {
        return d();
    }

    @Override
    default boolean isInline() {
        return f();
    }

    @Override
    default List getElementAnnotations(int index) {
        return g(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return h(index);
    }

    @Override
    default SerialKind getKind() {
        return i();
    }

    @Override
    default boolean isElementOptional(int index) {
        return j(index);
    }

    @Override
    default List getAnnotations() {
        return k();
    }

    @Override
    default int getElementsCount() {
        return l();
    }
}
