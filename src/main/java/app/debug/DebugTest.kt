package app.debug

import android.util.Log
import app.assistant.ProcessActionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import st.ipi.app.MainActivity

/** MainActivity's debug-only `test_action` extra (debuggable builds only; MainActivity checks). */
object DebugTest {
    /**
     * Runs one device action on this (worker) thread and logs its result under IpiTest. [action]
     * is `{"action": "set_volume", "params": {...}}` (without "params" the other keys are the
     * arguments) or just an action name.
     */
    @JvmStatic
    fun runTestAction(action: String, activity: MainActivity): String {
        val payload = runCatching { JSONObject(action) }.getOrElse { JSONObject().put("action", action.trim()) }
        val params = Json.parseToJsonElement((payload.optJSONObject("params") ?: payload).toString()).jsonObject
        @Suppress("UNCHECKED_CAST")
        val job = ProcessActionJob(activity, payload, params, null) as suspend CoroutineScope.() -> Any?
        val result = try {
            runBlocking(block = job).toString()
        } catch (e: Exception) {
            "Не удалось: ${e.message}"
        }
        Log.i("IpiTest", "test_action ${payload.optString("action")}: $result")
        return result
    }
}
