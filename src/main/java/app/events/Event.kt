package app.events

/** An event of the app's one-slot shared flow, [EventChannel]. */
class Event
