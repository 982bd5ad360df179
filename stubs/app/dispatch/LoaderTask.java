// Stand-in for the R8-merged lambda of androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader
// under the made-up name app.dispatch.LoaderTask (kind 7, as LiveHolder's merged loader creates it): run =
// doLoad, which loads the metadata repo of DefaultEmojiCompatConfig.create(context) through the config's
// metadata loader. emoji2 keeps that loader protected, so this declaration cannot hand on to it: run tells
// the callback that loading failed and shuts the executor down, as doLoad does on failure.
package app.dispatch;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderTask implements Runnable {
    public final Object loader;
    public final executors.MainCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public LoaderTask(Object loader, executors.MainCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new UnsupportedOperationException("EmojiCompat metadata loader is not reachable"));
        } finally {
            executor.shutdown();
        }
    }
}
