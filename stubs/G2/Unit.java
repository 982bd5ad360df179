// Stand-in for kotlin.Unit under the made-up name G2.Unit: a and INSTANCE are the real kotlin.Unit.INSTANCE.
package G2;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
