/*
 * Keeps each player's reputation in a concurrent map keyed by the UUID from method_5667, clamped
 * to MIN_REPUTATION..MAX_REPUTATION, and maps any value to one of six contiguous tiers to build a
 * "[title] name" label. The mutators set, add and reset write the map and then call applyTitle, so
 * the label follows the value. The float overloads round before the tier lookup, so a fractional
 * value between two tiers still resolves to one of them. A missing entry reads as
 * DEFAULT_REPUTATION, so reset only needs to remove the key.
 */
package trep.sweetgreens.reputation;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Utility class for managing player reputation and titles.
 * Reputation is stored with a range of -100 to 10000.
 * Each tier range corresponds to a different title.
 * 
 * Reputation Ranges:
 * - Scammer: -100 - -1
 * - Green Bean: 0 - 10
 * - Red Meat: 11 - 100
 * - Seasoned Drop: 101 - 300
 * - Known Provider: 301 - 750
 * - Da Plug: 751 - 10,000
 */
public final class PlayerReputation {

	public static final int MIN_REPUTATION = -100;
	public static final int MAX_REPUTATION = 10_000;
	public static final int DEFAULT_REPUTATION = 0;
	/**
	 * Entries are added only by set and add, and removed by reset and initialize; an absent key
	 * reads as DEFAULT_REPUTATION.
	 */
	private static final Map<UUID, Integer> REPUTATION_BY_PLAYER = new ConcurrentHashMap<>();
	/**
	 * Tiers must stay in ascending order and cover every int from MIN to MAX with no gaps, because
	 * hasReachedTitle compares array indices and getTier expects a match.
	 */
	private static final ReputationTier[] TIERS = new ReputationTier[]{
			new ReputationTier(MIN_REPUTATION, -1, "Scammer"),
			new ReputationTier(0, 10, "Green Bean"),
			new ReputationTier(11, 100, "Red Meat"),
			new ReputationTier(101, 300, "Seasoned Drop"),
			new ReputationTier(301, 750, "Known Provider"),
			new ReputationTier(751, MAX_REPUTATION, "Da Plug")
	};

	private PlayerReputation() {}

	public static void initialize() {
		REPUTATION_BY_PLAYER.clear();
	}

	public static int get(class_3222 player) {
		return REPUTATION_BY_PLAYER.getOrDefault(player.method_5667(), DEFAULT_REPUTATION);
	}

	public static void set(class_3222 player, int reputation) {
		REPUTATION_BY_PLAYER.put(player.method_5667(), clamp(reputation));
		applyTitle(player);
	}

	/**
	 * Clamps after summing: with 9990 stored, adding 50 stores and returns 10000; with -90 stored,
	 * adding -30 stores -100.
	 */
	public static int add(class_3222 player, int amount) {
		int updatedReputation = clamp(get(player) + amount);
		REPUTATION_BY_PLAYER.put(player.method_5667(), updatedReputation);
		applyTitle(player);
		return updatedReputation;
	}

	public static int subtract(class_3222 player, int amount) {
		return add(player, -amount);
	}

	public static void reset(class_3222 player) {
		REPUTATION_BY_PLAYER.remove(player.method_5667());
		applyTitle(player);
	}

  public static int clamp(int reputation) {
		return Math.max(MIN_REPUTATION, Math.min(MAX_REPUTATION, reputation));
	}

	public static String getTitle(class_3222 player) {
		return getTitle(get(player));
	}

	public static String getTitle(int reputation) {
		return getTier(reputation).title();
	}

	

  public static String getTitle(float reputation) {
    return getTier(reputation).title();
  }

  /**
   * A null or blank requirement always passes, and an unknown title gives index -1 and fails. For
   * example, 120 is Seasoned Drop (index 3), so requiring Red Meat (index 2) passes.
   */
  public static boolean hasReachedTitle(int reputation, String requiredTitle) {
    if (requiredTitle == null || requiredTitle.isBlank()) {
      return true;
    }

    int currentTierIndex = getTierIndex(clamp(reputation));
    int requiredTierIndex = getTierIndex(requiredTitle);
    return requiredTierIndex >= 0 && currentTierIndex >= requiredTierIndex;
  }

  public static float getTierProgress(int reputation) {
    ReputationTier tier = getTier(reputation);
    int clampedReputation = clamp(reputation);
    // The span is max minus min, so the top value of a tier gives 1.0. For example, 55 lies in Red
    // Meat, giving (55 - 11) / 89 ≈ 0.49.
    int tierSpan = tier.max() - tier.min();
    if (tierSpan <= 0) {
      return 1.0F;
    }

    return (float) (clampedReputation - tier.min()) / tierSpan;
  }

  /**
   * The tier comes from the rounded value, but progress uses the unrounded one. So 10.6 rounds
   * into Red Meat and gives (10.6 - 11) / 89, slightly below 0.
   */
  public static float getTierProgress(float reputation) {
    ReputationTier tier = getTier(reputation);
    float clampedReputation = clamp(reputation);
    int tierSpan = tier.max() - tier.min();
    if (tierSpan <= 0) {
      return 1.0F;
    }

    return (clampedReputation - tier.min()) / tierSpan;
  }

  public static int getCurrentReputation(int reputation) {
    return clamp(reputation);
  }

  public static int getCurrentTierMin(int reputation) {
    return getTier(reputation).min();
  }

  public static int getCurrentTierMax(int reputation) {
    return getTier(reputation).max();
  }

  public static int getCurrentTierMax(float reputation) {
    return getTier(reputation).max();
  }

	/**
	 * Builds "[title] name" from the name on method_7334's result and passes it to method_5665,
	 * then passes true to method_5880.
	 */
	public static void applyTitle(class_3222 player) {
		String playerName = player.method_7334().getName();
		String title = getTitle(player);
		player.method_5665(class_2561.method_43470("[" + title + "] " + playerName));
		player.method_5880(true);
	}

	private static ReputationTier getTier(int reputation) {
		return getTier((float) reputation);
	}

  private static int getTierIndex(int reputation) {
    float clampedReputation = clamp(reputation);
    for (int i = 0; i < TIERS.length; i++) {
      ReputationTier tier = TIERS[i];
      if (clampedReputation >= tier.min() && clampedReputation <= tier.max()) {
        return i;
      }
    }

    return TIERS.length - 1;
  }

  private static int getTierIndex(String title) {
    for (int i = 0; i < TIERS.length; i++) {
      if (TIERS[i].title().equals(title)) {
        return i;
      }
    }

    return -1;
  }

  private static ReputationTier getTier(float reputation) {
		// Rounded as the HUD label rounds it, so a value between two tiers falls in one of them.
		float clampedReputation = clamp(Math.round(reputation));
		for (ReputationTier tier : TIERS) {
			if (clampedReputation >= tier.min() && clampedReputation <= tier.max()) {
				return tier;
			}
		}

		// Not reached: every clamped int falls inside a tier.
		return TIERS[TIERS.length - 1];
	}

	private static float clamp(float reputation) {
		return Math.max(MIN_REPUTATION, Math.min(MAX_REPUTATION, reputation));
	}

	private record ReputationTier(int min, int max, String title) {}

}
