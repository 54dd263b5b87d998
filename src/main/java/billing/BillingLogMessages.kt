package billing

/** Log lines of billing stats. */
object BillingLogMessages {
    val PURCHASE_EVENT: () -> String = { "Purchase event dispatched" }
}
