/*
 * Handle to a stream that lets the receiver cancel it or request n more items.
 */
package reactive.streams;

public interface Subscription {

    public void cancel();

    public void request(long n);

}
