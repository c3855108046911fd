/*
 * Walking distances needed to evolve; only AAUCUN, displayed as "Aucun", is defined.
 */
package nams.pokemon.constant;

public enum KmToEvolve {
    
    AAUCUN("Aucun");
    
    private final String km;
    
    KmToEvolve(String km) {
        this.km = km;
    }
    
    @Override 
    public String toString(){
        return this.km;
    }
}
