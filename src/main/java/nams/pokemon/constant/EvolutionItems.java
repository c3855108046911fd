/*
 * Items an evolution may require, each displayed by its label; AAUCUN means no item.
 */
package nams.pokemon.constant;

public enum EvolutionItems {
    
    AAUCUN("Aucun"),
    PIERRE_SOLEIL("Pierre Soleil");
    
    private final String item;
    
    EvolutionItems(String item) {
        this.item = item;
    }
    
    @Override 
    public String toString(){
        return this.item;
    }
}
