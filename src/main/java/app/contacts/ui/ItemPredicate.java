package app.contacts.ui;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import models.ThreadItem;

/** Whether an attachment is the given one (same address; kind 1). */
public final class ItemPredicate implements Function1 {
    public final ThreadItem item;
    public final int kind;

    public ItemPredicate(ThreadItem item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object other) {
        return Objects.equals(((ThreadItem) other).uri, item.uri);
    }
}
