/*
 * Builds PokemonData objects from JSON fragments holding only the fields each check needs. It
 * checks CP and HP formulas, stardust-to-level bands, CP ranges for eggs, wild encounters and
 * raids, form counts, and numbers read from text labels. JUnit creates a new instance per test, so
 * mewtwo and bulbizarre are fresh in each.
 */
package nams.pokemon.data.pokemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.google.gson.Gson;

import nams.pokemon.constant.ValeurCPMStarDustCandy;

public class PokemonDataTest {

	/** Lu comme le fait LoadPokedex */
	private static PokemonData pokemon(String json) {
		// The fragment is wrapped in braces, and only the fields it names are set from JSON.
		return new Gson().fromJson("{" + json + "}", PokemonData.class);
	}

	// Mewtwo et Bulbizarre (printemps 2018) : 300 / 182 / 214 et 118 / 118 / 90
	private final PokemonData mewtwo = pokemon("\"attack\":300,\"defense\":182,\"stamina\":214,\"raidLvl\":5");
	private final PokemonData bulbizarre = pokemon("\"attack\":118,\"defense\":118,\"stamina\":90");

	@Test
	public void cpAtLevel20And40With15IV() {
		// The arguments are the level and then the three IVs.
		assertEquals(2387, mewtwo.calcCpByIV(20, 15, 15, 15));
		assertEquals(4178, mewtwo.calcMaxCpMaxLvl());
		assertEquals(981, bulbizarre.calcMaxCp(40));
	}

	@Test
	public void stardustBandOfTheIVTab() {
		// 2500 stardust covers levels 19 to 20.5.
		assertEquals(2500, ValeurCPMStarDustCandy.getPoussiereByLvl(20.5f));
		assertEquals(19f, ValeurCPMStarDustCandy.getLvlMinByPoussiere(2500), 0f);
		assertEquals(20.5f, ValeurCPMStarDustCandy.getLvlMaxByPoussiere(2500), 0f);
		assertEquals(39.5f, ValeurCPMStarDustCandy.getLvlMaxByPoussiere(10000), 0f);
	}

	@Test
	public void fourchettesOeufSauvageEtRaid() {
		// oeuf : IV de 10 à 15, niveau plafonné à 20
		assertEquals(516, bulbizarre.calcMinCpEgg(40));
		assertEquals(560, bulbizarre.calcMaxCpEgg(40));
		// At level 15, below the egg cap, the egg maximum equals the plain maximum.
		assertEquals(bulbizarre.calcMaxCp(15), bulbizarre.calcMaxCpEgg(15));
		// sauvage : plafonné au niveau 30, 35 avec la météo
		assertEquals(841, bulbizarre.calcMaxCpSauvageByLvl(40, false));
		assertEquals(911, bulbizarre.calcMaxCpSauvageByLvl(40, true));
		// Level 25 is below the weather cap of 35, so the plain maximum applies.
		assertEquals(bulbizarre.calcMaxCp(25), bulbizarre.calcMaxCpSauvageByLvl(25, true));
		// raid : niveau 20, 25 avec la météo ; le boss selon son niveau de raid
		assertEquals(2294, mewtwo.calcMinCpRaid(false));
		assertEquals(2984, mewtwo.calcMaxCpRaid(true));
		// Mewtwo's raidLvl 5 gives the boss CP. Bulbizarre has no raidLvl and gets 0.
		assertEquals(49430, mewtwo.calculCPRaid());
		assertEquals(0, bulbizarre.calculCPRaid());
	}

	@Test
	public void pointsDeVieAuMoins10() {
		// Stamina 40 at level 1 with zero IVs still yields 10 HP.
		assertEquals(10, pokemon("\"stamina\":40").calcPVByIV(1, 0, 0, 0));
		assertEquals(82, bulbizarre.calcPVMax());
	}

	@Test
	public void formesSexeEtChromatique() {
		// One form with gender and shiny gives 2 × 2 = 4 forms. Female-only gives 1, shiny alone
		// gives 2, and 4 gendered forms give 8.
		assertEquals(4, pokemon("\"formNumber\":1,\"gendered\":true,\"shiny\":true").getTotForm());
		assertEquals(1, pokemon("\"formNumber\":1,\"gendered\":true,\"onlyFemale\":true").getTotForm());
		assertEquals(2, pokemon("\"formNumber\":1,\"shiny\":true").getTotForm());
		assertEquals(8, pokemon("\"formNumber\":4,\"gendered\":true").getTotForm());
	}

	@Test
	public void oeufEtBonbonsLusDesLibelles() {
		// Distance and candy are parsed from text: "10 Kms" gives 10 and "50" gives 50.
		// Non-numeric labels give 0 and -1.
		PokemonData leveinard = pokemon("\"eggDistance\":\"10 Kms\",\"candyToEvolve\":\"50\"");
		PokemonData mewtwoSansOeuf = pokemon("\"eggDistance\":\"Pas dans un oeuf\",\"candyToEvolve\":\"N'évolue pas\"");
		assertTrue(leveinard.isEgg());
		assertEquals(10, leveinard.getEggDistanceInt());
		assertEquals(Integer.valueOf(50), leveinard.getCandyToEvolveInt());
		assertFalse(mewtwoSansOeuf.isEgg());
		assertEquals(0, mewtwoSansOeuf.getEggDistanceInt());
		assertEquals(Integer.valueOf(-1), mewtwoSansOeuf.getCandyToEvolveInt());
	}
}
