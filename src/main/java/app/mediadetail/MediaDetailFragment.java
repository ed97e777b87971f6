/*
 * Shows a media detail screen whose body is a child PageFragment built from the media_id and
 * media_type arguments. onCreate resets the view model's events, reads both arguments and, when
 * the id is non-empty, prepares the child with an UpsellPageParcelable configuration.
 * onViewCreated then hides the regular containers, shows the purchase container, places the child
 * there and sets the top title. Both methods test the same non-empty mediaId, so the child exists
 * whenever onViewCreated needs it. With an empty id, no child is made and the inflated layout
 * stays untouched.
 */
package app.mediadetail;

import delegates.LazyDelegates;

import bundles.BundleBuilder;

import kotlinbase.Lazy;
import kotlinbase.LazyThreadSafetyMode;
import kotlinbase.LanguagePair;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import databinding.MediaDetailBinding;

import lifecycle.holder.EventViewModel;

import ui.page.PageFragment;

import page.upsell.UpsellPageParcelable;

import se.tv4.shared.androidtv.base.view.FadeEdgeLayout;

import viewmodels.ViewModelFactoryLambda;
import viewmodels.ViewModelOwnerLambda;

import fragments.BaseFragment;

import extensions.ViewUtils;

public final class MediaDetailFragment extends BaseFragment {
    public final Lazy viewModel;
    public PageFragment pageContentFragment;
    public String mediaId;
    public String mediaType;

    public MediaDetailFragment() {
        super(MediaDetailBindingInflater.INSTANCE);
        ViewModelOwnerLambda ownerProducer = new ViewModelOwnerLambda(this, 8);

        // LazyThreadSafetyMode.NONE builds the view model on the first getValue without any
        // locking, so it should only be read from one thread.
        Lazy lazy = LazyDelegates.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, ownerProducer, null, 8));
        this.viewModel = lazy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view model's events value to null each time the fragment is created, before the
        // arguments are read.
        EventViewModel eventViewModel = (EventViewModel) this.viewModel.getValue();
        eventViewModel.events.setValue(null);
        Bundle arguments = getArguments();
        String mediaIdParam = null;
        // A missing argument gives an empty mediaId, so the length check below skips the page.
        this.mediaId = arguments != null ? arguments.getString("media_id", "") : "";
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            mediaIdParam = arguments2.getString("media_type");
        }
        // String.valueOf turns a missing media_type into the text "null", so mediaType is never
        // null. For example, arguments holding only media_id "abc" give the page configuration
        // ("abc", "null").
        this.mediaType = String.valueOf(mediaIdParam);
        String mediaId = this.mediaId;
        // This check cannot fire, because mediaId is always assigned a string above.
        if (mediaId == null) {
            AppUtils.checkReturnedValueIsNotNull("mediaId");
            throw null;
        }
        // For media_id "" this block is skipped and pageContentFragment stays null. onViewCreated
        // applies the same length test, so it never reaches its pageContentFragment check in that
        // case.
        if (mediaId.length() > 0) {
            String str = PageFragment.TAG;
            String mediaId2 = this.mediaId;
            if (mediaId2 == null) {
                AppUtils.checkReturnedValueIsNotNull("mediaId");
                throw null;
            }
            String mediaIdType = this.mediaType;
            if (mediaIdType == null) {
                AppUtils.checkReturnedValueIsNotNull("mediaType");
                throw null;
            }
            // The configuration travels as the child's arguments bundle, under the key
            // KEY_PAGE_CONFIGURATION.
            PageFragment pageFragment = new PageFragment();
            LanguagePair[] pairs = new LanguagePair[1];
            UpsellPageParcelable pageConfiguration = new UpsellPageParcelable(mediaId2, mediaIdType);
            pairs[0] = new LanguagePair("KEY_PAGE_CONFIGURATION", pageConfiguration);
            pageFragment.setArguments(BundleBuilder.bundleOf(pairs));
            this.pageContentFragment = pageFragment;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String mediaId = this.mediaId;
        if (mediaId == null) {
            AppUtils.checkReturnedValueIsNotNull("mediaId");
            throw null;
        }
        // Hides the regular rows container and the fade-edge layout and shows the purchase
        // container, so only the child page area is visible.
        if (mediaId.length() > 0) {
            FrameLayout frameLayout = ((MediaDetailBinding) getBinding()).contentRowsContainer;
            AppUtils.checkExpressionValueIsNotNull(frameLayout, "binding.contentRowsContainer");
            ViewUtils.hide(frameLayout);
            FadeEdgeLayout fadeEdgeLayout = ((MediaDetailBinding) getBinding()).pageFadeEdgeLayout;
            AppUtils.checkExpressionValueIsNotNull(fadeEdgeLayout, "binding.pageFadeEdgeLayout");
            ViewUtils.hide(fadeEdgeLayout);
            FrameLayout frameLayout2 = ((MediaDetailBinding) getBinding()).contentRowsPurchaseContainer;
            AppUtils.checkExpressionValueIsNotNull(frameLayout2, "binding.contentRowsPurchaseContainer");
            ViewUtils.show(frameLayout2);
            FragmentManager childFragmentManager = getChildFragmentManager();
            childFragmentManager.getClass();
            // Builds a transaction on the child fragment manager. Its calls take the purchase
            // container's id, the page prepared in onCreate and PageFragment.TAG.
            BackStackRecord fragmentTransaction = new BackStackRecord(childFragmentManager);
            int id = ((MediaDetailBinding) getBinding()).contentRowsPurchaseContainer.getId();
            PageFragment pageFragment = this.pageContentFragment;
            // pageContentFragment is set only by onCreate's non-empty branch. Reaching this point
            // with it null throws.
            if (pageFragment == null) {
                AppUtils.checkReturnedValueIsNotNull("pageContentFragment");
                throw null;
            }
            String str = PageFragment.TAG;
            fragmentTransaction.l(id, pageFragment, str);
            fragmentTransaction.e(false);
            TextView textView = ((MediaDetailBinding) getBinding()).topPageTitle;
            AppUtils.checkExpressionValueIsNotNull(textView, "binding.topPageTitle");
            // The title comes from the available_since_from string resource, not from the media
            // data.
            ViewUtils.setText(textView, getString(R.string.available_since_from));
        }
    }
}
