package purchases;

/**
 * Request body of PurchaseApi.commitPurchase (POST rest/secure/v1/purchase/tvpackage/commit). No code
 * in the app builds or reads its fields, so it holds none.
 */
public final class CommitPurchaseRequest {
}
