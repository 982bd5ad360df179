/*
 * At start-up, logs any crash text that an earlier run left in last-crash.txt. It then installs
 * CrashHandler as the process-wide default uncaught-exception handler, giving it the previously
 * installed handler and the same file.
 */
package st.ipi.app;

import app.assistant.CrashHandler;

import kotlin.ResultKt;

import R2.b_2;

import android.app.Application;
import android.util.Log;

import kotlin.text.StringsKt;

import java.io.File;

public final class IpiApp extends Application {
    public static final int $stable = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        // 🔥 Прочитать прошлый краш
        final File lastCrash = new File(getFilesDir(), "last-crash.txt");
        if (lastCrash.exists()) {
            try {
                // At most 8000 characters are logged; any error while reading is caught and
                // dropped, so start-up carries on.
                final String txt = StringsKt.take(b_2.T(lastCrash), 8000);
                Log.e("IpiCrash", "Предыдущий запуск упал:\n" + txt);
            } catch (final Throwable t) {
                ResultKt.createFailure(t);
            }
        }

        // 🔥 Перехватчик крашей
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, previous, lastCrash));
    }
}
