package support

/** Companion of [st.ipi.app.service.NotificationReaderService]; its users read `instance` directly. */
class ReaderCompanion
