/*
 * Base activity that locks the screen to portrait and then inflates the layout returned by
 * layoutResId. onCreate is final, so subclasses only choose the layout.
 */
package app.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class LockedPortraitActivity : AppCompatActivity() {
    abstract fun layoutResId(): Int

    @SuppressLint("SourceLockedOrientationActivity")
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(layoutResId())
    }
}
