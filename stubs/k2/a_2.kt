package k2

/** Stands in for Glide's BitmapPool under a shrunk name. */
typealias a_2 = com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
