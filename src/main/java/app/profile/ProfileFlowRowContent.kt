/*
 * Emits one profile tile per entry into a FlowRow, then an add tile while the list is shorter than
 * maxVisible. The shared focusedIndexState records which tile last gained focus, picks the tile
 * that gets initial focus, and is reset when the focused tile is disabled. enabledState works as
 * an edit switch: when it is true, clicks edit eligible profiles, and when it is false, clicks
 * select a profile.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package app.profile

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import app.content.model.ProfileAgeGroup
import profiles.ProfileData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged

/**
 * The FlowRow content: one item per profile, followed by the add-profile item
 * while fewer than [maxVisible] profiles exist.
 */
class ProfileFlowRowContent(
    private val profiles: List<ProfileData>,
    private val maxVisible: Int,
    private val onAddProfile: () -> Unit,
    private val ageRating: ProfileAgeGroup,
    private val isKidsMode: Boolean,
    private val focusedIndexState: MutableIntState,
    private val enabledState: MutableState<Boolean>,
    private val focusRequester: FocusRequester,
    private val onProfileClick: (ProfileData) -> Unit,
    private val onEdit: (ProfileData) -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        profiles.forEachIndexed { index, profile ->
            // While editing, a profile is editable if it is the current one or the age group is adult.
            val editable = if (enabledState.value) {
                profile.isCurrent || ageRating == ProfileAgeGroup.ADULT
            } else {
                false
            }
            // A tile is disabled only while editing and not editable; for example, a non-current
            // profile in a non-adult group while editing gives enabled false.
            val enabled = !(enabledState.value && !editable)
            if (!enabled) {
                // Move the focus away from an item that can't be used.
                if (index == focusedIndexState.intValue) {
                    // indexOfFirst returns -1 when no profile is current, so the index falls back
                    // to 0.
                    focusedIndexState.intValue =
                        profiles.indexOfFirst { it.isCurrent }.takeIf { it >= 0 } ?: 0
                }
            }
            val highlighted = if (isKidsMode) false else profile.isCurrent
            val focusModifier = Modifier.onFocusChanged(
                remember(focusedIndexState, index) {
                    { state: FocusState -> if (state.isFocused) focusedIndexState.intValue = index }
                },
            )
            // The add tile records profiles.size as its index, so the value is clamped; for
            // example, 3 profiles with focus on the add tile (3) give initial focus to index 2.
            val initialIndex = focusedIndexState.intValue.coerceAtMost(profiles.lastIndex)
            val itemModifier = focusModifier.initialFocus(
                index == initialIndex,
                FocusModifierLambda(1, focusRequester),
            )
            // In edit mode, clicks on non-editable tiles do nothing.
            val onClick = {
                if (enabledState.value) {
                    if (editable) onEdit(profile)
                } else {
                    onProfileClick(profile)
                }
            }
            ProfileItem(profile.name, profile.avatar, itemModifier, onClick, highlighted, editable, enabled)
        }
        // With maxVisible 5 and 5 profiles, the add tile is left out.
        if (profiles.size < maxVisible) {
            AddProfileItem(
                modifier = Modifier.onFocusChanged {
                    if (it.isFocused) focusedIndexState.intValue = profiles.size
                },
                onClick = onAddProfile,
            )
        }
    }
}
