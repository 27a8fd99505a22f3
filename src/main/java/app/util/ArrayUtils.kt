/*
 * Holds static helpers for array slices, null-tolerant comparison, Room builder checks and
 * view-tag owner lookup. The instance side implements StackTraceProcessor by cutting very long
 * traces down to their two ends. The two tag helpers share the same tag key, so an owner stored
 * with setTaggedOwner is found by findTaggedOwner on that view or any descendant.
 */
package app.util

import android.content.Context
import android.view.View
import androidx.room.RoomDatabase
import app.bootstrap.ViewParentHelper
import app.collections.ArrayBackedList
import app.savedstate.SavedStateOwner

open class ArrayUtils : StackTraceProcessor {

    companion object {

        @JvmStatic
        fun rangeEqualsList(array: Array<Any?>, offset: Int, length: Int, list: List<*>): Boolean {
            // A size mismatch fails fast. Elements are compared with equals, so nulls match nulls,
            // and length 0 with an empty list gives true.
            if (length != list.size) {
                return false
            }
            return (0 until length).none { i ->
                array[offset + i] != list[i]
            }
        }

        @JvmStatic
        fun rangeToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: ArrayBackedList<*>): String {
            // The capacity is only an initial guess; the builder grows as needed.
            val builder = StringBuilder(length * 3 + 2)
            builder.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    builder.append(", ")
                }
                val element = array[offset + i]
                // An element that is the collection itself prints a placeholder instead of calling
                // its own toString, which would recurse without end.
                if (element === thisCollection) {
                    builder.append("(this Collection)")
                } else {
                    builder.append(element)
                }
            }
            builder.append("]")
            return builder.toString()
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
            // Identical references, including two nulls, compare equal. Otherwise null sorts
            // before any value.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        @JvmStatic
        fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> {
            // A name made only of whitespace is rejected just like null or empty.
            if (name != null && name.trim().isNotEmpty()) {
                return RoomDatabase.Builder(context, klass, name)
            }
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }

        /**
         * Walks up the view hierarchy and returns the first owner stored in the view tag.
         */
        @JvmStatic
        fun findTaggedOwner(view: View): SavedStateOwner? {
            var current: View? = view
            while (current != null) {
                // The nearest tagged view wins, so an owner on a child hides any owner on its
                // ancestors.
                val owner = current.getTag(2131363368) as? SavedStateOwner
                if (owner != null) {
                    return owner
                }
                val parent = ViewParentHelper.getParent(current)
                // The walk stops once the parent is not a View, such as at the top of the
                // hierarchy.
                current = (parent as? View)
            }
            return null
        }

        @JvmStatic
        fun maxOf(initial: Int, vararg args: Int): Int {
            var result = initial
            for (arg in args) {
                result = Math.max(result, arg)
            }
            return result
        }

        @JvmStatic
        fun clearRange(array: Array<Any?>, offset: Int, length: Int) {
            // length 0 clears nothing; indexes past the array end throw.
            for (i in offset until offset + length) {
                array[i] = null
            }
        }

        @JvmStatic
        fun setTaggedOwner(view: View, owner: SavedStateOwner?) {
            // Passing null clears the tag, so later lookups go on to ancestors.
            view.setTag(2131363368, owner)
        }
    }

    // Long traces keep only their first and last 512 frames.
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>?): Array<StackTraceElement> {
        // A null trace throws here. Example: 3000 frames keep indexes 0–511 and 2488–2999, giving
        // 1024 in total.
        if (stackTrace!!.size <= 1024) {
            return stackTrace
        }
        val result = arrayOfNulls<StackTraceElement>(1024) as Array<StackTraceElement>
        System.arraycopy(stackTrace, 0, result, 0, 512)
        System.arraycopy(stackTrace, stackTrace.size - 512, result, 512, 512)
        return result
    }
}
