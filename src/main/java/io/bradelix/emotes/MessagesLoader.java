/*
 * Reads the locale JSON file, adds every key the bundled locale has and the file lacks, writes the
 * merged result back and returns it. Values already in the file win over bundled ones, so edits
 * survive while new messages appear.
 */
package io.bradelix.emotes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Loads the locale file, filling in the messages it misses from the bundled locale
 *
 */
public class MessagesLoader {
    private File file;
    private Gson gson;

    public MessagesLoader(File file) {
        this.file = file;
        // Messages are read from plain JSON strings; Messages itself goes through its own
        // deserializer and serializer.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(Message.class, (JsonDeserializer<Message>) (json, type, context) -> new Message(json.getAsString()))
                .registerTypeAdapter(Messages.class, new MessagesDeserializer())
                .registerTypeAdapter(Messages.class, new MessagesSerializer())
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    public Messages load() {
        try {
            Messages messages;

            try (Reader reader = new FileReader(file)) {
                messages = gson.fromJson(reader, Messages.class);
            }

            Messages defaults;
            try (Reader reader = new InputStreamReader(ResourceUtils.openResource(EmotesPlugin.LOCALE_RESOURCE))) {
                defaults = gson.fromJson(reader, Messages.class);
            }
            // putIfAbsent keeps user values: a file that changed onlyInGame and dropped
            // noPermission keeps its onlyInGame and gets noPermission back.
            defaults.getEntries().forEach(messages.getEntries()::putIfAbsent);

            // update locale
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(gson.toJson(messages));
            }

            return messages;
        } catch (Exception e) {
            // Any failure, such as a missing file, surfaces as one unchecked exception carrying
            // the cause.
            throw new RuntimeException("Exception occurred while loading locale", e);
        }
    }
}
