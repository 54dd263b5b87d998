package data;

/** One SIM of the phone: its slot (simId, from 1), its subscription id and its label. */
public final class SimCard {
    public final int simId;
    public final int subscriptId;
    public final String label;

    public SimCard(int simId, int subscriptId, String label) {
        this.simId = simId;
        this.subscriptId = subscriptId;
        this.label = label;
    }
}
