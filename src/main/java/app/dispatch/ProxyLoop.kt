/*
 * Accepts connections on the ServerSocket until it is closed or accept fails. Each client goes to
 * StreamProxy.serveClient on its own daemon thread, and that thread logs the client's failures
 * instead of letting them end the process.
 */
package app.dispatch

import android.util.Log
import app.player.StreamProxy
import java.io.IOException
import java.net.ServerSocket

/** Kind 16: StreamProxy's accept loop on [arg], a ServerSocket; each client is served on its own thread. */
class ProxyLoop(@Suppress("unused") private val kind: Int, private val arg: Any?) : Runnable {
    override fun run() {
        val server = arg as ServerSocket
        while (!server.isClosed) {
            val client = try {
                server.accept()
            } catch (e: IOException) {
                // Closing the socket from another thread makes accept throw, so this return is how
                // the loop stops.
                return
            }
            val serve = Runnable {
                try {
                    StreamProxy.serveClient(client)
                } catch (e: Exception) {
                    Log.w("IpiStreamProxy", "client failed: ${e.message}")
                }
            }
            Thread(serve, "ipi-proxy-client").apply { isDaemon = true }.start()
        }
    }
}
