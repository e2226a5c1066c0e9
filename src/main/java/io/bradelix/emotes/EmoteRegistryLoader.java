/*
 * Reads the emotes file, a JSON array, into an EmoteRegistry, rereading the file on every
 * getRegistry call. The constructor builds one Gson with adapters for permissions, animations and
 * particles, so an emote's "play" name is resolved through the animation registry during
 * deserialization. Emotes whose animation does not resolve are logged and dropped, disabled ones
 * are skipped, and the rest are keyed by id in file order. Any failure aborts the whole load with
 * a RuntimeException.
 */
package io.bradelix.emotes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Loads the enabled emotes of the emotes file, in file order
 *
 */
public class EmoteRegistryLoader implements EmoteRegistryProvider {
    private File emotesFile;
    private Logger logger;
    private Gson gson;

    public EmoteRegistryLoader(File emotesFile, EmotesAnimationRegistry animations, EmotesParticleRegistry particles, Logger logger) {
        this.emotesFile = emotesFile;
        this.logger = logger;
        // The animation and particle registries are captured here, so changes made to them later
        // are seen only through the adapters' references.
        this.gson = new GsonBuilder()
                .registerTypeAdapter(ConfigPermission.class, new ConfigPermissionAdapter())
                .registerTypeAdapter(EmotesAnimation.class, new EmotesAnimationAdapter(animations))
                .registerTypeAdapter(EmotesParticle.class, new EmotesParticleAdapter(particles))
                .create();
    }

    @Override
    public EmoteRegistry getRegistry() {
        // A LinkedHashMap keeps file order; a repeated id replaces the earlier emote but keeps the
        // earlier position.
        Map emotes = new LinkedHashMap<>();

        try (Reader reader = new FileReader(emotesFile)) {
            // getAsJsonArray throws IllegalStateException when the top-level value is not an
            // array; the catch below wraps it.
            JsonArray array = new JsonParser().parse(reader).getAsJsonArray();

            for (JsonElement element : array) {
                Emote emote = gson.fromJson(element, Emote.class);

                // A null animation means the "play" field was absent or the registry gave null for
                // its name; this is checked before isEnabled, so disabled emotes with unknown
                // animations are still warned about.
                if (emote.getPlay() == null) {
                    // The raw JSON value is logged, so a name appears quoted and an absent field
                    // appears as null.
                    logger.warning("Emote " + emote.getId() + " plays an unknown animation " + element.getAsJsonObject().get("play") + ", left out");
                } else if (emote.isEnabled()) {
                    emotes.put(emote.getId(), emote);
                }
            }
        } catch (Exception e) {
            // IO, parse and Gson errors alike end here, so one bad element yields no registry at
            // all, not a partial one.
            throw new RuntimeException("Exception occurred while loading emotes", e);
        }

        return new EmoteRegistry(emotes);
    }
}
