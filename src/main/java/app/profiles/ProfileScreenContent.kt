package app.profiles

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.model.ProfileAgeGroup
import app.profile.FalseStateProvider
import app.profile.ProfileActionLambda
import app.profile.ProfileFlowRowContent
import app.profile.ProfileSheetContent
import app.profile.ProfileClearAction
import app.profile.ProfileToggleContent
import profiles.Avatar
import profiles.ProfileData
import profiles.ui.ProfileUiState
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.profiles.mobile.selection.ProfileActivity

/**
 * ProfileActivity's content (its kind of the R8-merged compose lambda androidx.compose.foundation.lazy.layout.J_2,
 * which stays out whole, in a class of its own; ProfileStateHandler sets it): the profile page's navigation host,
 * its route "/profiles" tracked as the profile page (ProfileRouteLogger).
 * "/profiles" lists the account's profiles in the first commit's ProfileFlowRowContent: picking one switches to it
 * (ProfileActionHandler kind 0); in edit mode (Edit profiles) picking one it allows (the current profile, or any
 * while the current one is not a kids profile) opens it in the edit page (ProfileActionLambda kind 3); the add item
 * (shown below the remote config's "max_number_of_profiles") opens the edit page for a new one
 * (ProfileSelectionCallback kind 3 with the edit-mode handler, kind 5, which clears the profile in edit mode). The
 * screen can be closed unless a profile must be picked (the intent's "intent_extra_force_selection" or the state's
 * forceSelection).
 * "/profiles/edit" edits the profile in edit mode, or a new one when there is none: its name, its avatar (the one
 * picked in the picker, ProfileSheetContent's avatar items and ProfileActionLambda kind 2, else its own, else one no
 * profile uses yet: ProfileUiState.pickUnusedAvatar) and, for a new one, whether it is a kids profile. Save is
 * enabled only while the name is not empty (the edit toolbar's rule) and adds (ProfileActionHandler kind 2) or
 * changes (kind 3) the profile, then goes back (ProfileSelectionCallback kinds 0 and 1); Delete, offered while the
 * account has two profiles or more, asks in the profile sheet (ProfileSheetContent) and deletes it
 * (ProfileActionLambda kind 0); Back or Cancel drops the edit state (ProfileClearAction).
 */
class ProfileScreenContent(private val activity: ProfileActivity, private val state: State<ProfileUiState>) {

    val content: @Composable () -> Unit = {
        MaterialTheme {
            Surface(modifier = Modifier.fillMaxSize()) {
                ProfileNavigation(activity, state)
            }
        }
    }
}

@Composable
private fun ProfileNavigation(activity: ProfileActivity, state: State<ProfileUiState>) {
    val navController = rememberNavController()
    TrackRoutes(navController, setOf("/profiles"), ProfileRouteLogger)
    val forceSelection = activity.intent.getBooleanExtra("intent_extra_force_selection", false) || state.value.forceSelection
    NavHost(navController, startDestination = "/profiles") {
        composable("/profiles") { ProfileListPage(activity, state.value, navController, forceSelection) }
        composable("/profiles/edit") { ProfileEditPage(activity, state.value, navController) }
    }
}

/** Hands each route of [routes] that the host navigates to to [onRoute]. */
@Composable
private fun TrackRoutes(navController: NavHostController, routes: Set<String>, onRoute: (Any?) -> Any?) {
    DisposableEffect(navController) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.route?.takeIf { it in routes }?.let { onRoute(it) }
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose { navController.removeOnDestinationChangedListener(listener) }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ProfileListPage(activity: ProfileActivity, state: ProfileUiState, navController: NavHostController, forceSelection: Boolean) {
    val viewModel = activity.viewModel
    val onSelect = remember { ProfileActionHandler(activity, 0) }
    val onAdd = remember(navController) { ProfileSelectionCallback(ProfileActionHandler(activity, 5), navController, 3) }
    val onEdit = remember(navController) { ProfileActionLambda(viewModel, { navController.navigate("/profiles/edit") }, 3) }
    @Suppress("UNCHECKED_CAST")
    val editing = remember { FalseStateProvider() as MutableState<Boolean> }
    val focused = remember { mutableIntStateOf(0) }
    val focusRequester = remember { FocusRequester() }
    // The remote config's "max_number_of_profiles"; without one the backend alone limits the count.
    val maxProfiles = viewModel.tracker.featureToggles.flag("max_number_of_profiles").toIntOrNull() ?: Int.MAX_VALUE
    val ageGroup = state.currentProfile?.ageGroup ?: ProfileAgeGroup.ADULT
    @Suppress("UNCHECKED_CAST")
    val profiles = state.profiles as List<ProfileData>
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.p15_profiles_title), style = MaterialTheme.typography.headlineSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            ProfileFlowRowContent(profiles, maxProfiles, { onAdd(true) }, ageGroup, false, focused, editing, focusRequester, { onSelect(it) }, { onEdit(it) })(this)
        }
        TextButton(onClick = { editing.value = !editing.value }, modifier = Modifier.testTag("profiles_edit")) {
            Text(stringResource(if (editing.value) R.string.p15_profiles_done else R.string.p15_profiles_edit))
        }
        if (!forceSelection) {
            TextButton(onClick = { activity.finish() }, modifier = Modifier.testTag("profiles_close")) { Text(stringResource(R.string.p15_profiles_close)) }
        }
    }
}

