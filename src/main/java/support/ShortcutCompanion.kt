package support

/** AssistantShortcutActivity's companion: it holds nothing. */
class ShortcutCompanion
