/*
 * Stores the arguments of two composable contents in untyped fields, and the constructor used sets
 * mode. In mode 0, value is an avatar index: that avatar's card takes initial focus when the index
 * equals selectedIndex, and a click reports the avatar. In mode 1, the stored profile and two
 * callbacks go to ProfileSheet, with value passed as a Float.
 */
package app.profile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import profiles.Avatar
import profiles.ProfileData

/**
 * Content lambda with two modes: mode 0 renders one avatar item of a grid,
 * mode 1 renders the profile bottom sheet content.
 */
class ProfileSheetContent private constructor(
    private val mode: Int,
    private val items: Any,
    private val selectedIndex: Int,
    private val first: Any,
    private val second: Function<Unit>,
) {
    constructor(profile: ProfileData, onConfirm: () -> Unit, onDismiss: () -> Unit) :
        this(1, profile, 0, onConfirm, onDismiss)

    constructor(
        avatars: List<Avatar>,
        selectedIndex: Int,
        focusRequester: FocusRequester,
        onAvatarClick: (Avatar) -> Unit,
    ) : this(0, avatars, selectedIndex, focusRequester, onAvatarClick)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any, value: Number) {
        // The casts below hold only because each constructor fixes which types sit in items, first
        // and second for its mode.
        if (mode == 0) {
            val index = value.toInt()
            val avatar = (items as List<Avatar>)[index]
            // The card and its content share one remembered source, so the content sees the card's
            // interactions.
            val interactionSource = remember { MutableInteractionSource() }
            AvatarCard(
                modifier = Modifier.initialFocus(
                    index == selectedIndex,
                    FocusModifierLambda(0, first as FocusRequester),
                ),
                onClick = ItemClickAction(avatar, second as (Avatar) -> Unit, 0),
                interactionSource = interactionSource,
            ) {
                AvatarContent(avatar, interactionSource)
            }
        } else {
            ProfileSheet(items as ProfileData, first as () -> Unit, second as () -> Unit, value.toFloat())
        }
    }
}
