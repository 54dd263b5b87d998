package notifications;

import android.media.AudioAttributes;

/** Stands in for the shrinker's outlined calls on android.media.AudioAttributes.Builder. */
public final class AudioAttributesBuilder {
    private AudioAttributesBuilder() {}

    public static AudioAttributes.Builder createBuilder() { return new AudioAttributes.Builder(); }
    public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int type) { return builder.setContentType(type); }
    public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) { return builder.setUsage(usage); }
    public static AudioAttributes build(AudioAttributes.Builder builder) { return builder.build(); }
}
