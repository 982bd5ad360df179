/*
 * Turns a numeric action code into one operation on a result card: removing the entry, opening it,
 * downloading its file or copying its link. As a no-argument function object, it can be built per
 * card and called later. Each call reads the current results from the state, not those present
 * when it was built.
 */
package app.assistant

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.auth.DownloadHelper

/**
 * Action on the entry at [index] of the view model; [kind] selects which action runs.
 */
internal class ResultCardAction(
    private val viewModel: AssistantViewModel,
    private val index: Int,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val i = index
        val vm = viewModel
        // Codes 1 to 3 all open the entry, and any code outside 0 to 5 removes it as 0 does.
        return when (kind) {
            0 -> { vm.removeMessage(i); Unit }
            1 -> { vm.openResult(i); Unit }
            2 -> { vm.openResult(i); Unit }
            3 -> { vm.openResult(i); Unit }
            // With an index past the end, or an entry that is not an AgentResult, nothing happens;
            // for example, index 3 with two results is a no-op.
            4 -> {
                (vm.stateFlow.value.agentResults.getOrNull(i) as? AgentResult)?.let { r ->
                    DownloadHelper.downloadFile(
                        vm.getApplication(),
                        r.url,
                        r.title,
                        r.mime,
                    )
                }
                Unit
            }
            5 -> {
                (vm.stateFlow.value.agentResults.getOrNull(i) as? AgentResult)?.let { r ->
                    val cm = vm.getApplication<Application>()
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The title becomes the clip's label, and the url becomes the copied text.
                    cm.setPrimaryClip(ClipData.newPlainText(r.title, r.url))
                }
                Unit
            }
            else -> { vm.removeMessage(i); Unit }
        }
    }
}
