/*
 * Converts DisabledCommands to and from a plain JSON array of strings for Gson. Reading lowercases
 * each entry, so the stored set matches the lowercased first word that isDisabled looks up.
 * Writing emits the set as it is held, in the set's iteration order.
 */
package io.bradelix.emotes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * A type adapter used to serialize/deserialize {@link DisabledCommands}
 *
 */
public class DisabledCommandsAdapter extends TypeAdapter {
    public void writeCommands(JsonWriter writer, DisabledCommands disabledCommands) throws IOException {
        writer.beginArray();

        for (String command : (Set<String>) disabledCommands.getCommands()) {
            writer.value(command);
        }

        writer.endArray();
    }

    public DisabledCommands readCommands(JsonReader reader) throws IOException {
        // A HashSet merges duplicates after lowercasing, so ["Fly", "fly"] is read as the single
        // entry "fly".
        Set commands = new HashSet<>();

        reader.beginArray();

        while (reader.hasNext()) {
            commands.add(reader.nextString().toLowerCase());
        }

        reader.endArray();

        return new DisabledCommands(commands);
    }

    /**
     * The raw TypeAdapter overrides only cast and forward to the typed helpers above.
     */
    @Override
    public Object read(JsonReader reader) throws IOException {
        return readCommands(reader);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writeCommands(writer, (DisabledCommands) value);
    }
}
