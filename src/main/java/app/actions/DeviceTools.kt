package app.actions

/** The device tools: [app.gate.PermissionGate], under the name the view model gives them. */
typealias DeviceTools = app.gate.PermissionGate

/**
 * A device action needs [permission] that the app does not hold; nothing was done. [reason] says,
 * in the words of «Нужно разрешение, чтобы …», what the permission is for (also read as
 * [purpose] and, by the live dialog, as [action]).
 */
class PermissionRequiredException(val permission: String, val reason: String) :
    Exception("нет разрешения, чтобы $reason") {
    val purpose: String get() = reason
    val action: String get() = reason
}

/** A contact name fits several contacts; [candidates] are their names, for the user to choose. */
class AmbiguousContactException(val candidates: List<String>) :
    Exception("несколько контактов: " + candidates.joinToString(", "))
