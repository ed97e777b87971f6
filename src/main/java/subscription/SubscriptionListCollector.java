/*
 * Runs once for each BaseResult that uiState emits, updating SubscriptionFragment's bound views.
 * create makes a fresh instance that carries the emitted value in state, and invoke then runs it
 * straight away. Every result first hides the progress bar. Data holding a SubscriptionInfo shows
 * the Compose container with SubscriptionInfoContent. A SubscriptionList shows the classic
 * container and rebuilds one row per subscription name. ErrorResult and ThrowableResult each show
 * their own long toast, and any other result changes only the progress bar.
 */
package subscription;

import account.SubscriptionData;
import account.SubscriptionInfo;
import account.SubscriptionList;

import models.Subscription;

import bindings.FragmentSubscriptionBinding;
import bindings.RowBinding;

import core.Unit;

import app.result.BaseResult;
import app.result.ContainsData;
import app.result.ErrorResult;
import app.result.ThrowableResult;

import app.ui.dispatch.CollectionUtils;

import app.util.AppUtils;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;

import coroutines.SuspendLambda;

import functions.Action2;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import composables.ComposableLambda;
import composables.ComposableSingletons;

import failure.ResultKt;

import common.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class SubscriptionListCollector extends SuspendLambda implements Action2 {
    /**
     * The emitted value; only create sets it.
     */
    public Object state;

    public final SubscriptionFragment fragment;

    public SubscriptionListCollector(SubscriptionFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per emission keeps each value in its own state field rather than sharing
        // one.
        SubscriptionListCollector subscriptionListCollector = new SubscriptionListCollector(this.fragment, continuation);
        subscriptionListCollector.state = obj;
        return subscriptionListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionListCollector) create((BaseResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BaseResult result = (BaseResult) this.state;
        ProgressBar progressBar = ((FragmentSubscriptionBinding) this.fragment.getBinding()).progressBar;
        AppUtils.requireNonNullConcat(progressBar, "binding.progressBar");
        // Hidden for every result, including the ones that match no branch below.
        ViewUtils.setVisible(progressBar, false);
        if (result instanceof ContainsData) {
            SubscriptionData subscriptionData = (SubscriptionData) ((ContainsData) result).value;
            if (subscriptionData instanceof SubscriptionInfo) {
                // Only one of the two containers is visible at a time, so hiding the list
                // container here keeps a stale list from showing under the Compose content.
                List data = ((SubscriptionInfo) subscriptionData).subscriptionInfo;
                FragmentSubscriptionBinding fragmentSubscriptionBinding = (FragmentSubscriptionBinding) this.fragment.getBinding();
                LinearLayoutCompat linearLayoutCompat = fragmentSubscriptionBinding.subscriptionListContainer;
                AppUtils.requireNonNullConcat(linearLayoutCompat, "subscriptionListContainer");
                ViewUtils.setVisible(linearLayoutCompat, false);
                ComposeView composeView = fragmentSubscriptionBinding.subscriptionInfoComposeContainer;
                AppUtils.requireNonNullConcat(composeView, "subscriptionInfoComposeContainer");
                ViewUtils.setVisible(composeView, true);
                Object singletons = ComposableSingletons.instance;
                // Replaces any earlier Compose content with SubscriptionInfoContent built from
                // this emission's data.
                composeView.setContent(new ComposableLambda(-1697878170, new SubscriptionInfoContent(this.fragment, data), true));
            } else if (subscriptionData instanceof SubscriptionList) {
                List list = ((SubscriptionList) subscriptionData).subscriptions;
                ComposeView composeView2 = ((FragmentSubscriptionBinding) this.fragment.getBinding()).subscriptionInfoComposeContainer;
                AppUtils.requireNonNullConcat(composeView2, "binding.subscriptionInfoComposeContainer");
                ViewUtils.setVisible(composeView2, false);
                LinearLayoutCompat linearLayoutCompat2 = ((FragmentSubscriptionBinding) this.fragment.getBinding()).subscriptionListContainer;
                AppUtils.requireNonNullConcat(linearLayoutCompat2, "binding.subscriptionListContainer");
                ViewUtils.setVisible(linearLayoutCompat2, true);
                ViewGroup viewGroup = ((FragmentSubscriptionBinding) this.fragment.getBinding()).subscriptionItems;
                AppUtils.requireNonNullConcat(viewGroup, "binding.subscriptionItems");
                Iterable<Subscription> iterable = (Iterable) list;
                // The names are collected first, with the collection size as a capacity hint, and
                // the rows are built from that list.
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Subscription subscription : iterable) {
                    arrayList.add(subscription.name);
                }
                // Clearing first makes each emission replace the rows rather than add to them. For
                // example, 3 subscriptions and then 2 leave 2 rows. An empty list leaves the
                // container visible but empty.
                viewGroup.removeAllViews();
                for (String str : (ArrayList<String>) arrayList) {
                    // Inflated with no parent and no auto-attach, so the row root is added to the
                    // container only by the addView below.
                    RowBinding itemBinding = RowBinding.bind(this.fragment.getLayoutInflater().inflate(2131624084, (ViewGroup) null, false));
                    AppCompatImageView appCompatImageView = itemBinding.icon;
                    AppUtils.requireNonNullConcat(appCompatImageView, "itemBinding.icon");
                    ViewUtils.updateIcon(appCompatImageView);
                    itemBinding.title.setText(str);
                    viewGroup.addView(itemBinding.root);
                }
            }
        } else if (result instanceof ErrorResult) {
            // Duration 1 is Toast.LENGTH_LONG; the two failure kinds use different message
            // resources.
            Toast.makeText(this.fragment.requireContext(), 2132082968, 1).show();
        } else if (result instanceof ThrowableResult) {
            Toast.makeText(this.fragment.requireContext(), 2132083150, 1).show();
        }
        // Returns Unit for every branch, so this emission is finished and the flow can deliver the
        // next one.
        return Unit.INSTANCE;
    }
}
