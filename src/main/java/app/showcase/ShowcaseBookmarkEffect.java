/*
 * Sends showcase tracking events as a two-argument coroutine body. invoke builds a fresh copy
 * through create and runs invokeSuspend on it straight away. invokeSuspend reads the shared
 * visibility flag, and only when it is true does it send the panel-opened event for the feature,
 * then the asset-interaction event for the item.
 */
package app.showcase;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShowcaseBookmarkEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.carousel.SingleFeature showcase;
    public final app.carousel.CarouselSingleTarget item;
    public final MutableState visible;

    public ShowcaseBookmarkEffect(app.carousel.SingleFeature feature, app.carousel.CarouselSingleTarget singleTarget, MutableState visibleFlag, Continuation completion) {
        super(2, completion);
        this.showcase = feature;
        this.item = singleTarget;
        this.visible = visibleFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        app.carousel.CarouselSingleTarget target = this.item;
        MutableState visibleState = this.visible;
        return new ShowcaseBookmarkEffect(this.showcase, target, visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowcaseBookmarkEffect effect = (ShowcaseBookmarkEffect) this.create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend returns Unit without ever suspending, so the whole run finishes inside
        // this call and Unit is returned directly.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed result that carries a failure is rethrown here, before any tracking is sent.
        kotlin.ResultKt.throwOnFailure(result);
        // The state must hold a non-null Boolean because it is unboxed. A false value skips both
        // reports.
        if ((Boolean) this.visible.getValue()) {
            tracking.AssetTracker.reportPanelOpened(this.showcase.panelTrackingData);
            tracking.AssetTracker.reportAssetInteraction(this.item.itemTrackingData);
        }
        return kotlin.Unit.INSTANCE;
    }
}
