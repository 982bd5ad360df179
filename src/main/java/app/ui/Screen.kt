package app.ui

/** A screen the view model can bring up (showScreen): DIALOG is the live voice dialog. */
enum class Screen { DIALOG }
