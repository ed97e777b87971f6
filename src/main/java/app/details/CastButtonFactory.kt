/*
 * Factory function that creates a new UnifiedSenderCastButton view for the given Android context.
 */
package app.details

import android.content.Context
import se.dalnodex.player.cast.UnifiedSenderCastButton

object CastButtonFactory : (Context) -> UnifiedSenderCastButton {
    override fun invoke(
        context: Context,
    ): UnifiedSenderCastButton {
        return UnifiedSenderCastButton(context)
    }
}
