/*
 * Pairs a medal name with a float progress value that starts at 0 and is replaced wholesale
 * through setActual.
 */
package nams.pokemon.data.pokemon;

public class MedailleCollection {
  private final String name;
  private float actual = 0;

  public MedailleCollection(String name) {
    this.name = name;
  }

  public float getActual() {
    return this.actual;
  }

  public String getName() {
    return this.name;
  }

  public void setActual(float actual) {
    this.actual = actual;
  }
}
