/*
 * Plugin entry point that wires the emote system together when the server enables it. onEnable
 * loads the config, the locale and the emote definitions from the data folder, copying bundled
 * defaults first when a file is absent. It then builds the animation and particle registries, the
 * emote manager and the menu, and binds the three commands. Order matters: the locale path comes
 * from the config, and the emote registry needs the animation and particle registries to exist
 * already. Any exception leaves enabled false, so onDisable does nothing. A static instance gives
 * asMap access to the built menu.
 */
package io.bradelix.emotes;

import com.google.common.collect.Sets;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class
 *
 *
 */
public class EmotesPlugin extends JavaPlugin {
    /**
     * Set at the start of onEnable and read by asMap; it is null until onEnable runs.
     */
    public static EmotesPlugin instance;

    public static final String SUDO_COMMAND = "sudohyemotes";
    public static final String COMMAND = "hyemotes";
    public static final String STOP_COMMAND = "stopemote";

    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String LOCALE_FILE_NAME = "en.json";
    public static final String EMOTES_FILE_NAME = "emotes.json";

    public static final String CONFIG_RESOURCE = "/config.json";
    public static final String LOCALE_RESOURCE = "/en.json";
    public static final String EMOTES_RESOURCE = "/emotes.json";

    /**
     * These paths are resolved from getDataFolder() when the plugin object is constructed.
     */
    private File configFile = new File(getDataFolder(), CONFIG_FILE_NAME);
    private File emotesFile = new File(getDataFolder(), EMOTES_FILE_NAME);
    private File cacheDir = new File(getDataFolder(), ".cache");

    private EmotesManager emoteManager;
    private EmotesAnimationRegistry animationRegistry;
    private EmotesArtLookup artLookup;
    private EmoteRegistry emoteRegistry;
    private EmotesMenuManager menuManager;
    private EmotesParticleRegistry particleRegistry;
    private EmotesMenuBuilder menuBuilder;

    private EmotesConfig config;
    private Messages locale;

    /**
     * True after onEnable only if no exception was thrown; it stops onDisable from using a manager
     * that was never built.
     */
    private boolean enabled = false;

    private static String crack = "Cracked by jdoe";

    @Override
    public void onEnable() {
        instance = this;
        enabled = true;
        try {
            animationRegistry = new HeadProviderFactory().createRegistry();
            config = loadConfig();
            locale = loadLocale(config);
            // If the path exists as a plain file, delete removes it so that mkdirs can create the
            // directory in its place.
            if (!cacheDir.isDirectory()) {
                cacheDir.delete();
                cacheDir.mkdirs();
            }
            // The art lookup is built from the cache only when chat emotes are on; otherwise an
            // empty, non-null lookup is used.
            if (config.isChatEmotes()) {
                artLookup = new EmotesArtLoader(animationRegistry, cacheDir).createLookup();
            } else {
                artLookup = EmotesArtLoader.empty();
            }
            // Registers four particle names, each with a factory that creates a new effect for the
            // given entity.
            particleRegistry = new EmotesParticleRegistry(Sets.newHashSet(
                new EmotesFactoryParticle("angry", entity -> new AngryParticle(entity, this)),
                new EmotesFactoryParticle("rain", entity -> new EmotesSplashCloudEffect(entity, this)),
                new EmotesFactoryParticle("heart", entity -> new EmotesHeartEffect(entity, this)),
                new EmotesFactoryParticle("colorful", entity -> new EmotesColoredDustEffect(entity, this))
            ));
            // Must come after the particle registry is built, because the loader receives it.
            emoteRegistry = loadEmoteRegistry();
            emoteManager = new EmotesDefaultManager(config, artLookup, config, locale, this);
            menuManager = new EmotesMenuManager(this);
            menuBuilder = new EmotesMenuBuilder(emoteManager, locale, emoteRegistry);

            getCommand(COMMAND).setExecutor(new EmotesEmoteCommand(emoteRegistry, locale, config, emoteManager, menuManager, menuBuilder));
            getCommand(SUDO_COMMAND).setExecutor(new EmotesSudoEmoteCommand(emoteRegistry, locale, config, emoteManager));
            getCommand(STOP_COMMAND).setExecutor(new EmotesStopEmoteCommand(emoteManager, locale, config));
        } catch (Exception e) {
            enabled = false;
            e.printStackTrace();
        }
    }

    @Override
    public void onDisable() {
        if (!enabled) return;

        // Stops the emote of every online player who is still playing one.
        Bukkit.getOnlinePlayers().stream().filter(emoteManager::isPlaying).forEach(emoteManager::stop);
    }

    /**
     * Copies the bundled config.json only when the file is absent, then loads it and merges in the
     * defaults.
     */
    private EmotesConfig loadConfig() {
        ResourceUtils.copyResourceIfMissing(configFile, ResourceUtils.openResource(CONFIG_RESOURCE));

        return new JsonConfigLoader(CONFIG_FILE_NAME, getDataFolder()).load();
    }

    private Messages loadLocale(EmotesConfig config) {
        File localeFile = config.getLocaleFile();

        // The locale path comes from the config, so it can point elsewhere; the bundled en.json is
        // copied there when that file is missing.
        ResourceUtils.copyResourceIfMissing(localeFile, ResourceUtils.openResource(LOCALE_RESOURCE));

        return new MessagesLoader(localeFile).load();
    }

    private EmoteRegistry loadEmoteRegistry() {
        ResourceUtils.copyResourceIfMissing(emotesFile, ResourceUtils.openResource(EMOTES_RESOURCE));

        return new EmoteRegistryLoader(emotesFile, animationRegistry, particleRegistry, getLogger()).getRegistry();
    }

    /**
     * Maps each emote id to its menu item and permission node by scanning the built menu page, in
     * slot order, for slots whose click handler plays an emote. Empty slots and other handlers are
     * skipped. If an id repeats, it keeps its first position but takes the later value. This needs
     * onEnable to have succeeded, so that instance and menuBuilder are set.
     */
    public static Map asMap() {
        MenuSlot[] slots = instance.menuBuilder.getPage().getSlots();
        Map result = new LinkedHashMap<>();

        for (MenuSlot slot : slots) {
            if (slot != null && slot.getClickHandler() instanceof EmotesPlayEmoteAction) {
                EmotesPlayEmoteAction actionSlot = (EmotesPlayEmoteAction) slot.getClickHandler();
                result.put(actionSlot.getEmote().getId(), new EmoteInfo(slot.getItem(), actionSlot.getEmote().getPermission().getNode()));
            }
        }

        return result;
    }
}
