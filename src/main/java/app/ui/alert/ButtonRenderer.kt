package app.ui.alert

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import theme.AppTheme

/**
 * The two looks of a SnackbarController's snackbar (ButtonPreviewLambdas wraps each): [PRIMARY] for errors (on
 * the recording colour), [SECONDARY] for information (on the surface colour).
 */
class ButtonRenderer private constructor(private val error: Boolean) : Function3<SnackbarData, Composer, Int, Unit> {

    private val content: @Composable (SnackbarData) -> Unit = { data ->
        val colors = AppTheme.colors()
        Snackbar(
            snackbarData = data,
            backgroundColor = if (error) colors.accentIconRecording else colors.backgroundSurface,
            contentColor = colors.textPrimary,
        )
    }

    override fun invoke(data: SnackbarData, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(data, composer, changed)
    }

    companion object {
        @JvmField
        val PRIMARY = ButtonRenderer(true)

        @JvmField
        val SECONDARY = ButtonRenderer(false)
    }
}
