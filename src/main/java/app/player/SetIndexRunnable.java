/*
 * Moves RadioPlayer to a playlist position and loads it with 12000L; an index below 0, or equal to
 * or above the playlist size, changes nothing.
 */
package app.player;

public final class SetIndexRunnable
implements Runnable {
    public final int index;

    public SetIndexRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        if (index >= 0 && index < RadioPlayer.playlist.size()) {
            RadioPlayer.currentIndex = index;
            RadioPlayer.loadCurrent(12000L);
        }
    }
}
