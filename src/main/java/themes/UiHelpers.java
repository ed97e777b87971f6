package themes;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Theme helpers of the TV views: a theme attribute resolved (references followed) to the resource
 * id it points at in the context's theme (0 when the theme doesn't set it), and a colour resource
 * read through ContextCompat.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static int resolveThemeResourceId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        return typedValue.resourceId;
    }

    public static int getColorCompat(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
