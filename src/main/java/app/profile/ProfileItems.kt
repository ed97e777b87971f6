package app.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import profiles.Avatar
import profiles.ProfileData
import se.fennerel.teliaplay.mobile.R

/*
 * The profile page's items, which the first commit's content classes call (ProfileFlowRowContent: a profile and the
 * add item of the profile list; ProfileSheetContent: an avatar of the edit page's picker and the profile sheet). The
 * avatars are drawn as plain discs with the profile's initial (the app loads no avatar images here).
 */

/** Gives the initial-focus modifier of [focus] (a FocusModifierLambda) to the item that takes the focus first. */
fun Modifier.initialFocus(isInitial: Boolean, focus: (Any?, Int?) -> Any?): Modifier =
    if (isInitial) focus(this, null) as Modifier else this

/**
 * A profile of the list: its avatar disc and name; [highlighted] outlines the current profile, [editable] marks
 * the ones edit mode can open, and a disabled item is dimmed and takes no click.
 */
@Composable
fun ProfileItem(name: String?, avatar: String?, modifier: Modifier, onClick: () -> Unit, highlighted: Boolean, editable: Boolean, enabled: Boolean) {
    Column(
        modifier = modifier.alpha(if (enabled) 1f else 0.4f).clickable(enabled = enabled, onClick = onClick)
            .testTag("profile_" + name.orEmpty()).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            shape = CircleShape,
            color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondaryContainer,
            border = if (editable) BorderStroke(2.dp, MaterialTheme.colorScheme.tertiary) else null,
            modifier = Modifier.size(72.dp),
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(name.orEmpty().take(1).uppercase(), style = MaterialTheme.typography.headlineMedium)
            }
        }
        Text(name.orEmpty(), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 4.dp))
    }
}

/** The list's add-profile item. */
@Composable
fun AddProfileItem(modifier: Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.clickable(onClick = onClick).testTag("profile_add").padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(shape = CircleShape, color = Color.Transparent, border = BorderStroke(2.dp, MaterialTheme.colorScheme.outline), modifier = Modifier.size(72.dp)) {
            Box(contentAlignment = Alignment.Center) { Text("+", style = MaterialTheme.typography.headlineMedium) }
        }
        Text(stringResource(R.string.p15_profile_add), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 4.dp))
    }
}

/** An avatar of the edit page's picker, a card that takes clicks through [interactionSource]. */
@Composable
fun AvatarCard(modifier: Modifier, onClick: () -> Unit, interactionSource: MutableInteractionSource, content: @Composable () -> Unit) {
    OutlinedCard(onClick = onClick, modifier = modifier, interactionSource = interactionSource) { content() }
}

/** What an avatar card shows: the avatar's id on a disc. */
@Composable
fun AvatarContent(avatar: Avatar, interactionSource: MutableInteractionSource) {
    Box(
        modifier = Modifier.padding(8.dp).size(56.dp).background(MaterialTheme.colorScheme.secondaryContainer, CircleShape).testTag("avatar_" + avatar.id),
        contentAlignment = Alignment.Center,
    ) {
        Text(avatar.id.orEmpty(), style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
    }
}

/**
 * The profile sheet: asks whether [profile] is to be deleted; [onConfirm] deletes it, [onDismiss] keeps it.
 * [visibleFraction] (1 fully shown) fades the sheet in.
 */
@Composable
fun ProfileSheet(profile: ProfileData, onConfirm: () -> Unit, onDismiss: () -> Unit, visibleFraction: Float) {
    Column(
        modifier = Modifier.fillMaxWidth().alpha(visibleFraction.coerceIn(0f, 1f)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.p15_profile_delete_confirm, profile.name.orEmpty()), style = MaterialTheme.typography.titleMedium)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = onConfirm, modifier = Modifier.testTag("profile_delete_confirm")) { Text(stringResource(R.string.p15_profile_delete)) }
            OutlinedButton(onClick = onDismiss) { Text(stringResource(R.string.p15_profile_cancel)) }
        }
    }
}
