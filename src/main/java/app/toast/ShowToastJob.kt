package app.toast

import kotlinx.coroutines.delay

// Clears the message after two seconds unless another message replaced it meanwhile
internal suspend fun ShowToastJob(
    state: ToastHostState,
    message: String
) {
    // If the calling coroutine is cancelled during this delay, the message is not cleared.
    delay(2000L)

    if (state.message.value == message) {
        state.message.value = null
    }
}
