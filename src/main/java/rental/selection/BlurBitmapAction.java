/*
 * Coroutine body that blurs a supplied bitmap and shows the result as the rental selection sheet's
 * background image. invoke casts its first argument to a CoroutineScope, builds a fresh instance
 * through create carrying the same bitmap and sheet, and runs invokeSuspend. invokeSuspend does
 * all the work in one step without suspending. The sheet's binding and activity must both be
 * available when it runs.
 */
package rental.selection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.CoroutineScope;
import imaging.BitmapBlur;
import app.util.AppUtils;
import rentalsheet.RentalSelectionBinding;

public final class BlurBitmapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final RentalSelectionBottomSheet host;

    public BlurBitmapAction(Bitmap bitmap, RentalSelectionBottomSheet rentalSelectionBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.host = rentalSelectionBottomSheet;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new BlurBitmapAction(this.bitmap, this.host, continuation);
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        return ((BlurBitmapAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // A null bitmap leaves the background untouched, and the body just returns Unit.
        if (bitmap != null) {
            RentalSelectionBottomSheet rentalSelectionBottomSheet = this.host;
            RentalSelectionBinding binding = rentalSelectionBottomSheet.binding;
            AppUtils.requireNonNull(binding);
            // The activity is the context handed to the blur helper, and requireActivity throws
            // IllegalStateException if the sheet is not attached to one.
            FragmentActivity requireActivity = rentalSelectionBottomSheet.requireActivity();
            AppUtils.requireNonNullConcat(requireActivity, "this@RentalSelectionBottomSheet.requireActivity()");
            // The blur runs on whatever thread this body is dispatched on, and its result is set
            // straight on the view, so the caller's dispatcher decides where both happen.
            Bitmap blurred = BitmapBlur.blur(requireActivity, bitmap, 0.0f, 0.15f, 4);
            binding.backgroundImage.setImageBitmap(blurred);
        }
        return Unit.INSTANCE;
    }
}
