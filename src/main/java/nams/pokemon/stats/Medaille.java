/*
 * Holds a medal's progress value and its three ascending thresholds, and turns that progress into
 * a tier label and a capture bonus multiplier. getLevelMedal and getMedalBonus test actual against
 * bronze, argent and or in the same order, so the two stay in step. Only actual can change,
 * through setActual.
 */
package nams.pokemon.stats;

import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.constant.Type;

/**
 * Classe contenant les données d'une médaille
 */
public class Medaille {
	private float actual;
	private final int bronze;
	private final int argent;
	private final int or;
	private final String name;
	private final String subTittle;
	private final Type type;
	
	/**
	 * Construit une instance de médaille
	 */
	public Medaille(float actual, int bronze, int argent, int or, String name, String subTittle, Type type) {
		super();
		this.actual = actual;
		this.bronze = bronze;
		this.argent = argent;
		this.or = or;
		this.name = name;
		this.subTittle = subTittle;
		this.type = type;
	}
	
	public float getActual() {
		return actual;
	}
	
	public int getArgent() {
		return argent;
	}
	
	public int getBronze() {
		return bronze;
	}
	
	/**
	 * Reaching a threshold exactly earns that tier: with thresholds 10, 50 and 100 and actual 50,
	 * the bronze and silver tests fail, 50 < 100 holds, and the result is "Argent".
	 */
	public String getLevelMedal() {
		if (actual < bronze)
			return "Aucune";
		if (actual < argent)
			return "Bronze";
		if (actual < or)
			return "Argent";
		return "Or";
	}
	
	/**
	 * Calcule le bonus de capture correspondant à la médaille
	 */
	public float getMedalBonus() {
		// Below the bronze threshold it returns a plain 1.0 instead of a CaughtBonus value.
		if (actual < bronze)
			return 1.0f;
		if (actual < argent)
			return CaughtBonus.BRONZE.getCaughtBonus();
		if (actual < or)
			return CaughtBonus.SILVER.getCaughtBonus();
		return CaughtBonus.GOLD.getCaughtBonus();
	}
	
	public String getName() {
		return name;
	}
	
	public int getOr() {
		return or;
	}
	
	public String getSubTittle() {
		return subTittle;
	}
	
	public Type getType() {
		return type;
	}

	/**
	 * The parameter is a boxed Float, so passing null throws a NullPointerException when it is
	 * unboxed.
	 */
	public void setActual(Float actual) {
		this.actual = actual;
	}
}
