package app.network;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google Mobile Ads' utilities, as the preference watcher calls them: parseMap reads
 * a JSON object of preference-file names to arrays of keys into name -> set of keys; a string that
 * is no such object gives an empty map.
 */
public final class CommonUtils {
    public static HashMap parseMap(String json) {
        HashMap result = new HashMap();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray keys = object.getJSONArray(name);
                HashSet set = new HashSet();
                for (int i = 0; i < keys.length(); i++) {
                    set.add(keys.getString(i));
                }
                result.put(name, set);
            }
        } catch (JSONException | NullPointerException e) {
            result.clear();
        }
        return result;
    }
}
