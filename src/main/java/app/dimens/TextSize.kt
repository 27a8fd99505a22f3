package app.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit

/** A dimension resource (the font sizes in dimens) as a text size in sp. */
@Composable
fun textSizeResource(id: Int): TextUnit = with(LocalDensity.current) { dimensionResource(id).toSp() }
