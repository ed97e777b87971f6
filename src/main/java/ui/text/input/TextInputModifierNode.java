/*
 * Links a text field's modifier node to its TextInputSession: on attach the node registers itself
 * as the session's input node, on detach it clears that registration, and each global positioning
 * stores the latest coordinates in an observable state.
 */
package ui.text.input;

import node.LocalConsumerNode;
import node.ParcelableValue;
import node.PositionObserverNode;

import app.network2.StateFactory;

import fieldstate.PlaybackState;

import content.ButtonContent;

import modifier.ModifierNode;

import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.s1_2;

public final class TextInputModifierNode extends ModifierNode implements LocalConsumerNode, PositionObserverNode, TextInputNode {
    public TextInputSession session;
    public PlaybackState textFieldState;
    public ButtonContent transformation;
    public final s0_2 coordinates;

    @Override
    public void onGloballyPositioned(ParcelableValue parcelableValue) {
        this.coordinates.setValue(parcelableValue);
    }

    @Override
    public void onAttach() {
        // One node per session: attaching while another node is registered throws
        // IllegalStateException.
        if (this.session.inputNode == null) {
            this.session.inputNode = this;
            return;
        }
        throw new IllegalStateException("Expected textInputModifierNode to be null".toString());
    }

    @Override
    public void onDetach() {
        this.session.detachInputNode(this);
    }

    public TextInputModifierNode(TextInputSession textInputSession, PlaybackState playbackState, ButtonContent buttonContent) {
        this.session = textInputSession;
        this.textFieldState = playbackState;
        this.transformation = buttonContent;
        // Holds null until the first positioning callback arrives.
        this.coordinates = StateFactory.createState(null, s1_2.a);
    }
}
