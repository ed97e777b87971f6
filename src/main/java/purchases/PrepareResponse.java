package purchases;

/**
 * Parsed reply of PurchaseApi.preparePurchase. No code in the app reads its fields, so it holds none
 * (Gson skips the reply's members).
 */
public final class PrepareResponse {
}
