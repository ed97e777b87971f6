package app.screens;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.model.LinearItem;
import app.model.NpvrItem;

/**
 * Static helpers the screens, mappers and trackers share (R8 merged them under this name).
 * Written so far: the analytics parameter writer and the playable filters. The other members its
 * callers name (toVideoItem, toSeriesModel, computeCrc32Id, toDetails, TopBar, ...) are not yet.
 */
public final class ScreenComposablesKt {
    /** Analytics event parameter values are cut to this many characters. */
    public static final int MAX_PARAMETER_LENGTH = 100;

    private ScreenComposablesKt() {
    }

    /**
     * Puts value under key in the event's bundle, cut to MAX_PARAMETER_LENGTH characters; a null
     * value leaves the bundle as it is.
     */
    public static void putTruncatedString(String key, String value, Bundle bundle) {
        if (value == null) {
            return;
        }
        bundle.putString(key, value.length() > MAX_PARAMETER_LENGTH ? value.substring(0, MAX_PARAMETER_LENGTH) : value);
    }

    /** The recordings (NpvrItem) among the playables, in their order. */
    public static ArrayList filterNpvrItems(List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : playables) {
            if (playable instanceof NpvrItem) {
                result.add(playable);
            }
        }
        return result;
    }

    /** The linear broadcasts (LinearItem) among the playables, in their order. */
    public static ArrayList filterLinearItems(List playables) {
        ArrayList result = new ArrayList();
        for (Object playable : playables) {
            if (playable instanceof LinearItem) {
                result.add(playable);
            }
        }
        return result;
    }
}
