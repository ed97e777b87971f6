package buttons

/** The design system's button kinds; each has its own colour tokens. */
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    GHOST,
    PAY,
}
