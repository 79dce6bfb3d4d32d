package alvilin.online.testing;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/** The calls the engine stand-in received, one line each (the file named by $ENGINE_LOG). */
public final class EngineLog {
    private static final Path FILE = Paths.get(System.getenv().getOrDefault("ENGINE_LOG", "target/engine.log"));

    private EngineLog() {
    }

    public static void clear() throws IOException {
        Files.deleteIfExists(FILE);
    }

    /** The lines, byte arrays read as the game's windows-1251 text. */
    public static List<String> lines() throws IOException {
        if (!Files.exists(FILE)) return Collections.emptyList();
        return Files.readAllLines(FILE, Charset.forName("windows-1251"));
    }
}
