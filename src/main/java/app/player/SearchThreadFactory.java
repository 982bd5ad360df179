/*
 * Gives every pooled thread the daemon flag, so these workers never keep the process alive on
 * their own, and one shared name.
 */
package app.player;

import java.util.concurrent.ThreadFactory;

/** Daemon threads named "ipi-music". */
public final class SearchThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "ipi-music");
        thread.setDaemon(true);
        return thread;
    }
}
