/*
 * Exposes the player's icon and search-hint composables as five shared static z0.a_2 wrappers, so
 * callers reuse the same instances rather than building new ones. Being abstract, the class only
 * holds these constants.
 */
package app.player;

public abstract class ComposeLambdas {
    /**
     * Built once in the static block, each around the PlayerControlLambda of the same name.
     */
    public static final z0.a_2 collapseIcon;
    public static final z0.a_2 stopMusicIcon;
    public static final z0.a_2 previousIcon;
    public static final z0.a_2 nextIcon;
    public static final z0.a_2 searchHint;

    static {
        // Each wrapper gets its own fixed int key and false as its third argument; only the
        // wrapped lambda changes between lines.
        collapseIcon = new z0.a_2(-1180529814, PlayerControlLambda.collapseIcon, false);
        stopMusicIcon = new z0.a_2(284308833, PlayerControlLambda.stopMusicIcon, false);
        previousIcon = new z0.a_2(322883475, PlayerControlLambda.previousIcon, false);
        nextIcon = new z0.a_2(1838618364, PlayerControlLambda.nextIcon, false);
        searchHint = new z0.a_2(998347134, PlayerControlLambda.searchHint, false);
    }
}
