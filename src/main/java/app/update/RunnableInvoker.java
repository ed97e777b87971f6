/*
 * Wraps a Runnable as a coroutine body so it can be launched in a CoroutineScope. create gives
 * each start a fresh instance holding the same action, and invoke builds one and runs it at once.
 * invokeSuspend calls run once and completes with Unit without ever suspending.
 */
package app.update;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RunnableInvoker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final Runnable $action;
  
  public RunnableInvoker(Runnable paramRunnable, Continuation paramContinuation) {
    super(2, paramContinuation);
    this.$action = paramRunnable;
  }
  
  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
    // The scope argument is ignored; only the action and the completion are carried over.
    return (Continuation)new RunnableInvoker(this.$action, completion);
  }
  
  @Nullable
  @Override
  public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
    return ((RunnableInvoker)(Continuation)create(p1, p2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object $result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume result is rethrown, so the action never runs after a failure; exceptions
    // thrown by run itself reach the coroutine unchanged.
    ResultKt.throwOnFailure($result);
    this.$action.run();
    return Unit.INSTANCE;
  }
}
