/*
 * Handles one ProfileEvent emitted by the profile view model on behalf of a ProfileActivity.
 * create stores the event in value, and invokeSuspend compares it with the ProfileEvents
 * constants. A selected profile opens either the kids start screen or the main start screen. A
 * required child lock opens ChildLockActivity with the selected profile. An error shows a toast,
 * and close finishes the activity. The body never suspends and finishes in one call. An event that
 * matches none of the four constants is ignored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.profiles

import android.content.Intent
import android.widget.Toast
import app.childlock.ChildLockArguments
import destinations.Destinations
import launcher.AppLauncher
import se.tv4.shared.mobile.constant.NavigationDestination
import navigation.LaunchType
import se.tv4.shared.profiles.mobile.childlock.ChildLockActivity
import se.tv4.shared.profiles.mobile.selection.ProfileActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import profiles.ui.ProfileEvent
import profiles.ui.ProfileEvents

class ProfileEventHandler(
    val activity: ProfileActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = ProfileEventHandler(activity, completion as Continuation<Any?>)
        handler.value = value
        return handler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as ProfileEvent, p2 as Continuation<*>) as ProfileEventHandler).invokeSuspend(Result.success(Unit))
        // invokeSuspend never returns COROUTINE_SUSPENDED, so discarding its result and returning
        // Unit loses nothing.
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()

        val event = value as ProfileEvent
        when {
            event == ProfileEvents.profileSelected -> {
                // Relies on selectedProfile having been set already, as ProfileActionHandler kind
                // 0 does before calling selectProfile.
                val launchState = activity.selectedProfile

                // The age group picks the target screen. Kids profiles resolve NavigationStartKids
                // from the launcher's routes, and that destination's launch type must be
                // ActivityUi or the cast fails. All other profiles use the launcher's start
                // intent. Either way, the navigator must be an AppLauncher.
                val intent: Intent = when (launchState.ageGroup.isKids()) {
                    true -> {
                        val childIntentFactory = activity.navigator as AppLauncher
                        val appContext = activity.applicationContext
                        val destination = Destinations.resolve(childIntentFactory.routes, NavigationDestination.NavigationStartKids).launchType
                        (destination as LaunchType.ActivityUi).createIntent(appContext) as Intent
                    }

                    false -> {
                        val mainIntentFactory = activity.navigator as AppLauncher
                        val appContext = activity.applicationContext
                        mainIntentFactory.createStartIntent(appContext)
                    }
                }

                // The flags are added before the activity starts, and this activity finishes right
                // afterwards so it does not stay open behind the new screen.
                intent.addFlags(268468224)
                activity.startActivity(intent)
                activity.finish()
            }

            event == ProfileEvents.childLockRequired -> {
                val intent = Intent(activity.applicationContext, ChildLockActivity::class.java)
                val selectedProfile = activity.selectedProfile

                // The profile is sent as ChildLockArguments under this extra key. setFlags
                // replaces any flags already set on the intent rather than adding to them.
                intent.putExtra("intent_extra_child_lock_arguments", ChildLockArguments(selectedProfile))
                    .setFlags(268435456)
                activity.startActivity(intent)
                activity.finish()
            }

            event == ProfileEvents.error -> Toast.makeText(activity, 2132083013, 1).show()
            event == ProfileEvents.close -> activity.finish()
        }

        return Unit
    }

    /**
     * The event passed to create. It stays null until create sets it, so invokeSuspend must only
     * run on an instance built by create.
     */
    var value: Any? = null
}
