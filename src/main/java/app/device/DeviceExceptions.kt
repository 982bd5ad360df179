package app.device

/** The live dialog's name for [app.actions.PermissionRequiredException]: `.action` is its reason. */
typealias MissingPermissionException = app.actions.PermissionRequiredException

typealias AmbiguousContactException = app.actions.AmbiguousContactException
