package app.pubsub;

/** The pub-sub messaging service (PubSubEventListener): the stream of messages pushed to the app. */
public interface AnalyticsTracker {
}
