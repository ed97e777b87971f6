/*
 * Wraps a composable chosen by kind in a (Composer, Int) function, so a host that only takes such
 * a function can set it as content. The child-lock composable keeps the typed PIN and the shown
 * message as remembered state, which ChildLockStateCollector rewrites. It follows the view model
 * through two effects: one on the failed result of the last profile switch, one on its event
 * stream.
 */
package ui.components

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.childlock.ChildLockArguments
import app.childlock.ChildLockStateCollector
import app.pin.Dismissed
import app.pin.WrongPin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import profiles.ui.ProfileEvents
import profiles.ui.ProfileUiState
import profiles.ui.ProfilesViewModel
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.profiles.mobile.childlock.ChildLockActivity
import app.ui.components.callComposable

/**
 * ChildLockActivity's content, kind 1 of this R8-merged compose lambda (the one kind a reader names): the child
 * lock's PIN entry for the profile the activity switches to (its ChildLockArguments). OK sends the PIN with the
 * switch (the activity's profiles view model: selectProfile with the PIN as its code); the backend checks it. A
 * switch that worked starts the app anew at its launcher, which opens the profile's host; a wrong PIN or a failure
 * is handed to ChildLockStateCollector, which empties the entry and shows the wrong-PIN or the error text; Cancel
 * hands it Dismissed, which hides the text and closes the screen.
 */
class ScreenContentLambda(val kind: Int, val captured: Any?) : (Composer, Int) -> Unit {

    /**
     * Built once per instance; the kind is checked only when the content is composed, so an
     * unknown kind fails at composition, not at construction.
     */
    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> ChildLockScreen(captured as ChildLockActivity)
            else -> throw IllegalStateException("no screen content of kind $kind")
        }
    }

    /**
     * The composer and the changed bits come from the host and are handed on unchanged with the
     * content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ChildLockScreen(activity: ChildLockActivity) {
    // remember keeps the first lookup, so a later change of activity.viewModel's value is not
    // picked up by this composition.
    val viewModel = remember { activity.viewModel.value as ProfilesViewModel }
    val state by viewModel.uiStateFlow.collectAsState()
    // Throws if the activity was started without the child lock arguments extra; it is read once
    // per composition.
    val target = remember { activity.intent.getParcelableExtra<ChildLockArguments>("intent_extra_child_lock_arguments")!!.targetProfile }
    // onValueChange keeps digits only and at most four of them: typing "12a345" gives "12345",
    // then "1234".
    val pin = remember { mutableStateOf("") }
    // A string resource id, or null while no message is shown.
    val message = remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    val close: () -> Unit = { activity.finish() }

    // Only a failed result for this activity's child counts; a success or another profile's result
    // gives null, so the effect below does nothing.
    val result = (state as ProfileUiState).assumeProfileResult?.takeIf { it.profileId == activity.childId && !it.success }
    // Keyed on the result, so the collector runs again only when a result not equal to the last
    // one arrives.
    LaunchedEffect(result) {
        if (result != null) {
            // A wrong PIN code maps to WrongPin; any other failure maps to Error.
            val outcome = if (result.wrongPinCode) WrongPin else app.pin.Error
            (ChildLockStateCollector(outcome, close, message, pin, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
    // Collects for as long as this composable stays composed with the same view model.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event == ProfileEvents.profileSelected) {
                // The force unwrap needs the app's own package to have a launch intent.
                val start = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!
                // NEW_TASK with CLEAR_TASK drops the current task, so the switched profile starts
                // from a fresh stack.
                activity.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                activity.finish()
            }
        }
    }

    MaterialTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // orEmpty keeps the title's format argument non-null when the child has no name.
                Text(stringResource(R.string.p15_child_lock_title, activity.childName.orEmpty()), style = MaterialTheme.typography.headlineSmall)
                TextField(
                    value = pin.value,
                    onValueChange = { value -> pin.value = value.filter { it.isDigit() }.take(4) },
                    label = { Text(stringResource(R.string.p15_child_lock_pin)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    modifier = Modifier.fillMaxWidth().testTag("child_lock_pin"),
                )
                // Shown only while a message id is set.
                message.value?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("child_lock_message")) }
                // Enabled only with exactly four digits, the most the field accepts.
                Button(
                    enabled = pin.value.length == 4,
                    onClick = { viewModel.selectProfile(target.id, target.ageGroup, pin.value) },
                    modifier = Modifier.testTag("child_lock_ok"),
                ) { Text(stringResource(R.string.p15_child_lock_ok)) }
                // Launched in the composition's coroutine scope rather than in an effect, because
                // it runs on a click.
                TextButton(
                    onClick = { scope.launch(block = ChildLockStateCollector(Dismissed, close, message, pin, null) as suspend CoroutineScope.() -> Unit) },
                    modifier = Modifier.testTag("child_lock_cancel"),
                ) { Text(stringResource(R.string.p15_profile_cancel)) }
            }
        }
    }
}
