package H5

import com.google.crypto.tink.proto.AesEaxKey
import com.google.crypto.tink.proto.AesGcmKey
import com.google.crypto.tink.proto.AesGcmSivKey
import com.google.crypto.tink.proto.ChaCha20Poly1305Key
import com.google.crypto.tink.proto.XChaCha20Poly1305Key
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite as Registry
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.h_2

/*
 * Tink's key protos under shrunk names, parsed by the real ones: r_2 AesEaxKey (D parses, B version,
 * z key value, A params with y the IV size), x_2 AesGcmKey, B_2 AesGcmSivKey, J_2
 * ChaCha20Poly1305Key, u0_2 XChaCha20Poly1305Key (B parses, z version, y key value), r0_2
 * OutputPrefixType (b its number).
 */
open class ProtoKey(private val version: Int, private val value: com.google.crypto.tink.shaded.protobuf.ByteString) {
    fun z(): Int = version

    fun y(): h_2 = h_2(value)
}

class r_2(private val key: AesEaxKey) {
    fun B(): Int = key.version
    fun z(): h_2 = h_2(key.keyValue)
    fun A(): Params = Params(key.params.ivSize)

    class Params(private val ivSize: Int) {
        fun y(): Int = ivSize
    }

    companion object {
        @JvmStatic @Throws(InvalidProtocolBufferException::class)
        fun D(value: h_2, registry: Registry) = r_2(AesEaxKey.parseFrom(value.bytes, registry))
    }
}

class x_2(k: AesGcmKey) : ProtoKey(k.version, k.keyValue) {
    companion object {
        @JvmStatic @Throws(InvalidProtocolBufferException::class)
        fun B(value: h_2, registry: Registry) = x_2(AesGcmKey.parseFrom(value.bytes, registry))
    }
}

class B_2(k: AesGcmSivKey) : ProtoKey(k.version, k.keyValue) {
    companion object {
        @JvmStatic @Throws(InvalidProtocolBufferException::class)
        fun B(value: h_2, registry: Registry) = B_2(AesGcmSivKey.parseFrom(value.bytes, registry))
    }
}

class J_2(k: ChaCha20Poly1305Key) : ProtoKey(k.version, k.keyValue) {
    companion object {
        @JvmStatic @Throws(InvalidProtocolBufferException::class)
        fun B(value: h_2, registry: Registry) = J_2(ChaCha20Poly1305Key.parseFrom(value.bytes, registry))
    }
}

class u0_2(k: XChaCha20Poly1305Key) : ProtoKey(k.version, k.keyValue) {
    companion object {
        @JvmStatic @Throws(InvalidProtocolBufferException::class)
        fun B(value: h_2, registry: Registry) = u0_2(XChaCha20Poly1305Key.parseFrom(value.bytes, registry))
    }
}

enum class r0_2 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY;

    fun b(): Int = ordinal
}
