package app.reaction

/** The chat reply's reactions go to the avatar's one reaction player. */
typealias ReactionPlayer = app.ui.icon.ReactionPlayer
