/*
 * Adds nothing to xd; ByteArrayRequest.e() passes the decoded string to its a().
 */
package app.network;

import com.google.android.gms.internal.ads.xd;

public final class ResponseFuture extends xd {
}
