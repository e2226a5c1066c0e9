/*
 * Gson adapter that stores an animation by name: reading looks the name up in the registry given
 * at construction, and writing emits the animation's name.
 */
package io.bradelix.emotes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class EmotesAnimationAdapter extends TypeAdapter {

    private EmotesAnimationRegistry registry;

    public EmotesAnimationAdapter(EmotesAnimationRegistry registry) {
        // Rejects a null registry at construction instead of failing on the first read.
        Objects.requireNonNull(registry, "EmotesAnimationRegistry can't be null!");
        this.registry = registry;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Whatever the registry returns is used as is; EmoteRegistryLoader treats a null result as
        // an unknown animation and leaves that emote out.
        return this.registry.get(reader.nextString());
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        out.value(((EmotesAnimation) value).getName());
    }

}
