package common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.registration.RegistrationViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/** The registration screen's view model delegate (`by viewModels()` on the fragment). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Lazy lazyViewModel(Fragment fragment) {
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                fragment::getViewModelStore, fragment::getDefaultViewModelProviderFactory,
                fragment::getDefaultViewModelCreationExtras);
    }
}
