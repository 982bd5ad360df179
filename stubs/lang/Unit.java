// Stand-in for kotlin.Unit under the made-up name lang.Unit: INSTANCE is the real kotlin.Unit.INSTANCE.
package lang;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
