package nams.pokemon;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

import nams.pokemon.constant.Type;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.data.pokemon.PokemonData;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.truedps.TrueDPSInterface;

public class OngletsTest {

	@BeforeClass
	public static void demarrer() throws Exception {
		Lancement.demarrer(500000);
	}

	static PokemonData pokemon(String nom) {
		for (PokemonData p : Pokedex.getA_pokemons())
			if (p.getName().equals(nom))
				return p;
		return null;
	}

	@Test
	public void degatsEffectifs() throws Exception {
		Lancement.edt(() -> UserInterface.getTabpanel().setSelectedComponent(UserInterface.getPaneTrueDPS()));
		JComboBox<AttaqueData> rapides = Lancement.champ(TrueDPSInterface.class, "c_aQuickAtt");
		JLabel degats = Lancement.champ(TrueDPSInterface.class, "l_quickAttDamage");
		Lancement.clic(UserInterface.getPaneTrueDPS(), "Calculer");
		assertEquals("0", degats.getText());

		PokemonData leviator = pokemon("Léviator"), florizarre = pokemon("Florizarre");
		Lancement.edt(() -> TrueDPSInterface.getSelecteurAtt().getC_nameOfPoke().setSelectedItem(leviator));
		Lancement.edt(() -> TrueDPSInterface.getSelecteurDef().getC_nameOfPoke().setSelectedItem(florizarre));
		assertEquals(3, rapides.getItemCount());
		AttaqueData cascade = null;
		for (int i = 0; i < rapides.getItemCount(); i++)
			if (rapides.getItemAt(i).getName().equals("Cascade"))
				cascade = rapides.getItemAt(i);
		final AttaqueData choisie = cascade;
		Lancement.edt(() -> rapides.setSelectedItem(choisie));
		Lancement.clic(UserInterface.getPaneTrueDPS(), "Calculer");
		// Eau contre Plante/Poison : peu efficace (rouge), avec le bonus du type du Pokémon (Eau)
		float efficacite = Type.getEffectiveness(Type.EAU, Type.PLANTE) * Type.getEffectiveness(Type.EAU, Type.POISON);
		assertEquals(String.valueOf(leviator.calcTrueDamage(40, 40, 16, 15, florizarre.getDefense(), 15, true, true, efficacite)), degats.getText());
		assertEquals(Color.RED, degats.getForeground());
		assertEquals(Color.WHITE, Lancement.<JLabel>champ(TrueDPSInterface.class, "l_chargedDefDamage").getForeground());
	}
}
