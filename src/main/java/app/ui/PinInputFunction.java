/*
 * Adapts a two-argument Kotlin function call to InputReceiver.onInput. invoke casts the first
 * argument to a String and unboxes the second from a Number. It then forwards both to the bound
 * receiver B in swapped order and returns x_2.a.
 */
package app.ui;

import d8.x_2;

import input.InputReceiver;

import kotlin.jvm.functions.Function2;

public final class PinInputFunction extends t8.f implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        int p1 = ((Number) obj2).intValue();
        t8.h_2.f(p0, "p0");
        ((InputReceiver) this.B).onInput(p1, p0);
        return x_2.a;
    }

    public PinInputFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
