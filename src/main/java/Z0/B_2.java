/*
 * Implementation of W_2 whose a() does nothing when called.
 */
package Z0;

public final class B_2 implements W_2 {
    @Override
    public final void a() {
    }
}
