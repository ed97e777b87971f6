/*
 * Keeps the app's colour tokens and text styles in static composition locals and reads them back
 * for composables. Provide installs a given pair of colours and typography for its content.
 * colors() and typography() return the nearest values provided above the caller, or the defaults
 * when nothing above provides any.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import designsystem.OneAppColors

/** The design system's text styles. */
@Immutable
class AppTypography(
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val buttonText: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold),
    val primaryButtonText: TextStyle = buttonText,
    val secondaryButtonText: TextStyle = buttonText,
)

/**
 * With staticCompositionLocalOf, reads are not tracked, so providing a new value recomposes the
 * whole provided subtree. The factory supplies default OneAppColors when no provider exists.
 */
val LocalOneAppColors = staticCompositionLocalOf { OneAppColors() }
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** The app's theme: the colour tokens and text styles in effect where it is read. */
object AppTheme {

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun colors(): OneAppColors = LocalOneAppColors.current

    @Composable
    @ReadOnlyComposable
    @JvmStatic
    fun typography(): AppTypography = LocalAppTypography.current

    /** Provides [colors] and [typography] to [content]. */
    @Composable
    @JvmStatic
    fun Provide(
        colors: OneAppColors = OneAppColors(),
        typography: AppTypography = AppTypography(),
        content: @Composable () -> Unit,
    ) {
        // Both locals are provided together, so content always sees a matching pair of colours and
        // typography. An argument left out falls back to the default instance.
        CompositionLocalProvider(LocalOneAppColors provides colors, LocalAppTypography provides typography, content = content)
    }
}
