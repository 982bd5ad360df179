// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name z0.a_2:
// holds the real ComposableLambda, made around the app block bridged by r0.o_2.fn (the block sees the
// composer wrapped); calls into it hand on the real composer. f is invoke(p1, composer, changed).
// Two of these are equal when they hold the same real lambda (rememberComposableLambda hands back the
// remembered one).
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import r0.o_2;

public final class a_2 implements Function2, Function3, Function4, Function5 {
    public final ComposableLambda real;

    /** ComposableLambdaImpl(key, tracked, block), parameters reordered */
    public a_2(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, o_2.fn(block)));
    }

    a_2(ComposableLambda real) {
        this.real = real;
    }

    /** invoke(p1, composer, changed) */
    public Object f(Object p1, Composer composer, int changed) {
        return real.invoke(p1, o_2.unwrap(composer), changed);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((Function2) real).invoke(o_2.unwrap(p1), p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return ((Function3) real).invoke(p1, o_2.unwrap(p2), p3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return ((Function4) real).invoke(p1, p2, o_2.unwrap(p3), p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return ((Function5) real).invoke(p1, p2, p3, o_2.unwrap(p4), p5);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
