// Stand-in for kotlin.Result (its static exceptionOrNull-impl, which Java cannot name) under its obfuscated name.
package G2;

public final class m_2 {
    private m_2() {}

    /** exceptionOrNull: the exception of a kotlin.Result.Failure, else null. */
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
