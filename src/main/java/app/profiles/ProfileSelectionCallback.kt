package app.profiles

import j2.F_2
import j2.s_2
import kotlin.jvm.internal.Lambda
import model.ProfileData

/**
 * callback's argument depends on kind: a ProfileData for 0 and 1, a String for 2, true otherwise.
 */
class ProfileSelectionCallback(
    val callback: Function1<Any?, Any?>,
    val navController: F_2,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> this.handleProfile(value as ProfileData)
            1 -> this.handleProfile(value as ProfileData)
            2 -> {
                val profileId = value as String
                this.callback.invoke(profileId)
                this.navController.k()
            }

            else -> {
                // callback runs before the navigation to "/profiles/edit".
                this.callback.invoke(true)
                s_2.j(this.navController, "/profiles/edit", null, 6)
            }
        }
        return Unit
    }

    fun handleProfile(profile: ProfileData) {
        this.callback.invoke(profile)
        this.navController.k()
    }
}
