package app.player

/** MusicService's companion. */
class MusicServiceCompanion
