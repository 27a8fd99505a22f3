/*
 * Holds the debug menu labels and three shared string maps, plus a view holder that shows one
 * label.
 */
package remote.common.tester

import remote.common.databinding.ItemDebugMenuBinding
import remote.common.ui.BaseBindingViewHolder

object TesterMenu {
    val menuItems = listOf("App Info", "Events", "Date", "Switch Ad", "Close Vip")

    /**
     * These singleton HashMaps are mutable and live for the whole process; nothing here
     * synchronizes access to them.
     */
    val appInfoMap = hashMapOf<String, String>()

    val paramUserMap = hashMapOf<String, String>()

    val paramsProfileMap = hashMapOf<String, String>()

    class MenuItemViewHolder(binding: ItemDebugMenuBinding) :
        BaseBindingViewHolder<String, ItemDebugMenuBinding>(binding) {
        override fun bindView(data: String) {
            binding.tvMenuName.text = data
        }
    }
}
