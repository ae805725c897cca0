// Stand-in for the app-list host, which can't be reached here: serves the app-list page and its
// icons from stubs/apphost on the loopback address, port 18642, where the page's icon URLs point,
// and sets the applist.url property that AppListLoadTask reads to that page.
package apphost;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class AppListHost {
  public static final String PAGE = "http://127.0.0.1:18642/apps.html";
  private static HttpServer server;

  public static synchronized void start() throws IOException {
    System.setProperty("applist.url", PAGE);
    if (server != null) {
      return;
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 18642), 0);
    server.createContext("/", exchange -> {
      File file = new File("stubs/apphost", exchange.getRequestURI().getPath());
      try (OutputStream out = exchange.getResponseBody()) {
        if (file.isFile()) {
          byte[] body = Files.readAllBytes(file.toPath());
          exchange.sendResponseHeaders(200, body.length);
          out.write(body);
        } else {
          exchange.sendResponseHeaders(404, -1);
        }
      }
    });
    server.start();
  }

  public static synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }
}
