// Stand-in for the ad-config server, which can't be reached here: serves the JSON ad config
// (stubs/adconfig/ads.json, read anew on each request) at /raw/ads on 127.0.0.1.
// Run it as: java stubs/adconfig/AdConfigServer.java PORT [JSON-FILE]
package adconfig;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class AdConfigServer {
    public static HttpServer start(int port, Path json) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/raw/ads", exchange -> {
            byte[] body = Files.readAllBytes(json);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        Path json = Paths.get(args.length > 1 ? args[1] : "stubs/adconfig/ads.json");
        HttpServer server = start(Integer.parseInt(args[0]), json);
        System.out.println("Ad config at http://127.0.0.1:" + server.getAddress().getPort() + "/raw/ads");
    }
}
