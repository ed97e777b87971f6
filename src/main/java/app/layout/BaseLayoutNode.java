/*
 * Base node that owns a pointer-input node, forwards work to it and tracks focus. The constructor
 * wraps itself in a PointerHandler, builds a PointerInputNodeImpl around that handler, delegates
 * to it and keeps it in layoutNode. Detach and pointer events therefore reach that same instance.
 * Focus events only update the focused flag.
 */
package app.layout;

import app.task.MetadataGroup;
import app.task.ValueWrapper;

import focus.FocusEventNode;
import focus.FocusState;

import functions.Action;

import pointer.PointerEvent;
import pointer.PointerEventPass;
import pointer.PointerInputDefaults;
import pointer.PointerInputNode;
import pointer.PointerInputNodeImpl;

public abstract class BaseLayoutNode extends ValueWrapper implements MetadataGroup, FocusEventNode
{
    public boolean focused;
    public Action action;
    public final PointerInputNode layoutNode;

    public BaseLayoutNode(final Action action) {
        this.action = action;
        final PointerHandler handler = new PointerHandler(this, null);
        final PointerEvent emptyEvent = PointerInputDefaults.emptyEvent;
        final PointerInputNodeImpl node = new PointerInputNodeImpl(null, null, null, handler);
        delegate(node);
        this.layoutNode = node;
    }

    @Override
    public final void onDetach() {
        ((PointerInputNodeImpl) this.layoutNode).onDetach();
    }

    @Override
    public final void onPointerEvent(final PointerEvent event, final PointerEventPass pass, final long bounds) {
        ((PointerInputNodeImpl) this.layoutNode).onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onFocusEvent(final FocusState state) {
        // The flag mirrors the latest focus state and is overwritten on each event, not toggled.
        this.focused = state.isFocused();
    }
}
