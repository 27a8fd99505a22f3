/*
 * Immutable record of one content-capture event: node id, time, event type and an optional view
 * structure.
 */
package app.contentcapture

import androidx.compose.ui.platform.coreshims.ViewStructureCompat

internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureEventType,
    val structureCompat: ViewStructureCompat?
)
