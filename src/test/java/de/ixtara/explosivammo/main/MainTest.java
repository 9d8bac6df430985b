/*
 * Runs the plugin end to end: it seeds config.yml, sends standard output into a buffer, enables
 * the plugin, then plays typed lines and compares the printed text. Each line's first word is a
 * comma-separated permission list, "-" for none, or "console".
 */
package de.ixtara.explosivammo.main;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	private final Server server = new Server();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private String play(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.play(line);
		}
		// Drops each § and the character after it, so colour codes never reach the comparison.
		return out.toString().replaceAll("§.", "");
	}

	@Test
	public void playsEveryJob() throws Exception {
		Path config = Path.of("target/plugins/ExplosivAmmo/config.yml");
		Files.createDirectories(config.getParent());
		Files.writeString(config, "SizeSnowball: Big\n");
		System.setOut(new PrintStream(out));
		server.enable(new File("target/plugins"));
		assertEquals("{SizeSnowball: Big, SizeArrow: medium}\n", Files.readString(config));
		assertEquals("Explosion of power 5.0\n", play("ea.snowball.use shoot snowball", "- shoot snowball", "console shoot snowball"));
		assertEquals("Explosion of power 3.0\nArrow removed\n", play("ea.arrow.use shoot arrow", "- shoot arrow"));
		// Written before the reloads: the refused reload keeps power 3.0, and only the ea.reload
		// one picks up "other", giving 10.0.
		Files.writeString(config, "SizeArrow: other\n");
		assertEquals("[ExplosivAmmo] You don't have the permission, to do that.\nExplosion of power 3.0\nArrow removed\n",
				play("- /ea reload", "console /ea reload", "ea.arrow.use shoot arrow"));
		assertEquals("[ExplosivAmmo] Plugin has been reloaded.\nExplosion of power 10.0\nArrow removed\n"
				+ "[ExplosivAmmo] This plugin was developed by ExampleDev.\n[ExplosivAmmo] HELP:\n/ea reload\n/ea info\n",
				play("ea.reload /explosivammo reload", "ea.arrow.use shoot arrow", "- /ea info", "- /ea"));
	}
}
