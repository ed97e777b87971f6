package purchases;

/**
 * Request body of PurchaseApi.preparePurchase (POST rest/secure/v1/purchase/tvpackage/prepare), sent
 * through Retrofit's Gson converter. No code in the app builds or reads its fields, so it holds none.
 */
public final class PrepareRequest {
}
