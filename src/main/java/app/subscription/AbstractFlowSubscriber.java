/*
 * Abstract type that joins superclass f_2 with interfaces b_2 and g_2 and adds no members.
 */
package app.subscription;

import w9.f_2;
import w9.g_2;

import reactive.streams.b_2;

public abstract class AbstractFlowSubscriber extends f_2 implements b_2, g_2 {
}
