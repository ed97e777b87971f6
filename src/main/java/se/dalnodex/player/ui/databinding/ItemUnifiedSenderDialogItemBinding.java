/*
 * Wraps one inflated row of the cast device list. inflate builds the row from its layout and
 * passes it to bind, which looks up the one required name view and throws if the layout lacks it,
 * so a binding always holds a non-null name view.
 */
package se.dalnodex.player.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import se.dalnodex.player.ui.AppResources;

/** The views of one row of the cast device list (layout item_unified_sender_dialog_item). */
public final class ItemUnifiedSenderDialogItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView deviceName;

    private ItemUnifiedSenderDialogItemBinding(FrameLayout rootView, TextView deviceName) {
        this.rootView = rootView;
        this.deviceName = deviceName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets parent for layout params but never attaches the row itself; when
     * attachToParent is true the row is added here instead, so parent must then be non-null.
     */
    public static ItemUnifiedSenderDialogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_unified_sender_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemUnifiedSenderDialogItemBinding bind(View rootView) {
        TextView deviceName = rootView.findViewById(AppResources.ViewIds.device_name);
        if (deviceName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(AppResources.ViewIds.device_name));
        }
        return new ItemUnifiedSenderDialogItemBinding((FrameLayout) rootView, deviceName);
    }
}
