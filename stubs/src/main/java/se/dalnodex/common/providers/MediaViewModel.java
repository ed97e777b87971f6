// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/** The player's view model of the media it shows; the presenter applies video-output repositions for it. */
public class MediaViewModel {
}
