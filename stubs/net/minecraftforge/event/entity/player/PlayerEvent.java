// Stand-in.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
	public record PlayerLoggedInEvent(Object getEntity) {}
}
