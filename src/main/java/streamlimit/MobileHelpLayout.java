/*
 * Builds the stream-limit help page's ControlBarBinding from layout/control_bar, taking the
 * inflater, parent and attach flag in the order a generated view-binding inflate takes them. It
 * looks up the two required child views one after the other and returns the binding only when both
 * exist; otherwise it throws, naming the first view that was not found.
 */
package streamlimit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import se.fennerel.teliaplay.mobile.R;

import ui.binding2.ControlBarBinding;

/**
 * The binding inflater of the stream-limit help page (MobileHelpFragment): inflates
 * layout/control_bar and binds its back button and its help-link row.
 */
public final class MobileHelpLayout implements Function3<LayoutInflater, ViewGroup, Boolean, ControlBarBinding> {

    public static final MobileHelpLayout INSTANCE = new MobileHelpLayout();

    private MobileHelpLayout() {
    }

    @Override
    public ControlBarBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        // The root is inflated unattached and added by hand, so it stays the layout's own top
        // view, which the binding casts to ConstraintLayout; when attachToParent is true, parent
        // must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.control_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // missingId follows the lookup in progress: with no button the error names R.id.button,
        // and with a button but no controls it names R.id.controls.
        int missingId = R.id.button;
        ImageButton button = ViewBindings.findChildViewById(root, R.id.button);
        if (button != null) {
            missingId = R.id.controls;
            LinearLayout controls = ViewBindings.findChildViewById(root, R.id.controls);
            if (controls != null) {
                return new ControlBarBinding((ConstraintLayout) root, button, controls);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }
}
