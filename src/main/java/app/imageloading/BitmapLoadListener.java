/*
 * Reacts to finished image loads for one of four kinds of target, chosen by the kind code passed
 * in with the target. Every successful load goes through handleBitmap. For kind 0 it posts the
 * bitmap onto an ImageView. For kinds 1 and 2 it blurs the bitmap into an activity's background
 * loader. For any other kind it launches a blur action in a bottom sheet's view lifecycle scope.
 * Kind 0 is the only kind that returns true, both on failure and on success.
 */
package app.imageloading;

import app.image.BackgroundImageLoader;

import rental.selection.BlurBitmapAction;
import rental.selection.RentalSelectionBottomSheet;

import imaging.BitmapBlur;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.A_2;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.internal.measurement.m1_2;

import imagerequest.RequestListener;

import imagetarget.Target;

import runnables.BitmapSetRunnable;

import coroutinelaunch.CoroutineLauncher;

import imagesource.DataSource;

import app.util.AppUtils;

import se.tv4.shared.inuipurchase.ui.UiPurchaseActivity;
import se.tv4.shared.player.playbackselection.PlaybackSelectionActivity;

public final class BitmapLoadListener implements RequestListener {

    /**
     * The runtime type must match kind: ImageView for 0, UiPurchaseActivity for 1,
     * PlaybackSelectionActivity for 2 and RentalSelectionBottomSheet for any other value. A
     * mismatch throws ClassCastException only when a load finishes, not at construction.
     */
    public final Object target;
    public final int kind;

    public BitmapLoadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object o, Target target,
        boolean b) {
        // Only kind 0 reports the failure as handled by returning true; every other kind returns
        // false.
        switch (this.kind) {
            case 0:
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Object object, Object o, Target target,
        DataSource dataSource, boolean b) {
        // Every branch makes the same call, and the kind is resolved inside handleBitmap. The
        // resource must be a Bitmap, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return handleBitmap((Bitmap) object, o, target, dataSource, b);
            case 1:
                return handleBitmap((Bitmap) object, o, target, dataSource, b);
            case 2:
                return handleBitmap((Bitmap) object, o, target, dataSource, b);
            default:
                return handleBitmap((Bitmap) object, o, target, dataSource, b);
        }
    }

    public final boolean handleBitmap(Bitmap o, Object o2, Target target, DataSource dataSource,
        boolean b) {
        switch (this.kind) {
            // The bitmap is not set inside this callback. A BitmapSetRunnable is posted to the
            // view's queue and sets it later, on the thread that runs the view's posted work.
            case 0:
                ((ImageView) this.target).post(new BitmapSetRunnable(12, o, (ImageView) this.target));
                return true;
            case 1:
                // The activity's backgroundHelper must already be assigned when the load finishes.
                // A null helper throws before any blur work starts.
                BackgroundImageLoader helper = ((UiPurchaseActivity) this.target).backgroundHelper;
                if (helper == null) {
                    AppUtils.checkReturnedValueIsNotNull("backgroundHelper");
                    throw null;
                }
                // Blurs the bitmap with the activity as context and the fixed arguments 0f, 0.15f
                // and 4, then hands the result to the background loader. Kind 2 does the same for
                // PlaybackSelectionActivity.
                helper.setBitmap(BitmapBlur.blur((UiPurchaseActivity) this.target, o, 0f,
                    0.15f, 4
                ));
                return false;
            case 2:
                BackgroundImageLoader bgLoader = ((PlaybackSelectionActivity) this.target).backgroundHelper;
                if (bgLoader == null) {
                    AppUtils.checkReturnedValueIsNotNull("backgroundHelper");
                    throw null;
                }
                bgLoader.setBitmap(BitmapBlur.blur(((PlaybackSelectionActivity) this.target), o, 0f,
                    0.15f, 4
                ));
                return false;
            default:
                RentalSelectionBottomSheet bottomSheet = (RentalSelectionBottomSheet) this.target;
                // The view lifecycle owner ties the launched work to the sheet's view rather than
                // to the fragment. Android throws here if the sheet has no view at this moment.
                LifecycleOwner viewLifecycleOwner = bottomSheet.getViewLifecycleOwner();
                AppUtils.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
                LifecycleCoroutineScope lifecycleScope = m1_2.z(viewLifecycleOwner);
                BlurBitmapAction blurAction = new BlurBitmapAction(o, bottomSheet, null);
                // Runs BlurBitmapAction asynchronously in that scope, wrapped together with the
                // same scope, so this method returns false before the blur is done.
                CoroutineLauncher.launch(lifecycleScope, null, 0, new A_2(lifecycleScope, blurAction, null), 3);
                return false;
        }
    }
}
