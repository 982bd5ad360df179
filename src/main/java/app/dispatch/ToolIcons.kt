package app.dispatch

/** A tool's icon shows as the avatar's reaction. */
typealias ToolIcons = app.ui.icon.ReactionPlayer
