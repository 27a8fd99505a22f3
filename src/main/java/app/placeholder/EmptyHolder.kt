/*
 * A BaseHolder subclass that declares no members of its own.
 */
package app.placeholder

import app.holder.BaseHolder

class EmptyHolder : BaseHolder()
