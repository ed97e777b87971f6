/*
 * Forwards page selections from the carousel pager to the fragment, so the next and back buttons
 * match the new page; scroll callbacks are ignored.
 */
package app.registration;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener
implements ViewPager.OnPageChangeListener {
    public final RegistrationFragment fragment;

    public PageChangeListener(RegistrationFragment registrationFragment) {
        this.fragment = registrationFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        int defaultIndex = RegistrationFragment.DEFAULT_INDEX;
        this.fragment.updateNavigationButtons(position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }
}
