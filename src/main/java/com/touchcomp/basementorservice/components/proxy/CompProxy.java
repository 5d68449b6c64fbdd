/*
 * Turns a loosely typed proxy setting into a java.net.Proxy, giving a direct connection for null
 * or any object that is not a Proxy.
 */
package com.touchcomp.basementorservice.components.proxy;

import java.net.Proxy;

/**
 * Turns the proxy configured for a kind of connection (StaticObjects.getProxy) into the proxy the
 * network calls use: the configured one, or a direct connection when none is configured.
 */
public class CompProxy {

    public static Proxy getProxy(Object proxy) {
        if (proxy instanceof Proxy) {
            return (Proxy) proxy;
        }
        return Proxy.NO_PROXY;
    }

    /**
     * Gives the same result as getProxy.
     */
    public static Proxy getProxyNet(Object proxy) {
        return getProxy(proxy);
    }
}
