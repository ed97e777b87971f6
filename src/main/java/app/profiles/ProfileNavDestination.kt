/*
 * Composable destination content for the profile list. It builds two callbacks around onEdit,
 * onBack and the navigation controller. It then passes those callbacks, the profile list, header,
 * selection callback, column count and showEdit to c_2.l. Only the third argument is used, as the
 * Composer; the other three arguments are ignored.
 */
package app.profiles

import androidx.compose.runtime.Composer
import j2.F_2
import kotlin.jvm.internal.Lambda
import app.assets.ui.MultiCaseLambda

class ProfileNavDestination(
    val profiles: List<*>,
    val header: Function0<*>,
    val onProfileSelected: Function1<Any?, Any?>,
    val columns: Int,
    val showEdit: Boolean,
    val padding: Int,
    val flags: Int,
    val onEdit: Function1<Any?, Any?>,
    val navController: F_2,
    val onBack: Function1<Any?, Any?>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer

        // ProfileSelectionCallback kind 3 calls onEdit with true and then navigates to
        // /profiles/edit.
        val selectProfile = ProfileSelectionCallback(onEdit, navController, 3)
        val editProfile = MultiCaseLambda(onEdit, onBack, navController, 12)

        // Forwards the relevant bits of the caller's changed flags to the screen.
        val shiftedPadding = padding shr 21
        // The last argument keeps bits 0x380 and 0x70 of padding shifted right by 21, forces 8 on,
        // and keeps bits 0x70000 and 0x380000 of flags. For example, padding 0 and flags 0 give 8.
        com.bumptech.glide.c_2.l(
            profiles,
            header,
            onProfileSelected,
            selectProfile,
            editProfile,
            columns,
            showEdit,
            composer,
            (shiftedPadding and 0x380) or ((shiftedPadding and 0x70) or 8) or (0x70000 and flags) or (0x380000 and flags),
        )
        return Unit
    }
}
