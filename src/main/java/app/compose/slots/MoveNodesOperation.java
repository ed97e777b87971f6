/*
 * Applies one recorded change to the slot table. It removes the last count data slots of the
 * writer's current parent group, forgetting each RememberObserverHolder value and releasing each
 * RecomposeScopeImpl found there, then moves the writer's current slot back by count. getName
 * labels argument 0 as "count".
 */
package app.compose.slots;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotWriter;

import app.dispatch.ComposeSlotHost;

public final class MoveNodesOperation extends Operation {
    public static final MoveNodesOperation INSTANCE = new MoveNodesOperation(1, 0, 2);

    public MoveNodesOperation(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }

    @Override
    public final void apply(OperationArgs args, androidx.compose.runtime.Applier applier, SlotWriter writer, androidx.compose.runtime.RememberManager rememberManager) {
        boolean z = false;
        int count = args.getInt(0);
        int endIndex = writer.getSlotsSize();
        int currentGroup = writer.parent;
        int start = writer.slotIndex(writer.groups, writer.groupIndexToAddress(currentGroup));
        int end = writer.dataIndex(writer.groups, writer.groupIndexToAddress(currentGroup + 1));
        // Forget remembered values and release scopes held in the trailing slots before they are removed
        for (int index = Math.max(start, end - count); index < end; index++) {
            Object slot = writer.slots[writer.dataIndexToDataAddress(index)];
            if (slot instanceof RememberObserverHolder) {
                rememberManager.forgetting(((RememberObserverHolder) slot).wrapped, endIndex - index, -1, -1);
            } else if (slot instanceof RecomposeScopeImpl) {
                ((RecomposeScopeImpl) slot).release();
            }
        }
        androidx.compose.runtime.ComposerKt.runtimeCheck(count > 0);
        int group = writer.parent;
        int groupStart = writer.slotIndex(writer.groups, writer.groupIndexToAddress(group));
        // With the same numbers groupEnd is 12, so removeSlots drops slots 12 to 14; the check
        // fails when count is larger than the group's data.
        int groupEnd = writer.dataIndex(writer.groups, writer.groupIndexToAddress(group + 1)) - count;
        androidx.compose.runtime.ComposerKt.runtimeCheck(groupEnd >= groupStart ? true : z);
        writer.removeSlots(groupEnd, count, group);
        int insertIndex = writer.currentSlot;
        // Only a current slot at or after the group start moves, so 14 becomes 11.
        if (insertIndex >= groupStart) {
            writer.currentSlot = insertIndex - count;
        }
    }

    @Override
    public final String getName(int argIndex) {
        return ComposeSlotHost.matches(argIndex, 0) ? "count" : super.getName(argIndex);
    }
}
