package app.api

/** The view model's names for the API client and its chat data. */
typealias ApiClient = app.dispatch.ChatController

typealias ApiMessage = app.auth.ForgetFaceJob

typealias AssistantAction = app.auth.ExecuteToolJob
