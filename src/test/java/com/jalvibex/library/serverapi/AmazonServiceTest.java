/*
 * Checks AmazonService.uploadBundle against a loopback HTTP server that records the method,
 * headers and body of the last request and answers 201 "stored". Each test gets a fresh server on
 * a free port and a temp file holding "bundle bytes", and both are torn down after it. The server
 * thread writes the method, headers and body fields, and the test reads them only after the
 * response has come back.
 */
package com.jalvibex.library.serverapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmazonServiceTest {
    private final OkHttpClient client = new OkHttpClient();
    private HttpServer server;
    private String method;
    private Headers headers;
    private byte[] body;
    private File file;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            headers = exchange.getRequestHeaders();
            body = exchange.getRequestBody().readAllBytes();
            byte[] answer = "stored".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        file = File.createTempFile("bundle", ".zip");
        Files.write(file.toPath(), "bundle bytes".getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void stopServer() {
        server.stop(0);
        file.delete();
    }

    /**
     * Uploads the shared file as application/zip to /b/1, passing md5 on as the Content-MD5 value.
     */
    private Response upload(String md5) throws IOException {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/b/1";
        return new AmazonService().uploadBundle(client, url, file, "application/zip", md5);
    }

    @Test
    public void putsTheFileAndReturnsTheResponse() throws IOException {
        // The header must echo this value exactly; the test never compares it with the file's
        // digest.
        try (Response response = upload("1B2M2Y8AsgTpgAmY7PhCfg==")) {
            assertEquals(201, response.code());
            assertEquals("stored", response.body().string());
        }
        assertEquals("PUT", method);
        assertArrayEquals(Files.readAllBytes(file.toPath()), body);
        assertEquals("application/zip", headers.getFirst("Content-Type"));
        // "bundle bytes" is 12 bytes, so the header must read 12.
        assertEquals(String.valueOf(file.length()), headers.getFirst("Content-Length"));
        assertEquals("1B2M2Y8AsgTpgAmY7PhCfg==", headers.getFirst("Content-MD5"));
    }

    @Test
    public void noContentMd5WithoutHash() throws IOException {
        // Null and empty both leave the header out; each response is closed so its connection is
        // released.
        for (String md5 : new String[] {null, ""}) {
            upload(md5).close();
            assertNull(headers.getFirst("Content-MD5"));
        }
    }

    @Test
    public void nothingListeningThrowsIOException() throws IOException {
        int port;
        // Binds a free loopback port and closes the socket again, leaving a port with nothing
        // listening.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        try {
            // The refused connection must surface as an IOException from uploadBundle, not as a
            // Response.
            new AmazonService().uploadBundle(client, "http://127.0.0.1:" + port + "/", file, "application/zip", null);
            fail("no IOException");
        } catch (IOException expected) {
        }
    }
}
