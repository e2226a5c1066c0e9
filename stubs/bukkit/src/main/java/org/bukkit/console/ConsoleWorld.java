// Stand-in host (stubs/bukkit): the one world, "world".
package org.bukkit.console;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.entity.Player;

public class ConsoleWorld implements World {
    private final ConsoleServer server;

    public ConsoleWorld(ConsoleServer server) {
        this.server = server;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<Player>();
        for (ConsolePlayer player : server.getOnlinePlayers()) {
            if (player.getWorld() == this) {
                players.add(player);
            }
        }
        return players;
    }
}
