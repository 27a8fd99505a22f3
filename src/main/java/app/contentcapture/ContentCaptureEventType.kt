/*
 * Two event kinds: a view coming into sight or leaving it.
 */
package app.contentcapture

/** What a content-capture event reports about a view. */
internal enum class ContentCaptureEventType {
    VIEW_APPEAR,
    VIEW_DISAPPEAR
}
