package carouselbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the registration screen (RegistrationFragment): a ConstraintLayout root holding
 * the registration carousel (id 2131428667). The int is the generated binding's shared-class index.
 */
public final class AudioLanguageItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View registrationCarousel;
    public final int kind;

    public AudioLanguageItemBinding(ConstraintLayout rootView, View registrationCarousel, int kind) {
        this.rootView = rootView;
        this.registrationCarousel = registrationCarousel;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
