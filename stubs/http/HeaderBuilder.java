package http;

import java.util.ArrayList;

/** Stands in for OkHttp 2's Headers.Builder: names and values in the order added. */
public final class HeaderBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public HeaderBuilder add(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }
}
