package app.ui.util

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** Draws the drawable [drawableRes] tinted with [tint] (an icon with no description: it decorates its caller). */
@Composable
fun drawIcon(drawableRes: Int, tint: Color, modifier: Modifier) {
    Icon(painter = painterResource(drawableRes), contentDescription = null, modifier = modifier, tint = tint)
}
