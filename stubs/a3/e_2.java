// Stand-in for kotlin.reflect.KProperty under its obfuscated name.
package a3;

public interface e_2 extends kotlin.reflect.KProperty {
}
