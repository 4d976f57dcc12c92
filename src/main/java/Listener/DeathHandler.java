package Listener;

import Config.PlayerMainWorld;
import Config.PlayerState;
import Config.Stats;

import MLG.Main;

import World.MLGworld;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class DeathHandler implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && PlayerState.isState((Player) e.getEntity(), PlayerState.RELOAD)) {	// No damage to players in reload state
			e.setCancelled(true);
		}
		if (e.getEntity() instanceof Player && e.getCause() == EntityDamageEvent.DamageCause.FALL && e.getDamage() > 2
				&& !PlayerState.isState((Player) e.getEntity(), PlayerState.NORMAL)) {	// Only count MLG when fall damage bigger than 1 heart and player not in normal state
			final Player p = (Player) e.getEntity();
			// Captured before the teleport so that resetWorld gets the spot where the MLG failed,
			// not the main-world location.
			Location l = p.getLocation();
			p.teleport(PlayerMainWorld.getLocation(p));		// Teleport player and give inventory of MainWorld
			p.getInventory().setContents(PlayerMainWorld.getInventory(p).getContents());
			PlayerState.setState(p, PlayerState.NORMAL);
			// Damage is zeroed instead of cancelling the event, so a failed MLG costs no health
			// once the player is back in the main world.
			e.setDamage(0.0);
			Bukkit.broadcastMessage(Main.pr + p.getDisplayName() + "§c just failed a §4" + PlayerState.getType(p) + "§c MLG from §c§4"
					+ PlayerState.getHeight(p) + "§n§c Blocks above ground!");
			MLGworld.resetWorld(l);
			Stats.addMLG(p, PlayerState.getType(p), PlayerState.getHeight(p), false);
		}
	}
}
