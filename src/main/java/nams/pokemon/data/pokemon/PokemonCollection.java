/*
 * Tracks per-species counters for times seen and caught, a got flag, and a grid of boolean flags
 * per form. Each form gets four flags when the species has both sexes and two otherwise. The seen
 * and caught counters feed a percentage rate.
 */
package nams.pokemon.data.pokemon;

import java.util.ArrayList;

public class PokemonCollection 
{
	private boolean got;
	private int see;
	private int caught;
	private final int id;
	/**
	 * Outer list has one entry per form; each inner list holds that form's flags, all starting
	 * false.
	 */
	private final ArrayList<ArrayList<Boolean>> a_got = new ArrayList<>();
	
	
	public PokemonCollection(int id, int formNumber, boolean gendered, boolean onlyMale, boolean onlyFemale) 
	{
		this.id = id;
		this.got = false;
		this.see = 0;
		this.caught = 0;
		
		// The constructor builds the initial forms through addForm, which later calls extend
		// rather than replace.
		addForm(formNumber, gendered, onlyMale, onlyFemale);
	}
	
	
	
	/**
	 * Counts every true flag across all forms, so one form with two true flags adds two.
	 */
	public int getTotFormGot()
	{
		int tot = 0;
		
		for (int i = 0; i < a_got.size(); i++) 
		{
			for (int j = 0; j < a_got.get(i).size(); j++) 
			{
				if(a_got.get(i).get(j)) tot++;
			}			
		}
		
		return tot;
	}
	
	public void addForm(int formNumber, boolean gendered, boolean onlyMale, boolean onlyFemale)
	{
		// Four flags only when gendered and not limited to one sex; a single-sex or ungendered
		// species gets two.
		if(gendered && !onlyMale && !onlyFemale)
		{
			for (int i = 0; i < formNumber; i++) 
			{
				a_got.add(new ArrayList<Boolean>());
				a_got.get(a_got.size() - 1).add(false);
				a_got.get(a_got.size() - 1).add(false);
				a_got.get(a_got.size() - 1).add(false);
				a_got.get(a_got.size() - 1).add(false);
			}
		}
		else 
		{
			for (int i = 0; i < formNumber; i++) 
			{
				a_got.add(new ArrayList<Boolean>());
				a_got.get(a_got.size() - 1).add(false);
				a_got.get(a_got.size() - 1).add(false);
			}
		}
		
	}
	
	
	public float calcCaughtRate()
	{
		// Gives a percentage truncated to two decimals: caught 1, see 3 gives 10000 / 3 = 3333.33,
		// cut to 3333, then 33.33.
		return (float)(int)(caught * 10000 / (float)see) / 100;
	}
	
	
	public ArrayList<ArrayList<Boolean>> getA_got() 
	{
		// Returns the live list, so callers that set flags change this collection directly.
		return this.a_got;
	}
	
	public int getCaught() 
	{
		return caught;
	}
	
	public int getId() 
	{
		return id;
	}
	
	public int getSee() 
	{
		return see;
	}
	
	
	public boolean isGot() 
	{
		return got;
	}
	
	
	public void setCaught(int caught) 
	{
		this.caught = caught;
	}
	
	public void setGot(boolean got) 
	{
		this.got = got;
	}
	
	public void setSee(int see) 
	{
		this.see = see;
	}
}
