/*
 * Empty open AppCompatActivity base that ActivityTracker.isTrackable accepts.
 */
package app.activity

import androidx.appcompat.app.AppCompatActivity

open class DefaultActivity: AppCompatActivity()
