/*
 * Stateless ResultState case; its one shared INSTANCE can be compared by identity.
 */
package result;

import org.jetbrains.annotations.NotNull;

public final class Loading extends ResultState {
   @NotNull
   public static final Loading INSTANCE = new Loading();
}
