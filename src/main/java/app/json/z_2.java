/*
 * Abstract k_2 subtype whose toString hands back whatever its abstract a() returns.
 */
package app.json;

public abstract class z_2 extends k_2 {
    public static final y_2 Companion = new y_2();

    public abstract String a();

    @Override
    public String toString() {
        return a();
    }
}
