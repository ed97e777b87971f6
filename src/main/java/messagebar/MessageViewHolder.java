/*
 * Row holder that keeps the whole MessageOptionBinding, so binding can reach the title, icon and
 * close views without further lookups. The binding's root, cast to ConstraintLayout, becomes the
 * item view.
 */
package messagebar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.MessageOptionBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageOptionBinding binding;

    public MessageViewHolder(MessageOptionBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
