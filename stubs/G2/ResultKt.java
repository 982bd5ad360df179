// Stand-in for kotlin.ResultKt under the made-up name G2.ResultKt: hands each call on to the real stdlib.
package G2;

public final class ResultKt {
    private ResultKt() {}

    /** createFailure(Throwable) */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Result.exceptionOrNull: the exception a failed result holds, else null. */
    public static Throwable a(Object result) {
        return m_2.a(result);
    }
}
