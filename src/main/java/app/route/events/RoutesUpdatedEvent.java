/*
 * Event labelled routemanager:routesupdated with no payload. toString wraps the inherited label as
 * RouteManager.RoutesUpdated { type='…' }.
 */
package app.route.events;

import app.labels.LabeledValue;
import app.compose.ComposeNodeUtils;
public final class RoutesUpdatedEvent extends LabeledValue {
    public RoutesUpdatedEvent() {
        super("routemanager:routesupdated");
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.buildString(new StringBuilder("RouteManager.RoutesUpdated { type='"), label, "' }");
    }
}
