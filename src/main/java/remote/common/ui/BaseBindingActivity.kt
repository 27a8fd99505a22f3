/*
 * Gives activities a view binding inflated by reflection from the subclass's generic type
 * argument, plus a requested orientation and optional open and close transition animations.
 * onCreate sets the orientation, applies the open pair, finds the binding class, calls its static
 * inflate(LayoutInflater) and sets the binding root as the content view. finish applies the close
 * pair.
 */
package remote.common.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import androidx.appcompat.app.AppCompatActivity

abstract class BaseBindingActivity<VB: ViewBinding> : AppCompatActivity() {

    /**
     * Animation resource ids, where null means no override. A pair is used only when both of its
     * ids are non-null, and the open pair only takes effect if it is set before onCreate runs.
     */
    var openEnterAnim: Int? = null
    var openExitAnim: Int? = null
    var closeEnterAnim: Int? = null
    var closeExitAnim: Int? = null

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    fun binding(): VB = binding

    open val screenOrientation: Int get() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    fun setAnimations(open: Int, openExit: Int, close: Int, closeExit: Int) {
        openEnterAnim = open
        openExitAnim = openExit
        closeEnterAnim = close
        closeExitAnim = closeExit
    }

    override fun finish() {
        super.finish()
        if (closeEnterAnim != null && closeExitAnim != null) {
            // Called after super.finish() so the close pair replaces the default exit transition.
            overridePendingTransition(closeEnterAnim ?: 0, closeExitAnim ?: 0)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = screenOrientation

        if (openEnterAnim != null && openExitAnim != null)
            overridePendingTransition(openEnterAnim ?: 0, openExitAnim ?: 0)

        var cls: Class<*> = javaClass
        // Walks up from the runtime class to the nearest superclass declared with type arguments.
        // If there is none, Object's null superclass makes !! throw.
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass!! // throw exception if not find
        }
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            val actualTypeArguments = type.actualTypeArguments
            // The first type argument must be a concrete Class, as in a subclass declared with ":
            // BaseBindingActivity<SomeBinding>()". Otherwise this cast throws.
            val bindingClass = actualTypeArguments.first() as Class<*>
            val method = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            val viewBinding = method.invoke(null, layoutInflater)
            viewBinding.apply {
                this as VB
                binding = this
                setContentView(binding.root)
            }
        }
    }
}
