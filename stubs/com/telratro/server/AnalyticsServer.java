package com.telratro.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * Stand-in for the analytics server that com.telratro.sdk.api.Service posts to: it listens on
 * 127.0.0.1 (port 18642, or the first argument) at /events and prints each event it receives.
 * Run it with: java stubs/com/telratro/server/AnalyticsServer.java
 */
public class AnalyticsServer {
    public static final int PORT = 18642;

    public static HttpServer start(int port, Consumer<String> onEvent) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/events", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                onEvent.accept(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port, System.out::println);
        System.out.println("Analytics stand-in listening on 127.0.0.1:" + port + "/events");
    }
}
