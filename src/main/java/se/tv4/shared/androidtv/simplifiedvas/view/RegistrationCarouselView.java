package se.tv4.shared.androidtv.simplifiedvas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import se.fennerel.teliaplay.mobile.R;
import android.widget.Button;

/**
 * The registration carousel: a pager of pages, tab dots under it, and the back and next buttons
 * (RegistrationFragment sets their labels and actions for each page).
 */
public final class RegistrationCarouselView extends FrameLayout {
    private final Binding binding;

    public RegistrationCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_registration_carousel, this, true);
        this.binding = new Binding(findViewById(R.id.pager), findViewById(R.id.tabLayout),
                findViewById(R.id.nextButton), findViewById(R.id.backButton));
    }

    public final Binding getBinding() {
        return this.binding;
    }

    /** The carousel's child views. */
    public static final class Binding {
        public final ViewPager pager;
        public final TabLayout tabLayout;
        public final Button nextButton;
        public final Button backButton;

        public Binding(ViewPager pager, TabLayout tabLayout, Button nextButton, Button backButton) {
            this.pager = pager;
            this.tabLayout = tabLayout;
            this.nextButton = nextButton;
            this.backButton = backButton;
        }
    }
}
