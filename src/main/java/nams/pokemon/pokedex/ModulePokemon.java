package nams.pokemon.pokedex;

import javax.swing.JPanel;

import nams.pokemon.data.pokemon.PokemonData;

/**
 * Classe réalisant la création d'un module pokémon selon son attribut
 */
public class ModulePokemon {

    /**
     * Méthode créant un module pokémon pour le pokédex
     * @param p Pokémon Data
     * @param sortBy critère de tri
     * @return JPanel
     */
    public static JPanel getModulPoke(PokemonData p, String sortBy) {
        ModuleImage moduleImage = new ModuleImage();
        return moduleImage.getModImg(p, sortBy);
    }
}
