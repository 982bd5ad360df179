package app.install

import app.config.InstallConfig

/** The self-update's install settings (the update is saved under the app's cache). */
object InstallSupport {
    @JvmField val config = InstallConfig("updates/ipi-update.apk")
}
