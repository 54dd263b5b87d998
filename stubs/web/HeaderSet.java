package web;

import http.HeaderBuilder;

/** Stands in for OkHttp 2's Headers: names and values; get finds the last value of a name. */
public final class HeaderSet {
    public final String[] namesAndValues;

    public HeaderSet(HeaderBuilder builder) {
        this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
    }

    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }

    public HeaderBuilder toBuilder() {
        HeaderBuilder builder = new HeaderBuilder();
        for (String part : namesAndValues) {
            builder.namesAndValues.add(part);
        }
        return builder;
    }
}
