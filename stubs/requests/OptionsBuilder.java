package requests;

/** Stand-in for Google Mobile Ads' AdRequest.Builder; kind is the merged builder's variant. */
public class OptionsBuilder {
    public final int kind;

    public OptionsBuilder(int kind) {
        this.kind = kind;
    }
}
