package app.pubsub;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The pub-sub messaging service (PubSubEventListener): the stream of messages pushed to the app. */
public interface AnalyticsTracker {
    /** The pushed messages of the given PubSubMessageTypes, as they arrive. */
    Flow toFlow(List types);
}
