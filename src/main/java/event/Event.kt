package event

/** An event handed to a callback.Listener. */
open class Event
