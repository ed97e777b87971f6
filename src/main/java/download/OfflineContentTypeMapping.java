/*
 * Builds a table once, at class load, that maps each OfflineContentType ordinal to a switch case
 * number: EPISODE 1, MOVIE 2, SPORT 3. Any other ordinal is left at 0.
 */
package download;

import se.tv4.shared.businessrules.model.offline.OfflineContentType;

public abstract class OfflineContentTypeMapping {
    public static final int[] $SwitchMap$se$tv4$shared$businessrules$model$offline$OfflineContentType;

    static {
        int[] is = new int[OfflineContentType.values().length];
        // Each entry is set inside its own try, so a constant missing at run time leaves only its
        // own slot at 0.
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
