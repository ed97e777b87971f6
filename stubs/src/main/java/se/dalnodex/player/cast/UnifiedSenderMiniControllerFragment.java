// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.cast;

import androidx.fragment.app.Fragment;

/**
 * The cast "unified sender" mini controller, the fragment a host shows while a cast session plays; back goes to it
 * first. With no cast session on this machine it shows nothing and never consumes back.
 */
public class UnifiedSenderMiniControllerFragment extends Fragment {
    /** True when the controller consumed back (it collapses its expanded form): never, with no cast session. */
    public boolean handleOnBackPressed() {
        return false;
    }
}
