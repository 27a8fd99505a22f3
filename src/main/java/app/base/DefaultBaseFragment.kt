/*
 * Adds nothing to AppBaseFragment; pages extend it under this name.
 */
package app.base

import androidx.viewbinding.ViewBinding

abstract class DefaultBaseFragment<VB : ViewBinding> : AppBaseFragment<VB>()
