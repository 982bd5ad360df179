package app.dispatch

/** A card of the action log's list (CardListItem): one action-log entry. */
typealias CardItem = app.auth.ActionLogEntry
