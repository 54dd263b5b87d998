/*
 * Packages one payload with its receiver so that delivery can be handed to anything that runs a
 * Runnable. run() calls receiver.receive(payload), and every mode value leads to that same call.
 */
package app.dispatch;

import app.handlers.PayloadReceiver;

import app.payloads.Payload;

public final class DispatchRunnable implements Runnable {


    public final PayloadReceiver receiver;
    public final Payload payload;
    public final int mode;


    public DispatchRunnable(PayloadReceiver receiver2,Payload payload1,int mode2) {
        mode=mode2;
        receiver=receiver2;
        payload = payload1;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                receiver.receive(payload);
                break;
            default:
                receiver.receive(payload);
                break;
        }
    }

}
