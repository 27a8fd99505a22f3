/*
 * Copies a focus flag into a Compose boolean state so that readers of it recompose.
 */
package app.player.ui

import androidx.compose.runtime.MutableState

class SwitchStateSetter(private val switchState: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        // 当View获得焦点时，直接在Compose侧更新状态
        switchState.value = focused
    }
}
