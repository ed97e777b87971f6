// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common;

/**
 * Where an overlay (still-watching, zap confirmation) asks the player to move its video output; the player views
 * and the presenter only pass it on.
 */
public final class VideoOutputReposition {
}
