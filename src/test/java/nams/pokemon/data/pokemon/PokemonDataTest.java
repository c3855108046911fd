package nams.pokemon.data.pokemon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.google.gson.Gson;

import nams.pokemon.constant.ValeurCPMStarDustCandy;

public class PokemonDataTest {

	// Mewtwo (printemps 2018) : 300 / 182 / 214, lu comme le fait LoadPokedex
	private final PokemonData mewtwo = new Gson().fromJson("{\"attack\":300,\"defense\":182,\"stamina\":214}", PokemonData.class);

	@Test
	public void cpAtLevel20And40With15IV() {
		assertEquals(2387, mewtwo.calcCpByIV(20, 15, 15, 15));
		assertEquals(4178, mewtwo.calcMaxCpMaxLvl());
	}

	@Test
	public void stardustBandOfTheIVTab() {
		assertEquals(2500, ValeurCPMStarDustCandy.getPoussiereByLvl(20.5f));
		assertEquals(19f, ValeurCPMStarDustCandy.getLvlMinByPoussiere(2500), 0f);
		assertEquals(20.5f, ValeurCPMStarDustCandy.getLvlMaxByPoussiere(2500), 0f);
		assertEquals(39.5f, ValeurCPMStarDustCandy.getLvlMaxByPoussiere(10000), 0f);
	}
}
