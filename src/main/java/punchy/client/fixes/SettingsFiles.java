package punchy.client.fixes;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Reads and writes the mod's settings files. */
public final class SettingsFiles {
    private SettingsFiles() {}

    private static final Logger LOG = LoggerFactory.getLogger("Punchy");

    public static String read(Path file) throws IOException {
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    /** Replaces the whole file through a temporary one, so a failed write leaves the old file;
     *  a failure is logged, naming what was saved. */
    public static void write(Path file, String text, Charset charset, String what) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            Path temporary = file.resolveSibling(file.getFileName() + ".tmp");
            Files.writeString(temporary, text, charset);
            Files.move(temporary, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            LOG.warn("Punchy: {} could not be saved", what, e);
        }
    }
}
