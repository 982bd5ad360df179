// Stand-in for kotlin.ResultKt under the made-up name app.lang.ResultKt.
package app.lang;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
