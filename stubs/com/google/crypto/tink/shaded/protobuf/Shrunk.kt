package com.google.crypto.tink.shaded.protobuf

/** Tink's shaded protobuf ByteString (h_2: size, g toByteArray) and ExtensionRegistryLite (o_2.a the empty one) under shrunk names. */
class h_2(@JvmField val bytes: ByteString) {
    fun size(): Int = bytes.size()

    fun g(): ByteArray = bytes.toByteArray()
}

object o_2 {
    @JvmStatic fun a(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
