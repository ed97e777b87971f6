package account.model

/**
 * One subscription on the user's account, as listed on the account page; the page joins the
 * names, one a line (SubscriptionSelector).
 */
data class Subscription(val name: String)
