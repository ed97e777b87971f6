/*
 * Handles the capabilities result returned to the search activity, and the search view's close
 * event. A result under CAPABILITIES_REQUEST is mapped through ClientCapabilityMapping to one of
 * two actions: removing a poster or clearing the search. Each action runs as a coroutine in the
 * activity's lifecycle scope.
 */
package app.search;

import app.model.ClientCapabilityType;

import app.companion.SearchActivityCompanion;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.widget.SearchView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import se.tv4.shared.mobile.search.view.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCapabilitiesListener implements FragmentResultListener, SearchView.OnCloseListener {
    public final SearchActivity searchActivity;

    public SearchCapabilitiesListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i;
        SearchActivityCompanion companion = SearchActivity.Companion;
        SearchActivity searchActivity = this.searchActivity;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "requestKey");
        // The hashCode test is a quick pre-check before equals; any other request key is ignored.
        if (str.hashCode() == 1994262246 && str.equals("CAPABILITIES_REQUEST")) {
            ClientCapabilityType contentType = (ClientCapabilityType) bundle.getParcelable("SELECTED_CLIENT_CAPABILITY_RESULT");
            if (contentType == null) {
                // A missing capability becomes -1, which matches neither case, so nothing is
                // launched.
                i = -1;
            } else {
                // The ordinal indexes the mapping table: ordinal 1 gives 1 and ordinal 2 gives 2.
                // Every other ordinal gives 0 and is ignored.
                i = ClientCapabilityMapping.$SwitchMap$app$model$ContentType[contentType.ordinal()];
            }
            if (i != 1) {
                if (i == 2) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearSearchCoroutine(searchActivity, null));
                    return;
                }
                return;
            }
            String string = bundle.getString("CLIENT_CAPABILITY_POSTER_ID");
            // Without a poster id the remove step is skipped.
            if (string != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(searchActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemovePosterCoroutine(searchActivity, string, null));
            }
        }
    }

    /**
     * The search view's close button with an empty query: the view's own handling (it clears its focus and
     * collapses) goes ahead.
     */
    @Override
    public final boolean onClose() {
        return false;
    }
}
