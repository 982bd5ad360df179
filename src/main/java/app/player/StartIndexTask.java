/*
 * Click action that starts SetIndexRunnable for its index on a new thread and returns Unit at
 * once.
 */
package app.player;

public final class StartIndexTask
implements T2.a_2 {
    public final int index;

    public StartIndexTask(int index) {
        this.index = index;
    }

    @Override
    public final Object b() {
        new Thread(new SetIndexRunnable(this.index)).start();
        return kotlin.Unit.INSTANCE;
    }
}
