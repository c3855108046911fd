/*
 * Builds a MedailleData from JSON with thresholds 10/100/1000. It checks the tier name and capture
 * bonus for several progress values, and that max -1 reads back as Integer.MAX_VALUE.
 */
package nams.pokemon.data.medaille;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.gson.Gson;

public class MedailleDataTest {

	private static MedailleData medaille(int max) {
		return new Gson().fromJson("{\"bronze\":10,\"argent\":100,\"or\":1000,\"max\":" + max + ",\"name\":\"Joggeur\"}", MedailleData.class);
	}

	@Test
	public void palierEtBonusDeCapture() {
		MedailleData joggeur = medaille(-1);
		MedailleCollection progression = new MedailleCollection("Joggeur");
		// Values sit on both sides of each threshold. 9.5 gives Aucune and 1.0, while exactly 10
		// gives Bronze, so a threshold counts once reached.
		float[] valeurs = { 9.5f, 10, 99, 100, 1000 };
		String[] paliers = { "Aucune", "Bronze", "Bronze", "Argent", "Or" };
		float[] bonus = { 1f, 1.1f, 1.1f, 1.2f, 1.3f };
		for (int i = 0; i < valeurs.length; i++) {
			progression.setActual(valeurs[i]);
			assertEquals(paliers[i], joggeur.getLevelMedal(progression));
			assertEquals(bonus[i], joggeur.getMedalBonus(progression), 0f);
		}
	}

	@Test
	public void maximumIllimiteOuBorne() {
		assertEquals(Integer.MAX_VALUE, medaille(-1).getMax());
		assertEquals(151, medaille(151).getMax());
	}
}
