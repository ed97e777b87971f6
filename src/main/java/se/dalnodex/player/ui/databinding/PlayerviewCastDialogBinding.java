/*
 * Binds the small playerview_cast_dialog layout, whose FrameLayout root holds one required child,
 * a CastMiniControllerForDialog found by id. inflate creates the tree, optionally adds it to a
 * parent, then calls bind, which either returns a binding with both views set or throws naming the
 * missing id.
 */
package se.dalnodex.player.ui.databinding;

import I2.a_2;

import android.view.View;

import com.bumptech.glide.e_2;

public final class PlayerviewCastDialogBinding implements a_2 {
  private final android.widget.FrameLayout rootView;

  public final se.dalnodex.player.cast.CastMiniControllerForDialog nCastminicontroller;

  /**
   * The root itself, taken by a cast in bind rather than by a lookup, so it is the same object as
   * getRoot().
   */
  public final android.widget.FrameLayout playerCastdialogLayout;

  private PlayerviewCastDialogBinding(
      android.widget.FrameLayout rootView,
      se.dalnodex.player.cast.CastMiniControllerForDialog nCastminicontroller,
      android.widget.FrameLayout playerCastdialogLayout) {
    this.rootView = rootView;
    this.nCastminicontroller = nCastminicontroller;
    this.playerCastdialogLayout = playerCastdialogLayout;
  }

  @Override
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  public static PlayerviewCastDialogBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PlayerviewCastDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters while the root, not
    // the parent, is bound; attachToParent true needs a non-null parent.
    View root = inflater.inflate(se.dalnodex.player.ui.AppResources.layout.playerview_cast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlayerviewCastDialogBinding bind(View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = se.dalnodex.player.ui.AppResources.ViewIds.n_castminicontroller;
      se.dalnodex.player.cast.CastMiniControllerForDialog nCastminicontroller = (se.dalnodex.player.cast.CastMiniControllerForDialog) e_2.N(rootView, id);
      if (nCastminicontroller == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after the
      // child lookup has passed.
      android.widget.FrameLayout playerCastdialogLayout = (android.widget.FrameLayout) rootView;

      return new PlayerviewCastDialogBinding((android.widget.FrameLayout) rootView,
          nCastminicontroller, playerCastdialogLayout);
    }
    // With a single lookup, id on this path is always n_castminicontroller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
