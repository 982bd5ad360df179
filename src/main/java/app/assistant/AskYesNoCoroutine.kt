/*
 * Asks the user for a yes-or-no answer by passing a fixed prompt to the owner's nudgeListening. It
 * can run as a suspend lambda over a scope or be called directly.
 */
package app.assistant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AskYesNoCoroutine(private val owner: AssistantViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    /**
     * The scope is ignored, so both entry points show the same prompt.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

  suspend operator fun invoke() {
    owner.nudgeListening("Скажите да или нет.")
  }
}
