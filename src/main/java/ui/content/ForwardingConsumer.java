package ui.content;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that hands each value to the ContentViewModel handler it wraps. ContentViewModel makes one per
 * subscription callback: kinds 1 and 3 wrap the success handlers of refreshContent and loadContent, kinds 2 and 4
 * their error handlers; every kind forwards the same way.
 */
public final class ForwardingConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1<Object, ?> handler;

    public ForwardingConsumer(int kind, Function1<Object, ?> handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void accept(Object value) {
        handler.invoke(value);
    }
}
