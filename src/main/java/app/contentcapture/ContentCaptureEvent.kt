package app.contentcapture

import app.structure.ContentCaptureStructure

/**
 * structureCompat is nullable, so consumers must handle events that carry no structure.
 */
internal data class ContentCaptureEvent(
    val id: Int,
    val timestamp: Long,
    val type: ContentCaptureType,
    val structureCompat: ContentCaptureStructure?
)
