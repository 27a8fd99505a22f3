/*
 * Fragment base that creates its PageViewModel and asks the current session, if there is one, to
 * refresh purchases once its view exists.
 */
package app.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import holder.SessionHolder
import remote.common.ui.BaseBindingFragment
import viewmodel.PageViewModel

abstract class AppBaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {
    val lazyHolder = lazy { PageViewModel() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyHolder.value
        SessionHolder.current?.refreshPurchases()
    }
}
