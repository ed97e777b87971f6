package common;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.registration.RegistrationViewModel;
import app.ui.alert.SnackbarController;
import recording.NpvrActions;
import recording.NpvrCalls;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * View helpers: the registration screen's view model delegate (`by viewModels()` on the fragment), the programme
 * sheet's remembered helpers (its compiled Content calls them with its composer), and a text view's text (the
 * language screen's rows, LanguageTextCollector).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static Lazy lazyViewModel(Fragment fragment) {
        return new ViewModelLazy(Reflection.getOrCreateKotlinClass(RegistrationViewModel.class),
                fragment::getViewModelStore, fragment::getDefaultViewModelProviderFactory,
                fragment::getDefaultViewModelCreationExtras);
    }

    /** The snackbar controller on [hostState] (the sheet scaffold's host), remembered while the host stays. */
    public static SnackbarController rememberSnackbarController(SnackbarHostState hostState, Composer composer) {
        boolean changed = composer.changed(hostState);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new SnackbarController(hostState);
            composer.updateRememberedValue(value);
        }
        return (SnackbarController) value;
    }

    /**
     * The sheet's recording actions (recording.NpvrCalls), remembered, with the callbacks an outcome is reported to
     * (errors, information); the sheet's record buttons call them.
     */
    public static NpvrActions rememberNpvrActions(Function1 onError, Function1 onInfo, Composer composer) {
        boolean changed = composer.changed(onError) | composer.changed(onInfo);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = NpvrCalls.npvrActions(onError, onInfo);
            composer.updateRememberedValue(value);
        }
        return (NpvrActions) value;
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
