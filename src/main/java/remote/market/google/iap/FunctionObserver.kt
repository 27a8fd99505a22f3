/*
 * Adapts a plain function to a LiveData `Observer`. Equality and hash code follow the wrapped
 * function, so wrappers around the same function compare as equal.
 */
package remote.market.google.iap

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {
 override fun onChanged(p0: T) {
  callback.invoke(p0)
 }

 override fun getFunctionDelegate(): Function<*> = callback

 override fun equals(other: Any?): Boolean {
  if (other is Observer<*> && other is FunctionAdapter) {
   return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
  }
  return false
 }

 override fun hashCode(): Int {
  return callback.hashCode()
 }
}
