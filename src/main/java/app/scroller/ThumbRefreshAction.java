/*
 * A no-argument bound function reference whose kind picks the call made on the bound receiver:
 * kinds 0 to 4 all call p() on a FastScrollerThumbView, kind 5 passes a RoomDatabase to
 * RoomDatabase._access$onClosed, and kind 6 or any other value calls refresh() on a RefreshTarget.
 * Arity, owner, name, signature and callable type go only to the superclass; invoke reads none of
 * them and always returns Unit.
 */
package app.scroller;

import androidx.room.RoomDatabase;

import com.reddit.indicatorfastscroll.FastScrollerThumbView;

import kotlin.Unit;

import app.ui.RefreshTarget;

import kotlin.jvm.functions.Function0;

import app.util2.FunctionReference;

public final class ThumbRefreshAction extends FunctionReference implements Function0 {




    public final int kind;

    public ThumbRefreshAction(int arity2, Object boundReceiver, Class owner2, String name2, String signature, int callableType, int kind2) {
        super(arity2, boundReceiver, owner2, name2, signature, callableType);
        kind = kind2;
    }

    @Override
    public final Object invoke() {
        Unit unit= Unit.INSTANCE;
        Object v = receiver;
        switch (kind) {
            case 0:
                ((FastScrollerThumbView) v).p();
                break;
            case 1:
                ((FastScrollerThumbView) v).p();
                break;
            case 2:
                ((FastScrollerThumbView) v).p();
                break;
            case 3:
                ((FastScrollerThumbView) v).p();
                break;
            case 4:
                ((FastScrollerThumbView) v).p();
                break;
            case 5:
                RoomDatabase._access$onClosed((RoomDatabase) v);
                break;
            case 6:
                ((RefreshTarget)v).refresh();
                break;
            default:
                ((RefreshTarget)v).refresh();
        }
        return unit;
    }

}
