package app.streamlimit;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o0_2;

import app.util.AppUtils;

import fragments.BaseFragment;

import kotlin.jvm.functions.Function3;

public abstract class ReattachingFragment extends BaseFragment {

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // The parameter is checked under the name "newConfig".
        AppUtils.checkParameterNotNull(configuration, "newConfig");
        super.onConfigurationChanged(configuration);

        // Detach and re-attach this fragment so its view is rebuilt for the new configuration
        FragmentManager manager = requireFragmentManager();
        androidx.fragment.app.a_2 transaction1 = new androidx.fragment.app.a_2(manager);

        transaction1.g(this);
        transaction1.f();

        manager = requireFragmentManager();
        androidx.fragment.app.a_2 transaction2 = new androidx.fragment.app.a_2(manager);

        // The second transaction carries the listener built from this fragment.
        o0_2 listener = new o0_2(this, 7);
        transaction2.b(listener);

        transaction2.f();
    }

    /**
     * bindingInflater is handed straight to BaseFragment.
     */
    public ReattachingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }
}
