package alvilin.online.testing;

import alvilin.online.Config;

import java.io.IOException;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The game-files server on this machine. LoaderActivity keeps Config.URL_FILES in a constant the
 * first time it loads, so one server serves the whole run and each test sets its answers.
 */
public final class GameFilesServer {
    private static MockWebServer server;
    private static Function<RecordedRequest, MockResponse> answer = r -> new MockResponse().setResponseCode(404);

    private GameFilesServer() {
    }

    public static synchronized void answer(Function<RecordedRequest, MockResponse> handler) throws IOException {
        answer = handler;
        if (server != null) return;
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer.apply(request);
            }
        });
        server.start();
        Config.URL_FILES = server.url("/cache/black-cache.zip").toString();
    }
}
