/*
 * Checks Type.getEffectiveness for attacker/defender pairs, including 1 against AAUCUN and 0
 * against AAll. A zero delta requires exact float values.
 */
package nams.pokemon.constant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypeTest {

	@Test
	public void dragonPeuEfficaceContreAcierEtNeutreContreFeu() {
		assertEquals(0.714f, Type.getEffectiveness(Type.DRAGON, Type.ACIER), 0f);
		assertEquals(1f, Type.getEffectiveness(Type.DRAGON, Type.FEU), 0f);
	}

	@Test
	public void efficaciteSelonLeTypeDefenseur() {
		assertEquals(1.4f, Type.getEffectiveness(Type.EAU, Type.FEU), 0f);
		assertEquals(0.51f, Type.getEffectiveness(Type.SPECTRE, Type.NORMAL), 0f);
		// second type absent : neutre ; type inconnu : nul
		assertEquals(1f, Type.getEffectiveness(Type.FEU, Type.AAUCUN), 0f);
		assertEquals(0f, Type.getEffectiveness(Type.FEU, Type.AAll), 0f);
	}
}
