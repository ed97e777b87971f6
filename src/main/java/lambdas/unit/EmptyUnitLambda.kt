/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package lambdas.unit

object EmptyUnitLambda : () -> Unit {

  override fun invoke() = Unit

}
