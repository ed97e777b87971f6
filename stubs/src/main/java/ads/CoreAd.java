/* Stand-in for the ad SDK (Yospace ad management; no public registry serves it): one ad of an ad break, with only the fields the app reads. */
package ads;

/**
 * One ad as the player's ad engine reports it: its ids and creative, its place in the ad break (pod
 * index, index in the pod, how many ads the pod holds, position) and its length, what kind of ad it
 * is, and its title and click-through URL. Built by the ad engine (NeoAdUtil), read by the player's
 * timeline metadata, the timeline handler and the statistics modules.
 */
public class CoreAd {
    /** An ad over the content of an on-demand stream (its breaks are on the timeline). */
    public static final int TYPE_OVER_CONTENT = 1;
    /** An ad break of a live stream, shown as its own event. */
    public static final int TYPE_AD_BREAK = 2;

    /** The ad's id. */
    public String adId;
    /** The creative's id. */
    public String creativeId;
    /** The ad's title. */
    public String title;
    /** TYPE_OVER_CONTENT or TYPE_AD_BREAK. */
    public int adType;
    /** Index of the ad break (pod) in the content; 0 for the first. */
    public int podIndex;
    /** Index of the ad in its pod, and how many ads the pod holds. */
    public int adIndex;
    public int groupAdCount;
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
    public String clickThroughUrl;
    public String campaignId;
    public String customAdId;
    public String advertiserId;

    public CoreAd() {}

    public static String typeToString(int adType) {
        return adType == TYPE_AD_BREAK ? "AD_BREAK" : adType == TYPE_OVER_CONTENT ? "OVER_CONTENT" : "UNKNOWN";
    }
}
