/*
 * Composable toolbar content for the profile edit screen. It reads the current name from
 * profileName and treats any non-empty name as hasName. It then passes c_2.o a
 * ProfileToolbarAction built from the state, the avatar, both l0_2 holders and both callbacks,
 * together with hasName and a ToolbarActionContent that also carries hasName. The parameter named
 * p1 is ignored.
 */
package app.profiles

import actions.ProfileToolbarAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda
import model.Avatar
import toolbar.ToolbarActionContent
import profiles.ui.ProfileEditState

class ProfileToolBarContent(
    val profileName: l0_2,
    val state: ProfileEditState,
    val avatar: Avatar,
    val onBack: Function1<Any?, Any?>,
    val editState: l0_2,
    val onEdit: Function1<Any?, Any?>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val flags = (p3 as Number).toInt()
        // When the flags masked with 0x51 equal 16 and B() returns true, only Q() is called and
        // the toolbar call is skipped.
        when {
            (flags and 0x51) == 16 && (composer as r_2).B() -> (composer as r_2).Q()
            else -> {
                // profileName must hold a String or the cast fails. For example, an empty name
                // gives hasName false, and a name of "A" gives true.
                val hasName = (profileName.value as String).length > 0
                com.bumptech.glide.c_2.o(
                    ProfileToolbarAction(state, avatar, onBack, editState, profileName, onEdit, 3),
                    null,
                    hasName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    a0.d_2.b(composer, 784109469, ToolbarActionContent(1, hasName)),
                    composer,
                    805306368,
                    506,
                )
            }
        }
        return Unit
    }
}
