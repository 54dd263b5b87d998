package adsutil;

/** Stand-in for Google Mobile Ads' held connection: release lets it go. */
public class ContextHolder {
    public boolean released;

    public static void release(ContextHolder holder) {
        if (holder != null) holder.released = true;
    }
}
