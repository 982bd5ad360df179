/*
 * Checks that the app's default uncaught-exception handler writes a crash report to
 * last-crash.txt, and that the next onCreate logs it exactly once under the tag IpiCrash. The
 * handler found at start is restored in finally, so later tests run with it in place.
 */
package st.ipi.app

import app.assistant.CrashHandler
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IpiAppTest {
    /** J62: an uncaught exception is written to last-crash.txt and logged at the next start. */
    @Test
    fun crashReportIsKeptForTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as IpiApp
        val before = Thread.getDefaultUncaughtExceptionHandler()
        try {
            assertTrue(before is CrashHandler)
            val worker = Thread({ throw IllegalStateException("boom in worker") }, "crashing-worker")
            worker.start()
            // The handler runs on the worker thread itself, so join makes sure the file is written
            // before it is read.
            worker.join()

            val report = File(app.filesDir, "last-crash.txt").readText()
            assertTrue(report, report.contains("thread=crashing-worker"))
            assertTrue(report, report.contains("IllegalStateException: boom in worker"))

            app.onCreate()
            val logged = ShadowLog.getLogsForTag("IpiCrash")
            assertEquals(1, logged.size)
            assertTrue(logged[0].msg.contains("boom in worker"))
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
