package app.functional

/** A deferred action that yields a value when invoked. */
interface Factory : () -> Any?
