package app.activity;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.metadata.MetadataWriter;

/** Stand-in for Crashlytics' UserMetadata: the user id and where metadata is written. */
public final class ActivityHolder {
    public final AtomicMarkableReference<String> userIdReference = new AtomicMarkableReference<>(null, false);
    public final MetadataWriter metadataStore;

    public ActivityHolder(MetadataWriter metadataStore) {
        this.metadataStore = metadataStore;
    }
}
