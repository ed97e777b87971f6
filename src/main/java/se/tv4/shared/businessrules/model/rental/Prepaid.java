package se.tv4.shared.businessrules.model.rental;

/**
 * One entry of MediaPrepaids. No file shows its fields: its only reader (app/ui/dispatch/SwitchLambda.kt,
 * out of the build) calls isValidPrepaid(Instant), whose rule nothing in the app fixes, so that member is
 * not written here and it holds no fields.
 */
public final class Prepaid {
}
