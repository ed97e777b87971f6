/*
 * Builds the digit-input dialog used in rental selection. The constructor inflates a layout, binds
 * its views into a DigitInputBinding, wires the code-complete callback and both button click
 * listeners, and wraps the root in an AlertDialog that is built but not shown. The click listeners
 * later read binding and scope from this object, and the scope runs on the main dispatcher, so the
 * tasks they launch start there. Two values come lazily from InjectProvider instances, and getKoin
 * exposes the application-wide Koin instance through KoinHolder.
 */
package rental.selection;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import se.tv4.shared.core.view.DigitInputView;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.LazyKt;
import androidx.appcompat.app.AlertDialog;
import digitinput.DigitInputBinding;
import androidx.viewbinding.ViewBindings;
import inject.InjectProvider;
import di2.KoinHolder;
import org.koin.core.Koin;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.CapabilityComponentsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.util.AppUtils;

public final class RentalSelectionDialog implements KoinHolder {
    public final Activity activity;
    public final DigitInputBinding binding;
    public final AlertDialog dialog;
    public final Lazy lazyFirst;
    public final Lazy lazySecond;
    public final CoroutineScope scope;
    public final Function1 viewModel;

    public RentalSelectionDialog(FragmentActivity fragmentActivity, Function1 dispatcherFunction1) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        AppUtils.checkParameterNotNull(mainDispatcher, "dispatcher");
        this.activity = fragmentActivity;
        this.viewModel = dispatcherFunction1;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED means each value is created only once, on first access, even if several
        // threads read it at the same time, and nothing is resolved during construction.
        this.lazyFirst = LazyKt.lazy(mode, new InjectProvider(this, 18));
        this.lazySecond = LazyKt.lazy(mode, new InjectProvider(this, 19));
        // Coroutines launched by the click listeners use this scope and so start on the main
        // dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher);
        // With a null parent, the layout parameters declared on the root are not applied, and the
        // view is placed later when the dialog's view is set.
        View inflate = LayoutInflater.from(fragmentActivity).inflate(2131624033, null, false);
        // Binds the required child views; the id of the first missing one is reported.
        int missingId = 2131427522;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131427522);
        if (textView != null) {
            missingId = 2131427524;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131427524);
            if (textView2 != null) {
                missingId = 2131427706;
                // The third and fifth views are only checked for presence and are not kept in the
                // binding.
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131427706)) != null) {
                    missingId = 2131428608;
                    DigitInputView digitInputView = (DigitInputView) ViewBindings.findChildViewById(inflate, 2131428608);
                    if (digitInputView != null) {
                        missingId = 2131428990;
                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131428990)) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            DigitInputBinding digitInputBinding = new DigitInputBinding(constraintLayout, textView, textView2, digitInputView);
                            // The callback is registered here, before the dialog is built, so it
                            // is in place before the dialog can be shown.
                            digitInputView.setOnCodeCompleteCallback(new DigitInputCallback(digitInputBinding));
                            // The listeners capture this while the binding field is still unset,
                            // but they only read it when clicked, after construction has finished.
                            textView.setOnClickListener(new DigitInputClickListener(this, 0));
                            textView2.setOnClickListener(new DigitInputClickListener(this, 1));
                            this.binding = digitInputBinding;
                            // An override theme id of 0 means no override, so the dialog theme
                            // comes from the activity's theme.
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragmentActivity, 0);
                            builder.setView(constraintLayout);
                            this.dialog = builder.create();
                            return;
                        }
                    }
                }
            }
        }
        // Example: if the DigitInputView lookup returns null, missingId still holds that view's
        // id, so the exception message names that view's resource entry.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // di2.KoinHolder
    public final Koin getKoin() {
        // Returns the application-wide Koin instance rather than one owned by this dialog.
        return CapabilityComponentsKt.getKoinApplication();
    }
}
