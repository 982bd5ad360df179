package app.api

/** The view model's names for the API client and its chat data. */
typealias ApiClient = app.dispatch.ChatController

typealias ApiMessage = app.auth.ApiMessage

typealias AssistantAction = app.auth.AssistantAction
