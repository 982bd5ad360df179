package app.assistant

import kotlinx.coroutines.flow.update

/** An update download's progress in percent (-1: size unknown) into the state (kind 0). */
class DownloadProgress(private val viewModel: AssistantViewModel, private val kind: Int) : T2.c_2 {
    override fun j(percent: Any?): Any {
        viewModel.stateFlow.update { it.copy(updateProgress = percent as Int) }
        return Unit
    }
}
