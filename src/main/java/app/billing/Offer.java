/*
 * Immutable value holding an offer's id, token, tag list and pricing phases, with field-by-field
 * equality, hashing and a readable toString so that equal offers hash alike.
 */
package app.billing;

import java.util.ArrayList;
import java.util.List;

import checks.Checks;

public final class Offer {
    public final String id;
    public final List pricingPhases;
    public final ArrayList tags;
    public final String token;

    public Offer(String id, String token, ArrayList tags, List pricingPhases) {
        this.id = id;
        this.token = token;
        this.tags = tags;
        this.pricingPhases = pricingPhases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // id, token and tags are compared through Checks.areEqual, but pricingPhases is compared
        // by calling its own equals, so it must be non-null on the receiver.
        if ((obj instanceof Offer) && Checks.areEqual(this.id, ((Offer) obj).id) && Checks.areEqual(this.token, ((Offer) obj).token) && Checks.areEqual(this.tags, ((Offer) obj).tags) && this.pricingPhases.equals(((Offer) obj).pricingPhases)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String idValue = this.id;
        int i = 0;
        if (idValue == null) {
            hashCode = 0;
        } else {
            hashCode = idValue.hashCode();
        }
        int i2 = hashCode * 31;
        String tokenValue = this.token;
        if (tokenValue == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = tokenValue.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        ArrayList tagList = this.tags;
        if (tagList != null) {
            i = tagList.hashCode();
        }
        // Each null field adds 0 and the running sum is multiplied by 31 before the next field,
        // with pricingPhases added last; with id, token and tags all null the result is just
        // pricingPhases.hashCode().
        return this.pricingPhases.hashCode() + ((i3 + i) * 31);
    }

    @Override
    public final String toString() {
        return "Offer(id=" + this.id + ", token=" + this.token + ", tags=" + this.tags + ", pricingPhases=" + this.pricingPhases + ")";
    }
}
