package jAm

/** The answer to a stats library request, under its shrunk name. */
typealias fAE = network.HttpResponse
