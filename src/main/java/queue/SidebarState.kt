/*
 * Starts false; SidebarAnimationListener flips it when each slide ends.
 */
package queue

/** Whether the detail page's right sidebar (channels or episodes) is shown. */
object SidebarState {
    var isShowing = false
}
