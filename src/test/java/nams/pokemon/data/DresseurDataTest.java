/*
 * Checks that DresseurData maps total xp to a level, with steps at 1000 and 2000000 and a cap of
 * 40 from 20000000. It also checks progress within a level.
 */
package nams.pokemon.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import nams.pokemon.constant.XPperLvl;
import nams.pokemon.stats.StatsInterface;

public class DresseurDataTest {

	private static int niveau(int xp) {
		return new DresseurData(0, xp).getLvl();
	}

	@Test
	public void niveauSelonLExperience() {
		assertEquals(1, niveau(0));
		assertEquals(1, niveau(999));
		assertEquals(2, niveau(1000));
		assertEquals(29, niveau(1999999));
		assertEquals(30, niveau(2000000));
		assertEquals(40, niveau(20000000));
		assertEquals(40, niveau(30000000));
	}

	@Test
	public void progressionDansLeNiveau() {
		DresseurData dresseur = new DresseurData(0, 1500000);
		// getXpMaxAtLvl takes no trainer argument, so the trainer is installed in StatsInterface
		// first. At 1500000 xp the trainer is 150000 into a level spanning 300000.
		StatsInterface.setDresseurData(dresseur);
		assertEquals(150000, dresseur.getXPLvl());
		assertEquals(300000, XPperLvl.getXpMaxAtLvl());
		assertEquals(20000000, dresseur.getTotalXP());
		// au niveau 40 la barre reste pleine
		dresseur.setXp(25000000);
		assertEquals(5000000, XPperLvl.getXpMaxAtLvl());
		assertEquals(5000000, dresseur.getXPLvl());
	}
}
