package app.profiles

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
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
import androidx.compose.runtime.mutableStateOf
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
import app.profile.ItemClickAction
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
 * its route "/profiles" tracked as the profile page (ProfileRouteLogger). "/profiles" lists the account's profiles:
 * picking one switches to it (ProfileActionHandler kind 0), Edit opens one in the edit page (kind 4), Add profile
 * opens the edit page for a new one (ProfileSelectionCallback kind 3 with the edit-mode handler, kind 5, which clears
 * the profile in edit mode); the screen can be closed unless a profile must be picked (the intent's
 * "intent_extra_force_selection" or the state's forceSelection). "/profiles/edit" edits the profile in edit mode, or
 * a new one when there is none: its name, its avatar (the one
 * picked, else its own, else one no profile uses yet: ProfileUiState.pickUnusedAvatar) and, for a new one, whether
 * it is a kids profile; Save is enabled only while the name is not empty (the edit toolbar's rule) and adds
 * (kind 2) or changes (kind 3) the profile, then goes back (ProfileSelectionCallback kinds 0 and 1); Delete, shown
 * while the account has two profiles or more, deletes it (ProfileSelectionCallback kind 2); Back or Cancel drops
 * the edit state (ProfileClearAction).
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

@Composable
private fun ProfileListPage(activity: ProfileActivity, state: ProfileUiState, navController: NavHostController, forceSelection: Boolean) {
    val onSelect = remember { ProfileActionHandler(activity, 0) }
    val onEdit = remember { ProfileActionHandler(activity, 4) }
    val onAdd = remember(navController) { ProfileSelectionCallback(ProfileActionHandler(activity, 5), navController, 3) }
    Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.p15_profiles_title), style = MaterialTheme.typography.headlineSmall)
        for (item in state.profiles) {
            val profile = item as ProfileData
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f).clickable { onSelect(profile) }.testTag("profile_" + profile.id).padding(8.dp)) {
                    Text(profile.name.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    if (profile.ageGroup.isKids()) Text(stringResource(R.string.p15_profile_kids), style = MaterialTheme.typography.bodySmall)
                }
                TextButton(onClick = { onEdit(profile); navController.navigate("/profiles/edit") }, modifier = Modifier.testTag("edit_" + profile.id)) {
                    Text(stringResource(R.string.p15_profile_edit))
                }
            }
        }
        OutlinedButton(onClick = { onAdd(true) }, modifier = Modifier.testTag("profile_add")) { Text(stringResource(R.string.p15_profile_add)) }
        if (!forceSelection) {
            TextButton(onClick = { activity.finish() }, modifier = Modifier.testTag("profiles_close")) { Text(stringResource(R.string.p15_profiles_close)) }
        }
    }
}

@Composable
private fun ProfileEditPage(activity: ProfileActivity, state: ProfileUiState, navController: NavHostController) {
    val viewModel = activity.viewModel
    val edit = state.profileEditState
    // The profile in edit mode, if any (editProfile sets it and keeps the adding flag); else a new one is added.
    val profile = edit.profileInEditMode
    val name = rememberSaveable(profile?.id) { mutableStateOf(profile?.name.orEmpty()) }
    @Suppress("UNCHECKED_CAST")
    val kids = remember { FalseStateProvider() as MutableState<Boolean> }
    val avatar = edit.selectedAvatar ?: profile?.let { Avatar(it.avatarId, it.avatar) } ?: state.pickUnusedAvatar()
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
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in state.availableAvatars) {
                val choice = item as Avatar
                FilterChip(
                    selected = choice.id == avatar?.id,
                    onClick = ItemClickAction(choice, { viewModel.selectAvatar(it) }, 0),
                    label = { Text(choice.id.orEmpty()) },
                    modifier = Modifier.testTag("avatar_" + choice.id),
                )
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
                        ProfileData(profile.id, name.value, avatar?.id, avatar?.image, profile.ageGroup, profile.selected))
                }
            },
            modifier = Modifier.testTag("profile_save"),
        ) { Text(stringResource(R.string.p15_profile_save)) }
        if (profile != null && state.profiles.size > 1) {
            OutlinedButton(
                onClick = { ProfileSelectionCallback({ id -> viewModel.deleteProfile(id as String) }, navController, 2)(profile.id) },
                modifier = Modifier.testTag("profile_delete"),
            ) { Text(stringResource(R.string.p15_profile_delete)) }
        }
        TextButton(onClick = back, modifier = Modifier.testTag("profile_cancel")) { Text(stringResource(R.string.p15_profile_cancel)) }
    }
}
