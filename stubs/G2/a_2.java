// Stand-in for kotlin.ResultKt under its obfuscated name: hands each call on to the real stdlib.
package G2;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    /** createFailure(Throwable): the value runCatching keeps for a failure (a kotlin.Result.Failure). */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure(Object): rethrows the exception a failed result holds. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
