/*
 * A DialogFragment base that inflates a view binding chosen by the subclass's first generic type
 * argument and sizes its window from overridable hooks. onCreateView sets up the dialog window (no
 * title, transparent background, size, gravity, optional animation), inflates the binding with
 * inflate(LayoutInflater, ViewGroup, Boolean) and clears it when the view lifecycle is destroyed.
 * onStart then resizes the window, turning a negative width into the screen width minus a margin.
 * dismiss skips a dialog that is absent or hidden, and onDismiss reports every dismissal to
 * dismissListener.
 */
package remote.common.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * Null before onCreateView and again after the view lifecycle's onDestroy, so callers must
     * null-check it.
     */
    @JvmField
    var binding: VB? = null

    /** The binding for Java callers that read it through a getter (others read the field). */
    fun getBinding(): VB? = binding
    /**
     * Invoked after super.onDismiss on each dismissal, whatever closed the dialog.
     */
    var dismissListener: (() -> Unit)? = null

    /**
     * A window animation style resource. Only values above 0 are applied.
     */
    open fun getAnimStyle(): Int = 0
    open fun getWidth(): Int = LayoutParams.MATCH_PARENT
    open fun getHeight(): Int = LayoutParams.WRAP_CONTENT
    open fun getGravity(): Int = Gravity.CENTER
    /**
     * The total number of dp subtracted from the real screen width when getWidth() is negative. It
     * is subtracted once, not split per side.
     */
    open fun getHorizontalMarginDp(): Int = 15

    override fun dismiss() {
        // Returns without dismissing when no dialog exists yet.
        val isShowing = dialog?.isShowing ?: return
        if (isShowing) super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.setCanceledOnTouchOutside(false)

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            attributes = attributes.apply {
                width   = this@BaseBindingDialog.getWidth()
                height  = this@BaseBindingDialog.getHeight()
                gravity = this@BaseBindingDialog.getGravity()
                decorView.setPadding(0, 0, 0, 0)
            }
            if (getAnimStyle() > 0) setWindowAnimations(getAnimStyle())
        }

        var cls: Class<*> = javaClass
        // Finds the nearest superclass declared with type arguments. If none exists, !! throws at
        // Object's null superclass.
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass!! // throw exception if not find
        }
        val type = cls.genericSuperclass as ParameterizedType
        val actualTypeArguments = type.actualTypeArguments
        // as? leaves this null when the first argument is not a plain Class. In that case nothing
        // is inflated and onCreateView returns null.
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

        return binding?.root
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    final override fun onStart() {
        super.onStart()

        dialog?.let { dialog ->
            val metrics = DisplayMetrics().apply {
                requireActivity().windowManager.defaultDisplay.getMetrics(this)
            }
            
            // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative, so both take this branch.
            // Example: with a 1080 px real width and density 3.0, the 15 dp margin becomes (3.0 *
            // 15 + 0.5).toInt() = 45, giving 1035 px. A non-negative value is used as pixels
            // unchanged.
            val widthPixels = if (getWidth() >= 0) getWidth() else {
                val deviceMetrics = context?.let {
                    DisplayMetrics().apply {
                        (it.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .defaultDisplay
                            .getRealMetrics(this)
                    }
                }
                // Without a context, the width falls back to 0 and the margin to 0.
                val deviceWidth = deviceMetrics?.widthPixels ?: 0
                val horizontalMarginPixelsPx = context?.let {
                    (it.resources.displayMetrics.density * getHorizontalMarginDp().toFloat() + 0.5f).toInt()
                } ?: 0
                deviceWidth - horizontalMarginPixelsPx
            }
            dialog.window?.setLayout(widthPixels, getHeight())
        }
    }
}
