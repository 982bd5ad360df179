package app.common

/** The noise rule for transcripts, under the name the assistant's recognition task uses. */
typealias SafetyGate = app.text.TranscriptFilter
