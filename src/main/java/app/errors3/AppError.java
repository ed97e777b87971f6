/*
 * Final error type that hands its message straight to the superclass constructor.
 */
package app.errors3;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }
}
