/*
 * Event labelled routemanager:routeselected that carries the id of the selected route. toString
 * prints the inherited label as type, along with the id.
 */
package app.route.events;

import app.labels.LabeledValue;

public final class RouteSelectedEvent extends LabeledValue {
    public final String routeId;

    public RouteSelectedEvent(String routeId) {
        super("routemanager:routeselected");
        this.routeId = routeId;
    }

    @Override
    public final String toString() {
        return "RouteManager.RouteSelected { type='" + label + "', routeId='" + routeId + "' }";
    }
}
