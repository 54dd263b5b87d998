/*
 * Identifies one connection path by its address, proxy and socket address. Construction rejects
 * nulls, and equality and hashing use all three.
 */
package http;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final WakeLockHolder address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(WakeLockHolder address, Proxy proxy, InetSocketAddress socketAddress) {
        if (address == null) {
            throw new NullPointerException("address == null");
        } else if (proxy == null) {
            throw new NullPointerException("proxy == null");
        } else if (socketAddress == null) {
            // The message names the parameter inetSocketAddress rather than the field.
            throw new NullPointerException("inetSocketAddress == null");
        } else {
            this.address = address;
            this.proxy = proxy;
            this.socketAddress = socketAddress;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route) {
            Route route = (Route) obj;
            if (this.address.equals(route.address) && this.proxy.equals(route.proxy) && this.socketAddress.equals(route.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Works out to ((527 + a) * 31 + p) * 31 + s, where 527 is 17 * 31; address, proxy and
        // socket hashes of 1, 2 and 3 give 507473.
        return this.socketAddress.hashCode() + ((this.proxy.hashCode() + ((this.address.hashCode() + 527) * 31)) * 31);
    }
}
