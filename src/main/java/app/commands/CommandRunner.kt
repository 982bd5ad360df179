package app.commands

/** The device tools ([app.gate.PermissionGate]) as the tile's voice chat names them. */
typealias CommandRunner = app.gate.PermissionGate
