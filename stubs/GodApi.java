// Stand-in for the game's API server, which can't be had here; not a rebuild of it.
// Answers GET /gods/api/<name>.xml, the name %-decoded as UTF-8, with the file <gods>/<name>.xml,
// read again at every request; a name with no file gets 404 and an empty body. The program fixes
// the server's host, so it reaches this through the JVM's HTTP proxy setting: requests come in
// proxy form (absolute URL). Prints each request and its status.
// Run: java stubs/GodApi.java PORT GODS_DIR
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class GodApi {
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        File gods = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = new byte[0];
            int status = 404;
            if (path.startsWith("/gods/api/") && path.endsWith(".xml")) {
                File file = new File(gods, path.substring("/gods/api/".length()));
                if (file.getParentFile().equals(gods) && file.isFile()) {
                    body = Files.readAllBytes(file.toPath());
                    status = 200;
                }
            }
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("GodApi: serving " + gods + " on 127.0.0.1:" + port);
    }
}
