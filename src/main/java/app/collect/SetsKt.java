/*
 * Builds sets from arrays and existing sets. setOf returns EmptySet for no arguments, a singleton
 * for one argument and an insertion-ordered LinkedHashSet sized by mapCapacity for more. hashSetOf
 * always builds a HashSet. plus and minus build new LinkedHashSets and only read their inputs.
 */
package app.collect;

import app.ads2.AppHelpers;
import app.util2.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetsKt {
    public static Set setOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        int length = elements.length;
        if (length == 0) {
            return EmptySet.INSTANCE;
        }
        if (length != 1) {
            // Duplicates collapse while order is kept: setOf("a", "a", "b") gives a then b.
            LinkedHashSet destination = new LinkedHashSet(MapUtilsKt.mapCapacity(elements.length));
            ArraysKt.toCollection(elements, destination);
            return destination;
        }
        Set singleton = Collections.singleton(elements[0]);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }

    public static HashSet hashSetOf(Object... os) {
        HashSet hashSet = new HashSet(MapUtilsKt.mapCapacity(os.length));
        ArraysKt.toCollection(os, hashSet);
        return hashSet;
    }

    public static LinkedHashSet plus(Set set, Collection collection) {
        Intrinsics.checkNotNullParameter(set, "<this>");
        int intValue = Integer.valueOf(collection.size()).intValue();
         // The capacity covers both inputs combined; a set of 3 plus a collection of 2 requests
         // mapCapacity(5).
         int q = MapUtilsKt.mapCapacity(set.size() + intValue);
        LinkedHashSet result = new LinkedHashSet(q);
        result.addAll(set);
        CollectionAdds.addAll(result, collection);
        return result;
    }

    public static LinkedHashSet minus(String element, Set set) {
        // Sized for the whole input, even though one element may be skipped.
        int iD = MapUtilsKt.mapCapacity(set.size());
        LinkedHashSet linkedHashSet = new LinkedHashSet(iD);
        Iterator it = set.iterator();
        // z turns true at the first match, and from then on every element is copied.
        boolean z = false;
        while (it.hasNext()) {
            Object next = it.next();
            boolean z3 = true;
            // only the first equal element is left out
            if (!z && Intrinsics.areEqual(next, element)) {
                z = true;
                z3 = false;
            }
            if (z3) {
                linkedHashSet.add(next);
            }
        }
        return linkedHashSet;
    }
}
