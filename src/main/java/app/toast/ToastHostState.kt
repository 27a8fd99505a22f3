package app.toast

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job

class ToastHostState {
    val message = mutableStateOf<String?>(null)

    /**
     * Reading job before it is assigned throws UninitializedPropertyAccessException.
     */
    internal lateinit var job: Job
}
