package ai;

/** The subscription a pub-sub event listener reports to (SseSubscriptionClient). */
public interface SubscriptionCallback {
}
