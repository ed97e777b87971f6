/*
 * Stand-in for the NPAW Youbora analytics SDK (com.nicepeopleatwork:youboralib, lib6), which is served
 * by NPAW's own repository, not Maven Central: the adapter of the ads within a view.
 */
package com.npaw.youbora.lib6.adapter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports the ads of a view: their breaks (start and stop once each), each ad's init, and the ad's own
 * start, join, pause, buffering and stop (see BaseAdapter). The ad's values go with its init.
 */
public abstract class AdAdapter<T> extends BaseAdapter<T> {

    /** Where an ad plays: before, within or after the content. */
    public enum AdPosition {
        UNKNOWN, PRE, MID, POST
    }

    private boolean inBreak;

    protected AdAdapter(T player) {
        super(player);
    }

    public void fireAdBreakStart() {
        if (inBreak) return;
        inBreak = true;
        send("adBreakStart", new HashMap<>());
    }

    public void fireAdBreakStop() {
        if (!inBreak) return;
        inBreak = false;
        send("adBreakStop", new HashMap<>());
    }

    /** The ad is about to play: its creative, campaign, provider, title and place. */
    public void fireAdInit() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("adCreativeId", getAdCreativeId());
        params.put("adCampaign", getAdCampaign());
        params.put("adProvider", getAdProvider());
        params.put("adTitle", getTitle());
        params.put("adPosition", String.valueOf(getPosition()));
        params.put("adSkippable", String.valueOf(getIsAdSkippable()));
        params.put("expectedAds", String.valueOf(getExpectedAds()));
        send("adInit", params);
    }

    public String getAdCreativeId() {
        return null;
    }

    public String getAdCampaign() {
        return null;
    }

    public String getAdProvider() {
        return null;
    }

    public Boolean getIsAdSkippable() {
        return null;
    }

    public AdPosition getPosition() {
        return AdPosition.UNKNOWN;
    }

    public Integer getExpectedAds() {
        return null;
    }
}
