package app.receiver;

import java.io.Serializable;

/**
 * Small value holder that several of the app's classes extend: it keeps the object it wraps
 * (ReceiverFilter wraps the remote FeatureToggles, which EpgConfig reads back as value) and, for
 * two-part items such as DebugParamItem, a second serializable part (label first, setting value
 * second). EventReceiver's kind 0 hands a received broadcast to it through onBroadcast.
 */
public class AbsentValue {
    public final Object value;
    public final Serializable second;

    public AbsentValue(Object value) {
        this(value, null);
    }

    public AbsentValue(Object value, Serializable second) {
        this.value = value;
        this.second = second;
    }

    /**
     * A wrapped Runnable is run on each broadcast; other wrapped values ignore broadcasts.
     */
    public void onBroadcast() {
        if (this.value instanceof Runnable) {
            ((Runnable) this.value).run();
        }
    }
}
