package menubinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a top-menu item row (list.adapters.ItemAdapter, layout 2131624419): a
 * ConstraintLayout root holding the item's label (id 2131428940). The int is the generated
 * binding's shared-class index (0 for this row; ItemViewHolder takes the root as the item view).
 */
public final class AudioLanguageItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView label;
    public final int type;

    public AudioLanguageItemBinding(ConstraintLayout root, AppCompatTextView label, int type) {
        this.root = root;
        this.label = label;
        this.type = type;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
