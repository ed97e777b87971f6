package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the TV top menu (se/tv4/shared/androidtv/base/topmenu/TopMenuView, layout top_menu_view): a
 * FrameLayout root holding the menu's grid (id 2131428183). The int is the generated binding's shared-class index.
 */
public final class AudioLanguageItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView menu;
    public final int kind;

    public AudioLanguageItemBinding(FrameLayout root, RecyclerView menu, int kind) {
        this.root = root;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
