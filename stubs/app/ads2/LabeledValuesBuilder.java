package app.ads2;

import java.util.ArrayList;

/**
 * Stands in for the ads SDK's histogram builder under a shrunk name: labels, each with a lower and
 * an upper bound (firstValues, secondValues), that the merged StorageRadioChooser copies into
 * arrays.
 */
public final class LabeledValuesBuilder {
    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<Double> firstValues = new ArrayList<>();
    public final ArrayList<Double> secondValues = new ArrayList<>();
}
