/*
 * Registers a use-entity callback that opens the sell menu for class_1646 villagers whose
 * method_16924 value is field_17051; other entities and villagers fall through untouched. A maxed
 * villager consumes the interaction without a menu. On the client the use just succeeds. The
 * server opens the menu through ModNetworking only for a class_3222 player.
 */
package trep.sweetgreens.villager;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1646;
import net.minecraft.class_3222;
import net.minecraft.class_3852;

import trep.sweetgreens.network.ModNetworking;

public final class ModVillagerInteractions {
	private ModVillagerInteractions() {
	}

	public static void register() {
		UseEntityCallback.EVENT.register((player, level, hand, entity, hitResult) -> {
			if (entity instanceof class_1646 villager) {
				if (villager.method_7231().method_16924() != class_3852.field_17051) {
					return class_1269.field_5811;
				}
				// The cast relies on every class_1646 implementing ChillVillager.
				if (((ChillVillager) villager).sweetGreens$isMaxChill()) {
					return level.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
				}
				if (level.field_9236) {
					return class_1269.field_5812;
				}
				if (player instanceof class_3222 serverPlayer) {
					ModNetworking.openSellMenu(serverPlayer, villager);
					return class_1269.field_21466;
				}
				return class_1269.field_5811;
			}
			return class_1269.field_5811;
		});
	}
}
