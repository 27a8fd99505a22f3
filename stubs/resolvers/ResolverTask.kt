// Stand-in for a CameraX internal future resolver as the built app names it (app.callbacks.PermissionRequestCallback's
// torch branch builds it with kind 8); only its constructor and the Resolver it is. Nothing in the app reaches it.
package resolvers

import androidx.concurrent.futures.CallbackToFutureAdapter

class ResolverTask(val target: Any?, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = null
}
