// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name.
package U2;

public class o_2 extends kotlin.jvm.internal.PropertyReference1Impl {
    /** A top-level property of the file class owner. */
    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 1);
    }
}
