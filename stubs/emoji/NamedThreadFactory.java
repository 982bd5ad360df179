// Stand-in for the thread factory of androidx.emoji2.text.ConcurrencyHelpers under the made-up name
// emoji.NamedThreadFactory: background threads with the given name and background priority.
package emoji;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
