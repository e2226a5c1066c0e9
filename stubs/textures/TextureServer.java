// Stand-in for the skin texture server (stubs/textures): serves <folder>/<hash> for GET .../texture/<hash>.
// The plugin reaches it through the JVM's proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>
// Run: java stubs/textures/TextureServer.java <folder> [port, default 8765]
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class TextureServer {
    public static void main(String[] args) throws Exception {
        File folder = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/texture/", exchange -> {
            String hash = exchange.getRequestURI().getPath().substring("/texture/".length());
            File file = new File(folder, hash);
            boolean found = !hash.contains("/") && file.isFile();
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (found ? " 200" : " 404"));
            if (!found) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.out.println("Serving " + folder + " on 127.0.0.1:" + port);
    }
}
