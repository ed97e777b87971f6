package locale;

import app.util.AppUtils;

import java.util.Locale;

public final class LocaleHelper {
    public static String getDefaultLocale() {
        // Uses the Locale.toString form, language and country joined by an underscore, e.g. en_US.
        String locale = Locale.getDefault().toString();
        AppUtils.requireNonNullConcat(locale, "getDefault().toString()");
        return locale;
    }
}
