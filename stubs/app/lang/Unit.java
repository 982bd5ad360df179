// Stand-in for kotlin.Unit under the made-up name app.lang.Unit: INSTANCE is the real kotlin.Unit.INSTANCE.
package app.lang;

public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
