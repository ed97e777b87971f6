package viewbinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the offline assets screen (OfflineAssetsActivity, layout activity_offline_assets): its root is the
 * ComposeView that shows the screen's content, bound twice (as root and as the content view). The int is the
 * generated binding's shared-class index.
 */
public final class AudioLanguageItemBinding implements ViewBinding {
    public final ComposeView root;
    public final ComposeView composeView;
    public final int kind;

    public AudioLanguageItemBinding(ComposeView root, ComposeView composeView, int kind) {
        this.root = root;
        this.composeView = composeView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
