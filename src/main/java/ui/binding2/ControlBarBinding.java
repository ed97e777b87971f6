/*
 * View binding for a layout whose ConstraintLayout root holds an ImageButton and a LinearLayout;
 * getRoot hands back that root for attaching to the view hierarchy.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ControlBarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageButton button;
    public final LinearLayout controls;

    public ControlBarBinding(ConstraintLayout rootView, ImageButton imageButton, LinearLayout linearLayout) {
        this.root = rootView;
        this.button = imageButton;
        this.controls = linearLayout;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
