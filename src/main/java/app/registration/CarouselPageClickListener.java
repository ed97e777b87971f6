/*
 * Click handler for the registration carousel's navigation buttons that moves the pager one page
 * away from the page it was created for. Variant 0 advances to position + 1, and any other variant
 * goes back to position − 1. Both read the pager through the fragment's binding, which
 * onCreateView must already have set.
 */
package app.registration;

import android.view.View;

import carouselbinding.AudioLanguageItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

import se.tv4.shared.androidtv.simplifiedvas.view.RegistrationCarouselView;

public final class CarouselPageClickListener
implements View.OnClickListener {
    /**
     * RegistrationFragment passes 0 for the next button and 1 for the back button.
     */
    public final int variant;
    public final RegistrationFragment fragment;
    /**
     * Captured at construction, so each listener is tied to one page; updateNavigationButtons
     * installs a new one on every page selection.
     */
    public final int position;

    public CarouselPageClickListener(RegistrationFragment registrationFragment, int position, int variant) {
        this.variant = variant;
        this.fragment = registrationFragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        int position = this.position;
        RegistrationFragment registrationFragment = this.fragment;
        switch (variant) {
            case 0: {
                int defaultIndex = RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                AudioLanguageItemBinding binding = registrationFragment.binding;
                // A null binding means the view was never created, and this throws instead of
                // returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager pager = ((RegistrationCarouselView) binding.registrationCarousel).getBinding().pager;
                // Example: built on page 2, next selects page 3. The fragment attaches this
                // variant only when the page is not the last.
                position++;
                pager.setCurrentItem(position);
                return;
            }
            default: {
                int defaultIndex = RegistrationFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                AudioLanguageItemBinding binding = registrationFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager pager = ((RegistrationCarouselView) binding.registrationCarousel).getBinding().pager;
                // Back uses this variant only when position > 0, so the target stays at or above
                // 0.
                position--;
                pager.setCurrentItem(position);
                return;
            }
        }
    }
}
