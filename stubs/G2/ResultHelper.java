// Stand-in for kotlin.ResultKt under the made-up name G2.ResultHelper: b is createFailure.
package G2;

public final class ResultHelper {
    private ResultHelper() {}

    public static Object b(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
