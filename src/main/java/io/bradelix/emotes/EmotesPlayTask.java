/*
 * Shows an emote's frames one after another as the player's head item, each call to run being one
 * step. The helmet worn at construction is kept, and the particle effect starts in the
 * constructor, before any frame shows. Without repeat, the task ends itself when the frames run
 * out. end cancels it, gives the helmet back, stops particles, runs exit commands and finally
 * calls finish.
 */
package io.bradelix.emotes;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Plays an emote's frames on a player's head, one step a tick
 *
 */
public class EmotesPlayTask extends BukkitRunnable {

    private Player player;
    private EmotesAnimation animation;
    private EmotesConfig config;
    private EmotesArtLookup arts;
    private Runnable finish;
    private boolean repeat;

    private ItemStack helmet;
    private EmotesParticleEffect effect;
    private EmotesSequence frames;
    private long wait;

    public EmotesPlayTask(Player player, EmotesAnimation animation, EmotesParticle particle, EmotesConfig config,
            EmotesArtLookup arts, Runnable finish, boolean repeat, EmotesPlugin plugin, EmotesConfig permissions,
            Messages messages) {
        this.player = player;
        this.animation = animation;
        this.config = config;
        this.arts = arts;
        this.finish = finish;
        this.repeat = repeat;
        this.frames = new EmotesArraySequence(animation.getFrames());
        this.helmet = player.getInventory().getHelmet();

        if (particle != null) {
            this.effect = particle.start(player);
        }
    }

    @Override
    public void run() {
        // the current frame stays for its duration in ticks
        if (this.wait > 0) {
            // With a duration of 3, wait becomes 2, so the next two calls only count down and the
            // fourth call shows the next frame.
            this.wait--;
            return;
        }

        EmotesFrame frame = (EmotesFrame) this.frames.next();
        // With repeat, a fresh sequence restarts at the first frame; an empty animation still
        // yields null and ends the task.
        if (frame == null && this.repeat) {
            this.frames = new EmotesArraySequence(this.animation.getFrames());
            frame = (EmotesFrame) this.frames.next();
        }
        if (frame == null) {
            this.end();
            return;
        }

        this.player.getInventory().setHelmet(MinecraftUtils.createHead(Constants.TEXTURE_BASE_URL + frame.getName()));
        if (this.config.isChatEmotes()) {
            for (String line : this.arts.getArt(frame).getLines()) {
                this.player.sendMessage(line);
            }
        }
        // A duration of 0 or less makes wait negative, so each frame still lasts one call.
        this.wait = frame.getDuration() - 1;
    }

    /**
     * Ends the emote at once
     */
    public void end() {
        // Cancelled first, so the scheduler stops calling run before the helmet is restored and
        // the finish callback fires.
        this.cancel();
        this.player.getInventory().setHelmet(this.helmet);
        if (this.effect != null) {
            this.effect.stop();
        }
        this.config.getExitCommands().runAll(this.player);
        if (this.config.isCloseInventoryOnExit()) {
            this.player.closeInventory();
        }
        this.finish.run();
    }

}
