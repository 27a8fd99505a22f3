package functional

/** A list item's view-click handler taking (position, clicked view, item) untyped. */
interface ThreeArgFunction : (Any?, Any?, Any?) -> Any?
