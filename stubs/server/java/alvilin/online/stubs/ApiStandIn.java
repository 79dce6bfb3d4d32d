package alvilin.online.stubs;

import alvilin.online.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the game's API and news servers, which can't be had here: a local HTTP server that
 * serves the files of stubs/server/data (servers.json, stories.json, family.json, news.png) by name,
 * with "{base}" in a JSON file replaced by its own address. start() points Config's addresses at it.
 */
public final class ApiStandIn implements AutoCloseable {
    private final MockWebServer server = new MockWebServer();
    private final Path data;

    public ApiStandIn(Path data) {
        this.data = data;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request.getRequestUrl().encodedPath().substring(1));
            }
        });
    }

    /** The data folder of a checkout: -Dstubs.dir, else stubs/ of the working directory. */
    public static ApiStandIn fromCheckout() {
        return new ApiStandIn(Paths.get(System.getProperty("stubs.dir", "stubs"), "server", "data"));
    }

    public ApiStandIn start() throws IOException {
        server.start();
        String base = base();
        Config.URL_API = base;
        Config.URL_NEWS = base + "stories.json";
        return this;
    }

    public String base() {
        return server.url("/").toString();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    private MockResponse serve(String name) {
        Path file = data.resolve(name).normalize();
        if (name.isEmpty() || !file.startsWith(data) || !Files.isRegularFile(file)) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            byte[] bytes = Files.readAllBytes(file);
            if (name.endsWith(".json")) {
                String text = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base());
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(text);
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
