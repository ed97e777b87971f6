/*
 * Fragment result listener for ContentDetailPageActivity whose branch is picked by the int given
 * at construction: 0 handles the capabilities request and any other value handles the rental
 * selection request. A key that does not match the chosen branch is ignored. A capability result
 * goes to the activity's download controller, and a success flag invalidates the series paging
 * source and refreshes the playback controller.
 */
package app.details.ui;

import app.model.PlayerEvent;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.paging.InvalidatingPagingSourceFactory;

import se.tv4.shared.mobile.details.ContentDetailPageActivity;

import app.util.AppUtils;

import app.panel.SortingViewModel;

import downloads.DownloadController;

import offline.OfflineSource;


public final class DetailsResultListener implements FragmentResultListener {
    /**
     * 0 selects the capabilities branch; every other value falls to the default branch.
     */
    public final int classId;
    public final ContentDetailPageActivity this$0;

    public DetailsResultListener(ContentDetailPageActivity contentDetailPageActivity, int i) {
        super();
        this.classId = i;
        this.this$0 = contentDetailPageActivity;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        int classId = this.classId;
        ContentDetailPageActivity activity = this$0;
        switch (classId) {
            case 0:
                {
                    int flags = ContentDetailPageActivity.DEFAULT_FLAGS;
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    AppUtils.checkParameterNotNull(requestKey, "requestKey");
                    // The hash test is a quick pre-filter; equals still confirms the key, since
                    // different strings can share a hash.
                    if (requestKey.hashCode() == 1994262246 && requestKey.equals("CAPABILITIES_REQUEST")) {
                        // If the parcelable is missing, null skips the download controller, but
                        // the success flag below is still read on its own.
                        PlayerEvent capability = (PlayerEvent) bundle.getParcelable("SELECTED_DOWNLOAD_CAPABILITY_RESULT");
                        if (capability != null) {
                            DownloadController offlineDelegator = activity.downloadController;
                            // If downloadController is unset, throwUninitialized is called and the
                            // branch ends in throw null, so handleResult never sees a null
                            // controller.
                            if (offlineDelegator == null) {
                                AppUtils.throwUninitialized("offlineDelegator");
                                throw null;
                            }
                            offlineDelegator.handleResult(capability, OfflineSource.DETAIL_PAGE);
                        }
                        // getBoolean without a default returns false, so a bundle lacking this
                        // flag triggers no invalidation or refresh.
                        if (bundle.getBoolean("CAPABILITIES_RESULT_IS_SUCCESS")) {
                            // A null source factory is skipped; otherwise invalidate makes the
                            // paging sources it created reload their items.
                            InvalidatingPagingSourceFactory items = ((SortingViewModel) activity.seriesInfoSource.getValue()).repository.sourceFactory;
                            if (items != null) {
                                items.invalidate();
                            }
                            activity.getPlaybackController().refresh();
                        }
                    }
                    return;
                }
            default:
                {
                    int flags = ContentDetailPageActivity.DEFAULT_FLAGS;
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    AppUtils.checkParameterNotNull(requestKey, "requestKey");
                    if (requestKey.hashCode() == 139869665 && requestKey.equals("REQUEST_KEY_RENTAL_SELECTION")) {
                        // Only an explicit true refreshes; a missing flag reads as the given
                        // default false.
                        if (bundle.getBoolean("BUNDLE_KEY_RENT_CDP_SHOULD_REFRESH", false)) {
                            activity.getPlaybackController().refresh();
                        }
                    }
                    return;
                }
        }
    }
}
