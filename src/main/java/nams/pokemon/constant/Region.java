package nams.pokemon.constant;

/**
 * Game regions, each displayed by its name through toString, for example "Johto".
 */
public enum Region {
    
    KANTO("Kanto"),
    JOHTO("Johto"),
    HOENN("Hoenn");
    
    private final String region;
    
    Region(String region) {
        this.region = region;
    }
    
    @Override 
    public String toString(){
        return this.region;
    }
}
