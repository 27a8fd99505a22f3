/*
 * Resumes a postponed action after a guide popup closes; kinds other than 2 do nothing.
 */
package app.guide

/** A step run when a guide popup closes, chosen by [kind]. Kind 2: the action the guide was shown before goes on. */
class GuideAction(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> (target as () -> Unit).invoke()
        }
    }
}
