/*
 * A Fragment base that inflates a view binding chosen by the subclass's first generic type
 * argument and keeps its hidden state across recreation. onSaveInstanceState stores isHidden under
 * stateSaveIsHiddenKey. On recreation, onCreateView reads that flag and commits a hide or show
 * transaction. The binding is cleared when the view lifecycle is destroyed.
 */
package remote.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Non-null only between onCreateView and the view lifecycle's onDestroy.
     */
    @JvmField
    var binding: VB? = null

    /** The binding for Java callers that read it through a getter (others read the field). */
    fun getBinding(): VB? = binding
    val stateSaveIsHiddenKey = "STATE_SAVE_IS_HIDDEN"

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var cls: Class<*> = javaClass
        // Walks up to the nearest superclass declared with type arguments. !! throws if none
        // exists.
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass!! // throw exception if not find
        }
        val type = (cls.genericSuperclass as ParameterizedType)
        val actualTypeArguments = type.actualTypeArguments
        val bindingClass = actualTypeArguments.firstOrNull() as? Class<*>

        bindingClass?.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
            ?.invoke(null, layoutInflater, container, false).apply {
                this as VB
                binding = this
            }

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })

        // re-apply the hidden state stored in the saved bundle
        if (savedInstanceState != null) {
            // A missing key reads as false, so the fragment is shown.
            val isHidden = savedInstanceState.getBoolean(stateSaveIsHiddenKey)
            parentFragmentManager.beginTransaction().apply {
                // commitAllowingStateLoss lets this commit even after the manager's state has been
                // saved.
                if (isHidden) this.hide(this@BaseBindingFragment)
                else this.show(this@BaseBindingFragment)
            }.commitAllowingStateLoss()
        }

        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must use the same key that onCreateView reads back.
        outState.putBoolean(stateSaveIsHiddenKey, isHidden)
    }
}
