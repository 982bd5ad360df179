package app.update

import java.io.File

/** How an update download ended. */
sealed class UpdateResult

/** The download failed; [message] is shown to the user. */
class UpdateError(@JvmField val message: String) : UpdateResult()

/** The checked package is in [file]. */
class UpdateSuccess(@JvmField val file: File) : UpdateResult()
