/*
 * Item provider for a lazy layout, backed by a key-index map, a content factory and the LazyState.
 * getKey uses the map's key for an index and falls back to contentFactory.o(index) when the map
 * returns null. getIndex asks only the map, and getItemCount only the content factory. Item
 * composes one entry and skips the work when the change flags allow it. Equality and hashing
 * depend only on contentFactory, so state and keyIndexMap are ignored.
 */
package lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.foundation.lazy.layout.r_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui2.ComposableLambda;
import composables.ComposableSingletons;
import layouts.ScreenContentLambda;
import app.util.AppUtils;

public final class LazyItemProvider implements LazyLayoutItemProvider {
   public final LazyState state;
   public final r_2 contentFactory;
   public final LazyLayoutKeyIndexMap keyIndexMap;

   public LazyItemProvider(LazyState state, LazyIntervalContent contentFactory, m0_2 keyIndexMap) {
      this.state = state;
      this.contentFactory = contentFactory;
      this.keyIndexMap = keyIndexMap;
   }

   @Override
   public final Object getKey(int index) {
      Object key = this.keyIndexMap.getKey(index);
      return key == null ? this.contentFactory.o(index) : key;
   }

   @Override
   public final int getIndex(Object key) {
      return this.keyIndexMap.getIndex(key);
   }

   @Override
   public final int getItemCount() {
      return this.contentFactory.n();
   }

   @Override
   public final void Item(int index, Object key, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1201380429);
      int dirty;
      // This is the usual Compose change mask, with three bits per parameter. When the caller left
      // a parameter's bits unset, the outcome of checking it is folded in; for index that is 4 if
      // changed, else 2.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(index) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.i(key) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.g(this) ? 256 : 128;
      }

      // 147 covers the lowest bit and the "same" bit of each parameter. The mask equals 146
      // (2+16+128) only when index, key and this are all marked unchanged and the lowest bit is
      // clear.
      if ((dirty & 147) == 146 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // dirty >> 3 & 14 moves key's bits into the first argument's slot, and dirty << 3 & 112
         // moves index's bits into the second, matching the key, index order of this call.
         r_2.e(key, index, this.state.saveableStateHolder, ComposableSingletons.composableLambda(1142237095, new ComposableLambda(this, index, 3), composerImpl),
               composerImpl, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      }

      C0_2 scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.d = new ScreenContentLambda(this, index, key, changed, 2);
      }

   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LazyItemProvider)) {
         return false;
      } else {
         return AppUtils.objectsEqual(this.contentFactory, ((LazyItemProvider)o).contentFactory);
      }
   }

   @Override
   public int hashCode() {
      return this.contentFactory.hashCode();
   }
}
