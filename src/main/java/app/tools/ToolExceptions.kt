/*
 * Makes two app.actions exception types usable under the same names in app.tools.
 */
package app.tools

typealias PermissionRequiredException = app.actions.PermissionRequiredException

typealias AmbiguousContactException = app.actions.AmbiguousContactException
