/*
 * Sets progressAnimFinished to true only when percent is exactly 99; any other value leaves it
 * unchanged.
 */
package app.player.ui

import viewmodel.TransferReceiveViewModel

class ReceivingProgressFinished(
    private val percent: Int,
    private val transferReceiveViewModel: TransferReceiveViewModel
) {

    fun run() {
        if (percent == 99) {
            transferReceiveViewModel.progressAnimFinished.value = true
        }
    }
}
