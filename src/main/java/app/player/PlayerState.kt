package app.player

/** The player state: [MusicState]. */
interface PlayerState
