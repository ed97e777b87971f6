/*
 * Shows and hides the software keyboard for the node registered in inputNode, using the keyboard
 * controller that node reads from its composition locals.
 */
package ui.text.input;

import app.ui.util.CompositionLocals;
import platform.DelegatingKeyboardController;
import platform.KeyboardController;

import node.LocalValues;

import editing.TextInputController;

public abstract class TextInputSession implements TextInputController {
    public TextInputNode inputNode;

    @Override
    public void stopTextInput() {
        KeyboardController keyboardController;
        TextInputNode textInputNode = this.inputNode;
        // Does nothing without a registered node or a provided controller; the casts require a
        // TextInputModifierNode and a DelegatingKeyboardController.
        if (textInputNode != null && (keyboardController = (KeyboardController) LocalValues.currentValueOf((TextInputModifierNode) textInputNode, CompositionLocals.keyboardController)) != null) {
            ((DelegatingKeyboardController) keyboardController).hide();
        }
    }

    @Override
    public void startTextInput() {
        KeyboardController keyboardController;
        TextInputNode textInputNode = this.inputNode;
        if (textInputNode != null && (keyboardController = (KeyboardController) LocalValues.currentValueOf((TextInputModifierNode) textInputNode, CompositionLocals.keyboardController)) != null) {
            ((DelegatingKeyboardController) keyboardController).show();
        }
    }

    public final void detachInputNode(TextInputNode textInputNode) {
        // Compared by identity, so only the registered node clears the slot; passing any other
        // node throws with both nodes in the message.
        if (this.inputNode == textInputNode) {
            this.inputNode = null;
            return;
        }
        throw new IllegalStateException(("Expected textInputModifierNode to be " + textInputNode + " but was " + this.inputNode).toString());
    }
}
