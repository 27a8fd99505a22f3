package app.activity

import j.d_2

/**
 * Open so subclasses also pass ActivityTracker.isTrackable.
 */
open class DefaultActivity: d_2()
