/*
 * Holds one immutable row of caught-rate data: a name, a seen count, a caught count and a
 * percentage, read by CaughtRateModule.
 */
package nams.pokemon.caughtRate;

public class CaughtRateValues {
  private final String name;
  private final float pour;
  private final int see;
  private final int caught;

  /**
   * The arguments come in the order name, seen, caught, percent, and the percent is stored as
   * given rather than computed from the counts.
   */
  public CaughtRateValues(String _name, int _see, int _caught, float _pour) {
    this.name = _name;
    this.see = _see;
    this.caught = _caught;
    this.pour = _pour;
  }

  public int getCaught() {
    return caught;
  }

  public String getName() {
    return name;
  }

  public float getPour() {
    return pour;
  }

  public int getSee() {
    return see;
  }

}
