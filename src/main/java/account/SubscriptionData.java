/*
 * Empty base type for the subscription results, SubscriptionInfo and SubscriptionList.
 */
package account;

public abstract class SubscriptionData {
}
