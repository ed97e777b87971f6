/*
 * Runs the PIN dialog's cancel click as a coroutine body: invoke makes a fresh copy through
 * create, bound to the same binding and dialog, and runs it to the end in one step because
 * invokeSuspend never suspends.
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
 * The PIN dialog's cancel task (DigitInputClickListener index 1): the dialog closes and no code is sent.
 */
public final class SecondaryClickTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DigitInputBinding binding;
    public final RentalSelectionDialog dialog;

    public SecondaryClickTask(Continuation continuation, DigitInputBinding binding, RentalSelectionDialog dialog) {
        super(2, continuation);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SecondaryClickTask(completion, this.binding, this.dialog);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SecondaryClickTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, so a failed start dismisses nothing.
        ResultKt.throwOnFailure(obj);
        // Only the dismiss happens; the dialog's callback is never invoked, so the view model gets
        // no code.
        this.dialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
