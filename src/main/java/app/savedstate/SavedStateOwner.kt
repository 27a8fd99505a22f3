/*
 * Marks owners that expose a SavedStateHelper alongside the n_2 contract.
 */
package app.savedstate

import androidx.lifecycle.n_2

interface SavedStateOwner : n_2 {
    val savedStateRegistry: SavedStateHelper
}
