package l2

import java.security.MessageDigest

/** Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer under a shrunk name: A its SHA-256 digest. */
class d_2 {
    @JvmField val A: MessageDigest = MessageDigest.getInstance("SHA-256")
}
