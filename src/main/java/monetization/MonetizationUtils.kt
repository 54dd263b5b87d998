package monetization

import java.util.Currency

object MonetizationUtils {
    /** ISO 4217 codes of the currencies the platform knows. */
    @JvmField
    val ALLOWED_CURRENCY_CODES: Set<String> = Currency.getAvailableCurrencies().map { it.currencyCode }.toSet()
}
