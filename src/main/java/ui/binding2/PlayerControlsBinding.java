/*
 * View binding that keeps direct references to a layout's views: an outer ConstraintLayout root,
 * an inner ConstraintLayout, two image buttons, seven text views, an image, a progress bar and
 * three linear rows. getRoot returns the outer root for attaching to the hierarchy, and callers
 * reach the child views through the public fields.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class PlayerControlsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageButton button;
    public final LinearLayout buttonRow;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final TextView timeText;
    public final TextView dateText;
    public final LinearLayout infoRow;
    public final ImageButton actionButton;
    public final ConstraintLayout content;
    public final ProgressBar progressBar;
    public final TextView messageText;
    public final TextView statusText;
    public final LinearLayout footer;
    public final TextView footerText;

    /**
     * Arguments are assigned to fields strictly in order. Several share a type (seven TextViews,
     * three LinearLayouts), so a swapped argument would still compile but bind the wrong view.
     */
    public PlayerControlsBinding(ConstraintLayout rootView, ImageButton imageButton, LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, LinearLayout linearLayout2, ImageButton imageButton2, ConstraintLayout constraintLayout, ProgressBar progressBar, TextView textView5, TextView textView6, LinearLayout linearLayout3, TextView textView7) {
        this.root = rootView;
        this.button = imageButton;
        this.buttonRow = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.thumbnail = imageView;
        this.timeText = textView3;
        this.dateText = textView4;
        this.infoRow = linearLayout2;
        this.actionButton = imageButton2;
        this.content = constraintLayout;
        this.progressBar = progressBar;
        this.messageText = textView5;
        this.statusText = textView6;
        this.footer = linearLayout3;
        this.footerText = textView7;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
