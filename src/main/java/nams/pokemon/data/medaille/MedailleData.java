/*
 * Describes a medal with its bronze, silver and gold thresholds, an optional cap, labels, a group
 * and a Type. Building one also registers a matching zero-progress MedailleCollection in the
 * trainer data. getLevelMedal and getMedalBonus compare that collection's value against the
 * thresholds.
 */
package nams.pokemon.data.medaille;

import nams.pokemon.constant.CaughtBonus;
import nams.pokemon.constant.Type;
import nams.pokemon.stats.StatsInterface;

public class MedailleData 
{
	private final int bronze;
	private final int argent;
	private final int or;
	private int max;
	private final String name;
	private final String subTittle;
	private final String groupe;
	private final Type type;

	
	public MedailleData(int bronze, int argent, int or, int max, String name, String subTittle, Type type, String groupe)
	{
		this.bronze = bronze;
		this.argent = argent;
		this.or = or;
		this.max = max;
		this.name = name;
		this.subTittle = subTittle;
		this.type = type;
		this.groupe = groupe;
		
		// Side effect: each construction appends a new entry. Building two medals with the same
		// name leaves duplicates, and getMedailleCollectionByName returns only the first of them.
		StatsInterface.getDresseurData().getA_medailleGot().add(new MedailleCollection(name));
	}
	
	
	public int getArgent() 
	{
		return argent;
	}
	
	public int getBronze() {
		return bronze;
	}
	
	public String getGroupe() {
		return groupe;
	}
	
	/**
	 * Checks the tiers from lowest to highest, so the thresholds are expected to ascend. With
	 * bronze 10, argent 50, or 100 and actual 60, the result is "Argent".
	 */
	public String getLevelMedal(MedailleCollection medailleCollection)
	{
		if(medailleCollection.getActual() < this.bronze) return "Aucune";
		if(medailleCollection.getActual() < this.argent) return "Bronze";
		if(medailleCollection.getActual() < this.or) return "Argent";
		
		return "Or";
	}
	
	/**
	 * A stored max of -1 means no cap and is reported as Integer.MAX_VALUE.
	 */
	public int getMax()
	{
		if(this.max != -1)
		{
			return this.max;		
		}
		
		return Integer.MAX_VALUE;
	}
	
	/**
	 * Uses the same tier bands as getLevelMedal. Below bronze the multiplier is 1; otherwise it is
	 * the matching CaughtBonus value.
	 */
	public float getMedalBonus(MedailleCollection medailleCollection)
	{
		if(medailleCollection.getActual() < this.bronze) return 1;
		if(medailleCollection.getActual() < this.argent) return CaughtBonus.BRONZE.getCaughtBonus();
		if(medailleCollection.getActual() < this.or) return CaughtBonus.SILVER.getCaughtBonus();
		
		return CaughtBonus.GOLD.getCaughtBonus();
	}
	
	public String getName() 
	{
		return this.name;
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
	
	public void setMax(int max) 
	{
		this.max = max;
	}
}
