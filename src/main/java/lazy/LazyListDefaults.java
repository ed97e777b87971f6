/*
 * Shared defaults for the lazy list, built once in the static initializer: an item size of 56, an
 * empty horizontal LazyListMeasureResult with all sizes and offsets zero, and a UnitDensity.
 * calculateMaxScrollOffset derives the furthest scroll distance from a measure result and an item
 * count.
 */
package lazy;

import gestures.Orientation;
import snapping.DefaultPlacementAnimator;
import layouts.FixedMeasureResult;
import support.Dispatch;
import coroutines.EmptyContext;
import ranges.MathHelpers;

public abstract class LazyListDefaults {
   public static final float ItemSize;
   public static final LazyListMeasureResult defaultMeasureResult;
   public static final UnitDensity unitDensity;

   static {
      ItemSize = 56;
      Orientation orientation = Orientation.Horizontal;
      DefaultPlacementAnimator placementAnimator = DefaultPlacementAnimator.INSTANCE;
      FixedMeasureResult measureResult = new FixedMeasureResult(2);
      Dispatch.createScope(EmptyContext.INSTANCE);
      defaultMeasureResult = new LazyListMeasureResult(0, 0, 0, orientation, 0, 0, 0, placementAnimator, measureResult);
      unitDensity = new UnitDensity();
   }

   public static final long calculateMaxScrollOffset(LazyLayoutInfo layoutInfo, int itemCount) {
      LazyListMeasureResult measureResult = (LazyListMeasureResult)layoutInfo;
      // Casting itemCount to long first keeps the product from overflowing int. For example, 10
      // items of size 100 with spacing 10, start offset 0 and end padding 20 give 10*110 + 20 =
      // 1120; the main-axis layout size term is then taken off that.
      long maxScroll = (long)itemCount * (measureResult.itemSpacing + measureResult.itemSize) + -measureResult.viewportStartOffset + measureResult.afterContentPadding;
      Orientation horizontal = Orientation.Horizontal;
      Orientation orientation = measureResult.orientation;
      long measuredSize = measureResult.getMeasuredSize();
      // The measured size packs the width in the upper and the height in the lower 32 bits.
      int layoutSize = (int)(orientation == horizontal ? measuredSize >> 32 : measuredSize & 0xffffffffL);
      return MathHelpers.coerceAtLeastZero(maxScroll - (layoutSize - MathHelpers.coerceIntIn(0, 0, layoutSize)));
   }
}
