/*
 * Binds a list of Message objects into at most two message-bar rows. onCreateViewHolder inflates
 * the row layout and gathers its icon, close button and title into a MessageOptionBinding, failing
 * fast if any of them is absent. onBindViewHolder fills the title, tags the row with the message
 * id, picks the background and icon from the message type, and wires the close button to a
 * DismissMessageAction. That action is built from this adapter, the position and the message.
 */
package messagebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.MessageOptionBinding;
import kotlin.collections.EmptyList;
import model.Message;
import app.util.AppUtils;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import themes.UiHelpers;

public final class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    public final MessageBarListener listener;
    /**
     * Starts as the shared empty list. setItems swaps the reference without copying it and without
     * calling any notify method, so the RecyclerView only redraws when someone else triggers a
     * refresh.
     */
    public List messages;

    public MessageAdapter(MessageBarListener messageBarListener) {
        AppUtils.checkParameterNotNull(messageBarListener, "messageBarListener");
        this.listener = messageBarListener;
        this.messages = EmptyList.INSTANCE;
    }

    /** The shown list (Kotlin callers: items). */
    public List<Message> getItems() {
        return this.messages;
    }

    public void setItems(List<Message> items) {
        this.messages = items;
    }

    @Override
    public int getItemCount() {
        // Limits the visible rows to two. With 5 messages only positions 0 and 1 are bound, with 1
        // message a single row shows, and with none the bar has no rows.
        return Integer.min(this.messages.size(), 2);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder viewHolder, int i) {
        AppUtils.checkParameterNotNull(viewHolder, "holder");
        Message message = (Message) this.messages.get(i);
        // The dismiss action is given the adapter, the bound position and the message, so a
        // recycled holder gets a fresh action on every bind.
        DismissMessageAction onCloseListener = new DismissMessageAction(this, i, message);
        AppUtils.checkParameterNotNull(message, "message");
        MessageOptionBinding binding = viewHolder.binding;
        binding.titleView.setText(message.title);
        // Stores the message id as the title's tag, so the id can be read back from the view.
        binding.titleView.setTag(message.messageId);
        // Kind 0 makes ActionClickListener invoke onCloseListener directly on click.
        binding.closeButton.setOnClickListener(new ActionClickListener(onCloseListener, 0));
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Context context = constraintLayout.getContext();
        int typeColor;
        int typeIcon;
        // background attribute and icon depend on the message type
        switch (message.type.ordinal()) {
            case 0:
                AppUtils.requireNonNullConcat(context, "bind$lambda$2$lambda$1");
                // typeColor holds a theme-resolved resource id, not a color; it becomes a color
                // only at the setBackgroundColor call below.
                typeColor = UiHelpers.resolveThemeResourceId(context, se.fennerel.teliaplay.mobile.R.attr.messageBarInfoBackground);
                typeIcon = 2131231707;
                break;
            case 1:
                AppUtils.requireNonNullConcat(context, "bind$lambda$2$lambda$1");
                typeColor = UiHelpers.resolveThemeResourceId(context, se.fennerel.teliaplay.mobile.R.attr.messageBarWarningBackground);
                typeIcon = 2131231514;
                break;
            case 2:
                AppUtils.requireNonNullConcat(context, "bind$lambda$2$lambda$1");
                typeColor = UiHelpers.resolveThemeResourceId(context, se.fennerel.teliaplay.mobile.R.attr.messageBarInfoBackground);
                typeIcon = 2131231707;
                break;
            // A type ordinal beyond 2 throws, so any new message type needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        constraintLayout.setBackgroundColor(UiHelpers.getColorCompat(context, typeColor));
        ((AppCompatImageView) binding.iconView).setImageResource(typeIcon);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        AppUtils.checkParameterNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131624247, parent, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // child that is absent. For example, if the icon is found but the close button is not, the
        // close button's id is reported.
        int missingId = 2131427979;
        AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131427979);
        if (iconView != null) {
            missingId = 2131428198;
            View closeButton = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131428198);
            if (closeButton != null) {
                missingId = 2131428199;
                AppCompatTextView titleView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131428199);
                if (titleView != null) {
                    // The inflated root itself is cast, so the layout's root element must be a
                    // ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    MessageOptionBinding binding = new MessageOptionBinding(layout, iconView, closeButton, titleView);
                    return new MessageViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
