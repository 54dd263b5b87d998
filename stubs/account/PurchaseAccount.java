package account;

/** Stand-in for Play Billing's AccountIdentifiers of a purchase. */
public class PurchaseAccount {
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;

    public PurchaseAccount(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }
}
