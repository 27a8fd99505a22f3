package app.holder

/** Base of the list placeholders (EmptyHolder). */
open class BaseHolder
