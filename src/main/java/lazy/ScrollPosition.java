/*
 * Scroll position of a LazyState: an index kept in an int state, a float offset, and an item cache
 * seeded from the same starting index. It also holds a pending scroll target and a remeasure flag,
 * which start unset.
 */
package lazy;

import androidx.compose.foundation.lazy.layout.V_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.q0_2;
import snapshot.SnapshotHelpers;

public final class ScrollPosition {
   public boolean needsRemeasure;
   public Object pendingScrollTarget;
   public final LazyState state;
   public final q0_2 indexState;
   public final p0_2 scrollOffsetState;
   public final V_2 itemCache;

   public ScrollPosition(int index, float offset, LazyState state) {
      this.state = state;
      this.indexState = SnapshotHelpers.mutableIntStateOf(index);
      this.scrollOffsetState = com.bumptech.glide.d_2.M(offset);
      this.itemCache = new V_2(index, 30, 100);
   }

   /**
    * FlingNestedScrollConnection multiplies this offset by the viewport size to place its scroll
    * window.
    */
   public final float getCurrentOffset() {
      return this.scrollOffsetState.f();
   }
}