@Composable
private fun ProfileEditPage(activity: ProfileActivity, state: ProfileUiState, navController: NavHostController) {
    val viewModel = activity.viewModel
    val edit = state.profileEditState
    // The profile in edit mode, if any (editProfile sets it); else a new one is added.
    val profile = edit.profileInEditMode
    val name = rememberSaveable(profile?.id) { mutableStateOf(profile?.name.orEmpty()) }
    @Suppress("UNCHECKED_CAST")
    val kids = remember { FalseStateProvider() as MutableState<Boolean> }
    val confirmDelete = remember { mutableStateOf(false) }
    val avatarFocus = remember { FocusRequester() }
    val avatar = edit.selectedAvatar ?: profile?.let { Avatar(it.avatarId, it.avatar) } ?: state.pickUnusedAvatar()
    @Suppress("UNCHECKED_CAST")
    val avatars = state.availableAvatars as List<Avatar>
    val pickAvatar = remember { ProfileActionLambda(viewModel, {}, 2) }
    val back = remember(navController) { ProfileClearAction(viewModel, { navController.popBackStack() }, 0) }
    BackHandler(onBack = back)
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(if (profile == null) R.string.p15_profile_add else R.string.p15_profile_edit_title), style = MaterialTheme.typography.headlineSmall)
        TextField(
            value = name.value,
            onValueChange = { name.value = it },
            label = { Text(stringResource(R.string.p15_profile_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().testTag("profile_name"),
        )
        Text(stringResource(R.string.p15_profile_avatar) + ": " + avatar?.id.orEmpty(), modifier = Modifier.testTag("profile_avatar"))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(avatars.size) { index ->
                ProfileSheetContent(avatars, avatars.indexOfFirst { it.id == avatar?.id }, avatarFocus, { picked: Avatar -> pickAvatar(picked) })(this, index)
            }
        }
        if (profile == null) {
            Row(modifier = Modifier.clickable { kids.value = !kids.value }.testTag("profile_kids"), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.p15_profile_kids), modifier = Modifier.weight(1f))
                ProfileToggleContent(true, kids.value)()
            }
        }
        Button(
            enabled = name.value.length > 0,
            onClick = {
                if (profile == null) {
                    val ageGroup = if (kids.value) ProfileAgeGroup.CHILD else ProfileAgeGroup.ADULT
                    ProfileSelectionCallback(ProfileActionHandler(activity, 2), navController, 0)(ProfileData(null, name.value, avatar?.id, avatar?.image, ageGroup, false))
                } else {
                    ProfileSelectionCallback(ProfileActionHandler(activity, 3), navController, 1)(
                        ProfileData(profile.id, name.value, avatar?.id, avatar?.image, profile.ageGroup, profile.isCurrent))
                }
            },
            modifier = Modifier.testTag("profile_save"),
        ) { Text(stringResource(R.string.p15_profile_save)) }
        if (profile != null && state.profiles.size > 1) {
            if (confirmDelete.value) {
                ProfileSheetContent(profile, { ProfileActionLambda(viewModel, { navController.popBackStack() }, 0)(profile) }, { confirmDelete.value = false })(this, 1f)
            } else {
                OutlinedButton(onClick = { confirmDelete.value = true }, modifier = Modifier.testTag("profile_delete")) { Text(stringResource(R.string.p15_profile_delete)) }
            }
        }
        TextButton(onClick = back, modifier = Modifier.testTag("profile_cancel")) { Text(stringResource(R.string.p15_profile_cancel)) }
    }
}
