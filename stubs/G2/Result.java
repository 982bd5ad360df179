// Stand-in for kotlin.Result (exceptionOrNull) under the made-up name G2.Result.
package G2;

public final class Result {
    private Result() {}

    public static Throwable a(Object result) {
        return m_2.a(result);
    }
}
