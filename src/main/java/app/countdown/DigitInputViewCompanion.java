package app.countdown;

/** DigitInputView's companion object (its Companion field); the view's constants stand in the view itself. */
public final class DigitInputViewCompanion {
}
