// Stand-in for the R8-outlined helper class A.r_2 under the made-up name app.dispatch.StringFormatter.
// Compose runtime members: updateKeyHash / applyKeyHash = A.r_2.p (Updater.set of SetCompositeKeyHash), g = A.r_2.g.
package app.dispatch;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class StringFormatter {
    private StringFormatter() {}

    /** A.r_2.p: composer.updateRememberedValue(remembered); composer.apply(value, block) */
    public static void updateKeyHash(int remembered, Composer composer, int value, Function2 block) {
        A.r_2.p(remembered, composer, value, block);
    }

    /** A.r_2.g: composer.end(isNode); composer.startReplaceGroup(key); return composer.rememberedValue() */
    public static Object g(Composer composer, boolean isNode, int key) {
        return A.r_2.g(composer, isNode, key);
    }

    /** A.r_2.p: composer.updateRememberedValue(remembered); composer.apply(value, block) */
    public static void applyKeyHash(int remembered, Composer composer, int value, Function2 block) {
        A.r_2.p(remembered, composer, value, block);
    }
}
