/*
 * Builds the composable trailing icon for a page-path text field in one of two behaviours. The two
 * public overloads differ only in parameter order, pick variant 0 or 1, and ignore their Int
 * argument. Both variants navigate to a NavigationDestination.DynamicPage built from the trimmed
 * text: the first through an inline lambda, the second through OpenDynamicPageAction. Both use a
 * 48dp circular clickable box with a ripple.
 */
package app.ui.dynamicpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.theme.IconsLocal
import app.ui.icons.PreviewIcons
import app.ui.theme.AppTheme
import se.tv4.shared.mobile.constant.NavigationDestination

/**
 * Page icon content. Variant 0 shows a clickable icon only once text was entered,
 * otherwise a tinted plain icon; any other variant always shows the clickable icon.
 */
private fun pageImageContent(
    variant: Int,
    onNavigate: (NavigationDestination.DynamicPage) -> Unit,
    textState: MutableState<String>,
): @Composable () -> Unit = {
    when (variant) {
        0 -> {
            // Reading textState.value during composition subscribes this content to the text, so
            // typing the first non-space character swaps the plain icon for the clickable one on
            // recomposition.
            val condition: Boolean = textState.value.isNotBlank() && textState.value.isNotEmpty()
            if (condition) {
                // The click lambda is remembered per onNavigate and textState instance, so it is
                // rebuilt only when either of them changes.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = remember(onNavigate, textState) {
                                {
                                    // The text is read at click time rather than captured at
                                    // composition, so the latest typed path is used; for example,
                                    // "  a/b " opens "a/b".
                                    val pagePath = textState.value.trim()
                                    onNavigate(NavigationDestination.DynamicPage(pagePath, pagePath))
                                }
                            },
                        )
                        .padding(end = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Previews use the bundled icon set instead of the provided one.
                    val icons = if (!LocalInspectionMode.current) IconsLocal.current else PreviewIcons
                    icons.Icon(2131231525, modifier = Modifier)
                }
            } else {
                // Without text, the icon is drawn tinted and has no click handler, so nothing can
                // be opened.
                AppTheme.icons.Icon(2131231525, tint = AppTheme.colors.iconTint)
            }
        }
        else -> {
            // This variant is clickable even when the text is empty. The blank check runs inside
            // OpenDynamicPageAction on each click, so clicking with no text does nothing.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = remember(textState, onNavigate) {
                            OpenDynamicPageAction(onNavigate, textState)
                        },
                    )
                    .padding(end = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Previews use the bundled icon set instead of the provided one.
                val icons = if (!LocalInspectionMode.current) IconsLocal.current else PreviewIcons
                icons.Icon(2131231525)
            }
        }
    }
}

/**
 * Selects variant 0, where the icon becomes clickable only once the text has content.
 */
fun pageImageContent(
    onNavigate: (NavigationDestination.DynamicPage) -> Unit,
    textState: MutableState<String>,
    unused: Int,
): @Composable () -> Unit = pageImageContent(0, onNavigate, textState)

/**
 * Selects variant 1, where the icon is always clickable; the textState-first parameter order is
 * what distinguishes this overload.
 */
fun pageImageContent(
    textState: MutableState<String>,
    onNavigate: (NavigationDestination.DynamicPage) -> Unit,
    unused: Int,
): @Composable () -> Unit = pageImageContent(1, onNavigate, textState)
