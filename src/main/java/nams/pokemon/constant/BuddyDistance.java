/*
 * Walking distances offered for a buddy, each shown through toString as its display text, such as
 * "3 Kms".
 */
package nams.pokemon.constant;

public enum BuddyDistance {
    
    BD01KM("1 Km"),
    BD03KM("3 Kms"),
    BD05KM("5 Kms"),
    BD20KM("20 Kms");
    
    private final String distance;
    
    BuddyDistance(String distance) {
        this.distance = distance;
    }
    
    @Override 
    public String toString(){
        return this.distance;
    }
}
