/*
 * Egg distances, each displayed by its label through toString, with AAUCUN standing for a species
 * not found in an egg.
 */
package nams.pokemon.constant;

public enum EggDistance {
    
    AAUCUN("Pas dans un oeuf"),
    EGG02KM("2 Kms"),
    EGG05KM("5 Kms"),
    EGG10KM("10 Kms");
    
    private final String distance;
    
    EggDistance(String distance) {
        this.distance = distance;
    }
    
    @Override 
    public String toString(){
        return this.distance;
    }
}
