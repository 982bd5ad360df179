package app.assistant

import app.auth.DispatcherProvider
import app.ui.icon.ReactionPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Один раз при первом включении камеры: реакция «surprised» и приветственная реплика.
 */
internal class CameraWelcome(
    private val viewModel: AssistantViewModel,
    private val messenger: ChatMessenger,
) {
    /**
     * Runs the welcome sequence. Only runs if vision hasn't been greeted before.
     */
    suspend fun run() {
        val repository = viewModel.repository
        if (repository.isVisionGreeted()) {
            return
        }

        // The flag is stored before the reaction and notice, so a later cancellation still leaves
        // vision marked as greeted.
        withContext(DispatcherProvider.dispatcherFor(repository.context)) {
            repository.markVisionGreeted()
        }

        ReactionPlayer.play("surprised", 2600L)
        // The notice is sent 1.5 s after the reaction starts.
        delay(1500L)

        messenger.sendNotice(
            "Пользователь ВПЕРВЫЕ включил тебе камеру — ты впервые видишь мир своими глазами. " +
            "Коротко и живо отреагируй одной-двумя фразами: скажи, что теперь ты видишь, " +
            "и упомяни, что именно видишь в кадре. Если в кадре человек — скажи, что рад наконец увидеть его. " +
            "Не задавай длинных вопросов."
        )
    }
}
