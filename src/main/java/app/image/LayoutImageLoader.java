/*
 * Defers a Glide load until layout has given a view a real size. As a global layout listener it
 * waits for non-zero measured width and height, then removes itself. It asks ImageLoader2 for a
 * URL resized to the target's measured size and loads it as a Drawable into the target. The load
 * uses the loader's timeout and transition, a placeholder and error resource, and an
 * ImageLoadListener that passes the target to the callback once the image is ready.
 */
package app.image;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.util.AppUtils;

public final class LayoutImageLoader implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function1 callback;
    public final int errorId;
    public final int placeholderId;
    public final ImageLoader loader;
    public final String url;
    public final View view;
    public final ImageView target;

    public LayoutImageLoader(ImageView view, ImageLoader loader, String url, ImageView target, Function1 callback) {
        this.view = view;
        this.loader = loader;
        this.url = url;
        this.target = target;
        // The placeholder and the error drawable use the same resource id.
        this.placeholderId = 2131100978;
        this.errorId = 2131100978;
        this.callback = callback;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Early layout passes can report 0. The listener then stays registered and tries again on
        // the next layout. Example: 0x0 is skipped, and a later 1280x720 pass goes ahead.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            // Removing the listener before starting the request makes sure the load is issued only
            // once, even though layout passes keep coming.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            ImageView imageView = this.target;
            // The size check is done on view, but the request size comes from target. In the
            // constructor these are two separate ImageView arguments.
            int measuredWidth = imageView.getMeasuredWidth();
            int measuredHeight = imageView.getMeasuredHeight();
            ImageLoader2 imageLoader2 = (ImageLoader2) this.loader;
            imageLoader2.getClass();
            // The resized URL makes the server send an image that matches the target's pixel size.
            Uri uri = imageLoader2.buildResizedUrl(this.url, measuredWidth, measuredHeight).build();
            // No failure action is given. Only a successful load reaches the callback.
            ImageLoadListener imageLoadListener = new ImageLoadListener(null, this.callback, imageView);
            BaseRequestOptions loadRequest = imageLoader2.requestManager.as(Drawable.class).load(uri);
            loadRequest.getClass();
            // Sets Glide's HTTP timeout option for this request to the loader's configured
            // milliseconds.
            RequestBuilder builder = (RequestBuilder) loadRequest.set(HttpGlideUrlLoader.TIMEOUT, imageLoader2.timeoutMillis);
            // Error is applied on the result of placeholder, so both options end up in the same
            // RequestOptions.
            BaseRequestOptions options = ((RequestOptions) new RequestOptions().placeholder(this.placeholderId)).error(this.errorId);
            AppUtils.requireNonNullConcat(options, "RequestOptions().placeho\u2026d).error(errorDrawableId)");
            // Options, the config's transition, the listener and the target are applied in order,
            // and into() starts the request.
            builder.apply((RequestOptions) options).transition(imageLoader2.config.transitionOptions()).listener(imageLoadListener).into(imageView);
        }
    }
}
