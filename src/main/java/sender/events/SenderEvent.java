/*
 * Abstract base for labelled sender events; it declares no members of its own.
 */
package sender.events;

import app.labels.LabeledValue;

public abstract class SenderEvent extends LabeledValue {}
