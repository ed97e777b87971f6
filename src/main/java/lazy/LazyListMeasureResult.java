/*
 * Result of measuring a lazy list: item size and spacing, padding, orientation, viewport offsets,
 * visible and extra items, and a wrapped MeasureResult. Size, alignment lines, rulers and
 * placeChildren all delegate to the wrapped result, so they reflect it rather than a copy. The
 * short constructor makes an empty result, with no visible items, zero offset and index, all flags
 * false and the shared empty list for all three lists; LazyListDefaults uses it for its default.
 * Only firstVisibleItemScrollOffset, index and canScrollForward can change after construction.
 */
package lazy;

import gestures.Orientation;
import snapping.PlacementAnimator;
import measure.MeasureResult;
import units.Dimens;
import functions.Action1;

import java.util.List;
import java.util.Map;

public final class LazyListMeasureResult implements LazyLayoutInfo, MeasureResult {
   public final List items;
   public final int itemSize;
   public final int itemSpacing;
   public final int afterContentPadding;
   public final Orientation orientation;
   public final int viewportStartOffset;
   public final int viewportEndOffset;
   public final boolean reverseLayout;
   public final int beyondBoundsItemCount;
   public final LazyMeasuredItem firstVisibleItem;
   public final LazyMeasuredItem lastVisibleItem;
   public float firstVisibleItemScrollOffset;
   public int index;
   public boolean canScrollForward;
   public final PlacementAnimator placementAnimator;
   public final boolean remeasureNeeded;
   public final List extraItemsBefore;
   public final List extraItemsAfter;
   public final MeasureResult measureResult;

   public LazyListMeasureResult(int itemSize, int itemSpacing, int afterContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int beyondBoundsItemCount, PlacementAnimator placementAnimator, MeasureResult measureResult) {
      this(EmptyListHolder.EMPTY, itemSize, itemSpacing, afterContentPadding, orientation, viewportStartOffset, viewportEndOffset, false, beyondBoundsItemCount, null, null, 0.0F, 0, false, placementAnimator, measureResult, false, EmptyListHolder.EMPTY, EmptyListHolder.EMPTY);
   }

   /**
    * calculateMaxScrollOffset reads the upper 32 bits of this value as width and the lower as
    * height, so Dimens.IntSize must pack them that way.
    */
   public final long getMeasuredSize() {
      MeasureResult measureResult = this.measureResult;
      return Dimens.IntSize(measureResult.getWidth(), measureResult.getHeight());
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }

   @Override
   public final Map getAlignmentLines() {
      return this.measureResult.getAlignmentLines();
   }

   @Override
   public final void placeChildren() {
      this.measureResult.placeChildren();
   }

   @Override
   public final Action1 getRulers() {
      return this.measureResult.getRulers();
   }

   /**
    * Parameter order differs from field order: measureResult comes before remeasureNeeded, and the
    * two extra lists come last. Positional callers such as the short constructor must follow it
    * exactly.
    */
   public LazyListMeasureResult(List items, int itemSize, int itemSpacing, int afterContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, boolean reverseLayout, int beyondBoundsItemCount, LazyMeasuredItem firstVisibleItem, LazyMeasuredItem lastVisibleItem, float firstVisibleItemScrollOffset, int index,
         boolean canScrollForward, PlacementAnimator placementAnimator, MeasureResult measureResult, boolean remeasureNeeded, List extraItemsBefore, List extraItemsAfter) {
      this.items = items;
      this.itemSize = itemSize;
      this.itemSpacing = itemSpacing;
      this.afterContentPadding = afterContentPadding;
      this.orientation = orientation;
      this.viewportStartOffset = viewportStartOffset;
      this.viewportEndOffset = viewportEndOffset;
      this.reverseLayout = reverseLayout;
      this.beyondBoundsItemCount = beyondBoundsItemCount;
      this.firstVisibleItem = firstVisibleItem;
      this.lastVisibleItem = lastVisibleItem;
      this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
      this.index = index;
      this.canScrollForward = canScrollForward;
      this.placementAnimator = placementAnimator;
      this.remeasureNeeded = remeasureNeeded;
      this.extraItemsBefore = extraItemsBefore;
      this.extraItemsAfter = extraItemsAfter;
      this.measureResult = measureResult;
   }

   // Holds the shared empty list so it can be passed to this(...) above.
   private static final class EmptyListHolder {
      static final List EMPTY = app.ui.dispatch.EmptyList.INSTANCE;
   }
}
