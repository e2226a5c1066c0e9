/*
 * Stops an emote for the sender or, when a player name is given, for that player. The basic stop
 * permission is checked first on every call. Targeting another player also needs the admin
 * permission, but naming yourself does not. After a successful stop the sender is told, and a
 * different target is told who stopped it. When the target has nothing playing, the message is
 * worded for yourself or for another player.
 */
package io.bradelix.emotes;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmotesStopEmoteCommand implements CommandExecutor {

    private EmotesManager manager;
    private Messages messages;
    private EmotesConfig permissions;

    public EmotesStopEmoteCommand(EmotesManager manager, Messages messages, EmotesConfig permissions) {
        this.manager = manager;
        this.messages = messages;
        this.permissions = permissions;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!this.permissions.getStopEmotePermission().has(sender)) {
            sender.sendMessage(this.messages.getMessage("noPermissionStopEmote"));
            return true;
        }

        Player player;
        if (args.length > 0) {

            String targetName = args[0];
            // Bukkit.getPlayer matches only online players by name, so an offline name counts as
            // not found.
            player = Bukkit.getPlayer(targetName);
            if (player == null) {
                sender.sendMessage(String.format(this.messages.getMessage("playerNotFound"), targetName));
                return true;
            }

            // A console sender never equals a player, so it needs the admin permission to stop
            // anyone.
            if (!player.equals(sender) && !this.permissions.getStopEmoteAdminPermission().has(sender)) {
                sender.sendMessage(this.messages.getMessage("noPermissionStopEmoteAdmin"));
                return true;
            }
        } else {

            // With no target named, the sender is the target, which works only for players.
            if (!(sender instanceof Player)) {
                sender.sendMessage(this.messages.getMessage("onlyInGame"));
                return true;
            }
            player = (Player) sender;
        }

        try {
            this.manager.stop(player);
            sender.sendMessage(String.format(this.messages.getMessage("stoppedEmoteFor"), player.getName()));
            if (!player.equals(sender)) {
                player.sendMessage(String.format(this.messages.getMessage("emoteStoppedBy"), sender.getName()));
            }

        } catch (EmotesNotPlayingException ex) {
            String message;
            if (player.equals(sender)) {
                message = this.messages.getMessage("emoteNotPlaying");
            } else {
                message = String.format(this.messages.getMessage("emoteNotPlayingFor"), player.getName());
            }

            sender.sendMessage(message);
        } catch (Exception e) {
            sender.sendMessage(this.messages.getMessage("unknownError"));
            e.printStackTrace();
        }
        return true;
    }

}
