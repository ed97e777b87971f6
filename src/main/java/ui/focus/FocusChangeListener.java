/*
 * Forwards window-wide focus changes to one of two targets, picked by kind. For the program guide
 * grid it updates focus unless the new view is the one flagged to be ignored, clears that flag
 * after each change, and clears the pending focus view once focus lands inside the grid. Any kind
 * other than 0 hands the old and new views to the message bar fragment.
 */
package ui.focus;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import app.util.AppUtils;

import se.tv4.shared.androidtv.timeline.epg.tv.ProgramGuideGridView;
import se.tv4.shared.androidtv.timeline.epg.tv.item.ProgramGuideItemView;
import se.tv4.shared.messagebar.ui.MessageBarFragment;

/** Global focus listener for the program guide grid (kind 0) or the message bar. */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

  public final int kind;
  public final Object target;

  public FocusChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    switch (kind) {
      case 0:
        final ProgramGuideGridView gridView = (ProgramGuideGridView) target;
        final String tag = ProgramGuideGridView.TAG;
        AppUtils.checkParameterNotNull(gridView, "this$0");
        // The ignore flag covers exactly one focus change, because it is reset just below
        // whichever view gains focus.
        if (newFocus != gridView.ignoredFocusView) {
          gridView.updateFocus(newFocus);
        }
        gridView.ignoredFocusView = null;
        if (newFocus != null) {
          ViewParent parent = newFocus.getParent();
          // Walks up the ancestors; pendingFocusView is cleared only when the new focus sits
          // inside the grid, and kept when focus lands elsewhere or is null.
          while (parent != null) {
            if (parent == gridView) {
              if (newFocus instanceof ProgramGuideItemView) {
                final View item = gridView.pendingFocusView;
                if (item != null) {
                  AppUtils.objectsEqual(item, newFocus);
                }
              }
              gridView.pendingFocusView = null;
              return;
            }
            parent = parent.getParent();
          }
        }
        return;
      default:
        MessageBarFragment.handleGlobalFocusChange((MessageBarFragment) target, oldFocus, newFocus);
        return;
    }
  }
}
