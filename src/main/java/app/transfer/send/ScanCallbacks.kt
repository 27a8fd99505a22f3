/*
 * Turns scan outcomes into status changes on the send page.
 */
package app.transfer.send

import app.transfer.viewmodel.TransferSendViewModel

/** A QR code was read (scannedLink holds it): on to the pairing page, which connects. */
fun TransferSendViewModel.onScanSuccess() {
    setStatus(4)
}

/** The camera scan failed: 2 camera unavailable, 3 analysis error. */
fun onScanError(viewModel: TransferSendViewModel, type: Int) {
    // type becomes errorType, and the page switches to the error status 6.
    viewModel.showError(type)
}
