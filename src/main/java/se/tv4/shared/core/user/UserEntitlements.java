package se.tv4.shared.core.user;

/**
 * What the signed-in user is entitled to. ProductTypeUtils reads the product types through the
 * DefaultUserEntitlements implementation.
 */
public interface UserEntitlements {
}
