// Stand-in for the R8-merged static class A.r_2 (outlined code). Compose runtime members: p is the
// outlined body of Updater.set(compositeKeyHash, SetCompositeKeyHash); g ends a group, starts a replace
// group and reads the remembered value (r0.l_2.a for Composer.Empty). Graphics member: r ends an
// expanded DrawScope.withTransform; a is a float outline. String members: j and m are R8's outlines of
// string concatenation.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import r0.o_2;

public final class r_2 {
    private r_2() {}

    /** composer.updateRememberedValue(remembered); composer.apply(value, block) */
    public static void p(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }

    /** composer.end(isNode); composer.startReplaceGroup(key); return composer.rememberedValue() */
    public static Object g(Composer composer, boolean isNode, int key) {
        o_2 wrapper = o_2.of(composer);
        wrapper.p(isNode);
        wrapper.U(key);
        return wrapper.K();
    }

    /** Float outline: a * b * c + d. */
    public static float a(float a, float b, float c, float d) {
        return a * b * c + d;
    }

    /** End of an expanded DrawScope.withTransform: canvas.restore(); drawContext.size = previousSize. */
    public static void r(A0.q_2 context, long previousSize) {
        context.q().restore();
        context.k0(previousSize);
    }

    /** String outline: a + b + c. */
    public static String j(String a, String b, String c) {
        return a + b + c;
    }

    /** String outline: builder.append(a).append(b).toString(). */
    public static String m(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
