package X7

/** Stands in for EmojiCompat's MetadataRepoLoaderCallback under a shrunk name: a is onFailed. */
abstract class f {
    abstract fun a(failure: Throwable?)
}
