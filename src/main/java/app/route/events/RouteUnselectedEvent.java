/*
 * Event labelled routemanager:routeunselected that carries the id of the route that was
 * unselected. toString prints the inherited label as type, along with the id.
 */
package app.route.events;

import app.labels.LabeledValue;

public final class RouteUnselectedEvent extends LabeledValue {
    public final String routeId;

    public RouteUnselectedEvent(String routeId) {
        super("routemanager:routeunselected");
        this.routeId = routeId;
    }

    @Override
    public final String toString() {
        return "RouteManager.RouteUnselected { type='" + label + "', routeId='" + routeId + "' }";
    }
}
