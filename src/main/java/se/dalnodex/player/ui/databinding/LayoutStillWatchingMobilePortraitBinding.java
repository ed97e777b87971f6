/*
 * Holds the four views of the still-watching prompt's portrait layout. inflate builds the layout,
 * optionally adds it to parent, and looks up the background image and the two buttons on the
 * inflated root, which is also the view getRoot returns.
 */
package se.dalnodex.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import se.fennerel.teliaplay.mobile.R;

/** The still-watching prompt's portrait layout (layout_still_watching_mobile_portrait) and the views its view reads. */
public final class LayoutStillWatchingMobilePortraitBinding implements ViewBinding {
    public final ConstraintLayout stillWatchingViewConstraintLayout;
    public final ImageView stillWatchingViewBackgroundImage;
    public final Button stillWatchingViewCloseButton;
    public final Button stillWatchingViewKeepWatchingButton;

    private LayoutStillWatchingMobilePortraitBinding(ConstraintLayout root, ImageView background, Button close, Button keepWatching) {
        this.stillWatchingViewConstraintLayout = root;
        this.stillWatchingViewBackgroundImage = background;
        this.stillWatchingViewCloseButton = close;
        this.stillWatchingViewKeepWatchingButton = keepWatching;
    }

    @Override
    public View getRoot() {
        return stillWatchingViewConstraintLayout;
    }

    /**
     * parent only supplies layout params during inflation, and addView does the attaching
     * afterwards, so attachToParent true needs a non-null parent. The inflated root is cast to
     * ConstraintLayout, so the layout's top view must be one or a ClassCastException is thrown.
     */
    public static LayoutStillWatchingMobilePortraitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_still_watching_mobile_portrait, parent, false);
        if (attachToParent) parent.addView(view);
        ConstraintLayout root = (ConstraintLayout) view;
        return new LayoutStillWatchingMobilePortraitBinding(root,
                root.findViewById(R.id.still_watching_view_background_image),
                root.findViewById(R.id.still_watching_view_close_button),
                root.findViewById(R.id.still_watching_view_keep_watching_button));
    }
}
