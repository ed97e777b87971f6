/*
 * Nested-scroll connection that ties a LazyState to one scroll axis, which the constructor always
 * sets to horizontal. Before a scroll whose source equals 1, and only while the state's scroll
 * offset is away from zero, it clamps the offered delta to a window one item plus spacing wide,
 * starting at the current offset times the viewport size. It then passes the clamped delta through
 * the state's flingDecay and reports the outcome as consumed on that axis. After a scroll from
 * source 2 with leftover delta on the axis it throws CancellationException. After a fling it
 * returns a Velocity built from the available velocity.
 */
package lazy;

import gestures.Orientation;
import metrics.Velocity;
import snapshot.SnapshotHelpers;
import geometry.VelocityUtils;
import nestedscroll.NestedScrollConnection;
import ranges.MathHelpers;
import coroutines.Continuation;

import java.util.concurrent.CancellationException;

public final class FlingNestedScrollConnection implements NestedScrollConnection {
   public final LazyState state;
   public final Orientation orientation;

   public FlingNestedScrollConnection(LazyState state) {
      Orientation horizontal = Orientation.Horizontal;
      this.state = state;
      this.orientation = horizontal;
   }

   @Override
   public final long onPreScroll(int source, long available) {
      if (SnapshotHelpers.sourceEquals(source, 1)) {
         LazyState state = this.state;
         // Offsets within 1e-06 of zero count as zero; then nothing is consumed and 0L is
         // returned.
         if (Math.abs(state.scrollPosition.scrollOffsetState.f()) > 1e-06) {
            ScrollPosition position = state.scrollPosition;
            float lowerBound = position.scrollOffsetState.f() * state.getViewportSize();
            float upperBound = (((LazyListMeasureResult)state.getLayoutInfo()).itemSize + ((LazyListMeasureResult)state.getLayoutInfo()).itemSpacing) * -Math.signum(position.scrollOffsetState.f()) + lowerBound;
            // coerceIn needs the lower bound first, and for a positive offset the bounds come out
            // reversed. For example, offset 0.5, viewport 1000, item 200 and spacing 20 give 500
            // and 280, which are swapped to 280..500. Offset -0.25 gives -250..-30, left
            // unswapped.
            if (position.scrollOffsetState.f() > 0.0F) {
               float swap = upperBound;
               upperBound = lowerBound;
               lowerBound = swap;
            }

            Orientation horizontal = Orientation.Horizontal;
            Orientation orientation = this.orientation;
            float delta = -MathHelpers.coerceIn(orientation == horizontal ? VelocityUtils.getX(available) : VelocityUtils.getY(available), lowerBound, upperBound);
            // The value is negated twice: the clamped amount is negated before decelerate, and its
            // result is negated again before being reported as consumed.
            float consumed = -state.flingDecay.decelerate(delta);
            float x = orientation == horizontal ? consumed : VelocityUtils.getX(available);
            float y = orientation != Orientation.Vertical ? VelocityUtils.getY(available) : consumed;
            // Packs both axes into one long: x in the upper, y in the lower 32 bits.
            return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
         }
      }

      return 0L;
   }

   @Override
   public final Object onPostFling(long consumed, long available, Continuation continuation) {
      Orientation vertical = Orientation.Vertical;
      long velocity = this.orientation == vertical ? Velocity.copyDefault(available, 0.0F, 0.0F, 2) : Velocity.copyDefault(available, 0.0F, 0.0F, 1);
      return new Velocity(velocity);
   }

   @Override
   public final long onPostScroll(long consumed, long available, int source) {
      if (SnapshotHelpers.sourceEquals(source, 2)) {
         Orientation horizontal = Orientation.Horizontal;
         if ((this.orientation == horizontal ? VelocityUtils.getX(available) : VelocityUtils.getY(available)) != 0.0F) {
            // Leftover delta on the axis aborts by throwing rather than returning. A zero
            // remainder falls through to 0L, which is zero consumed on both axes.
            throw new CancellationException("Scroll cancelled");
         }
      }

      return 0L;
   }
}
