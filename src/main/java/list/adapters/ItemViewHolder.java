/*
 * RecyclerView holder that keeps the row binding so that binding code can reach its views, and
 * uses the binding's root layout as the item view.
 */
package list.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AudioLanguageItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AudioLanguageItemBinding binding;

    public ItemViewHolder(AudioLanguageItemBinding audioLanguageItemBinding) {
        super(layoutOf(audioLanguageItemBinding));
        this.binding = audioLanguageItemBinding;
    }

    private static ConstraintLayout layoutOf(AudioLanguageItemBinding audioLanguageItemBinding) {
        // Every value of the binding's type field, including 0, yields the root cast to a
        // ConstraintLayout.
        int i = audioLanguageItemBinding.type;
        switch (i) {
            case 0:
            default:
                return (ConstraintLayout) audioLanguageItemBinding.root;
        }
    }
}
