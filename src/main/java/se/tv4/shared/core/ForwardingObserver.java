/*
 * One Observer class that serves two roles, chosen by kind. With kind 0, the target is a
 * SingleLiveEvent and the argument a wrapped Observer; a value is forwarded only if the event's
 * pending flag was set, and the flag is cleared in the same step. With any other kind, the
 * observed value is passed to NGPlayerViewPresenter.applyVideoOutputReposition together with the
 * target presenter and the MediaViewModel argument.
 */
package se.tv4.shared.core;

import androidx.lifecycle.Observer;

import se.dalnodex.common.VideoOutputReposition;
import se.dalnodex.common.providers.MediaViewModel;
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;

public final class ForwardingObserver implements Observer {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ForwardingObserver(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object argumentObject = this.argument;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                SingleLiveEvent singleLiveEvent = (SingleLiveEvent) targetObject;
                Observer observer = (Observer) argumentObject;
                // compareAndSet tests and clears the flag in one atomic step, so after a single
                // setValue only the first delivery passes. For example, a second observer or a
                // re-activated lifecycle then finds false and receives nothing.
                if (singleLiveEvent.pending.compareAndSet(true, false)) {
                    observer.onChanged(obj);
                    return;
                }
                return;
            default:
                NGPlayerViewPresenter.applyVideoOutputReposition((NGPlayerViewPresenter) targetObject, (MediaViewModel) argumentObject, (VideoOutputReposition) obj);
                return;
        }
    }
}
