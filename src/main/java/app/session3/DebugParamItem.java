/*
 * A settings row whose label is chosen from a small index and whose value is a string. A shared
 * restore-defaults entry has an empty value.
 */
package app.session3;

import app.receiver.AbsentValue;
import app.util.AppUtils;

import java.io.Serializable;

public final class DebugParamItem extends AbsentValue {
    public static final DebugParamItem RESTORE_DEFAULTS = new DebugParamItem("Restore to Defaults", "");

    /**
     * Indexes 1 to 5 pick fixed labels, and 0 or any other value falls through to the
     * color-animation label. For example, index 3 gives the image-quality label.
     */
    public DebugParamItem(String str, int i) {
        super(i == 1 ? "Enable Image Crossfades" : i == 2 ? "Enable Pager Animations" : i == 3 ? "Max. Image Quality" : i == 4 ? "Pause Loading of Images When Scrolling" : i == 5 ? "Show Placeholder Text in Cards" : "Enable Color Animations", checkValue(str));
    }

    public DebugParamItem(Object obj, Serializable serializable) {
        super(obj, serializable);
    }

    // Null-checks the value before it is handed to the superclass constructor.
    private static String checkValue(String value) {
        AppUtils.checkParameterNotNull(value, "value");
        return value;
    }
}
