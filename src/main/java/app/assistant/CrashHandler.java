/*
 * Writes a crash report for an uncaught exception and then hands the exception to the handler
 * given at construction. The report holds the time, thread name, app version name and stack trace.
 * Any failure while building or writing the report is ignored, so the exception is still
 * forwarded.
 */
package app.assistant;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.Date;

import st.ipi.app.IpiApp;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final IpiApp app;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final File crashLog;

    public CrashHandler(IpiApp app, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, File file) {
        this.app = app;
        this.defaultHandler = uncaughtExceptionHandler;
        this.crashLog = file;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Context context = this.app;
        File file = this.crashLog;
        // Write a crash report first; any failure here is swallowed
        try {
            Date date = new Date();
            String name = thread.getName();
            Object fallback = "?";
            Object versionName;
            try {
                // A null versionName is replaced by "?". A throwing lookup is caught below and
                // turned into a kotlin.Result failure, which also ends up as "?".
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName == null) {
                    versionName = "?";
                }
            } catch (Throwable e) {
                versionName = kotlin.ResultKt.createFailure(e);
            }
            // If the version lookup threw, the result is a kotlin.Result.Failure and "?" is used.
            String version = (String) (!(versionName instanceof kotlin.Result.Failure) ? versionName : fallback);
            String stackTraceString = Log.getStackTraceString(th);
            // The report holds time, thread and version lines, a blank line, then the stack trace.
            // For example, if the lookup failed the text has thread=main followed by version=?.
            R2.b_2.W(file, "time=" + date + "\nthread=" + name + "\nversion=" + version + "\n\n" + stackTraceString);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        // Runs whether or not the report was written. When no earlier handler was given, the
        // method returns after the report.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
