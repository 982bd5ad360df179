package app.dispatch

import app.auth.SessionPrefs

/**
 * The API client's second spelling: `ApiClient(store)` makes a [ChatController], and
 * `ApiClient.ChatController` / `ApiClient.LiveException` name the client and its error.
 */
object ApiClient {
    operator fun invoke(store: SessionPrefs) = ChatController(store)

    typealias ChatController = app.dispatch.ChatController

    typealias LiveException = app.dispatch.LiveException
}
