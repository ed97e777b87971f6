/*
 * Receives a stream's subscription, then its items, then a final completion or error signal.
 */
package reactive.streams;

public interface Subscriber {

    public void onSubscribe(Subscription s);

    public void onComplete();

    public void onError(Throwable t);

    public void onNext(Object item);

}
