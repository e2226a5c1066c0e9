/*
 * Turns a JSON object into Messages by deserializing each property value as a Message through the
 * context, so any adapter registered for Message applies; keys are kept as written.
 */
package io.bradelix.emotes;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Deserializes maps of {@link Message}
 *
 */
public class MessagesDeserializer implements JsonDeserializer<Messages> {
    @Override
    public Messages deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A HashMap does not keep the order of entries from the file.
        Map map = new HashMap<>();
        JsonObject object = json.getAsJsonObject();

        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            Message message = context.deserialize(value, Message.class);

            map.put(key, message);
        }

        return new Messages(map);
    }
}
