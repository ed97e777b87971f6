/*
 * Wraps a callback with a navigation step chosen by kind. Kinds 0 and 1 pass a ProfileData and pop
 * the back stack. Kind 2 passes a String id and pops the back stack. Any other kind passes true
 * and navigates to /profiles/edit. The callback always runs before the navigation call.
 */
package app.profiles

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda
import profiles.ProfileData

class ProfileSelectionCallback(
    val callback: Function1<Any?, Any?>,
    val navController: NavController,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> this.handleProfile(value as ProfileData)
            1 -> this.handleProfile(value as ProfileData)
            2 -> {
                val profileId = value as String
                this.callback.invoke(profileId)
                this.navController.popBackStack()
            }

            else -> {
                this.callback.invoke(true)
                this.navController.navigate("/profiles/edit")
            }
        }
        return Unit
    }

    fun handleProfile(profile: ProfileData) {
        this.callback.invoke(profile)
        this.navController.popBackStack()
    }
}
