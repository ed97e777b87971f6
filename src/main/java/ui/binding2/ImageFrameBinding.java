/*
 * View binding pairing a FrameLayout root with its ImageView; getRoot returns the frame.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {

    public final FrameLayout root;
    public final ImageView image;

    public ImageFrameBinding(FrameLayout rootView, ImageView imageView) {
        this.root = rootView;
        this.image = imageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
