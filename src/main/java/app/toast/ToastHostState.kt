package app.toast

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class ToastHostState {
    val message = mutableStateOf<String?>(null)

    /** The job that clears the message shown last; null until a message is shown. */
    internal var job: Job? = null
}
