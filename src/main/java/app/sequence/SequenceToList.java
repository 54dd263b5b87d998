/*
 * Copies every item of a sequence into a list, choosing the list's shape by how many items are
 * found.
 */
package app.sequence;

import app.billing2.DurationFormatter;

import app.collect.EmptyList;

import app.util2.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceToList extends SequenceBase {
    public static List toList(ItemSequence sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Iterator it = sequence.iterator();
        // A sequence with no items gives the shared EmptyList, and no list is allocated.
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        // A single item goes through DurationFormatter.listOf. Two or more items are copied into a
        // new ArrayList in iteration order.
        if (!it.hasNext()) {
            return DurationFormatter.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
