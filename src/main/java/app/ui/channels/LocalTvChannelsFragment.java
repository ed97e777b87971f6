/*
 * Fragment that shows the local TV channels screen as Compose content and supplies its title for
 * navigation. Two view-model holders are set up in the constructor from lambdas bound to this
 * fragment. onCreateView builds a ComposeView in code and sets LocalTvChannelsContent as its
 * content.
 */
package app.ui.channels;

import D0.K0_2;

import G6.d_2;

import Ig.ProviderLambda;

import W9.e_2;
import W9.f_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import app.R;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import tf.NavigableFragment;
import tf.TitleProvider;
import tf.TitleText;

public final class LocalTvChannelsFragment extends Fragment implements NavigableFragment {
    public static final int LOCAL_TV_ID = 0;

    public final e_2 detailViewModel;

    public final e_2 viewModel;

    public LocalTvChannelsFragment() {
        ProviderLambda providerLambda = new ProviderLambda(this, 10);
        f_2 lazyThreadSafetyMode = f_2.SYNCHRONIZED;
        // viewModel is given SYNCHRONIZED mode, while detailViewModel below is given NONE.
        this.viewModel = d_2.t0(lazyThreadSafetyMode, providerLambda);
        ViewModelProviderLambda viewModelProviderLambda = new ViewModelProviderLambda(this, 9);
        this.detailViewModel = d_2.t0(f_2.NONE, new ViewModelFactoryLambda(this, viewModelProviderLambda, null, 9));
    }

    @Override
    public final TitleProvider getTitle() {
        // getString needs the fragment to be attached to a context, so getTitle works only while
        // it is attached.
        String string = getString(R.string.LOCAL_TV_CHANNELS);
        return new TitleText(string);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is detached; the inflater
        // and container go unused because the view is built directly.
        Context contextRequireContext = requireContext();
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        composeView.setViewCompositionStrategy(K0_2.e);
        LocalTvChannelsContent content = new LocalTvChannelsContent(this, 1);
        Object marker = a0.d_2.a;
        composeView.setContent(new a0.c_2(-1686270377, content, true));
        return composeView;
    }
}
