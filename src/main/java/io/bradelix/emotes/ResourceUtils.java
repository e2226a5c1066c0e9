package io.bradelix.emotes;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import lombok.SneakyThrows;

/**
 * Contains utility methods related to resources
 *
 */
public class ResourceUtils {
    /**
     * Copies a resource file to a destination file if the destination file does not exist
     *
     * @param dest The destination file
     * @param resource The resource
     */
    @SneakyThrows
    public static void copyResourceIfMissing(File dest, InputStream resource) {
        // The stream is closed even when the destination already exists.
        try (InputStream in = resource) {
            if (!dest.exists()) {
                // Creates any missing parent directories first.
                dest.getParentFile().mkdirs();
                Files.copy(in, dest.toPath());
            }
        }
    }

    public static InputStream openResource(String path) {
        try {
            return ResourceUtils.class.getResource(path).openStream();
        } catch (Exception e) {
            // Null when the resource is absent or cannot be opened.
            return null;
        }
    }
}
