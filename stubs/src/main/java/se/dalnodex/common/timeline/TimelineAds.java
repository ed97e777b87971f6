// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.timeline;

/**
 * The ads of the playing stream's timeline, as a player hands them out (getTimelineAds). Nothing
 * reads its contents yet, so it holds none.
 */
public final class TimelineAds {
}
