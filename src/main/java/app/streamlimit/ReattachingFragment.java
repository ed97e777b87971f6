/*
 * Abstract base fragment that rebuilds its view on every configuration change by detaching and
 * re-attaching itself, instead of letting subclasses handle the change in place.
 */
package app.streamlimit;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;

import base.BaseFragment;

import kotlin.jvm.functions.Function3;

public abstract class ReattachingFragment extends BaseFragment {

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AppUtils.checkParameterNotNull(configuration, "newConfig");
        super.onConfigurationChanged(configuration);

        // Detach and re-attach this fragment so its view is rebuilt for the new configuration
        FragmentManager manager = requireFragmentManager();
        FragmentTransaction transaction1 = manager.beginTransaction();

        transaction1.detach(this);
        // The detach is committed as its own transaction before the attach is begun, so the two
        // steps are queued as separate commits in this order.
        transaction1.commit();

        manager = requireFragmentManager();
        FragmentTransaction transaction2 = manager.beginTransaction();

        // The second transaction re-attaches this fragment.
        transaction2.attach(this);

        transaction2.commit();
    }

    public ReattachingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }
}
