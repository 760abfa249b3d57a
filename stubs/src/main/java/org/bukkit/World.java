// Stand-in for a Minecraft world: prints its explosions.
package org.bukkit;

public class World {
	public void createExplosion(double x, double y, double z, float power) {
		System.out.println("explosion of power " + power + " at " + x + " " + y + " " + z);
	}
}
