/*
 * Handles the player emote command. With no arguments it opens the menu built for the player.
 * Otherwise it looks up the named emote and asks the manager to play it, with an optional "repeat"
 * second argument. Console senders are refused, and failures from the manager become chat messages
 * instead of propagating.
 */
package io.bradelix.emotes;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EmotesEmoteCommand implements CommandExecutor {

    private EmoteRegistry emotes;
    private Messages messages;
    private EmotesConfig permissions;
    private EmotesManager manager;
    private EmotesMenuManager menu;
    private EmotesMenuBuilder menuBuilder;

    public EmotesEmoteCommand(EmoteRegistry emotes, Messages messages, EmotesConfig permissions, EmotesManager manager,
            EmotesMenuManager menu, EmotesMenuBuilder menuBuilder) {
        this.emotes = emotes;
        this.messages = messages;
        this.permissions = permissions;
        this.manager = manager;
        this.menu = menu;
        this.menuBuilder = menuBuilder;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try {
            if (!(sender instanceof Player)) {
                sender.sendMessage(this.messages.getMessage("onlyInGame"));
                return true;
            }
            Player player = (Player) sender;
            if (args.length == 0) {
                // Menu access is checked here; playing a named emote relies on the manager's
                // per-emote permission check instead.
                if (!this.permissions.getGuiPermission().has(sender)) {
                    sender.sendMessage(this.messages.getMessage("noPermissionGui"));
                    return true;
                }

                this.menu.openMenu(player, this.menuBuilder.build(player));
                return true;
            }

            String emoteName = args[0];
            Emote emote = this.emotes.getEmote(emoteName);

            if (emote == null) {
                // The message is formatted with the unknown name first and the comma-separated ids
                // of all registered emotes second.
                sender.sendMessage(String.format(this.messages.getMessage("emoteNotFound"), emoteName, EmotesListFormatter.join(this.emotes)));
                return true;
            }

            // The match ignores case, so REPEAT and repeat both turn repeating on; any other
            // second word plays the emote once.
            boolean repeat = args.length >= 2 && args[1].equalsIgnoreCase("repeat");
            this.manager.play(player, emote, repeat);
        } catch (EmotesAlreadyPlayingException ex) {
            sender.sendMessage(messages.getMessage("emoteAlreadyPlaying"));
        } catch (EmotesNoPermissionException ex) {
            sender.sendMessage(messages.getMessage("noPermission"));
        } catch (Exception e) {
            sender.sendMessage(this.messages.getMessage("unknownError"));
            e.printStackTrace();
        }

        return true;
    }

}
