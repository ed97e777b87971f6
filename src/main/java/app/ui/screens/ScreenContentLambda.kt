/*
 * Renders Compose UI for audio-language and season choices and for the profile editing flow,
 * choosing a body from kind and reading the three untyped slots by position. The invoke operator
 * casts its receiver and argument to what each body expects, so the kind must match the slot
 * contents or a cast fails at runtime. Sheet bodies build their rows as new instances with row
 * kinds, forwarding the second and third slots unchanged. Profile bodies share one activity-scoped
 * ProfilesViewModel and collect its UI state.
 */
package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.details.SeasonsInfo
import app.model.AudioTrack
import app.model.Season
import app.seasons.SeasonSelection
import app.theme.AppTheme
import app.theme.OneAppTheme
import app.ui.components.SheetOptionItem
import app.ui.sheet.LanguageSheetState
import org.koin.androidx.compose.koinViewModel
import profiles.ui.ProfilesViewModel
import profiles.ui.avatar.AvatarPickerScreen
import profiles.ui.edit.EditProfileScreen
import profiles.ui.edit.ProfileAvatarScreen
import se.tv4.shared.businessrules.model.AudioLanguage

/**
 * Composable content shared by several screens, selected by [kind]:
 * 0 and 3 are list rows, 1 and 4 are bottom sheet bodies, 2 and 5 are profile destinations.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {

    @Composable
    fun ItemContent(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The index comes from the enclosing items() call, so it is always below the list
                // size that call was given.
                val (track, language) = (first as List<Pair<AudioTrack, AudioLanguage>>)[index]
                val onSelect = second as (LanguageSheetState, AudioLanguage, AudioTrack) -> Unit
                val sheetState = third as LanguageSheetState
                // The row's label is the language name, and a tap passes the sheet state, language
                // and track to the callback in that order.
                SheetOptionItem(language.name, { onSelect(sheetState, language, track) })
            }
            else -> {
                val season = (first as List<Season>)[index]
                val selection = second as SeasonSelection
                val onSeasonClick = third as (Season) -> Unit
                // Only the row whose id equals the selected season's id is highlighted, and no row
                // is highlighted when the selection is null.
                val background = if (selection.selectedSeason.value?.id == season.id) {
                    OneAppTheme.colors.surfaceHighlight
                } else {
                    OneAppTheme.colors.surface
                }
                Row(
                    modifier = Modifier
                        .clickable { onSeasonClick(season) }
                        .heightIn(min = 48.dp)
                        .fillMaxWidth()
                        .background(background)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        season.title,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.titleStyle,
                    )
                    // The weighted spacer takes the free width, which pushes the episode count to
                    // the row's end.
                    Spacer(Modifier.weight(1f))
                    // The episode count serves both as the plural quantity and as the format
                    // argument, so a count of 1 picks the singular form and 3 picks the plural
                    // form with 3 filled in.
                    Text(
                        pluralStringResource(2131951616, season.episodeCount, season.episodeCount),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.captionStyle,
                    )
                }
            }
        }
    }

    @Composable
    fun SheetContent(scope: ColumnScope, offset: Float) {
        when (kind) {
            1 -> {
                LazyColumn(
                    modifier = Modifier.semantics { traversalIndex = offset },
                    contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The option list is read once per run of the lazy content block, and the row
                    // count is taken from that snapshot.
                    val options = (first as State<List<Pair<AudioTrack, AudioLanguage>>>).value
                    // Each row gets a kind 0 instance over the snapshot, so this sheet's second
                    // slot must be the select callback and its third slot the sheet state.
                    items(options.size) { index ->
                        ScreenContentLambda(options, second, third, 0).ItemContent(this, index)
                    }
                }
                // Only the language sheet adds this trailing gap below its list.
                Spacer(Modifier.height(16.dp))
            }
            else -> {
                LazyColumn(
                    modifier = Modifier.semantics { traversalIndex = offset },
                    contentPadding = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    val seasons = (first as SeasonsInfo).seasons
                    // Kind 3 rows expect a SeasonSelection in the second slot and a season click
                    // callback in the third.
                    items(seasons.size) { index ->
                        ScreenContentLambda(seasons, second, third, 3).ItemContent(this, index)
                    }
                }
            }
        }
    }

    @Composable
    fun DestinationContent(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The view model is scoped to the activity, so every destination shares one instance. The
        // cast fails if the context is not a ComponentActivity.
        val viewModel = koinViewModel<ProfilesViewModel>(
            viewModelStoreOwner = LocalContext.current as ComponentActivity,
        )
        val state by viewModel.uiState.collectAsState()
        when (kind) {
            2 -> {
                val onBack = first as () -> Unit
                val onDone = third as () -> Unit
                // A new profile only goes through avatar confirmation, while an existing profile
                // opens the full edit form.
                if (state.editState.isNewProfile) {
                    // The fallback avatar is recomputed only when the selected or default avatar
                    // changes.
                    val avatar = remember(state.editState.selectedAvatar, state.defaultAvatar()) {
                        state.editState.selectedAvatar ?: state.defaultAvatar()
                    }
                    // The confirmation is recorded in the view model before onDone runs.
                    ProfileAvatarScreen(avatar, { viewModel.onAvatarConfirmed(); onDone() }, onBack)
                } else {
                    // An existing profile must be loaded into the edit state, otherwise an
                    // IllegalStateException is thrown.
                    val profile = state.editState.profile ?: error("Profile in edit is null")
                    val onChooseAvatar = second as (Any?, Any?) -> Unit
                    EditProfileScreen(
                        profile,
                        state.activeProfile?.ageGroup,
                        state.editState.name,
                        state.editState.selectedAvatar,
                        state.avatars,
                        { viewModel.onSaveProfile(); onDone() },
                        { avatar -> onChooseAvatar(avatar, false) },
                        onBack,
                    )
                }
            }
            else -> {
                val editState = state.editState
                val profile = editState.profile
                // The chosen avatar wins, then the edited profile's avatar, then the defaults.
                val selectedAvatarId = editState.selectedAvatar?.id ?: if (profile != null) {
                    profile.avatarId
                } else {
                    // For example, with no selection, no profile and no default avatar, avatars
                    // [a, b] select a's id. An empty list gives null.
                    state.defaultAvatar()?.id ?: state.avatars.firstOrNull()?.id
                }
                val profilesViewModel = second as ProfilesViewModel
                val navController = third as NavHostController
                AvatarPickerScreen(
                    selectedAvatarId,
                    first as List<*>,
                    { avatar ->
                        profilesViewModel.selectAvatar(avatar)
                        // The selection is stored before the picker is popped, so the previous
                        // screen already sees the new avatar when it returns.
                        navController.popBackStack()
                    },
                    { navController.popBackStack() },
                )
            }
        }
    }

    @Composable
    operator fun invoke(receiver: Any?, argument: Any?) {
        when (kind) {
            // List rows receive their item index here, which is truncated to an Int.
            0, 3 -> ItemContent(receiver as LazyItemScope, (argument as Number).toInt())
            // Sheets receive a number that becomes the list's accessibility traversal index.
            1, 4 -> SheetContent(receiver as ColumnScope, (argument as Number).toFloat())
            else -> DestinationContent(receiver as AnimatedContentScope, argument as NavBackStackEntry)
        }
    }
}
