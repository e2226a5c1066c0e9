/*
 * Gson serializer and deserializer for ExitCommands, mapping each command to a JSON object with
 * its "command" text and its "runner" name. Reading picks the concrete class from the runner, so a
 * PLAYER entry becomes a PlayerExitCommand and a CONSOLE entry becomes a ConsoleExitCommand. The
 * order of the JSON array is kept.
 */
package io.bradelix.emotes;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A type adapter used to serialize/deserialize {@link ExitCommands}
 *
 */
public class ExitCommandsAdapter implements JsonDeserializer, JsonSerializer {

    public JsonElement serializeExitCommands(ExitCommands value, Type type, JsonSerializationContext context) {
        JsonArray array = new JsonArray();

        for (ExitCommand command : (List<ExitCommand>) value.getCommands()) {
            JsonObject object = new JsonObject();
            object.add("command", new JsonPrimitive(command.getCommand()));
            // Writes the enum constant name, such as CONSOLE, which reading accepts back.
            object.add("runner", new JsonPrimitive(command.getRunner().name()));

            array.add(object);
        }

        return array;
    }

    public ExitCommands deserializeExitCommands(JsonElement element, Type type, JsonDeserializationContext context) {
        List commands = new ArrayList<>();
        JsonArray array = element.getAsJsonArray();

        for (JsonElement e : array) {
            JsonObject object = e.getAsJsonObject();

            // A missing "command" key makes get return null, and getAsString then throws.
            String command = object.get("command").getAsString();
            // Upper-casing before valueOf means "console" and "Console" both select CONSOLE; any
            // other text makes valueOf throw IllegalArgumentException.
            CommandRunner runner = CommandRunner.valueOf(object.get("runner").getAsString().toUpperCase());
            ExitCommand commandObject = null;

            switch (runner) {
            case PLAYER:
                commandObject = new PlayerExitCommand(command);
            break;
            case CONSOLE:
                commandObject = new ConsoleExitCommand(command);
            break;
            }

            commands.add(commandObject);
        }

        return new ExitCommands(commands);
    }

    /**
     * The raw interface methods only cast and forward to the typed helpers above.
     */
    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
        return serializeExitCommands((ExitCommands) src, type, context);
    }

    @Override
    public Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        return deserializeExitCommands(element, type, context);
    }
}
