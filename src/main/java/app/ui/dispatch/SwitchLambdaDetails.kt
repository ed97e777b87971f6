package app.ui.dispatch

import android.content.Context
import app.model.CapabilityEntry
import app.model.ClientAction
import app.model.GroupCapability
import app.model.MediaAsset
import se.fennerel.teliaplay.mobile.R

/**
 * Kinds 21 and 28 of the R8-merged [SwitchLambda], the detail page's, in a class of their own: SwitchLambda as a
 * whole stays out of the build (its other kinds reach many other parts' missing classes). Kind 21 is a sport
 * event's play label (PlaybackAssetMapper's label provider): "continue" once watching has begun, else "play".
 * Kind 28 tests whether a capability group offers the captured action (the detail page's option sheets).
 */
class SwitchLambdaDetails(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            21 -> {
                val context = input as Context
                val progress = (captured as MediaAsset).progress
                // A null progress or a position of zero or less picks the second string.
                return if (progress != null && progress.position > 0) context.getString(R.string.he9_label_continue)
                else context.getString(R.string.he9_label_play)
            }

            else -> {
                val capability = input as GroupCapability
                val entries = capability.capabilityGroup
                val action = captured as ClientAction
                // An empty collection returns false at once. Otherwise the first entry whose
                // action equals the captured one returns true. Iterables that are not collections
                // are still scanned.
                if (entries is Collection<*> && entries.isEmpty()) return false
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    if ((iterator.next() as CapabilityEntry).clientAction == action) return true
                }
                return false
            }
        }
    }
}
