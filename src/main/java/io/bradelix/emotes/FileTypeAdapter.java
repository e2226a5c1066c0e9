/*
 * Gson adapter that stores files as path strings relative to the data folder: reading resolves the
 * string against the folder, and writing relativizes the file's path back to it.
 */
package io.bradelix.emotes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.IOException;

/**
 * A type adapter used to serialize/deserialize files relative to the data folder
 *
 */
public class FileTypeAdapter extends TypeAdapter {
    private File dataFolder;

    public FileTypeAdapter(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return new File(dataFolder, reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // relativize needs both paths to be absolute or both relative; for example, folder
        // plugins/Emotes and file plugins/Emotes/art/a.png give art/a.png, and a file outside the
        // folder gives a path starting with "..".
        writer.value(dataFolder.toPath().relativize(((File) value).toPath()).toString());
    }
}
