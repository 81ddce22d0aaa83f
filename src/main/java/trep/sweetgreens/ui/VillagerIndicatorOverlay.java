/*
 * Draws a chill bar beside the crosshair while the crosshair targets a villager that implements
 * ChillVillager.
 */
package trep.sweetgreens.ui;

import net.minecraft.class_1297;
import net.minecraft.class_1646;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;

import trep.sweetgreens.villager.ChillVillager;

public final class VillagerIndicatorOverlay {
	private static final int CROSSHAIR_OFFSET_X = 16;
	private static final int CROSSHAIR_OFFSET_Y = -22;

	private VillagerIndicatorOverlay() {
	}

	/**
	 * Returns early without drawing unless a player and a world exist and the crosshair hit is an
	 * entity that is a ChillVillager villager.
	 */
	public static void render(class_332 graphics, float tickDelta) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null || mc.field_1687 == null) {
			return;
		}

		class_239 hit = mc.field_1765;
		if (!(hit instanceof class_3966 entityHit)) {
			return;
		}
		class_1297 entity = entityHit.method_17782();
		if (!(entity instanceof class_1646 villager)) {
			return;
		}
		if (!(villager instanceof ChillVillager chillVillager)) {
			return;
		}

		int screenW = mc.method_22683().method_4486();
		int screenH = mc.method_22683().method_4502();
		// The bar is placed 16 px right of and 22 px above the screen centre; on a 320x240 scaled
		// window it starts at (176, 98).
		int baseX = screenW / 2 + CROSSHAIR_OFFSET_X;
		int baseY = screenH / 2 + CROSSHAIR_OFFSET_Y;

		ChillBarRenderer.render(graphics, baseX, baseY, chillVillager.sweetGreens$getChill());
	}
}
