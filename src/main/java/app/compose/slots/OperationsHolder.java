/*
 * Owns one OperationBuffer and, when applyChanges is called, passes the applier, slot writer and
 * remember manager to that buffer's apply.
 */
package app.compose.slots;

import androidx.compose.runtime.SlotWriter;

public final class OperationsHolder extends com.bumptech.glide.OperationsBase {
    public final OperationBuffer operations = new OperationBuffer();

    public final void applyChanges(androidx.compose.runtime.Applier applier, SlotWriter writer, androidx.compose.runtime.RememberManager rememberManager) {
        operations.apply(applier, writer, rememberManager);
    }
}
