package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Play Billing's logging and intent helper. */
public class n0_2 {
    /** A response read from a billing intent: a is its response code. */
    public static class Response {
        public final int a;

        public Response(int a) {
            this.a = a;
        }
    }

    public static Response d(Intent intent, String tag) {
        if (intent == null) {
            g(tag, "Got null intent!");
            return new Response(6);
        }
        Bundle extras = intent.getExtras();
        return new Response(extras == null ? 6 : extras.getInt("RESPONSE_CODE", 6));
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }

    public static void h(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
