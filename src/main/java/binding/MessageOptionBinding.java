package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one message-bar row: the row layout, its type icon, its close button and its
 * title. MessageAdapter looks the views up and builds it.
 */
public final class MessageOptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View iconView;
    public final View closeButton;
    public final AppCompatTextView titleView;

    public MessageOptionBinding(ConstraintLayout root, View iconView, View closeButton, AppCompatTextView titleView) {
        this.root = root;
        this.iconView = iconView;
        this.closeButton = closeButton;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
