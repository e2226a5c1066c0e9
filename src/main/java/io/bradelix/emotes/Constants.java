/*
 * Holds a shared constant, the base used for skin texture addresses.
 */
package io.bradelix.emotes;

/**
 * Contains various constants
 *
 */
public class Constants {
    public static final String TEXTURE_BASE_URL = "http://textures.minecraft.net/texture/";
}
