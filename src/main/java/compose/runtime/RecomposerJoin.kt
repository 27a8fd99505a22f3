package compose.runtime

// Checked while joining the recomposer; true once its state is ShutDown
val recomposerJoin: suspend (RecomposerState) -> Boolean = { state -> state == RecomposerState.ShutDown }
