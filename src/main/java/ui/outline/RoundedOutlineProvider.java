/*
 * ViewOutlineProvider that gives a view a rounded-rectangle outline with a fixed corner radius,
 * computed from the view's current size on each getOutline call.
 */
package ui.outline;

import app.util.AppUtils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.jetbrains.annotations.NotNull;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
   public final float cornerRadius;

   /**
    * The radius is in pixels. For example, radius 16 on a 200x100 view gives the rectangle 0,0 to
    * 200,116.
    */
   public RoundedOutlineProvider(float cornerRadius) {
      this.cornerRadius = cornerRadius;
   }

   @Override
   public void getOutline(@NotNull View view, @NotNull Outline outline) {
      AppUtils.checkParameterNotNull(view, "view");
      AppUtils.checkParameterNotNull(outline, "outline");
      // The height is extended by the radius so only the top corners are rounded.
      outline.setRoundRect(0, 0, view.getWidth(), (int)((float)view.getHeight() + this.cornerRadius), this.cornerRadius);
   }
}
