/*
 * Candy costs to evolve, each displayed as its count, with AAUCUN displayed as a label saying the
 * species does not evolve.
 */
package nams.pokemon.constant;

public enum CandyToEvolve {
    
    AAUCUN("N'évolue pas"),
    CANDY25("25"),
    CANDY50("50"),
    CANDY100("100"),
    CANDY400("400");
    
    private final String candy;
    
    CandyToEvolve(String candy) {
        this.candy = candy;
    }
    
    @Override 
    public String toString(){
        return this.candy;
    }
}
