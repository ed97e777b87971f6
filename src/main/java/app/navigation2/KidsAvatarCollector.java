/*
 * Collects flow values for a KidsNavigationActivity in one of two modes. Mode 0 takes a list of
 * ProfileData and finds the first selected profile. It loads that profile's avatar URL into the
 * toolbar avatar button, using the image loader held in rootLazy, and sets the button's
 * accessibility description. Any other mode passes the value to the activity's navigate. emit
 * never suspends and always returns Unit.
 */
package app.navigation2;

import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import app.binding.item.ItemSportFilterBinding;
import ui.binding.TopBarBinding;
import app.core.Unit;
import app.coroutines.Continuation;
import app.flow.FlowCollector;
import app.image.ImageLoader2;
import app.image.KoinComponent;
import app.image.option.ImageOption;
import app.image.request.ImageRequestOptions;
import app.profiles.ProfileData;
import app.text.Strings;
import app.navigation.content.UiWithFlag;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

import se.fennerel.teliaplay.mobile.KidsNavigationActivity;
import se.fennerel.teliaplay.mobile.R;

public final class KidsAvatarCollector implements FlowCollector {
    /**
     * Fixed at construction; it decides whether emitted values are profile lists or navigation
     * values, and a value of the wrong type throws ClassCastException in emit.
     */
    public final int mode;
    public final KidsNavigationActivity activity;

    public KidsAvatarCollector(KidsNavigationActivity kidsNavigationActivity, int i) {
        this.mode = i;
        this.activity = kidsNavigationActivity;
    }

    @Override
    public final Object emit(Object list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        KidsNavigationActivity kidsNavigationActivity = this.activity;
        switch (i) {
            case 0: {
                // Find the first selected profile
                Iterator iterator = ((Iterable) (List) list).iterator();
                Object element;
                // Stops at the first profile whose selected is true; if there is none, element
                // ends as null. For profiles A (not selected), B and C (both selected) the result
                // is B.
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                } while (!((ProfileData) element).selected);
                ProfileData profileData = (ProfileData) element;
                // With no selected profile, an empty list or a null avatarUrl, neither the avatar
                // nor its description changes.
                if (profileData != null) {
                    String avatarImageUrl = profileData.avatarUrl;
                    if (avatarImageUrl != null) {
                        // The lazy value is cast to KoinComponent and then to ImageLoader2; any
                        // other object type throws ClassCastException.
                        KoinComponent koinComponent = (KoinComponent) kidsNavigationActivity.rootLazy.getValue();

                        ItemSportFilterBinding binding = kidsNavigationActivity.binding;
                        if (binding == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }

                        ImageButton toolbarAvatar = (ImageButton) ((TopBarBinding) binding.toolbar).toolbarAvatarImageButton;
                        AppUtils.requireNonNullConcat(toolbarAvatar, "binding.toolbar.toolbarAvatarImageButton");
                        ImageLoader2 imageLoader2 = (ImageLoader2) koinComponent;

                        // Proceed with loading the image
                        ImageRequestOptions requestBuilder = imageLoader2.requestManager
                                .c(Drawable.class)
                                .D(avatarImageUrl); // Pass avatarImageUrl to fetch the avatar image
                        // The request carries the loader's imageSize under ImageOption.IMAGE_SIZE
                        // before the transform and load below.
                        ImageRequestOptions sizedRequest = (com.bumptech.glide.l_2) requestBuilder.set(ImageOption.IMAGE_SIZE, imageLoader2.imageSize);
                        com.bumptech.glide.load.resource.bitmap.m_2 strategy = com.bumptech.glide.load.resource.bitmap.n_2.a;
                        // Load the avatar image into the toolbar
                        ((com.bumptech.glide.l_2) sizedRequest.transform(new com.bumptech.glide.load.resource.bitmap.j_2(0))).A(toolbarAvatar);
                        // binding is re-read and checked again before the description is set.
                        ItemSportFilterBinding binding2 = kidsNavigationActivity.binding;
                        if (binding2 == null) {
                            AppUtils.throwUninitialized("binding");
                            throw null;
                        }
                        ImageButton imageButton = (ImageButton) ((TopBarBinding) binding2.toolbar).toolbarAvatarImageButton;
                        // The description is the accessibility_switch_profile text with the
                        // profile's displayName appended.
                        StringBuilder stringBuilder = Strings.builderOf(kidsNavigationActivity.getResources().getString(R.string.accessibility_switch_profile), " ")
                                .append(profileData.displayName);
                        // Set the content description for the avatar button
                        imageButton.setContentDescription(stringBuilder.toString());
                    }
                }
                return unit;
            }
            default:
                // Any other mode expects a UiWithFlag and leaves routing to the activity.
                kidsNavigationActivity.navigate((UiWithFlag) list);
                return unit;
        }


    }
}
