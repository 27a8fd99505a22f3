// STAND-IN: an R8-renamed Jetpack Compose internal reached only by a dead branch of the merged-lambda class
// app/dispatch2/DispatchingFunction1; just the members that branch calls (see stubs/README.md).
package compose.runtime

class O0_2(private var intValue: Int) {
    fun h(): Int = intValue

    fun d(value: Int) {
        intValue = value
    }
}
