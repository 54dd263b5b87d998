package j2

/** Stands in for Glide's Resource under a shrunk name. */
typealias w_2 = com.bumptech.glide.load.engine.Resource<*>
