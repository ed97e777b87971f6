/*
 * Shows a paged registration carousel built from a parcelable item list passed in the fragment
 * arguments. onCreateView inflates the layout and sets binding. onViewCreated attaches the pager
 * adapter, the tab strip and the page listener, then labels the buttons for page 0, and
 * onDestroyView detaches the listener. On every page selection, updateNavigationButtons relabels
 * the next and back buttons and swaps their click listeners between moving pages and closing the
 * activity. Any access to binding before onCreateView throws.
 */
package app.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import carouselbinding.AudioLanguageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import common.ViewUtils;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;


import kotlin.Lazy;

import android.widget.Button;
import se.tv4.shared.androidtv.simplifiedvas.view.RegistrationCarouselView;

public final class RegistrationFragment
extends Fragment {
    public static final int DEFAULT_INDEX;
    public AudioLanguageItemBinding binding;
    public final Lazy viewModelDelegate;
    /**
     * A single instance lives for the fragment's lifetime, so onDestroyView removes the same
     * object that onViewCreated added.
     */
    public final PageChangeListener pageChangeListener;

    static {
        DEFAULT_INDEX = 0;
    }

    public RegistrationFragment() {
        this.viewModelDelegate = ViewUtils.lazyViewModel(this);
        this.pageChangeListener = new PageChangeListener(this);
    }

    /** The view model's delegate, as QrCodeLoader reads it. */
    @SuppressWarnings("unchecked")
    public final Lazy<RegistrationViewModel> getViewModel() {
        return (Lazy<RegistrationViewModel>) this.viewModelDelegate;
    }

    public final void updateNavigationButtons(int position) {
        AudioLanguageItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PagerAdapter adapter = ((RegistrationCarouselView) binding.registrationCarousel).getBinding().pager.getAdapter();
        // A missing adapter gives count 0 and lastIndex −1, so no position counts as last and the
        // next button keeps moving pages.
        int count = adapter != null ? ((RegistrationPagerAdapter) adapter).items.size() : 0;
        AudioLanguageItemBinding nextBinding = this.binding;
        if (nextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button nextButton = ((RegistrationCarouselView) nextBinding.registrationCarousel).getBinding().nextButton;
        int lastIndex = count - 1;
        // Example: with 3 items lastIndex is 2. On page 2 the next button closes the activity; on
        // pages 0 and 1 it advances.
        if (position == lastIndex) {
            nextButton.setText(this.requireContext().getString(2132082718));
            nextButton.setOnClickListener(new CloseClickListener(this, 0));
        } else {
            nextButton.setText(this.requireContext().getString(2132083024));
            nextButton.setOnClickListener(new CarouselPageClickListener(this, position, 0));
        }
        AudioLanguageItemBinding backBinding = this.binding;
        if (backBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button backButton = ((RegistrationCarouselView) backBinding.registrationCarousel).getBinding().backButton;
        // On the first page, back closes the activity. Elsewhere it goes back one page, with a
        // different label on the last page than on middle pages.
        if (position > 0) {
            int textId = position == lastIndex ? 2132083025 : 2132083329;
            backButton.setText(this.requireContext().getString(textId));
            backButton.setOnClickListener(new CarouselPageClickListener(this, position, 1));
        } else {
            backButton.setText(this.requireContext().getString(2132082779));
            backButton.setOnClickListener(new CloseClickListener(this, 1));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is not attached here; the fragment manager
        // attaches the returned view.
        View view = inflater.inflate(2131624360, null, false);
        RegistrationCarouselView registrationCarouselView = (RegistrationCarouselView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131428667);
        // Fails fast, naming the resource, when the layout lacks the carousel view.
        if (registrationCarouselView == null) {
            String resourceName = view.getResources().getResourceName(2131428667);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout layout = (ConstraintLayout) view;
        this.binding = new AudioLanguageItemBinding(layout, registrationCarouselView, 3);
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }

    @Override
    public void onDestroyView() {
        AudioLanguageItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager listeners = ((RegistrationCarouselView) binding.registrationCarousel).getBinding().pager;
        // Pairs with addOnPageChangeListener in onViewCreated, so the old pager stops calling into
        // the fragment once its view is gone.
        if (listeners != null) {
            listeners.removeOnPageChangeListener(this.pageChangeListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AudioLanguageItemBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager pager = ((RegistrationCarouselView) binding.registrationCarousel).getBinding().pager;
        // The arguments must hold this key. requireArguments throws when there are no arguments,
        // and checkNotNull throws when the list is missing.
        ArrayList items = this.requireArguments().getParcelableArrayList("registration_item_list");
        Intrinsics.checkNotNull(items);
        pager.setAdapter(new RegistrationPagerAdapter(this, items));
        AudioLanguageItemBinding tabBinding = this.binding;
        if (tabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout tabLayout = ((RegistrationCarouselView) tabBinding.registrationCarousel).getBinding().tabLayout;
        AudioLanguageItemBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Binds the tab strip after the adapter is set, so the tabs are built from the adapter's
        // pages.
        tabLayout.setupWithViewPager(((RegistrationCarouselView) pagerBinding.registrationCarousel).getBinding().pager);
        AudioLanguageItemBinding listenerBinding = this.binding;
        if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager listenerPager = ((RegistrationCarouselView) listenerBinding.registrationCarousel).getBinding().pager;
        listenerPager.addOnPageChangeListener(this.pageChangeListener);
        // Sets up the buttons for the first page directly, without waiting for a page-selection
        // callback.
        this.updateNavigationButtons(0);
    }
}
