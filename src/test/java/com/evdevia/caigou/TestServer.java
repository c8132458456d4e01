package com.evdevia.caigou;

import com.evdevia.caigou.server.StubServer;

/**
 * The stand-in server, started once on a free port; the app's base address points at it.
 */
public class TestServer {

    private static StubServer server;
    private static int port;
    private static boolean down;

    public static synchronized StubServer get() {
        if (server == null || down) {
            server = StubServer.start(server == null ? 0 : port);
            port = server.port();
            down = false;
            System.setProperty("caigou.server", server.baseUrl());
        }
        return server;
    }

    /** Stops the stand-in, as a failed network does; the next get() starts it again on its port. */
    public static synchronized void down() {
        get().stop();
        down = true;
    }
}
