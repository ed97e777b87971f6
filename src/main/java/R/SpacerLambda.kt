/*
 * Draws an empty box of exactly the given width and height, adding space but no content.
 */
package R

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun SpacerLambda(width: Dp, height: Dp) {
    Box(Modifier.size(width, height))
}
