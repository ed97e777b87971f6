/*
 * Renders one of two slot bodies from a single function object. The private constructor stores a
 * variant number and four untyped slots, the two public constructors fill those slots in a fixed
 * order, and invoke casts them back according to the variant. Variant 0 needs a BoxScope receiver
 * and draws an optional icon, picked by a shared focus flag, before a text label. Any other
 * variant ignores its argument and draws a close row, an optional title, an optional message and
 * then the caller's content. Passing a scope that does not match the variant makes the BoxScope
 * cast throw at runtime.
 */
package app.ui.surface

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text as TvText
import icons.ResourceIcon
import theme.AppTheme

/**
 * Variant 0 is the content of a OneAppTvSurface button (icon and label),
 * variant 1 is the content of a ModalBottomSheet (header row, message and caller content).
 */
class ComposableSlotLambda private constructor(
        private val variant: Int,
        private val text: String?,
        private val flags: Int,
        private val firstInteger: Any?,
        private val secondInteger: Any?,
        private val state: Any?
) : @Composable (Any) -> Unit {

    /**
     * Button content: icon and focusedIcon fill the two Any slots and isFocused fills state, so
     * invoke reads them back as Int? and MutableState<Boolean>. text must be non-null here because
     * invoke dereferences it with !!.
     */
    constructor(
            icon: Int?,
            focusedIcon: Int?,
            flags: Int,
            text: String,
            isFocused: MutableState<Boolean>
    ) : this(0, text, flags, icon, focusedIcon, isFocused)

    /**
     * Sheet content: message takes the text slot, content and onDismiss take the two Any slots,
     * and title takes the state slot. Every variant other than 0 reaches the else branch, so the 1
     * only has to differ from 0.
     */
    constructor(
            message: String?,
            flags: Int,
            content: @Composable ColumnScope.(Dp) -> Unit,
            onDismiss: () -> Unit,
            title: String?
    ) : this(1, message, flags, content, onDismiss, title)

    /**
     * Because generic and function types are erased, each cast below checks only the raw type, for
     * example MutableState but not Boolean. A wrongly typed value would fail later, when it is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: Any) {
        // Every value other than 0 takes the sheet branch.
        when (variant) {
            // The caller must pass a BoxScope, since align(Alignment.Center) below is available
            // only inside that receiver.
            0 -> with(scope as BoxScope) {
                val icon = firstInteger as Int?
                val focusedIcon = secondInteger as Int?
                val isFocused = state as MutableState<Boolean>
                // The row is centred in the surface box, with horizontal padding read from a
                // dimension resource.
                Row(
                        modifier = Modifier.align(Alignment.Center)
                                .padding(horizontal = dimensionResource(2131165285)),
                        verticalAlignment = Alignment.CenterVertically
                ) {
                    // When there is no icon, focusedIcon is ignored and only the label is drawn.
                    if (icon != null) {
                        // The focused icon replaces the regular one while the surface has focus
                        if (isFocused.value && focusedIcon != null) {
                            // Both icons use the current content colour and an 8 dp gap before the
                            // label, so switching between them does not move the text.
                            ResourceIcon(focusedIcon, null, LocalContentColor.current, Modifier.padding(end = 8.dp))
                        } else {
                            ResourceIcon(icon, null, LocalContentColor.current, Modifier.padding(end = 8.dp))
                        }
                    }
                    // The label also takes the ambient content colour, so it follows whatever
                    // colour the enclosing surface provides.
                    TvText(text = text!!, color = LocalContentColor.current, style = AppTheme.typography.body)
                }
            }
            else -> {
                // In this variant the slot named firstInteger holds the caller's content lambda
                // and secondInteger holds the dismiss callback.
                val content = firstInteger as @Composable ColumnScope.(Dp) -> Unit
                val onDismiss = secondInteger as () -> Unit
                // A null or empty title hides both the title text and its balancing spacer.
                val title = state as String?
                Column(modifier = Modifier.navigationBarsPadding().semantics { isTraversalGroup = true }) {
                    // The header row has a fixed 56 dp height, with the close button at the start
                    // and the title after it when present.
                    Row(
                            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
                            verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The click only invokes onDismiss, and this slot does nothing else on
                        // dismissal itself.
                        IconButton(
                                onClick = { onDismiss() },
                                modifier = Modifier.semantics { role = Role.Button }
                        ) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                        // Without a title the row holds only the close button, aligned to the
                        // start.
                        if (!title.isNullOrEmpty()) {
                            // weight(1f) lets the title fill the space between the button and the
                            // spacer. It is cut to one line with an ellipsis and marked as a
                            // heading for accessibility.
                            Text(
                                    text = title,
                                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp).semantics { heading() },
                                    color = MaterialTheme.colorScheme.onSurface,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.titleMedium
                            )
                            // Balances the close button so the title stays centred
                            Spacer(Modifier.minimumInteractiveComponentSize())
                        }
                    }
                    val message = text
                    // The message is drawn below the header with 25 dp side padding, only when it
                    // is non-empty.
                    if (!message.isNullOrEmpty()) {
                        Text(
                                text = message,
                                modifier = Modifier.padding(horizontal = 25.dp).semantics { heading() },
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    // The caller's content comes last, inside this ColumnScope, and receives 2.dp
                    // as its Dp argument.
                    content(2.dp)
                }
            }
        }
    }
}
