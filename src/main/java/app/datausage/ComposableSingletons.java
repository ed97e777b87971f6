/*
 * Builds a shared composable lambda once, when the class loads, with the ViewModelComposable
 * instance as its content.
 */
package app.datausage;

import app.compose.ComposableLambda;
import app.compose.ComposableState;

public abstract class ComposableSingletons {
  public static final ComposableLambda contentLambda;

  static {
    ViewModelComposable content = ViewModelComposable.instance;
    Object empty = ComposableState.EMPTY;
    contentLambda = new ComposableLambda(-325377965, content, false);
  }
}
