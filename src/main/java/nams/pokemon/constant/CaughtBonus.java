package nams.pokemon.constant;

public enum CaughtBonus {
    
    POKE_BALL(1f),
    GREAT_BALL(1.5f),
    ULTRA_BALL(2f),
    PREMIER_BALL(1f),
    CURVE_BALL(1.7f),
    RAZZ_BERRY(1.5f),
    GOLDEN_RAZZ_BERRY(2.5f),
    BRONZE(1.1f),
    SILVER(1.2f),
    GOLD(1.3f),
    // Lancers : le jeu donne 1 à 1.3, 1.3 à 1.7 et 1.7 à 2, une valeur de chaque plage
    NICE(1.15f),
    SUPER(1.5f),
    EXCELLENT(1.85f);
    
    private final float caughtBonus;
    
    CaughtBonus(float caughtBonus) {
        this.caughtBonus = caughtBonus;
    }
    
    public float getCaughtBonus(){
        return this.caughtBonus;
    }
}
