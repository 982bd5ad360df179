// R8's outlined helpers under the made-up name app.dispatch.StringFormatter (no library behind them).
// Compose runtime members: updateKeyHash / applyKeyHash = A.r_2.p (Updater.set of SetCompositeKeyHash), g = A.r_2.g.
// Data-class members: one step of a generated hashCode ((hash + field hash) * multiplier) under several
// names, and the end of a generated toString (builder + last value + ")"); waveOffset is a float outline.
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

    /** One hashCode step for a String field: (hash + value.hashCode()) * multiplier. */
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    public static int combineString(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, String value) {
        return e(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return hashBoolean(hash, multiplier, value);
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** (hash + Float.hashCode(value)) * multiplier */
    public static int b(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** End of a generated toString: builder.append(value).append(close). */
    public static String appendClose(StringBuilder builder, String value, String close) {
        return builder.append(value).append(close).toString();
    }

    public static String m(StringBuilder builder, String value, String close) {
        return appendClose(builder, value, close);
    }

    public static String finish(StringBuilder builder, String value, String close) {
        return appendClose(builder, value, close);
    }

    /** base + sin * unit * amplitude */
    public static float waveOffset(float sin, float unit, float amplitude, float base) {
        return base + sin * unit * amplitude;
    }
}
