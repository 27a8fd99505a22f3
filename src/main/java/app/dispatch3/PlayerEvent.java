/*
 * Six event constants; ordinals run from VIDEO_COMPLETED at 0 to RESUME at 5.
 */
package app.dispatch3;

public enum PlayerEvent {
    VIDEO_COMPLETED,
    VIDEO_SKIPPED,
    CLOSE_BUTTON_CLICKED,
    CLICKED,
    ERROR,
    RESUME;
}
