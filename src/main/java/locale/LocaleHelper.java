package locale;

import app.util.AppUtils;

import java.util.Locale;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

public final class LocaleHelper {
    public static String getDefaultLocale() {
        // Uses the Locale.toString form, language and country joined by an underscore, e.g. en_US.
        String locale = Locale.getDefault().toString();
        AppUtils.requireNonNullConcat(locale, "getDefault().toString()");
        return locale;
    }

    /**
     * The context an activity attaches to: with an app language chosen (AppCompat's per-app
     * locales, set by the language selector), resources resolve in that language; otherwise the
     * device's language applies and the context is returned as it is.
     */
    public static Context wrap(Context base) {
        LocaleListCompat appLocales = AppCompatDelegate.getApplicationLocales();
        Locale locale = appLocales.isEmpty() ? null : appLocales.get(0);
        if (locale == null) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
