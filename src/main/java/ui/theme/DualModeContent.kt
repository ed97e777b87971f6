/*
 * Holds the arguments of either an item-list call or a profile call and replays that call when
 * invoked with a Composer. Each public constructor fixes the mode tag together with the matching
 * payload and action types. invoke then switches on that tag, casts everything back and calls
 * showItemList or showProfile.
 */
package ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.PosterData
import app.profile.ProfileData
import app.ui.profile.showProfile
import app.ui.showItemList

// Re-runs the captured composable call with the original arguments when its scope recomposes
class DualModeContent private constructor(
    private val mode: Int,
    private val size: Float,
    private val payload: Any,
    private val primaryAction: Function<*>,
    private val secondaryAction: Function<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * List form: sets mode 0 and stores the items as the payload, with actions that receive the
     * tapped PosterData.
     */
    constructor(
        size: Float,
        items: List<PosterData>,
        primaryAction: (PosterData) -> Unit,
        secondaryAction: (PosterData) -> Unit,
        changed: Int
    ) : this(0, size, items, primaryAction, secondaryAction, changed)

    /**
     * Profile form: sets mode 1. Its argument order differs from the list form, but invoke
     * reorders the values to match showProfile.
     */
    constructor(
        profile: ProfileData,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        size: Float,
        changed: Int
    ) : this(1, size, profile, primaryAction, secondaryAction, changed)

    /**
     * The unchecked casts hold only because a constructor always sets the mode and the payload and
     * action types together. The p2 flags supplied by the runtime are ignored in favour of the
     * saved changed flags with their lowest bit set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (mode) {
            // Mode 0 comes from the list constructor. Any other value takes the else branch, and
            // only the profile constructor sets one (mode 1).
            0 -> showItemList(
                size,
                payload as List<PosterData>,
                primaryAction as (PosterData) -> Unit,
                secondaryAction as (PosterData) -> Unit,
                p1,
                updateChangedFlags(changed or 1)
            )
            else -> showProfile(
                payload as ProfileData,
                primaryAction as () -> Unit,
                secondaryAction as () -> Unit,
                size,
                p1,
                updateChangedFlags(changed or 1)
            )
        }
    }
}
