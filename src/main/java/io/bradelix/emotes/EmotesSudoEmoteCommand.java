/*
 * Lets a permitted sender make another online player play a named emote. The target comes first,
 * the emote second, and an optional "repeat" third. It calls playUnchecked, so the target's own
 * emote permission is not checked, but a player who is already emoting is still refused. Every
 * outcome is reported to the sender as a message.
 */
package io.bradelix.emotes;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmotesSudoEmoteCommand implements CommandExecutor {

    private EmoteRegistry emotes;
    private Messages messages;
    private EmotesConfig permissions;
    private EmotesManager manager;

    public EmotesSudoEmoteCommand(EmoteRegistry emotes, Messages messages, EmotesConfig permissions,
            EmotesManager manager) {
        this.emotes = emotes;
        this.messages = messages;
        this.permissions = permissions;
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try {
            if (!this.permissions.getSudoEmotePermission().has(sender)) {
                sender.sendMessage(this.messages.getMessage("noPermissionSudo"));
            } else if (args.length < 2) {
                // The usage message is formatted with the label the command was typed with, so an
                // alias shows in the usage text.
                sender.sendMessage(String.format(this.messages.getMessage("sudoEmoteCommandUsage"), label));
            } else {
                String target = args[0];
                Player player = Bukkit.getPlayer(target);
                // isOnline is also checked, so a player handle that is not online is treated like
                // an unknown name.
                if (player == null || !player.isOnline()) {
                    sender.sendMessage(String.format(this.messages.getMessage("playerNotFound"), target));
                } else {
                    String emoteName = args[1];
                    Emote emote = this.emotes.getEmote(emoteName);
                    if (emote == null) {
                        sender.sendMessage(String.format(this.messages.getMessage("emoteNotFound"), emoteName, EmotesListFormatter.join(this.emotes)));
                    } else {
                        // Arguments after the third are ignored, and "repeat" is matched without
                        // regard to case.
                        boolean repeat = args.length > 2 && args[2].equalsIgnoreCase("repeat");
                        this.manager.playUnchecked(player, emote, repeat);
                    }
                }
            }
        } catch (EmotesAlreadyPlayingException ex) {
            sender.sendMessage(this.messages.getMessage("emoteAlreadyPlaying"));
        } catch (Exception e) {
            sender.sendMessage(this.messages.getMessage("unknownError"));
            e.printStackTrace();
        }
        return true;
    }

}
