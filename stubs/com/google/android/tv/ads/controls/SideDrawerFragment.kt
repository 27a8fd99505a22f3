// STAND-IN for com.google.android.tv.ads.controls.SideDrawerFragment (Google TV ads controls, not on Maven Central):
// only what the app calls on it (a Fragment whose activity is finished when its drawer animation ends).
package com.google.android.tv.ads.controls

import androidx.fragment.app.Fragment

/**
 * Adds nothing to Fragment: no drawer is shown, and nothing here finishes the activity.
 */
class SideDrawerFragment : Fragment()
