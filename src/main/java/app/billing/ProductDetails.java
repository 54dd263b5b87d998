/*
 * Immutable product record of title, description and offer list, with equality, hashing and
 * toString over those three fields in that order.
 */
package app.billing;

import java.util.List;

import checks.Checks;

public final class ProductDetails {
    public final String description;
    public final List offers;
    public final String title;

    public ProductDetails(String title, String description, List offers) {
        this.title = title;
        this.description = description;
        this.offers = offers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetails)) {
            return false;
        }
        ProductDetails productDetails = (ProductDetails) obj;
        // Unlike Offer's pricingPhases, the offers list also goes through Checks.areEqual; the
        // first differing field returns false.
        if (!Checks.areEqual(this.title, productDetails.title) || !Checks.areEqual(this.description, productDetails.description) || !Checks.areEqual(this.offers, productDetails.offers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String titleValue = this.title;
        int i = 0;
        if (titleValue == null) {
            hashCode = 0;
        } else {
            hashCode = titleValue.hashCode();
        }
        int i2 = hashCode * 31;
        String descriptionValue = this.description;
        if (descriptionValue == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = descriptionValue.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        List offerList = this.offers;
        if (offerList != null) {
            i = offerList.hashCode();
        }
        // Null fields add 0 and the total is multiplied by 31 between fields; with only
        // description "a" (hash 97) set, the result is (0 * 31 + 97) * 31 = 3007.
        return i3 + i;
    }

    @Override
    public final String toString() {
        return "ProductDetails(title=" + this.title + ", description=" + this.description + ", offers=" + this.offers + ")";
    }
}
