package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import app.auth.SessionPrefs
import app.wakeword.WakeWordLauncher

/**
 * Если фоновое «слушаю» включено, запускает его, затем вызывает
 * [Scheduler.reschedule]. Сбой запуска не мешает пересозданию расписания,
 * сбои обоих шагов глушатся; `result.finish()` вызывается всегда.
 */
internal suspend fun wakeWordBootTask(context: Context, result: BroadcastReceiver.PendingResult) {
    try {
        runCatching {
            // Nested wrapper keeps a launcher failure from skipping the reschedule below.
            runCatching {
                if (SessionPrefs(context).isBgWakeEnabled()) {
                    WakeWordLauncher.start(context)
                }
            }
            Scheduler.reschedule(context)
        }
    } finally {
        // Runs on every path, so the broadcast is always released.
        result.finish()
    }
}
