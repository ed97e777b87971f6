// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.ui.presenter;

import java.util.concurrent.CopyOnWriteArraySet;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.dispatch.Dispatcher;

/**
 * Presenter between the player view and the player. UI events go through {@link #getDispatcher()},
 * which updates the model and passes each event on to every attached dispatcher.
 */
public final class NGPlayerViewPresenter {
    private final PresenterModel model;
    private final CopyOnWriteArraySet<Dispatcher> dispatchers = new CopyOnWriteArraySet<>();
    private Runnable modelListener;
    private Player player;
    private se.dalnodex.common.VideoOutputReposition videoOutputReposition;

    private final Dispatcher dispatcher = new Dispatcher() {
        @Override public void dispatchGrabFeedback() {
            for (Dispatcher d : dispatchers) d.dispatchGrabFeedback();
        }

        @Override public void dispatchRequestOrientation(boolean isLandscape) {
            model.landscapeRequested = isLandscape;
            for (Dispatcher d : dispatchers) d.dispatchRequestOrientation(isLandscape);
        }

        @Override public void dispatchPortraitLayout() {
            model.landscape = false;
            changed();
            for (Dispatcher d : dispatchers) d.dispatchPortraitLayout();
        }

        @Override public void dispatchLandscapeLayout() {
            model.landscape = true;
            changed();
            for (Dispatcher d : dispatchers) d.dispatchLandscapeLayout();
        }

        @Override public void dispatchUserInteraction() {
            for (Dispatcher d : dispatchers) d.dispatchUserInteraction();
        }
    };

    /** uiDispatcher is attached from the start; others come and go with attachDispatcher. */
    public NGPlayerViewPresenter(PresenterModel model, Dispatcher uiDispatcher) {
        this.model = model;
        if (uiDispatcher != null) dispatchers.add(uiDispatcher);
    }

    public PresenterModel getModel() { return model; }

    /** The player whose video and progress the view shows. */
    public void attachPlayer(Player player) { this.player = player; }

    public Player getPlayer() { return player; }

    public Dispatcher getDispatcher() { return dispatcher; }

    public void attachDispatcher(Dispatcher d) { dispatchers.add(d); }

    public void detachDispatcher(Dispatcher d) { dispatchers.remove(d); }

    /** Enables the UI features in the bit set (e.g. seek buttons, language tracks, full screen). */
    public void featureFlags(int flags) {
        model.featureFlags = flags;
        changed();
    }

    /** Back while in a user-requested landscape first returns to portrait; then it is not consumed. */
    public boolean handleOnBackPressed() {
        if (model.landscape && model.landscapeRequested) {
            dispatcher.dispatchRequestOrientation(false);
            return true;
        }
        return false;
    }

    public void setModelListener(Runnable listener) { this.modelListener = listener; }

    /** Called by the player with its progress. */
    public void updateProgress(long position, long duration, boolean playing) {
        model.position = position;
        model.duration = duration;
        model.playing = playing;
        changed();
    }

    /** Applies an overlay's reposition of the video output (observed from the media view model) and redraws. */
    public static void applyVideoOutputReposition(NGPlayerViewPresenter presenter,
            se.dalnodex.common.providers.MediaViewModel mediaViewModel, se.dalnodex.common.VideoOutputReposition reposition) {
        presenter.videoOutputReposition = reposition;
        presenter.changed();
    }

    private void changed() {
        if (modelListener != null) modelListener.run();
    }
}
