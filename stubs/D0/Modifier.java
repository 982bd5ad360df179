// Stand-in for androidx.compose.ui.Modifier under the made-up name D0.Modifier: a thin wrapper that
// implements the real Modifier by delegation (and the names D0.p_2, ui.Modifier the files declare);
// the modifier adapters of this area return it, and real() hands the real modifier back.
package D0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Modifier implements p_2, ui.Modifier {
    /** The real modifier every call is handed on to. */
    public final androidx.compose.ui.Modifier real;

    protected Modifier(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The real modifier as the wrapper the Java code declares. */
    public static Modifier of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new Modifier(modifier);
    }

    /** The real modifier behind a wrapper; hands any other modifier back as it is. */
    public static androidx.compose.ui.Modifier real(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier ? ((Modifier) modifier).real : modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public androidx.compose.ui.Modifier then(androidx.compose.ui.Modifier other) {
        return real.then(real(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && real.equals(((Modifier) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
