/*
 * Wraps one of four player lifecycle calls as a function value chosen by an integer kind; the
 * companion holds a prebuilt instance for each kind.
 */
package se.b17g.player.drm

import se.b17g.player.drm.base.AbstractPlayer

class PlayerStateAction(val kind: Int) : (AbstractPlayer) -> Unit {

    fun dispatch(player: AbstractPlayer) = with(player) {
        // Any kind other than 0, 1 or 2 falls through to stop().
        when (kind) {
            0 -> onViewPause()
            1 -> release()
            2 -> clearResourcesBeforeApiLoad()
            else -> stop()
        }
    }

    override fun invoke(player: AbstractPlayer) = dispatch(player)

    companion object {
        @JvmField val viewPauseAction: PlayerStateAction = PlayerStateAction(0)
        @JvmField val releaseAction: PlayerStateAction = PlayerStateAction(1)
        @JvmField val clearResourcesAction: PlayerStateAction = PlayerStateAction(2)
        @JvmField val stopAction: PlayerStateAction = PlayerStateAction(3)
    }
}
