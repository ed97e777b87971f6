/*
 * LazyState whose item count comes from an Action held in itemCountState, so the count is
 * recomputed on every read, and swapping the Action changes it without a new state. Saver pairs
 * ProviderStateSaver with ProviderStateRestorer.
 */
package lazy;

import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.s1_2;
import functions.Action;
import support.StateSaverConfig;
import saveable.StateSaver;
import snapshots.SnapshotStates;

public final class ProviderLazyState extends LazyState {
   public static final StateSaverConfig Companion = new StateSaverConfig(10, 0);
   public static final StateSaver Saver = SnapshotStates.listSaver(ProviderStateSaver.INSTANCE, ProviderStateRestorer.INSTANCE);
   public final s0_2 itemCountState;

   public ProviderLazyState(int index, float offset, Action itemCountProvider) {
      super(index, offset);
      this.itemCountState = SnapshotStates.mutableStateOf(itemCountProvider, s1_2.a);
   }

   @Override
   public final int getItemCount() {
      // Throws ClassCastException if the Action returns something other than a Number.
      return ((Number)((Action)this.itemCountState.getValue()).invoke()).intValue();
   }
}
