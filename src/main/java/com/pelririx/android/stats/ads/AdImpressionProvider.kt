package com.pelririx.android.stats.ads

import com.pelririx.android.stats.StatsUtils

/** An ad impression with its revenue, as an ad network's paid-event callback reports it. */
abstract class AdImpressionProvider {
    abstract val adPlatform: String
    abstract val adSource: String
    abstract val adFormat: AdFormat
    abstract val adUnitId: String
    abstract val value: Double
    abstract val precision: String
    abstract val currency: String

    /** Valid with a value that is a number, not below zero, in a known currency. */
    open fun isValid(): Boolean = !value.isNaN() && value >= 0.0 && StatsUtils.isValidCurrency(currency)
}

class AdFormat(val name: String)

/** An impression the app values itself: a value and currency, with the ad unit if known. */
class CustomImpressionProvider(
    override val value: Double,
    override val currency: String,
    adUnit: String = "",
) : AdImpressionProvider() {
    override val adPlatform = "custom"
    override val adSource = "custom"
    override val adFormat = AdFormat("custom")
    override val adUnitId = adUnit
    override val precision = "publisher_defined"
}
