package banner;

/** Stand-in for Google Mobile Ads' AdSize. */
public class AdSize {
    public static final AdSize DEFAULT_SIZE = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);
    public final int width;
    public final int height;
    public boolean anchored;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
