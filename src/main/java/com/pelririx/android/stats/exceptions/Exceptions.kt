package com.pelririx.android.stats.exceptions

/** Thrown when the library is used before initialise, or without acid/apid. */
class InitException(message: String) : Exception(message)

/** Reported when an ad event comes without an ad unit. */
class AdUnitException(message: String) : Exception(message)
