/*
 * Immutable record of one IV result: level, attack, defense and endurance IVs, and a percentage,
 * taken in the same order as the parameters of ModuleIV.createIVModule and exposed only through
 * getters.
 */
package nams.pokemon.IV;

public class ValeurIV {
    private final float lvl;
    private final float pour;
    private final int attIV;
    private final int defIV;
    private final int endIV;

    public ValeurIV(float lvl, int attIV, int defIV, int endIV, float pour) {
        this.lvl = lvl;
        this.attIV = attIV;
        this.defIV = defIV;
        this.endIV = endIV;
        this.pour = pour;
    }

    public int getAttIV() {
        return attIV;
    }

    public int getDefIV() {
        return defIV;
    }

    public int getEndIV() {
        return endIV;
    }

    public float getLvl() {
        return lvl;
    }

    public float getPour() {
        return pour;
    }
}
