/*
 * Supplies a Json that skips unknown keys and writes default-valued fields, so each end decodes
 * the other's payloads.
 */
package gateway

import kotlinx.serialization.json.Json

/** Builds the Json shared by both ends of the playlist transfer (id 0). */
class SharedInstanceInitializer(val id: Int) : () -> Json {
    override fun invoke(): Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
