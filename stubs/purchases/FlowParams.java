/*
 * Plain public fields hold the billing flow values, unlike Play Billing, whose builder checks
 * them.
 */
package purchases;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's BillingFlowParams. */
public class FlowParams {
    public boolean packageNameSet;
    public String oldSku;
    public String oldPurchaseToken;
    public Object subscriptionUpdate;
    public ArrayList productInfo;
    public List productDetailsList;
}
