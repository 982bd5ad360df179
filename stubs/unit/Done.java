// Stand-in for kotlin.Unit under the made-up name unit.Done: VALUE is the real kotlin.Unit.INSTANCE.
package unit;

public final class Done {
    private Done() {}

    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;
}
