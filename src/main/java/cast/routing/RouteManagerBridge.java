/*
 * Ties a media route registry to the app's foreground state: entering the foreground registers a
 * callback for the route selector, and entering the background removes it. Route events are handed
 * to the inherited RouteListener list according to their label. getMatchingRoutes filters the
 * registry's routes with the same selector. The selector may be null, in which case foregrounding
 * registers nothing and no routes match.
 */
package cast.routing;

import android.content.Context;
import app.labels.LabeledValue;
import app.lifecycle2.ForegroundListener;
import app.route.events.RouteSelectedEvent;
import app.route.events.RouteUnselectedEvent;
import app.route.events.RoutesUpdatedEvent;
import app.util.AppUtils;
import events.EventSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import listeners.RouteListener;
import logging.EventLogger;
import media.RouteEntry;
import media.RouteRegistry;
import media.RouteSelector;

public final class RouteManagerBridge extends EventSource implements ForegroundListener {
   public final RouteSelector selector;
   public final EventLogger logger;
   public final RouteRegistry mediaRouter;
   /**
    * The same instance, built with this bridge as its target, is passed to both addCallback and
    * removeCallback, so the removal refers to exactly what foregrounding added.
    */
   public final androidx.mediarouter.app.a_2 callback;

   public RouteManagerBridge(Context appContext, RouteSelector selector) {
      super(8);
      AppUtils.requireNonNullParam(appContext, "appContext");
      this.selector = selector;
      this.logger = new EventLogger(RouteManagerBridge.class.getSimpleName());
      this.mediaRouter = RouteRegistry.obtain(appContext);
      this.callback = new androidx.mediarouter.app.a_2(6, this);
   }

   @Override
   public final void onEnteringBackground() {
      androidx.mediarouter.app.a_2 callback = this.callback;
      this.mediaRouter.removeCallback(callback);
   }

   @Override
   public final void onEnteringForeground() {
      RouteSelector selector = this.selector;
      if (selector != null) {
         this.mediaRouter.addCallback(selector, this.callback, 1);
      }
   }

   public final void emitEvent(LabeledValue event) {
      // The inherited listener list is iterated as a CopyOnWriteArrayList, so a listener added or
      // removed during dispatch does not disturb this loop.
      for (RouteListener listener : (CopyOnWriteArrayList<RouteListener>) listeners) {
         try {
            String label = event.label;
            // Dispatch goes by the event's label, not its class. A label with no branch is
            // ignored, and an event whose class does not fit its label throws ClassCastException,
            // which the catch below logs.
            if (AppUtils.objectsEqual(label, "routemanager:routeselected")) {
               RouteSelectedEvent evt = (RouteSelectedEvent) event;
               listener.getClass();
            } else if (AppUtils.objectsEqual(label, "routemanager:routeunselected")) {
               RouteUnselectedEvent evt = (RouteUnselectedEvent) event;
               listener.getClass();
            } else if (AppUtils.objectsEqual(label, "routemanager:routesupdated")) {
               RoutesUpdatedEvent evt = (RoutesUpdatedEvent) event;
               // Of the three labels, only the routes-updated one calls a listener method.
               listener.onRoutesUpdated(evt);
            }
         } catch (Exception ex) {
            this.logger.log("emit", "Failed to emit event: " + event + ", Exception: " + ex);
         }
      }
   }

   public final ArrayList getMatchingRoutes() {
      ArrayList<RouteEntry> result = new ArrayList<>();
      RouteSelector selector = this.selector;
      if (selector != null) {
         // Routes come from the registry's static list, not from the mediaRouter instance, and
         // each one is kept only if it matches the selector.
         List<RouteEntry> allRoutes = RouteRegistry.getRoutes();
         AppUtils.requireNonNullConcat(allRoutes, "mediaRouter.routes");

         for (RouteEntry route : allRoutes) {
            if (route.matches(selector)) {
               result.add(route);
            }
         }
      }

      return result;
   }
}
