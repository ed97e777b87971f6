// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import se.dalnodex.common.VideoOutputReposition;

/**
 * The player's view model of the media it shows. Its host and the presenter talk through it: the
 * host asks for the video output to move (resizeVideoContainer; the presenter applies it and
 * answers on resizeVideoContainerDone), says whether the player closes when playback ends, and
 * hears when the content's end credits are reached.
 */
public class MediaViewModel extends ViewModel {
    public final MutableLiveData<VideoOutputReposition> resizeVideoContainer = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resizeVideoContainerDone = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shouldClosePlayerWhenPlaybackEnds = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> endCreditReached = new MutableLiveData<>();
}
