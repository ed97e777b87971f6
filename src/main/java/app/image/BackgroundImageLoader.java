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

import androidx.leanback.app.i_2;

import app.imageloading.BitmapLoadListener;
import app.util.AppUtils;

/**
 * Loads images through the given loader and draws bitmaps as the activity window background.
 */
public final class BackgroundImageLoader {
    public final SdkListener imageLoader;
    public final Handler mainHandler;
    public final BackgroundHolder backgroundHolder;

    public BackgroundImageLoader(Activity activity, SdkListener imageLoader) {
        AppUtils.checkParameterNotNull(activity, "activity");
        AppUtils.checkParameterNotNull(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.mainHandler = new Handler(Looper.getMainLooper());
        DisplayMetrics metrics = new DisplayMetrics();
        // Reuse the manager kept by the leanback fragment, if there is one.
        androidx.leanback.app.a_2 fragment = (androidx.leanback.app.a_2) activity.getFragmentManager().findFragmentByTag("androidx.leanback.app.i");
        i_2 manager;
        // A new instance is built when the tagged fragment is missing or holds none.
        if (fragment == null || (manager = fragment.d) == null) {
            manager = new i_2(activity);
        }
        // Attach only once: a reused instance may already be attached, and attaching again would
        // throw.
        if (!manager.j) {
            View decorView = activity.getWindow().getDecorView();
            if (manager.j) {
                throw new IllegalStateException("Already attached to " + manager.c);
            }
            manager.c = decorView;
            manager.j = true;
            manager.d.getClass();
            Drawable drawable = manager.d.a;
            // Copy the current drawable through its constant state and mutate it, so later changes
            // stay off drawables sharing that state.
            manager.i = drawable != null ? drawable.getConstantState().newDrawable().mutate() : null;
            manager.f();
        }
        this.backgroundHolder = new BackgroundHolder(manager);
        WindowManager windowManager = activity.getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(metrics);
            }
        }
    }

    /**
     * Only the listener is checked; url is passed on as given. The loader must be an ImageLoader2,
     * or the cast throws.
     */
    public final void loadImage(String url, BitmapLoadListener bitmapListener) {
        AppUtils.checkParameterNotNull(bitmapListener, "bitmapListener");
        ((ImageLoader2) this.imageLoader).loadBitmap(url, bitmapListener);
    }

    public final void setBitmap(Bitmap bitmap) {
        i_2 manager = this.backgroundHolder.background;
        // Nothing happens unless attached and the bitmap has a positive size; a null bitmap throws
        // here.
        if (manager.j && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            int targetHeight = manager.g;
            int targetWidth = manager.h;
            Matrix matrix;
            // An exact size match needs no matrix.
            if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
                matrix = null;
            } else {
                // Scale to fill the target area and center the bitmap horizontally.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                float scale;
                // Pick the larger scale so the bitmap covers the target. For a 2000x1000 bitmap on
                // 1920x1080, 2,160,000 > 1,920,000, so scale = 1080 / 1000 = 1.08.
                if (width * targetHeight > targetWidth * height) {
                    scale = (float) targetHeight / (float) height;
                } else {
                    scale = (float) targetWidth / (float) width;
                }
                // Source pixels trimmed from each side. At scale 1.08, 1920 / 1.08 shows 1777 of
                // 2000, so dx = (2000 - 1777) / 2 = 111.
                int dx = Math.max(0, (width - Math.min((int) (targetWidth / scale), width)) / 2);
                matrix = new Matrix();
                matrix.setScale(scale, scale);
                // preTranslate shifts before scaling, so dx is counted in bitmap pixels.
                matrix.preTranslate(-dx, 0.0F);
            }
            manager.a.getResources();
            androidx.leanback.app.f_2 drawable = new androidx.leanback.app.f_2(bitmap, matrix);
            manager.d.a = drawable;
            manager.i = drawable;
            if (manager.m != null) {
                manager.e(drawable);
            }
        }
    }
}
