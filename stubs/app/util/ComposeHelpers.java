// Stand-in for the R8-outlined helper class A.r_2 under the made-up name app.util.ComposeHelpers:
// setCompositeKeyHash = A.r_2.p (Updater.set of SetCompositeKeyHash), concat = the string concatenation
// outline (a + b + c).
package app.util;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    /** A.r_2.p: composer.updateRememberedValue(remembered); composer.apply(value, block) */
    public static void setCompositeKeyHash(int remembered, Composer composer, int value, Function2 block) {
        A.r_2.p(remembered, composer, value, block);
    }

    /** a + b + c */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
