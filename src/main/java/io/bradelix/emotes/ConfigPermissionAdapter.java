/*
 * Gson adapter that stores a ConfigPermission as a bare JSON string holding its node: reading
 * wraps the next string token, and writing emits getNode.
 */
package io.bradelix.emotes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * A type adapter used to serialize/deserialize {@link ConfigPermission}
 *
 */
public class ConfigPermissionAdapter extends TypeAdapter {
    @Override
    public Object read(JsonReader reader) throws IOException {
        // An object or array token makes nextString throw IllegalStateException, while a number is
        // taken as its text.
        return new ConfigPermission(reader.nextString());
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((ConfigPermission) value).getNode());
    }
}
