/*
 * Context key identified by a ThreadLocal: two keys are equal when their ThreadLocals are, so
 * every element built over the same ThreadLocal shares one key. Only the wrapped ThreadLocal
 * decides equality and hashing.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext.Key;
import app.util.AppUtils;

public final class ThreadLocalKey implements Key {
      public final ThreadLocal threadLocal;

      public ThreadLocalKey(ThreadLocal threadLocal) {
            this.threadLocal = threadLocal;
      }

      @Override
      public final boolean equals(Object obj) {
            if (this == obj) {
                  return true;
            }
            if (!(obj instanceof ThreadLocalKey)) {
                  return false;
            }
            ThreadLocalKey key = (ThreadLocalKey) obj;
            return AppUtils.objectsEqual(threadLocal, key.threadLocal);
      }

      /**
       * Agrees with equals by hashing the same ThreadLocal that equals compares.
       */
      @Override
      public final int hashCode() {
            return threadLocal.hashCode();
      }

      @Override
      public final String toString() {
            return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
      }
}
