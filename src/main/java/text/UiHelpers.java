package text;

import app.model.BasicLabel;
import app.model.Label;

import java.util.Locale;

/** Text helpers of the detail mappers: tag names as shown, genre labels as label spans. */
public final class UiHelpers {

    /** The label type of a plain text label (the first LabelType constant, stored as ordinal + 1). */
    static final int PLAIN_LABEL_TYPE = 1;

    private UiHelpers() {
    }

    /** The name with its first character in upper case ("drama" gives "Drama"); the rest is kept. */
    public static String capitalize(String name) {
        if (name.isEmpty()) {
            return name;
        }
        return name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
    }

    /** A genre label as a plain text label; a missing label gives no label. */
    public static Label toLabelSpans(String label) {
        return label == null ? null : new BasicLabel(PLAIN_LABEL_TYPE, label);
    }
}
