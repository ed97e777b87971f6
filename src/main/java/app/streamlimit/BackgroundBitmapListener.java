package app.streamlimit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Kind 0 of the R8-merged bitmap listener app.imageloading.BitmapLoadListener (which stays out), as the stream-limit
 * dialog uses it: the loaded bitmap is set on the image view (on its thread); a failure is handled by leaving the
 * view as it is.
 */
public final class BackgroundBitmapListener implements RequestListener<Bitmap> {
    public final int kind;
    public final ImageView target;

    public BackgroundBitmapListener(int kind, ImageView target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        this.target.post(() -> this.target.setImageBitmap(resource));
        return true;
    }
}
