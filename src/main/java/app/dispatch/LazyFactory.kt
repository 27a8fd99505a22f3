/*
 * Packs nine no-argument actions into one class: kind picks the branch, and target supplies the
 * object that branch needs, cast to its type. Kinds 1, 2 and 6 fetch view models from an owner's
 * store, kind 0 builds a polymorphic descriptor and kind 7 creates a search adapter. The remaining
 * branches run side effects and return Unit or a Boolean. A target of the wrong type for its kind
 * throws ClassCastException.
 */
package app.dispatch

import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.descriptors.ContextAwareDescriptor
import app.descriptors.DescriptorFactory
import app.descriptors.PolymorphicValueKind
import app.descriptors.TypeDescriptor
import app.favorite.FavoriteViewModel
import app.layoutnodes.DrawUtils
import app.layoutnodes.NodeUtils
import app.nodes.TextNode
import app.screen.ScreenFragment
import app.screen.model.ScreenViewModel
import app.search.SearchResultAdapter
import app.textinput.TextInputNode
import app.transfer.TransferViewModel
import com.quanorel.player.iptv.transfer.ui.TransferReceiveActivity
import com.quanorel.player.iptv.transfer.ui.TransferSendActivity
import com.quanorel.player.iptv.ui.page.favorite.FavoriteActivity
import com.quanorel.player.iptv.ui.page.search.SearchActivity

/** No-argument factory whose product is selected by [kind] and built from [target]. */
class LazyFactory(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Used only by kind 5, where it records whether focus or a showing toolbar was found.
        var flag = false
        return when (kind) {
            0 -> {
                val serializer = target as PolymorphicSerializer<*>
                // The builder callback, UiEventHandler kind 0, adds the type and value elements
                // and copies the serializer's annotations. The descriptor is then tied to the base
                // class.
                val original = DescriptorFactory.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", PolymorphicValueKind.Open, arrayOf<TypeDescriptor>(),
                    UiEventHandler(serializer, 0)
                )
                val baseClass = serializer.baseClass
                ContextAwareDescriptor(original, baseClass)
            }
            1 -> {
                val owner = target as ScreenFragment
                val viewModelStore = owner.viewModelStore
                val defaultViewModelProviderFactory = owner.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
                // ViewModelProvider returns the instance already held in the owner's store if
                // there is one, so repeated calls share one ScreenViewModel while that store
                // lives. Kinds 2 and 6 work the same way.
                ViewModelProvider.create(
                    viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
                )[ScreenViewModel::class]
            }
            2 -> {
                val activity = target as TransferReceiveActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                ViewModelProvider.create(
                    viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
                )[TransferViewModel::class]
            }
            3 -> {
                TransferSendActivity.onCloseClicked(target as TransferSendActivity)
                Unit
            }
            4 -> {
                // The event is logged before the wrapped function runs, so it is recorded even if
                // that function throws.
                Analytics.logEvent("p2t_tv_main_click_back", null)
                (target as Function0<*>).invoke()
                Unit
            }
            5 -> {
                val inputState = (target as TextInputNode).inputState
                // Returns true only when the field is unfocused and the toolbar is absent or
                // hidden. For example, an unfocused field with a showing toolbar sets flag and
                // yields false.
                if (!inputState.textState.focusState.isFocused()) {
                    val toolbar = inputState.toolbar
                    if (toolbar != null && toolbar.isShowing()) {
                        flag = true
                    }
                } else {
                    flag = true
                }
                !flag
            }
            6 -> {
                val activity = target as FavoriteActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                ViewModelProvider.create(
                    viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
                )[FavoriteViewModel::class]
            }
            7 -> {
                val activity = target as SearchActivity
                // A new adapter is created on every call.
                SearchResultAdapter(activity)
            }
            else -> {
                // Any kind other than 0 to 7 lands here, negative values included.
                val node = target as TextNode
                // After the substitution is cleared, semantics, measurement and drawing are
                // invalidated so the node is laid out and drawn again without it.
                node.substitution = null
                NodeUtils.requireLayoutNode(node).invalidateSemantics()
                NodeUtils.requireLayoutNode(node).invalidateMeasurements()
                DrawUtils.invalidateDraw(node)
                true
            }
        }
    }
}
