package app.toast

// Data class for clean matching
data class HighlightRange(val start: Int, val end: Int, val tag: String, val isPrimary: Boolean)


// Helper function to find all indices
fun findAllIndices(text: String, term: String): List<Int> {
    val indices = mutableListOf<Int>()
    /**
     * Matching is case-sensitive and term must be non-empty, or the start never advances. Hits
     * never overlap: "aaaa" with "aa" gives 0 and 2.
     */
    var currentIndex = text.indexOf(term, ignoreCase = false)
    while (currentIndex >= 0) {
        indices.add(currentIndex)
        // Move search forward by the length of the found term
        currentIndex = text.indexOf(term, startIndex = currentIndex + term.length, ignoreCase = false)
    }
    return indices
}
