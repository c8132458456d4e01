package com.evdevia.caigou;

import com.evdevia.caigou.server.StubServer;

/**
 * The stand-in server, started once on a free port; the app's base address points at it.
 */
public class TestServer {

    private static StubServer server;

    public static synchronized StubServer get() {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = StubServer.start(0);
            // Set once, before the app first reads its base address.
            System.setProperty("caigou.server", server.baseUrl());
        }
        return server;
    }
}
