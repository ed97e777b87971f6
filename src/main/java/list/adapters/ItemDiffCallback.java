/*
 * A single DiffUtil item callback that serves several list element types, chosen by the type field
 * fixed at construction. Types 1 to 4 handle ListItem, ListEntry, PlaybackEntitlement and Entry,
 * and any value outside 0 to 4 handles Recording. Each branch casts both arguments to its own
 * type, so an instance must only be used with lists of the matching type. areItemsTheSame compares
 * identity keys such as ids, while areContentsTheSame compares the displayed data, and DiffUtil
 * only calls the latter for pairs the former has matched.
 */
package list.adapters;

import app.carousel.ListItem;
import app.model.PlaybackEntitlement;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import lists.ListEntry;
import entries.Entry;
import recordings.Recording;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the branch: 0 to 4 pick fixed element types, and every other value falls through to
     * the Recording branch; for example, new ItemDiffCallback(7) compares Recordings.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        boolean z = false;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNull(obj);
                Intrinsics.checkNotNull(obj2);
                AppUtils.checkParameterNotNull(null, "oldItem");
                throw null;
            case 1:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                AppUtils.checkParameterNotNull(listItem, "oldItem");
                AppUtils.checkParameterNotNull(listItem2, "newItem");
                // ListItem decides content sameness itself through isContentSame.
                return listItem.isContentSame(listItem2);
            case 2:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                AppUtils.checkParameterNotNull(listEntry, "oldItem");
                AppUtils.checkParameterNotNull(listEntry2, "newItem");
                // ListEntry contents count as the same when the ids are equal, which is the same
                // test that areItemsTheSame uses.
                String str = listEntry.id;
                String str2 = listEntry2.id;
                return AppUtils.objectsEqual(str, str2) && AppUtils.objectsEqual(str, str2);
            case 3:
                PlaybackEntitlement playbackEntitlement = (PlaybackEntitlement) obj;
                PlaybackEntitlement playbackEntitlement2 = (PlaybackEntitlement) obj2;
                AppUtils.checkParameterNotNull(playbackEntitlement, "oldItem");
                AppUtils.checkParameterNotNull(playbackEntitlement2, "newItem");
                // Entitlements have the same content only when their whole specifications are
                // equal by equals, a stricter test than the videoId-only check in areItemsTheSame.
                return AppUtils.objectsEqual(playbackEntitlement.getSpecification(), playbackEntitlement2.getSpecification());
            case 4:
                Entry entry = (Entry) obj;
                Entry entry2 = (Entry) obj2;
                AppUtils.checkParameterNotNull(entry, "oldItem");
                AppUtils.checkParameterNotNull(entry2, "newItem");
                // Entries compare their content by full equality, while identity uses only the id.
                return AppUtils.objectsEqual(entry, entry2);
            default:
                Recording recording = (Recording) obj;
                Recording recording2 = (Recording) obj2;
                AppUtils.checkParameterNotNull(recording, "oldRecording");
                AppUtils.checkParameterNotNull(recording2, "newRecording");
                // A recording's displayed data matches when name, channel and schedule are equal
                // and the two tag lists hold the same elements in both directions, ignoring order
                // and repeats. For example, tags [a, b] and [b, a, a] match, while [a] and [a, b]
                // do not.
                if (AppUtils.objectsEqual(recording.name, recording2.name) && AppUtils.objectsEqual(recording.channel, recording2.channel) && AppUtils.objectsEqual(recording.schedule, recording2.schedule)) {
                    List list = recording2.tags;
                    // Each containsAll checks only one direction; both checks are needed because
                    // either one alone would accept a list that is a subset of the other.
                    if (recording.tags.containsAll(list)) {
                        List list2 = recording.tags;
                        if (list.containsAll(list2)) {
                            z = true;
                        }
                    }
                }
                return z;
        }
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNull(obj);
                Intrinsics.checkNotNull(obj2);
                AppUtils.checkParameterNotNull(null, "oldItem");
                throw null;
            case 1:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                AppUtils.checkParameterNotNull(listItem, "oldItem");
                AppUtils.checkParameterNotNull(listItem2, "newItem");
                // ListItem decides identity itself through isSameItem.
                return listItem.isSameItem(listItem2);
            case 2:
                ListEntry listEntry = (ListEntry) obj;
                ListEntry listEntry2 = (ListEntry) obj2;
                AppUtils.checkParameterNotNull(listEntry, "oldItem");
                AppUtils.checkParameterNotNull(listEntry2, "newItem");
                // For list entries, identity is the id alone.
                return AppUtils.objectsEqual(listEntry.id, listEntry2.id);
            case 3:
                PlaybackEntitlement playbackEntitlement = (PlaybackEntitlement) obj;
                PlaybackEntitlement playbackEntitlement2 = (PlaybackEntitlement) obj2;
                AppUtils.checkParameterNotNull(playbackEntitlement, "oldItem");
                AppUtils.checkParameterNotNull(playbackEntitlement2, "newItem");
                // Identity is the videoId inside each specification, so a changed specification
                // with the same videoId counts as the same item and is then passed to
                // areContentsTheSame.
                return AppUtils.objectsEqual(playbackEntitlement.getSpecification().videoId, playbackEntitlement2.getSpecification().videoId);
            case 4:
                Entry entry = (Entry) obj;
                Entry entry2 = (Entry) obj2;
                AppUtils.checkParameterNotNull(entry, "oldItem");
                AppUtils.checkParameterNotNull(entry2, "newItem");
                // Entries are the same item when their ids are equal, even if other fields differ.
                return AppUtils.objectsEqual(entry.id, entry2.id);
            default:
                Recording recording = (Recording) obj;
                Recording recording2 = (Recording) obj2;
                AppUtils.checkParameterNotNull(recording, "oldRecording");
                AppUtils.checkParameterNotNull(recording2, "newRecording");
                // Recordings are the same item when their ids are equal, regardless of name,
                // channel, schedule or tags.
                return AppUtils.objectsEqual(recording.id, recording2.id);
        }
    }
}
