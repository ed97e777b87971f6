package playback

import app.model.PlaybackEntitlement
import app.util.AppUtils

/**
 * The access control of this entitlement's playback specification, "" when there is no
 * entitlement (what an offline record stores to request its stream with later).
 */
fun PlaybackEntitlement?.getNameOrEmpty(): String = AppUtils.getNameOrEmpty(this)
