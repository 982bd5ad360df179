package app.dispatch

/** A card of the action log's list (TypefaceLookupLambda): one action-log entry. */
typealias CardItem = app.auth.ActionLogEntry
