package app.details

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme as AppTheme

/** `applyIf` block that draws the surface color with the medium shape behind the modifier. */
object ApplyBackgroundModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The background goes after the modifiers in [modifier], so it draws under anything
        // chained after this call.
        return modifier.background(AppTheme.colors.surface, AppTheme.shapes.medium)
    }
}
