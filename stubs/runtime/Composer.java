// Stand-in for the Compose composer under the made-up name runtime.Composer (the same object as r0.o_2,
// which extends this class): the real Composer's members, plus the forms the lowered code uses for
// private ComposerImpl members and properties: end(isNode), currentCompositionLocalScope(), and the
// public fields compoundKeyHash and inserting, refreshed by r0.o_2 after each call.
package runtime;

public abstract class Composer implements androidx.compose.runtime.Composer {
    /** compoundKeyHash, as of the last call through the wrapper. */
    public int compoundKeyHash;

    /** inserting, as of the last call through the wrapper. */
    public boolean inserting;

    /** end(isNode): false ends a group, true ends a node. */
    public abstract void end(boolean isNode);

    /** currentCompositionLocalMap. */
    public abstract CompositionLocalMap currentCompositionLocalScope();
}
