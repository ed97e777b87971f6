/*
 * Coroutine context element that, while its coroutine runs on a thread, sets one ThreadLocal to a
 * fixed value and afterwards puts back what was there before. updateThreadContext returns the
 * previous value, and the coroutine machinery passes that value back to restoreThreadContext. The
 * element's key wraps the same ThreadLocal, so two elements over one ThreadLocal share a key, and
 * combining contexts keeps only the later one.
 */
package app.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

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
            return kotlin.coroutines.CoroutineContext.DefaultImpls.plus(this, coroutineContext);
      }

      /**
       * For example, if the thread holds 3 and value is 7, the coroutine sees 7, and 3 is returned
       * so it can be restored later.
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

      /**
       * Puts back the value that updateThreadContext returned when the coroutine leaves the thread.
       */
      @Override
      public final void restoreThreadContext(CoroutineContext coroutineContext, Object oldState) {
            setValue(oldState);
      }

      @Override // coroutines.CoroutineContextElement
      public final Object fold(Object obj, Function2 operation) {
            return operation.invoke(obj, this);
      }

      @Override // coroutines.CoroutineContextElement
      public final CoroutineContext minusKey(Key key) {
            if (AppUtils.objectsEqual(this.key, key)) {
                  return EmptyCoroutineContext.INSTANCE;
            } else {
                  return this;
            }
      }

      @Override // coroutines.CoroutineContextElement
      public final Key getKey() {
            return key;
      }

      @Override // coroutines.CoroutineContextElement
      public final Element get(Key key) {
            return AppUtils.objectsEqual(this.key, key) ? this : null;
      }

      @Override
      public final String toString() {
            return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
      }
}
