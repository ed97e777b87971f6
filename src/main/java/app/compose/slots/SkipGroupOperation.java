/*
 * Applies a recorded change with no int or object arguments that moves the slot writer to the end
 * of its current group through skipToGroupEnd, leaving the applier and remember manager untouched.
 */
package app.compose.slots;

import androidx.compose.runtime.SlotWriter;

public final class SkipGroupOperation extends Operation {
    public static final SkipGroupOperation INSTANCE = new SkipGroupOperation(0, 0, 3);

    public SkipGroupOperation(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void apply(OperationArgs args, androidx.compose.runtime.Applier applier, SlotWriter writer, androidx.compose.runtime.RememberManager rememberManager) {
        writer.skipToGroupEnd();
    }
}
