/*
 * Abstract subclass of G_2 that declares no members of its own.
 */
package app.util2;

import com.google.common.collect.G_2;

public abstract class ImmutableListBase extends G_2 {
}
