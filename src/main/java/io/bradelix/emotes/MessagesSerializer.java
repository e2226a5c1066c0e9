/*
 * Writes Messages as a flat JSON object mapping each key to its message's raw string; it is the
 * counterpart of MessagesDeserializer.
 */
package io.bradelix.emotes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

/**
 * Serializes maps of {@link Message}
 *
 */
public class MessagesSerializer implements JsonSerializer<Messages> {
    @Override
    public JsonElement serialize(Messages src, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();

        for (Map.Entry entry : (Set<Map.Entry>) src.getEntries().entrySet()) {
            String key = (String) entry.getKey();
            Message value = (Message) entry.getValue();

            // Writes getRaw, the form held on the message, so the output can be read back as a
            // Message by the deserializer.
            object.add(key, new JsonPrimitive(value.getRaw()));
        }

        return object;
    }
}
