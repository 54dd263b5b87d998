package h2

import java.io.File
import java.security.MessageDigest

/*
 * Glide's encoding parts under shrunk names: i_2 Options, l_2 a ResourceEncoder (l its encode
 * strategy, n encode), e_2 a Key (b updateDiskCacheKey).
 */
typealias i_2 = com.bumptech.glide.load.Options

interface l_2 {
    fun l(options: i_2?): Int

    fun n(resource: Any?, file: File?, options: i_2?): Boolean
}

interface e_2 {
    fun b(digest: MessageDigest)
}
