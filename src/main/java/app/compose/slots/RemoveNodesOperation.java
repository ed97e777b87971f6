/*
 * Applies one recorded change that reads a single int argument and calls the applier's up() that
 * many times, without touching the slot writer or remember manager; getName labels argument 0 as
 * "count".
 */
package app.compose.slots;

import androidx.compose.runtime.SlotWriter;

import app.dispatch.ComposeSlotHost;

public final class RemoveNodesOperation extends Operation {
    public static final RemoveNodesOperation INSTANCE = new RemoveNodesOperation(1, 0, 2);

    public RemoveNodesOperation(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void apply(OperationArgs args, androidx.compose.runtime.Applier applier, SlotWriter writer, androidx.compose.runtime.RememberManager rememberManager) {
        int count = args.getInt(0);
        // With count 3, up() runs three times; a zero or negative count makes no calls.
        for (int index = 0; index < count; index++) {
            applier.up();
        }
    }

    @Override
    public final String getName(int argIndex) {
        return ComposeSlotHost.matches(argIndex, 0) ? "count" : super.getName(argIndex);
    }
}
