package bindings;

import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of an audio language row (AudioLanguageAdapter; the TV top menu's row, list.adapters.ItemAdapter,
 * reads it too, its root a ConstraintLayout): the root holding the
 * language's text view (id 2131428035). The int is the generated binding's shared-class index.
 */
public final class AudioLanguageItemBinding implements ViewBinding {
    public final ViewGroup root;
    public final AppCompatTextView text;
    public final int type;

    public AudioLanguageItemBinding(ViewGroup rootView, AppCompatTextView text, int kind) {
        this.root = rootView;
        this.text = text;
        this.type = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
