/*
 * Coroutine lambda that reacts to each ProfileEvent for a ZendaVoActivity. invoke builds a fresh
 * instance holding the event and runs it straight away. The lambda never suspends and always
 * returns Unit.
 */
package zendavo;

import android.widget.Toast;
import app.util.AppUtils;
import continuations.Continuation;
import core.Unit;
import functions.Action2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import profiles.ui.ProfileEvent;
import profiles.ui.ProfileEvents;
import runtime.ResultKt;
import se.tv4.shared.androidtv.profiles.ZendaVoActivity;
import support.Errors;

public final class ZendaVoEventCollector extends SuspendLambda implements Action2 {
   public Object result;
   public final ZendaVoActivity activity;

   public ZendaVoEventCollector(ZendaVoActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object result, Continuation continuation) {
      // Each event gets its own instance, so the shared result field is never overwritten by a
      // later event.
      ZendaVoEventCollector collector = new ZendaVoEventCollector(this.activity, continuation);
      collector.result = result;
      return collector;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      return ((ZendaVoEventCollector)this.create((ProfileEvent)event, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure, before the event is read.
      ResultKt.throwOnFailure(result);
      ProfileEvent event = (ProfileEvent)this.result;
      if (AppUtils.objectsEqual(event, ProfileEvents.close)) {
         this.activity.finish();
      } else if (AppUtils.objectsEqual(event, ProfileEvents.sameProfileSelected)) {
         // This branch never returns normally. If Errors.fail returns, throw null raises a
         // NullPointerException.
         Errors.fail(this.activity.analyticsTracker.getValue());
         throw null;
      } else if (AppUtils.objectsEqual(event, ProfileEvents.retry)) {
         // A duration of 0 is Toast.LENGTH_SHORT. Events other than close, sameProfileSelected and
         // retry fall through without any action.
         Toast.makeText(this.activity, this.activity.getString(2132083013), 0).show();
      }
      return Unit.INSTANCE;
   }
}
