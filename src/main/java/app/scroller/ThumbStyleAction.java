/*
 * A no-argument callback whose kind chooses among unrelated jobs: applying styled attributes from
 * a TypedArray to a FastScrollerThumbView (kind 0) or a FastScrollerView (kind 1), describing an
 * event and its bundle as text (kinds 2 and 3), or removing a listener from a ListenerTracker (any
 * other kind). The view and array fields hold whatever that kind casts them to. Kinds 2 and 3
 * return the String; the rest return Unit.
 */
package app.scroller;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import app.core.StatsParam;
import kotlin.Unit;

import app.res.TypedArrays;

import app.observe.TrackerListener;
import app.observe.TrackerSubscription;

import app.tracking.ListenerTracker;

import kotlin.jvm.internal.Lambda;
import app.util2.ValueHolder;

import kotlin.jvm.functions.Function0;

public final class ThumbStyleAction extends Lambda implements Function0 {


    public final Object view;
    public final Object array;
    public final int kind;

    public ThumbStyleAction(int kind2, Object view2, Object array2) {
        super(0);
        kind = kind2;
        view = view2;
        array = array2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each read follows a TypedArrays.checkAttribute call for the same index. Index 3
                // must give a color state list for the thumb; getColorStateList returns null for
                // an undefined attribute, which is turned into an IllegalStateException.
                TypedArrays.checkAttribute((TypedArray) array, 3);
                Object thumbColors = ((TypedArray) array).getColorStateList(3);
                if (thumbColors == null) {
                    throw new IllegalStateException("Attribute value was not a color or color state list.");
                }
                ((FastScrollerThumbView) view).setThumbColor((ColorStateList) thumbColors);
                // Indices 2 and 1 are read as single colors and index 0 as a resource id, each
                // defaulting to 0 when no value is present.
                TypedArrays.checkAttribute((TypedArray) array, 2);
                ((FastScrollerThumbView) view).setIconColor(((TypedArray) array).getColor(2, 0));
                TypedArrays.checkAttribute((TypedArray) array, 0);
                ((FastScrollerThumbView) view).setTextAppearanceRes(((TypedArray) array).getResourceId(0, 0));
                TypedArrays.checkAttribute((TypedArray) array, 1);
                ((FastScrollerThumbView) view).setTextColor(((TypedArray) array).getColor(1, 0));

                break;
            case 1:
                // For the scroller, indices 2 and 1 must resolve to color state lists, while index
                // 3 is read as a pixel dimension for text padding, defaulting to 0.
                TypedArrays.checkAttribute((TypedArray) array, 2);
                Object iconColors = ((TypedArray) array).getColorStateList(2);
                if (iconColors == null) {
                    throw new IllegalStateException("Attribute value was not a color or color state list.");
                }
                ((FastScrollerView) view).setIconColor((ColorStateList) iconColors);
                TypedArrays.checkAttribute((TypedArray) array, 0);
                ((FastScrollerView) view).setTextAppearanceRes(((TypedArray) array).getResourceId(0, 0));
                TypedArrays.checkAttribute((TypedArray) array, 1);
                Object textColors = ((TypedArray) array).getColorStateList(1);
                if (textColors == null) {
                    throw new IllegalStateException("Attribute value was not a color or color state list.");
                }
                ((FastScrollerView) view).setTextColor((ColorStateList) textColors);
                TypedArrays.checkAttribute((TypedArray) array, 3);
                ((FastScrollerView) view).setTextPadding((((TypedArray) array).getDimension(3, 0.0f)));
                break;
            case 2:
                // Kind 2 expects view to be the event name and array a ValueHolder holding the
                // bundle, e.g. name "open" yields "firebase event: open with bundle: " plus the
                // value's string form.
                Object bundle = ((ValueHolder) array).value;
                return "firebase event: " + (String) view + " with bundle: " + bundle;
            case 3:
                return "firebase event (early): " + ((StatsParam)view).name + " with bundle: " + ((Bundle)array);
            default: {
                TrackerSubscription subscription = (TrackerSubscription) view;
                ListenerTracker tracker = subscription.tracker;
                TrackerListener listener = (TrackerListener) array;
                // Throws NullPointerException here if the subscription has no tracker, before the
                // lock is taken.
                tracker.getClass();
                synchronized (tracker.lock) {
                    {
                        // Both steps run under the tracker's lock, so tracking stops only once the
                        // last listener is removed; removing an absent listener changes nothing.
                        if (tracker.listeners.remove(listener)) {
                            if (tracker.listeners.isEmpty()) {
                                tracker.stopTracking();
                            }
                        }
                    }
                }

            }
        }
        Unit unit2 = Unit.INSTANCE;
        return unit2;
    }

}
