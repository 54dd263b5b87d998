package q2

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder
import java.io.File

/** Glide's BitmapResource (d_2) and BitmapEncoder (b, n is encode) under shrunk names. */
typealias d_2 = com.bumptech.glide.load.resource.bitmap.BitmapResource

class b(pool: ArrayPool) : BitmapEncoder(pool) {
    @Suppress("UNCHECKED_CAST")
    fun n(resource: Any?, file: File?, options: h2.i_2?): Boolean = encode(resource as Resource<Bitmap>, file!!, options!!)
}
