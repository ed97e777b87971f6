/*
 * Builds a PanelPickerFragment for a panel destination, storing its id and title in the argument
 * bundle that the fragment later reads in getPanel and onResume.
 */
package app.downloads.ui;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import se.tv4.shared.mobile.constant.NavigationDestination;

public abstract class PanelFragmentFactory {
  @NotNull
  public static PanelPickerFragment newInstance(@NotNull NavigationDestination.Panel navigationDestination) {
    PanelPickerFragment fragment = new PanelPickerFragment();
    Bundle args = new Bundle();
    args.putString("key_panel_id", navigationDestination.getPanelId());
    args.putString("key_panel_string", navigationDestination.getPanelTitle());
    fragment.setArguments(args);
    return fragment;
  }
}
