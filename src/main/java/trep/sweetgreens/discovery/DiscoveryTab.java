/*
 * Defines the fixed set of discovery tabs, each pairing a title from a translation key with a
 * tiled background texture. The screen draws one tab per constant in declaration order, so adding
 * a constant adds a tab at the right end.
 */
package trep.sweetgreens.discovery;

import net.minecraft.class_2561;
import net.minecraft.class_2960;

public enum DiscoveryTab {
	BUD(class_2561.method_43471("screen.sweet-greens.discoveries.tab.bud"),
			class_2960.method_60656("textures/gui/advancements/backgrounds/husbandry.png")),
	COMPRESSED(class_2561.method_43471("screen.sweet-greens.discoveries.tab.compressed"),
			class_2960.method_60656("textures/gui/advancements/backgrounds/stone.png"));

	private final class_2561 title;
	private final class_2960 background;

	DiscoveryTab(class_2561 title, class_2960 background) {
		this.title = title;
		this.background = background;
	}

	public class_2561 title() {
		return this.title;
	}

	public class_2960 background() {
		return this.background;
	}
}
