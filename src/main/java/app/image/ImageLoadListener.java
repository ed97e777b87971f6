package app.image;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide listener that turns load results into optional callbacks. onFailed runs with no arguments
 * when a load fails, and onReady gets the stored ImageView when the resource arrives. Both paths
 * return false, so Glide goes on with its normal handling and still updates the target with the
 * resource or the error drawable.
 */
public final class ImageLoadListener implements RequestListener {
    public final Function0 onFailed;
    public final Function1 onReady;
    public final ImageView imageView;

    public ImageLoadListener(Function0 onFailed, Function1 onReady, ImageView imageView) {
        this.onFailed = onFailed;
        this.onReady = onReady;
        this.imageView = imageView;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        Function0 action = this.onFailed;
        // With no failure action set, the failure is left to Glide alone.
        if (action == null) {
            return false;
        }
        action.invoke();
        // Returning false means this listener has not handled the failure, so Glide can still show
        // the error placeholder.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Function1 action1 = this.onReady;
        if (action1 != null) {
            // The callback receives the view, not the loaded resource.
            action1.invoke(this.imageView);
        }
        // False lets Glide set the resource on the target itself.
        return false;
    }
}
