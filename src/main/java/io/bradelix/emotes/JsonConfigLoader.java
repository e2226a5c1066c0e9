/*
 * Reads the config file with Gson set up for the plugin's own field types and fills any gaps from
 * the bundled default config. It then writes the merged result back, so the file on disk gains
 * keys it lacked. Defaults are parsed once, when the loader is built.
 */
package io.bradelix.emotes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import lombok.SneakyThrows;

/**
 * Loads configuration
 *
 */
public class JsonConfigLoader implements ConfigLoader {
    private String configName;
    private File dataFolder;
    private Gson gson;

    private EmotesConfig defaults;

    public JsonConfigLoader(String configName, File dataFolder) {
        this.configName = configName;
        this.dataFolder = dataFolder;
        // The adapters for File, permissions, disabled commands and exit commands let EmotesConfig
        // fields of those types parse. Pretty printing and turning off HTML escaping keep the
        // rewritten file readable.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(File.class, new FileTypeAdapter(dataFolder))
                .registerTypeAdapter(ConfigPermission.class, new ConfigPermissionAdapter())
                .registerTypeAdapter(DisabledCommands.class, new DisabledCommandsAdapter())
                .registerTypeAdapter(ExitCommands.class, new ExitCommandsAdapter())
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
        this.defaults = loadDefaults(ResourceUtils.openResource(EmotesPlugin.CONFIG_RESOURCE));
    }

    @Override
    public EmotesConfig load() {
        try {
            File file = new File(dataFolder, configName);

            EmotesConfig config;
            try (Reader reader = new FileReader(file)) {
                // An empty file parses to null, which makes mergeFrom throw; that error is wrapped
                // below like any other.
                config = gson.fromJson(reader, EmotesConfig.class);
            }
            // Merging before the write means the rewritten file contains every field.
            config.mergeFrom(defaults);

            // update config
            String json = gson.toJson(config);

            try (FileWriter writer = new FileWriter(file)) {
                writer.write(json);
            }

            return config;
        } catch (Exception e) {
            // Any read, parse or write failure is rethrown as an unchecked exception, which the
            // catch in onEnable handles.
            throw new RuntimeException("Exception occurred while loading config", e);
        }
    }

    /**
     * SneakyThrows lets an IOException from reading or closing the stream escape without a throws
     * clause.
     */
    @SneakyThrows
    protected EmotesConfig loadDefaults(InputStream inputStream) {
        try (Reader reader = new InputStreamReader(inputStream)) {
            return gson.fromJson(reader, EmotesConfig.class);
        }
    }
}
