/*
 * Keeps distinct long values in insertion order inside a growable array. Membership checks scan
 * linearly, and only the first size slots are meaningful.
 */
package app.metrics

class LongArraySet() {
    var values: LongArray = LongArray(0)
    var size: Int = 0

    fun add(value: Long) {
        // Duplicates are ignored, so each value appears at most once.
        if (!contains(value)) {
            var mSize = this.size
            var mValues = this.values

            if (mSize >= mValues.size) {
                // Capacity grows to one slot when empty and doubles after that: 0, then 1, 2, 4.
                mValues = mValues.copyOf(maxOf(mSize + 1, mValues.size * 2))
                this.values = mValues
            }
            mValues[mSize] = value

            if (mSize >= this.size) {
                this.size = mSize + 1
            }

        }
    }

    fun contains(value: Long): Boolean {
        for (index in 0 until this.size) {
            if (this.values[index] == value) {
                return true
            }
        }
        return false
    }

    fun remove(value: Long) {
        for (index in 0 until this.size) {
            if (value == this.values[index]) {
                // Later elements shift left by one so order is kept; the stale last slot stays in
                // the array but lies past size.
                for (i in index until this.size - 1) {
                    this.values[i] = this.values[i + 1]
                }
                this.size -= 1
                break
            }
        }
    }
}
