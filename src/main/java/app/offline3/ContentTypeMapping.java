/*
 * Builds a lookup from each OfflineContentType ordinal to a fixed case number (EPISODE 1, MOVIE 2,
 * SPORT 3), so a switch over the type can index this array.
 */
package app.offline3;

import se.tv4.shared.businessrules.model.offline.OfflineContentType;

public abstract class ContentTypeMapping {
    // Switch case index for each OfflineContentType constant.
    public static final int[] $SwitchMap$se$tv4$shared$businessrules$model$offline$OfflineContentType;

    static {
        int[] is = new int[OfflineContentType.values().length];
        // Each assignment ignores NoSuchFieldError, so a constant missing at runtime is skipped;
        // any ordinal not listed keeps 0, which matches no case.
        try {
            is[OfflineContentType.EPISODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfflineContentType.MOVIE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[OfflineContentType.SPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$se$tv4$shared$businessrules$model$offline$OfflineContentType = is;
    }
}
