package components;

import ads.AdsProvider;

/** Stands in for a built component set: its parts and the provider between them. */
public final class ComponentSet {
    public final PrimaryComponent primary;
    public final AdsProvider provider;
    public final SecondaryComponent secondary;

    public ComponentSet(PrimaryComponent primary, AdsProvider provider, SecondaryComponent secondary, int kind) {
        this.primary = primary;
        this.provider = provider;
        this.secondary = secondary;
    }
}
