/*
 * Tells the user their speech was not heard and asks them to repeat it, through the owner's
 * nudgeListening. It can run as a suspend lambda or be called directly.
 */
package app.assistant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ReportNotHeardCoroutine(private val owner: AssistantViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

  suspend operator fun invoke() {
    owner.nudgeListening("Не расслышал. Повторите, пожалуйста.")
  }
}
