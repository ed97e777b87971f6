/*
 * Immutable UI state for a language selector: two flags, a list of playables and an optional error
 * message. The constructor applies defaults through a bit mask before storing the fields. equals,
 * hashCode and toString work by value over all four fields.
 */
package app.language;

import kotlin.collections.EmptyList;

import java.util.List;

import app.util.AppUtils;

public final class LanguageSelectorUiState {
    public final boolean showSelector;
    public final boolean skipSelector;
    public final List playables;
    public final Integer errorMessage;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public LanguageSelectorUiState(boolean showSelector, boolean skipSelector, List playables, final Integer errorMessage, int defaultsMask) {
        // Bit 1 is showSelector, 2 skipSelector, 4 playables and 8 errorMessage. For example, mask
        // 5 forces showSelector false and playables empty, but keeps the passed skipSelector and
        // errorMessage.
        if ((defaultsMask & 1) != 0) {
            showSelector = false;
        }
        if ((defaultsMask & 2) != 0) {
            skipSelector = false;
        }
        if ((defaultsMask & 4) != 0) {
            playables = EmptyList.INSTANCE;
        }
        // The null check runs after the defaults are applied, so a null playables passed with bit
        // 4 set is replaced before it is checked.
        AppUtils.checkParameterNotNull(playables, "playables");
        this.showSelector = showSelector;
        this.skipSelector = skipSelector;
        this.playables = playables;
        // A set bit 8 discards the passed value and stores null.
        this.errorMessage = (defaultsMask & 8) != 0 ? null : errorMessage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageSelectorUiState)) return false;

        final LanguageSelectorUiState that = (LanguageSelectorUiState) o;

        if (showSelector != that.showSelector) return false;
        if (skipSelector != that.skipSelector) return false;
        if (!AppUtils.objectsEqual(playables, that.playables)) {
            return false;
        }
        return AppUtils.objectsEqual(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        int result = (showSelector ? 1 : 0);
        result = 31 * result + (skipSelector ? 1 : 0);
        result = 31 * result + playables.hashCode();
        // Only errorMessage gets a null guard here, and a null message adds 0.
        result = 31 * result + (errorMessage == null ? 0 : errorMessage.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LanguageSelectorUiState("
                + "showSelector=" + showSelector + ", "
                + "skipSelector=" + skipSelector + ", "
                + "playables=" + playables + ", "
                + "errorMessage=" + errorMessage
                + ")";
    }
}
