/*
 * Attack versus defence conditions for an evolution, each displayed as its comparison text, with
 * AAUCUN meaning no condition.
 */
package nams.pokemon.constant;

public enum StatsToEvolve {
    
    AAUCUN("Aucun"),
    ATTAQUE_SUP_DEFENSE("Attaque > Défense"),
    DEFENSE_SUP_ATTAQUE("Défense > Attaque"),
    ATTAQUE_EGALE_DEFENSE("Attaque = Défense");
    
    private final String stats;
    
    StatsToEvolve(String stats) {
        this.stats = stats;
    }
    
    @Override 
    public String toString(){
        return this.stats;
    }
}
