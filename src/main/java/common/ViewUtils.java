package common;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.registration.RegistrationViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * View helpers: the registration screen's view model delegate (`by viewModels()` on the fragment); a text
 * view's text (the language screen's rows, LanguageTextCollector).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Lazy lazyViewModel(Fragment fragment) {
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                fragment::getViewModelStore, fragment::getDefaultViewModelProviderFactory,
                fragment::getDefaultViewModelCreationExtras);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
