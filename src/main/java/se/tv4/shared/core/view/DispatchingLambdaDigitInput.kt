package se.tv4.shared.core.view

/**
 * Kind 11 of the R8-merged app.ui.screens.DispatchingLambda (DigitInputView's digit views, its lazy list), in a class
 * of its own beside the view: the merged class stays out. The six digit views in order, first to sixth (the fifth
 * and sixth may be absent).
 */
class DispatchingLambdaDigitInput(private val kind: Int, private val payload: Any) : () -> List<android.widget.TextView?> {
    override fun invoke(): List<android.widget.TextView?> {
        val binding = (payload as DigitInputView).binding
        return listOf(binding.digitOne, binding.digitTwo, binding.digitThree, binding.digitFour, binding.digitFive, binding.digitSix)
    }
}
