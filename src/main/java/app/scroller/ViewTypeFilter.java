/*
 * Three shared single-argument functions chosen by kind: TEXT_EXTRACTOR returns a TextState's
 * text, while IMAGE_VIEW_CHECK and TEXT_VIEW_CHECK report whether the argument is an ImageView or
 * a TextView, subclasses included. Both checks give false for null; the extractor throws on null.
 */
package app.scroller;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewTypeFilter extends Lambda implements Function1 { 

    public static  final ViewTypeFilter TEXT_EXTRACTOR=new app.scroller.ViewTypeFilter(1,0);
    public static  final ViewTypeFilter IMAGE_VIEW_CHECK=new app.scroller.ViewTypeFilter(1,1);

    public static  final ViewTypeFilter TEXT_VIEW_CHECK=new app.scroller.ViewTypeFilter(1,2);


    public final int kind;

    public ViewTypeFilter(int arity2,int kind2) {
       super(arity2);
        kind=kind2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return ((TextState) p1).text;
            case 1:
                return (p1 instanceof android.widget.ImageView) ? true : false;
            default:
                return (p1 instanceof android.widget.TextView) ? true : false;
        }
    }

}
