/*
 * Holds the root ConstraintLayout and three child views for one of two layouts, picked by which
 * constructor runs. The DigitInputView constructor sets flags to 1 and stores TextViews as
 * titleView and contentView. The RecyclerView constructor sets flags to 0, with the list in
 * contentView and an AppCompatTextView in view. Check flags before casting contentView or view to
 * a concrete type.
 */
package digitinput;

import androidx.viewbinding.ViewBinding;
import se.tv4.shared.core.view.DigitInputView;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DigitInputBinding implements ViewBinding {
   // Tells which of the two layouts this binding was created for.
   public final int flags;
   public final ConstraintLayout root;
   public final TextView titleView;
   public final View contentView;
   public final View view;

   public DigitInputBinding(ConstraintLayout root, TextView titleView, TextView contentView, DigitInputView view) {
      this.flags = 1;
      this.root = root;
      this.titleView = titleView;
      this.contentView = contentView;
      this.view = view;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public DigitInputBinding(ConstraintLayout root, RecyclerView contentView, TextView titleView, AppCompatTextView view) {
      this.flags = 0;
      this.root = root;
      this.contentView = contentView;
      this.titleView = titleView;
      this.view = view;
   }
}
