/*
 * Returns whatever the view model's agent gives from getBalance, with no typing.
 */
package app.assistant

internal suspend fun fetchBalance(viewModel: AssistantViewModel): Any? {
    return viewModel.agent.getBalance()
}
