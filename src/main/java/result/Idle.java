/*
 * Stateless ResultState case; the single shared INSTANCE lets callers compare it by identity.
 */
package result;

import org.jetbrains.annotations.NotNull;

public final class Idle extends ResultState {
   @NotNull
   public static final Idle INSTANCE = new Idle();
}
