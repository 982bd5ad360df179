package app.assistant

/**
 * Waits for the view model's result and publishes it as the producer's value.
 */
class ResultAwaiter(
    private val viewModel: AssistantViewModel
) : suspend (androidx.compose.runtime.ProduceStateScope<Any?>) -> Unit {

    override suspend fun invoke(scope: androidx.compose.runtime.ProduceStateScope<Any?>) {
        // Suspends until awaitResult returns, then assigns that result to scope.value.
        scope.value = viewModel.awaitResult()
    }
}
