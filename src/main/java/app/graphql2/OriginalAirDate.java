/*
 * Immutable wrapper around optional air date text, compared and hashed by that text.
 */
package app.graphql2;

import app.util.AppUtils;
import text.TextBuilders;

public final class OriginalAirDate {
    /**
     * May be null; hashCode returns 0 for it instead of calling hashCode on null.
     */
    public final String text;

    public OriginalAirDate(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalAirDate)) {
            return false;
        }
        OriginalAirDate originalAirDate = (OriginalAirDate) obj;
        if (!AppUtils.objectsEqual(this.text, originalAirDate.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        if (text == null) {
            return 0;
        }
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads OriginalAirDate2, not the class name.
        return TextBuilders.appendAndFinish(new StringBuilder("OriginalAirDate2(text="), this.text, ")");
    }
}
