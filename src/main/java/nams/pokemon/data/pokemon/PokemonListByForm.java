package nams.pokemon.data.pokemon;

/**
 * The class data which contains which form, gender and shiny and contains a reference to its corresponding {@link
 * PokemonData}.
 *
 */
public class PokemonListByForm
{
    /** The reference to the containing {@link PokemonData} object. */
    private final PokemonData pokemonData;

    /** Reference to which form it is. */
    private final int form;

    /** This marker will be {@code true} if the pokemon on this list will be female, otherwise {@code false}. */
    private final boolean female;

    /** This marker will be {@code true} if the pokemon on this list will be shiny, otherwise {@code false}. */
    private final boolean shiny;

    /**
     * Constructor which sets the essential information onto the data such as the {@code pokemonData}, {@code form},
     * {@code female}, and {@code shiny}.
     *
     * @param pokemonData The reference to the containing {@link PokemonData} object.
     * @param form        Reference to which form it is.
     * @param female      This marker will be {@code true} if the pokemon on this list will be female, otherwise {@code
     *                    false}.
     * @param shiny       This marker will be {@code true} if the pokemon on this list will be shiny, otherwise {@code
     *                    false}.
     */
    public PokemonListByForm(PokemonData pokemonData, int form, boolean female, boolean shiny)
    {
        this.pokemonData = pokemonData;
        this.form = form;
        this.female = female;
        this.shiny = shiny;
    }

    /**
     * @return This marker will be {@code true} if the pokemon on this list will be female, otherwise {@code false}.
     */
    public boolean isFemale()
    {
        return this.female;
    }

    /**
     * @return This marker will be {@code true} if the pokemon on this list will be shiny, otherwise {@code false}.
     */
    public boolean isShiny()
    {
        return this.shiny;
    }

    /**
     * @return Reference to which form it is.
     */
    public int getForm()
    {
        return this.form;
    }

    /**
     * @return Get the {@link PokemonData} that contains this object.
     */
    public PokemonData getPokemonData()
    {
        return this.pokemonData;
    }
}
