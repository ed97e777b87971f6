package app.ui;

import coroutines.BaseUrlOverride;
import coroutines.CoroutineContext;
import coroutines.CoroutineContextElement;
import coroutines.CoroutineContextKey;
import app.util.AppUtils;
import functions.Action2;
import scheduling.ThreadContextElement;

/**
 * Context element that installs value into threadLocal while a coroutine runs on a thread. Its key
 * wraps only the ThreadLocal, so elements built on the same ThreadLocal share one key whatever
 * their values.
 */
public final class ThreadLocalContextElement implements ThreadContextElement {

      public final Object value;
      public final ThreadLocal threadLocal;
      public final ThreadLocalKey key;

      public ThreadLocalContextElement(Integer value, ThreadLocal threadLocal) {
            this.value = value;
            this.threadLocal = threadLocal;
            key = new ThreadLocalKey(threadLocal);
      }

      @Override // coroutines.CoroutineContextElement
      public final CoroutineContext plus(CoroutineContext coroutineContext) {
            return com.google.android.material.internal.j_2.H(this, coroutineContext);
      }

      /**
       * Returns the value held before installing this one, so setValue can put it back afterwards.
       */
      @Override
      public final Object updateThreadContext(CoroutineContext coroutineContext) {
            Object obj = threadLocal.get();
            threadLocal.set(value);
            return obj;
      }

      public final void setValue(Object obj) {
            threadLocal.set(obj);
      }

      @Override // coroutines.CoroutineContextElement
      public final Object fold(Object obj, Action2 operation) {
            return operation.invoke(obj, this);
      }

      /**
       * Only this element's own key removes it; any other key leaves the element as is.
       */
      @Override // coroutines.CoroutineContextElement
      public final CoroutineContext minusKey(CoroutineContextKey key) {
            if (AppUtils.objectsEqual(this.key, key)) {
                  return BaseUrlOverride.INSTANCE;
            } else {
                  return this;
            }
      }

      @Override // coroutines.CoroutineContextElement
      public final CoroutineContextKey getKey() {
            return key;
      }

      @Override // coroutines.CoroutineContextElement
      public final CoroutineContextElement get(CoroutineContextKey key) {
            return AppUtils.objectsEqual(this.key, key) ? this : null;
      }

      @Override
      public final String toString() {
            return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
      }
}
