/*
 * Base for ad-session analytics observers that keeps the ad player given at construction and
 * leaves getTag to subclasses. Each callback checks its required arguments for null, calls getTag
 * and builds a text description of the event from its fields. Subclasses can override single
 * callbacks and reach the player through getAdEnginePlayer.
 */
package se.dalnodex.neo.yospace;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import admanagement.AdBreak;
import admanagement.Advert;
import admanagement.AnalyticEventObserver;
import admanagement.ParsingError;
import admanagement.ParsingErrors;
import admanagement.Session;
import admanagement.SessionError;
import admanagement.TrackingError;

import se.b17g.player.ads.engine.AdEnginePlayer;

public abstract class YospaceEventObserver implements AnalyticEventObserver {
    private final AdEnginePlayer adEnginePlayer;

    /**
     * Rejecting null here is what lets getAdEnginePlayer be read without a null check.
     */
    public YospaceEventObserver(AdEnginePlayer adEnginePlayer) {
        AppUtils.checkParameterNotNull(adEnginePlayer, "adEnginePlayer");
        this.adEnginePlayer = adEnginePlayer;
    }

    public final AdEnginePlayer getAdEnginePlayer() {
        return this.adEnginePlayer;
    }

    public abstract String getTag();

    public void onAdvertBreakEnd(Session presentValue) {
        AppUtils.checkParameterNotNull(presentValue, "p0");
        getTag();
    }

    /**
     * Only the session is checked, so a null break passes; StringBuilder.append writes it as the
     * text null.
     */
    public void onAdvertBreakStart(AdBreak advertBreak, Session presentValue) {
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        StringBuilder sb = new StringBuilder("onAdvertBreakStart, break -> ");
        sb.append(advertBreak);
    }

    public void onAdvertEnd(Session presentValue) {
        AppUtils.checkParameterNotNull(presentValue, "p0");
        getTag();
    }

    /**
     * Both the advert and the session must be non-null, unlike onAdvertBreakStart, where the break
     * is not checked.
     */
    public void onAdvertStart(Advert sdkListener, Session presentValue) {
        AppUtils.checkParameterNotNull(sdkListener, "advert");
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        StringBuilder sb = new StringBuilder("onAdvertStart: ");
        sb.append(sdkListener);
    }

    public void onAnalyticUpdate(Session presentValue) {
        AppUtils.checkParameterNotNull(presentValue, "p0");
        getTag();
    }

    /**
     * Both the break and the session are checked here, unlike onAdvertBreakStart.
     */
    public void onEarlyReturn(AdBreak advertBreak, Session presentValue) {
        AppUtils.checkParameterNotNull(advertBreak, "p0");
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        StringBuilder sb = new StringBuilder("onEarlyReturn: ");
        sb.append(advertBreak);
    }

    /**
     * The session must be non-null because its parsing errors are read; a null sessionError is
     * appended as the text null.
     */
    public void onSessionError(SessionError sessionError, Session presentValue) {
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        StringBuilder sb = new StringBuilder("onSessionError: ");
        sb.append(sessionError);
        ParsingErrors appSettings = presentValue.parsingErrors;
        List<ParsingError> arrayList;
        // The entries are copied while holding that list's own lock, so the loop below works on a
        // snapshot that threads adding errors under the same lock cannot change mid-iteration. An
        // empty list produces no lines.
        synchronized (appSettings.entries) {
            arrayList = new ArrayList<>(appSettings.entries);
        }
        for (ParsingError next : arrayList) {
            getTag();
            String element = next.element;
            String detail = next.detail;
            StringBuilder sb2 = new StringBuilder("Parsing error: ");
            sb2.append(element);
            sb2.append(" , ");
            sb2.append(detail);
        }
    }

    /**
     * The six tracking fields go into a LinkedHashMap and are serialised with JSONObject.
     * errorCode is turned into a string first, so it appears quoted in the JSON rather than as a
     * number.
     */
    public void onTrackingError(TrackingError flagState, Session presentValue) {
        AppUtils.checkParameterNotNull(flagState, "p0");
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        Map fields = new LinkedHashMap();
        String adBreakIdentifier = flagState.adBreakIdentifier;
        fields.put("adbreakIdentifier", adBreakIdentifier);
        String errorCode = Integer.toString(flagState.errorCode);
        fields.put("errorCode", errorCode);
        String event = flagState.event;
        fields.put("event", event);
        String mediaIdentifier = flagState.mediaIdentifier;
        fields.put("mediaIdentifier", mediaIdentifier);
        String trackingUrl = flagState.trackingUrl;
        fields.put("trackingUrl", trackingUrl);
        String utcTimestamp = flagState.utcTimestamp;
        fields.put("utcTimestamp", utcTimestamp);
        String json = new JSONObject(fields).toString();
        StringBuilder sb = new StringBuilder("onTrackingError: ");
        sb.append(json);
    }

    /**
     * The event name must be non-null because it is concatenated directly; the session is checked
     * only for null.
     */
    public void onTrackingEvent(String trackingEvent, Session presentValue) {
        AppUtils.checkParameterNotNull(trackingEvent, "p0");
        AppUtils.checkParameterNotNull(presentValue, "p1");
        getTag();
        "onTrackingEvent: ".concat(trackingEvent);
    }
}
