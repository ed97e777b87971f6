/*
 * Shows images as the window background of a leanback activity. The constructor creates a handler
 * on the main looper and gets the activity's BackgroundManager, attaching it to the window if
 * needed. loadImage passes the fetch to the image loader, and setBitmap puts a bitmap on the
 * manager. Callers are expected to feed the bitmaps from a load into setBitmap.
 */
package app.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.leanback.app.BackgroundManager;

import com.bumptech.glide.request.RequestListener;
import app.util.AppUtils;

public final class BackgroundImageLoader {
    public final ImageLoader imageLoader;
    public final Handler mainHandler;
    public final BackgroundHolder backgroundHolder;

    public BackgroundImageLoader(Activity activity, ImageLoader imageLoader) {
        AppUtils.checkParameterNotNull(activity, "activity");
        AppUtils.checkParameterNotNull(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        // The handler is bound to the main looper, whichever thread builds this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
        DisplayMetrics metrics = new DisplayMetrics();
        // Reuse the manager kept by the leanback fragment, if there is one; else a new one is built.
        BackgroundManager manager = BackgroundManager.getInstance(activity);
        // Attach runs only when the manager is not already bound to a window. An earlier caller on
        // the same activity may already have attached it.
        if (!manager.isAttached()) {
            manager.attach(activity.getWindow());
        }
        this.backgroundHolder = new BackgroundHolder(manager);
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            // getDefaultDisplay can return null, so the metrics are read only when a display
            // exists.
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
        }
    }

    /**
     * The loader passed in must really be an ImageLoader2, or the cast fails with
     * ClassCastException. The url is passed on without a null check.
     */
    public final void loadImage(String url, RequestListener<Bitmap> bitmapListener) {
        AppUtils.checkParameterNotNull(bitmapListener, "bitmapListener");
        ((ImageLoader2) this.imageLoader).loadBitmap(url, bitmapListener);
    }

    public final void setBitmap(Bitmap bitmap) {
        // The manager scales the bitmap to fill the window and centers it horizontally.
        this.backgroundHolder.background.setBitmap(bitmap);
    }
}
