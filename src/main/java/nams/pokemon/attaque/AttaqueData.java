/*
 * Holds one attack's stats in final fields set once by a constructor and read through getters; two
 * getters derive their result instead of returning the stored field.
 */
package nams.pokemon.attaque;

public class AttaqueData {

    //==== attributs ====
    private final String name;
    private final String type;
    private final String categoryAttack;
    private final int tailleBarre;
    private final int damage;
    private final int animationTime;
    private final int energy;

    /**
     * Leaves every string null and every number zero, so calling getType or isQuick on such an
     * instance throws NullPointerException.
     */
    public AttaqueData() {
        name = null;
        categoryAttack = null;
        tailleBarre = 0;
        damage = 0;
        animationTime = 0;
        energy = 0;
        type = null;
    }

    public AttaqueData(String name, String categoryAttack, int tailleBarre, int damage, int animationTime, int energy, String type) {
        this.name = name;
        this.categoryAttack = categoryAttack;
        this.tailleBarre = tailleBarre;
        this.damage = damage;
        this.animationTime = animationTime;
        this.energy = energy;
        this.type = type;
    }

    public int getAnimationTime() {
        return animationTime;
    }

    public String getCategoryAttack() {
        return categoryAttack;
    }

    public int getDamage() {
        return damage;
    }

    public int getEnergy() {
        return energy;
    }

    public String getName() {
        return name;
    }

    public int getTailleBarre() {
        return tailleBarre;
    }

    /**
     * Turns lowercase é and è into e, so "Fée" becomes "Fee"; uppercase accented letters stay as
     * they are.
     */
    public String getType() {
        return type.replace("é", "e").replaceAll("è", "e");
    }

    /**
     * True only when the category matches "Attaque rapide" exactly, case included.
     */
    public boolean isQuick(){
        if(categoryAttack.equals("Attaque rapide"))
            return true;
        return false;
    }
}
