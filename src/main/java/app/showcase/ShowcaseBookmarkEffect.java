package app.showcase;

import androidx.compose.runtime.l0_2;

import scopes.DeepLinkScope;

/**
 * Coroutine body that reports panel and asset tracking for one showcase item, but only while the
 * visible flag is true.
 */
public final class ShowcaseBookmarkEffect extends coroutines.SuspendLambda implements functions.Action2 {
    public final app.carousel.SingleFeature showcase;
    public final app.carousel.CarouselSingleTarget item;
    public final l0_2 visible;

    public ShowcaseBookmarkEffect(app.carousel.SingleFeature feature, app.carousel.CarouselSingleTarget singleTarget, l0_2 visibleFlag, continuation.Continuation completion) {
        super(2, completion);
        this.showcase = feature;
        this.item = singleTarget;
        this.visible = visibleFlag;
    }

    @Override
    public final continuation.Continuation create(Object value, continuation.Continuation completion) {
        app.carousel.CarouselSingleTarget target = this.item;
        l0_2 visibleState = this.visible;
        // Each launch gets a fresh instance with the same showcase, item and flag; the incoming
        // value is not kept.
        return new ShowcaseBookmarkEffect(this.showcase, target, visibleState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowcaseBookmarkEffect effect = (ShowcaseBookmarkEffect) this.create((DeepLinkScope) scope, (continuation.Continuation) completion);
        core.Unit unit = core.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        common.RuntimeUtils.throwOnFailure(result);
        // The flag is read once when the body runs. The body has no suspension points, so invoke
        // runs it to completion and returns Unit.
        if ((Boolean) this.visible.getValue()) {
            tracking.AssetTracker.reportPanelOpened(this.showcase.panelTrackingData);
            tracking.AssetTracker.reportAssetInteraction(this.item.itemTrackingData);
        }
        return core.Unit.INSTANCE;
    }
}
