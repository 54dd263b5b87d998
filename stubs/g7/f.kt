package g7

/** Stands in for a library interface of which the merged AdsBillingHelper uses no member. */
interface f
