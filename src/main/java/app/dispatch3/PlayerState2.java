/*
 * Seven state values; StateChangeListener kind 0 casts both transition states to this type.
 */
package app.dispatch3;

public enum PlayerState2 {
    SHOW_VIDEO,
    SHOW_COMPANION,
    CLOSE_PLAYER,
    PAUSE_PLAYER,
    IDLE_PLAYER,
    VIDEO_COMPLETED_BEFORE_PAUSE,
    SHOW_COMPANION_AFTER_CLICK,
}
