package app.castcontrol

import app.cast.CastSessionWrapper

/** A tracked cast session under its key. */
class CastState(val key: String, val session: CastSessionWrapper)
