package d3

/** Stands in for the first element of a library's list holder (AdsBillingHelper type 21) under a shrunk name. */
class a_2
