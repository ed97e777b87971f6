/*
 * Routes an activity result to one of two host activities, chosen by mode. Mode 0 treats the host
 * as a KidsNavigationActivity and, on RESULT_OK (-1), hands the NavigationDestination from the
 * result intent to its main view model. Any other mode treats the host as a ProfileActivity and
 * reports success or cancellation to its ProfilesViewModel in a coroutine; on cancellation it also
 * shows an error toast and finishes. onActivityResult only casts the result and passes it to
 * handleResult.
 */
package app.navigation2;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import kotlinx.coroutines.BuildersKt;
import app.navigation3.NavigationState;
import app.ui.CapabilityComponentsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import profiles.ui.ProfileResultLambda;
import profiles.ui.ProfilesViewModel;

import se.fennerel.teliaplay.mobile.KidsNavigationActivity;
import se.fennerel.teliaplay.mobile.R;
import se.tv4.shared.mobile.constant.NavigationDestination;
import se.tv4.shared.profiles.mobile.selection.ProfileActivity;

/**
 * `ActivityResultHandler` is a callback handler used to process the results of an `ActivityResult`.
 *
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Selects both the branch and the activity cast, so the host passed in must match the mode or
     * handleResult throws ClassCastException when a result arrives.
     */
    public final int mode;
    public final AppCompatActivity obj;

    public ActivityResultHandler(AppCompatActivity obj, int i) {
        this.mode = i;
        this.obj = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0: {
                handleResult((ActivityResult) obj);
                break;
            }
            default: {
                handleResult((ActivityResult) obj);
                break;
            }
        }
    }

    public final void handleResult(ActivityResult activityResult) {
        ProfileActivity profileActivity;
        int i = mode;
        AppCompatActivity activity = this.obj;
        switch (i) {
            case 0: {
                // Only RESULT_OK navigates; a missing intent or a missing NAV_DESTINATION extra
                // ends handling with nothing changed.
                if (activityResult.getResultCode() != -1) break;
                Intent intent = activityResult.getData();
                if (intent == null) break;
                // The extra is cast directly, so a parcelable of another type stored under this
                // key throws ClassCastException.
                NavigationDestination parcelableExtra = (NavigationDestination) intent.getParcelableExtra("NAV_DESTINATION");
                if (parcelableExtra == null) break;

                KidsNavigationActivity kidsNavigationActivity = (KidsNavigationActivity) activity;
                int flags = KidsNavigationActivity.flags;
                NavigationState.navigate(kidsNavigationActivity.getMainViewModel(), parcelableExtra);
                break;
            }
            default: {
                if (activityResult.getResultCode() == -1) {
                    profileActivity = (ProfileActivity) activity;
                    int flags = ProfileActivity.flags;
                    ProfilesViewModel profilesViewModel = profileActivity.getViewModel();
                    // Launched in viewModelScope so the reporting coroutine is tied to the view
                    // model's lifetime, not to this callback.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(profilesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileResultLambda(profilesViewModel, true, null));
                    break;
                }
                // Cancellation (0) reports false first, then shows the toast, then finishes the
                // profile screen.
                if (activityResult.getResultCode() == 0) {
                    profileActivity = (ProfileActivity) activity;
                    int flags = ProfileActivity.flags;

                    ProfilesViewModel profilesViewModel = profileActivity.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(profilesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileResultLambda(profilesViewModel, false, null));

                    CapabilityComponentsKt.makeCustomToast(profileActivity, profileActivity.getString(R.string.intent_resolve_error), 1).show();
                    profileActivity.finish();
                    break;
                }
                // Any other result code, such as RESULT_FIRST_USER (1), is ignored.
                break;
            }
        }

    }
}
