package assistant

/** Companion of [st.ipi.app.MainActivity]; its static members are on MainActivity itself. */
class MainActivityCompanion
