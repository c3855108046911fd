/*
 * Immutable record of one attack's numbers and labels, with helpers that derive a damage rate, map
 * the stored type text to a Type constant and tell quick attacks apart by category text.
 */
package nams.pokemon.data;

import nams.pokemon.Format;
import nams.pokemon.constant.Type;

public class AttaqueData 
{
	private final int id;
	private final int tailleBarre;
	private final int damage;
	private final int animationTime;
	private final int energy;
	private final String name;
	private final String type;
	private final String categoryAttack;
	
	
	/**
	 * Placeholder with id -1 and null text fields; getType and isQuick dereference those fields,
	 * so they need a built instance.
	 */
	public AttaqueData()
	{
		this.id = -1;
		this.name = null;
		this.categoryAttack = null;
		this.tailleBarre = 0;
		this.damage = 0;
		this.animationTime = 0;
		this.energy = 0;
		this.type = null;		
	}
	
	public AttaqueData(int id, String name, String categoryAttack, int tailleBarre, int damage, int animationTime, int energy, String type)
	{
		this.id = id;
		this.name = name;
		this.categoryAttack = categoryAttack;
		this.tailleBarre = tailleBarre;
		this.damage = damage;
		this.animationTime = animationTime;
		this.energy = energy;
		this.type = type;
	}

	
	public float calcDPS()
	{
		// Converts the animation time from milliseconds to seconds first, so 500 ms becomes 0.5
		// before being passed with the damage to Format.formatNumber.
		return Format.formatNumber(damage, ((float)animationTime/1000));
	}
	
	
	public int getAnimationTime() 
	{
		return animationTime;
	}

	public String getCategoryAttack() 
	{
		return categoryAttack;
	}

	public int getDamage() 
	{
		return damage;
	}

	public int getEnergy() 
	{
		return energy;
	}
	
	public int getId() 
	{
		return id;
	}
	
	public String getName() 
	{
		return name;
	}	
	
	public int getTailleBarre() 
	{
		return tailleBarre;
	}
	
	
	public Type getType() 
	{
		// Compares the stored text with each constant's toString in declaration order and returns
		// the first exact match.
		for(int i = 0; i < Type.values().length; i++)
		{
			if(type.equals(Type.values()[i].toString())) return Type.values()[i];
		}
		
		// Any type text that matches no constant falls back to AAll.
		return Type.AAll;
		
	}
	
	public String getTypeString() 
	{
		return Format.formatText(type);
	}
	
	
	public boolean isQuick()
	{
		// Only the exact, case-sensitive category text counts as quick; any other category gives
		// false.
		if(categoryAttack.equals("Attaque rapide")) return true;
		
		return false;
	}
}
