package app.purchase;

/** Stand-in for an ActivityResultCallback. */
public interface PurchaseListener {
    void onPurchaseResult(Object result);
}
