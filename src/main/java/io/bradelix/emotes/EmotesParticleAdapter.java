package io.bradelix.emotes;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

public class EmotesParticleAdapter extends TypeAdapter {

    private EmotesParticleRegistry registry;

    public EmotesParticleAdapter(EmotesParticleRegistry registry) {
        Objects.requireNonNull(registry, "ParticleManager can't be null!");
        this.registry = registry;
    }

    public void writeEmote(JsonWriter out, EmotesParticle emote) throws IOException {
        if (emote == null) {
            out.nullValue();
            return;
        }

        out.value(emote.getName());
    }

    public EmotesParticle readEmote(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        String name = reader.nextString();
        return this.registry.getEmote(name);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readEmote(reader);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeEmote(out, (EmotesParticle) value);
    }

}
