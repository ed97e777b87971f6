/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): one ad of an ad break, with only the fields the app reads. */
package ads;

/**
 * One ad as the player's ad engine reports it: its id and creative, its place in the ad break (pod
 * index, index in the pod, position) and its length. Built by the ad engine, read by the player's
 * timeline metadata, the timeline handler and the statistics modules.
 */
public class CoreAd {
    /** The ad's id. */
    public String adId;
    /** The creative's id. */
    public String creativeId;
    /** The ad's title. */
    public String title;
    /** The kind of ad break; 2 marks an ad break the timeline shows as its own event. */
    public int adBreakType;
    /** Index of the ad break (pod) in the content; 0 for the first. */
    public int podIndex;
    /** Index of the ad in its pod. */
    public int adIndex;
    /** The ad break's position in the content (pre-, mid- or post-roll). */
    public int position;
    /** Length of the ad in ms. */
    public long durationMs;
    /** The ad's campaign, or null when not told. */
    public String campaign;
    /** Who served the ad, or null when not told. */
    public String provider;
    /** How many ads the break is to hold. */
    public int expectedAds;

    public CoreAd() {}
}
