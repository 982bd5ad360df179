package app.config

/** How a downloaded update is kept before it is installed. */
class InstallConfig(@JvmField val apkPath: String)
