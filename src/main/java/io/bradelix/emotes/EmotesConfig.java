/*
 * Plugin settings read from JSON by Gson, with each field tied to its key by the annotations.
 * After a user file is parsed, mergeFrom fills each field that the file left out from a defaults
 * instance, so a partial file still gives a complete object. The two flags are held as Boolean
 * wrappers, so a missing key stays null and can be told apart from an explicit false. Their
 * getters unbox them, which needs a value to be present.
 */
package io.bradelix.emotes;

import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * Represents configuration
 *
 */
public class EmotesConfig implements Mergeable {
    @SerializedName("localeFile")
    private File localeFile;

    @SerializedName("guiPermission")
    private ConfigPermission guiPermission;

    @SerializedName("sudoEmotePermission")
    private ConfigPermission sudoEmotePermission;

    @SerializedName("stopEmotePermission")
    private ConfigPermission stopEmotePermission;

    @SerializedName("stopEmoteAdminPermission")
    private ConfigPermission stopEmoteAdminPermission;

    @SerializedName("disabledCommands")
    private DisabledCommands disabledCommands;

    @SerializedName("exitCommands")
    private ExitCommands exitCommands;

    /**
     * Nullable wrapper: null means the key was absent and mergeFrom should take the default value.
     */
    @SerializedName("closeInventoryOnExit")
    private Boolean closeInventoryOnExit;

    @SerializedName("chatEmotes")
    private Boolean chatEmotes;

    /**
     * closeInventoryOnExit is taken as a primitive and autoboxed, so this constructor never leaves
     * that field null.
     */
    public EmotesConfig(File localeFile, ConfigPermission guiPermission, ConfigPermission sudoEmotePermission,
            ConfigPermission stopEmotePermission, ConfigPermission stopEmoteAdminPermission, DisabledCommands disabledCommands,
            ExitCommands exitCommands, boolean closeInventoryOnExit, Boolean chatEmotes) {
        this.localeFile = localeFile;
        this.guiPermission = guiPermission;
        this.sudoEmotePermission = sudoEmotePermission;
        this.stopEmotePermission = stopEmotePermission;
        this.stopEmoteAdminPermission = stopEmoteAdminPermission;
        this.disabledCommands = disabledCommands;
        this.exitCommands = exitCommands;
        this.closeInventoryOnExit = closeInventoryOnExit;
        this.chatEmotes = chatEmotes;
    }

    public EmotesConfig() {}

    public File getLocaleFile() {
        return localeFile;
    }

    public ConfigPermission getGuiPermission() {
        return guiPermission;
    }

    public ConfigPermission getSudoEmotePermission() {
        return sudoEmotePermission;
    }

    public ConfigPermission getStopEmotePermission() {
        return stopEmotePermission;
    }

    public ConfigPermission getStopEmoteAdminPermission() {
        return stopEmoteAdminPermission;
    }

    public DisabledCommands getDisabledCommands() {
        return disabledCommands;
    }

    public ExitCommands getExitCommands() {
        return exitCommands;
    }

    /**
     * Unboxes the wrapper; calling this before mergeFrom on a config that lacks the key throws
     * NullPointerException.
     */
    public boolean isCloseInventoryOnExit() {
        return closeInventoryOnExit;
    }

    public boolean isChatEmotes() {
        return chatEmotes;
    }

    /**
     * Mergeable entry point; the argument must be an EmotesConfig or the cast throws.
     */
    @Override
    public void mergeDefaults(Object object) {
        mergeFrom((EmotesConfig) object);
    }

    /**
     * Replaces only null fields, so values present in the user file win. Fields are copied by
     * reference, so the merged config shares permission, command and file objects with the
     * defaults. Example: a file holding only chatEmotes false keeps false and takes the other
     * eight values from the defaults.
     */
    public void mergeFrom(EmotesConfig defaults) {
        if (localeFile == null) {
            localeFile = defaults.getLocaleFile();
        }

        if (guiPermission == null) {
            guiPermission = defaults.getGuiPermission();
        }

        if (sudoEmotePermission == null) {
            sudoEmotePermission = defaults.getSudoEmotePermission();
        }

        if (stopEmotePermission == null) {
            stopEmotePermission = defaults.getStopEmotePermission();
        }

        if (stopEmoteAdminPermission == null) {
            stopEmoteAdminPermission = defaults.getStopEmoteAdminPermission();
        }

        if (disabledCommands == null) {
            disabledCommands = defaults.getDisabledCommands();
        }

        if (exitCommands == null) {
            exitCommands = defaults.getExitCommands();
        }

        // Unboxes the default's value, so a defaults object that itself lacks this key throws
        // here.
        if (closeInventoryOnExit == null) {
            closeInventoryOnExit = defaults.isCloseInventoryOnExit();
        }

        if (chatEmotes == null) {
            chatEmotes = defaults.isChatEmotes();
        }
    }
}
