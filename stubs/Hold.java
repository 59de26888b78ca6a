// Stand-in for the server that the program holds a connection to, which can't be had here.
// Listens on 127.0.0.1:1080, accepts and holds connections, and prints when one opens and closes.
// Run: java stubs/Hold.java
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class Hold {
    public static void main(String[] args) throws Exception {
        ServerSocket server = new ServerSocket(1080, 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("Hold: listening on 127.0.0.1:1080");
        while (true) {
            Socket socket = server.accept();
            String peer = socket.getRemoteSocketAddress().toString();
            System.out.println("Hold: opened " + peer);
            new Thread(() -> {
                try (InputStream in = socket.getInputStream()) {
                    while (in.read() != -1) { }
                } catch (Exception e) { }
                System.out.println("Hold: closed " + peer);
            }).start();
        }
    }
}
