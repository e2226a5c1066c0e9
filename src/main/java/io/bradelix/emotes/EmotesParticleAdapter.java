/*
 * A Gson adapter that stores a particle as its name and reads it back by looking that name up in
 * the particle registry. A null particle is written as JSON null, and JSON null is read back as
 * null.
 */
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
        Objects.requireNonNull(registry, "EmotesParticleRegistry can't be null!");
        this.registry = registry;
    }

    public void writeParticle(JsonWriter out, EmotesParticle particle) throws IOException {
        if (particle == null) {
            out.nullValue();
            return;
        }

        out.value(particle.getName());
    }

    public EmotesParticle readParticle(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // The null token has to be consumed so the reader moves past it.
            reader.nextNull();
            return null;
        }

        String name = reader.nextString();
        // The registry lookup ignores case, and an unknown name yields null instead of an error.
        return this.registry.getParticle(name);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return readParticle(reader);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // The unchecked Object from Gson is cast here, so a value that is not a particle fails
        // with ClassCastException.
        writeParticle(out, (EmotesParticle) value);
    }

}
