/*
 * Describes a medal with three ascending thresholds and turns a tracker's current progress into a
 * tier label or a catch-bonus multiplier. Creating one also registers a fresh progress tracker
 * under the same name in the trainer data reached through StatsInterface. getLevelMedal and
 * getMedalBonus apply the same comparisons, so their label and bonus always agree for a given
 * tracker.
 */
package nams.pokemon.data;

import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.constant.Type;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.stats.StatsInterface;

public class MedailleData {
  private final int bronze;
  private final int argent;
  private final int or;
  private int max;
  private final String name;
  private final String subTittle;
  private final String groupe;
  private final Type type;

  public MedailleData(int bronze, int argent, int or, int max, String name, String subTittle, Type type, String groupe) {
    this.bronze = bronze;
    this.argent = argent;
    this.or = or;
    this.max = max;
    this.name = name;
    this.subTittle = subTittle;
    this.type = type;
    this.groupe = groupe;
    // Each construction appends a new tracker, so building two medals with the same name adds two
    // entries.
    StatsInterface.getDresseurData().getA_medailleGot().add(new MedailleCollection(name));
  }

  public int getArgent() {
    return this.argent;
  }

  public int getBronze() {
    return this.bronze;
  }

  public String getGroupe() {
    return this.groupe;
  }

  /**
   * Tiers are half-open. With bronze 10, argent 50 and or 100, an actual of 49.5 gives "Bronze"
   * and exactly 100 gives "Or". The chain only works if bronze <= argent <= or.
   */
  public String getLevelMedal(final MedailleCollection medailleCollection) {
    if (medailleCollection.getActual() < this.bronze) {
      return "Aucune";
    } else if (medailleCollection.getActual() < this.argent) {
      return "Bronze";
    } else if (medailleCollection.getActual() < this.or) {
      return "Argent";
    } else {
      return "Or";
    }
  }

  // A max of -1 means there is no upper limit
  public int getMax() {
    // Any other negative value is returned unchanged.
    if (this.max != -1) {
      return this.max;
    } else {
      return Integer.MAX_VALUE;
    }
  }

  public float getMedalBonus(final MedailleCollection medailleCollection) {
    if (medailleCollection.getActual() < this.bronze) {
      // A multiplier of 1 leaves the catch rate unchanged below the bronze threshold.
      return 1;
    } else if (medailleCollection.getActual() < this.argent) {
      return CaughtBonus.BRONZE.getCaughtBonus();
    } else if (medailleCollection.getActual() < this.or) {
      return CaughtBonus.SILVER.getCaughtBonus();
    } else {
      return CaughtBonus.GOLD.getCaughtBonus();
    }
  }

  public String getName() {
    return this.name;
  }

  public int getOr() {
    return this.or;
  }

  public String getSubTittle() {
    return this.subTittle;
  }

  public Type getType() {
    return this.type;
  }

  /**
   * Setting -1 makes getMax report Integer.MAX_VALUE again.
   */
  public void setMax(int max) {
    this.max = max;
  }
}
