/*
 * Runs the PIN dialog's confirm click as a coroutine body: invoke makes a fresh copy through
 * create and runs it straight to the end, since invokeSuspend has no suspension point. The copy
 * reads the typed code from the binding's DigitInputView, passes it to the Function1 the dialog
 * holds as viewModel, and then dismisses the dialog.
 */
package rental.selection;

import digitinput.DigitInputBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import se.tv4.shared.core.view.DigitInputView;

/**
 * The PIN dialog's confirm task (DigitInputClickListener index 0): the code entered goes to the dialog's callback (the
 * sheet's view model, confirmPin), and the dialog closes.
 */
public final class PrimaryClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitInputBinding binding;
    public final RentalSelectionDialog dialog;

    public PrimaryClickTask(Continuation continuation, DigitInputBinding binding, RentalSelectionDialog dialog) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PrimaryClickTask(completion, this.binding, this.dialog);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrimaryClickTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any side effect.
        ResultKt.throwOnFailure(obj);
        ((Function1) this.dialog.viewModel).invoke(((DigitInputView) this.binding.view).getCode());
        // Dismissed only after the code has been handed over.
        this.dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
