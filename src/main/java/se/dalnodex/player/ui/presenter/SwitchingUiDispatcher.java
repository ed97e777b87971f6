package se.dalnodex.player.ui.presenter;

import se.dalnodex.common.providers.PlayableItem;
import se.dalnodex.player.dispatch.Dispatcher;

/**
 * The dispatcher of a MultiPresenter: every UI event goes to the base (local) dispatcher, or to the
 * alternate (cast) one once setUseAlternate(true) is called.
 */
public final class SwitchingUiDispatcher implements Dispatcher {
    private final Dispatcher base;
    private final Dispatcher alt;
    private volatile boolean useAlternate;

    public SwitchingUiDispatcher(Dispatcher base, Dispatcher alt) {
        this.base = base;
        this.alt = alt;
    }

    public void setUseAlternate(boolean useAlternate) {
        this.useAlternate = useAlternate;
    }

    public Dispatcher getBase() {
        return base;
    }

    public Dispatcher getAlt() {
        return alt;
    }

    private Dispatcher current() {
        return useAlternate ? alt : base;
    }

    @Override public void dispatchGrabFeedback() { current().dispatchGrabFeedback(); }

    @Override public void dispatchRequestOrientation(boolean isLandscape) { current().dispatchRequestOrientation(isLandscape); }

    @Override public void dispatchPortraitLayout() { current().dispatchPortraitLayout(); }

    @Override public void dispatchLandscapeLayout() { current().dispatchLandscapeLayout(); }

    @Override public void dispatchUserInteraction() { current().dispatchUserInteraction(); }

    @Override public void dispatchRequestPlay(PlayableItem item) { current().dispatchRequestPlay(item); }

    @Override public void dispatchCast() { current().dispatchCast(); }

    @Override public void dispatchClose() { current().dispatchClose(); }

    @Override public void dispatchRetryPlayback() { current().dispatchRetryPlayback(); }

    @Override public void dispatchPlay() { current().dispatchPlay(); }

    @Override public void dispatchPause() { current().dispatchPause(); }

    @Override public void dispatchSeekTo(long position) { current().dispatchSeekTo(position); }
}
