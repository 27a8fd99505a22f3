package app.ui.action

/** The receiver gesture.GestureController is built with; the controller calls none of its members. */
interface ActionHandler
