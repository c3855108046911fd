/*
 * Holds a trainer record: a fixed date value, a raw xp total, and lists of per-Pokémon and
 * per-medal progress entries. Level and xp within the level are derived by walking xp through the
 * per-level thresholds from XPperLvl. Entries are found by a linear search on id or name.
 * checkList replaces any list that is null, and the lookup methods need this because they iterate
 * the lists directly.
 */
package nams.pokemon.data;

import java.util.ArrayList;

import nams.pokemon.constant.XPperLvl;
import nams.pokemon.data.medaille.MedailleCollection;
import nams.pokemon.data.pokemon.PokemonCollection;

public class DresseurData 
{
	private final long date;
	private int xp;
	private ArrayList<PokemonCollection> a_pokemonGot;
	private ArrayList<MedailleCollection> a_medailleGot;
	
	
	public DresseurData(long date, int xp)
	{
		this.date = date;
		this.xp = xp;
		a_pokemonGot = new ArrayList<PokemonCollection>();
		a_medailleGot = new ArrayList<MedailleCollection>();
	}
	
	
	/**
	 * Returns true if either list had to be replaced with a new empty one.
	 */
	public boolean checkList()
	{
		boolean create = false;
		
		if(a_pokemonGot == null)
		{
			a_pokemonGot = new ArrayList<>();
			create = true;
		}
		
		if(a_medailleGot == null)
		{
			a_medailleGot = new ArrayList<>();
			create = true;
		}
		
		return create;
	}
	
	
	public ArrayList<MedailleCollection> getA_medailleGot()
	{
		return a_medailleGot;
	}

	public ArrayList<PokemonCollection> getA_pokemonGot() 
	{
		return a_pokemonGot;
	}

	public long getDate() 
	{
		return date;
	}

	/**
	 * Returns null when no entry has this id.
	 */
	public ArrayList<ArrayList<Boolean>> getGotById(int id)
	{
		for (int i = 0; i < a_pokemonGot.size(); i++) 
		{
			if(a_pokemonGot.get(i).getId() == id) return a_pokemonGot.get(i).getA_got();
		}
		
		return null;
	}
	
	/**
	 * Subtracts each level's threshold from xp in turn and returns the index of the first
	 * threshold that the remaining xp cannot cover. For example, with thresholds {1000, 2000} and
	 * xp 2500, the remainder is 1500 after level 0, and 1500 < 2000 returns 1.
	 */
	public int getLvl() 
	{
		long actual = this.xp;
		
		for(int i = 0; i < XPperLvl.getXpperlvl().length; i++)
		{
			if(actual < XPperLvl.getXpperlvl()[i])
			{
				return i;
			}
			
			actual = actual - XPperLvl.getXpperlvl()[i];	
			
			if(i == XPperLvl.getXpperlvl().length - 1 && this.xp > XPperLvl.getXpperlvl()[i]) return i+1;
		}
			
		return -1;
	}	
	
	public MedailleCollection getMedailleCollectionByName(String name)
	{
		for (int i = 0; i < a_medailleGot.size(); i++)
		{
			if(name.equals(a_medailleGot.get(i).getName())) return a_medailleGot.get(i);
		}
		
		return null;
	}
	
	public PokemonCollection getPokemonCollectionById(int id)
	{
		for (int i = 0; i < a_pokemonGot.size(); i++)
		{
			if(id == a_pokemonGot.get(i).getId()) return a_pokemonGot.get(i);
		}
		
		return null;
	}

	/**
	 * Sums every threshold, giving the xp needed to pass all levels; the trainer's own xp plays no
	 * part.
	 */
	public int getTotalXP()
	{
		int totalXp = 0;
		
		for(int i = 0; i < XPperLvl.getXpperlvl().length; i++)
		{
			totalXp = totalXp + XPperLvl.getXpperlvl()[i];
		}
		
		return totalXp;
	}
	
	public int getXp() 
	{
		return xp;
	}	
	
	
	/**
	 * Returns the xp gained inside the current level. At or above the full total it returns
	 * XPperLvl.getXpMaxAtLvl() instead. With thresholds {1000, 2000} and xp 2500, only 1000 is
	 * subtracted, leaving 1500.
	 */
	public int getXPLvl()
	{
		int actual = xp;

		if(actual >= this.getTotalXP()) return XPperLvl.getXpMaxAtLvl();
		
		for(int i = 0; i < XPperLvl.getXpperlvl().length; i++)
		{
			if(actual >= XPperLvl.getXpperlvl()[i])
			{
				actual = actual - XPperLvl.getXpperlvl()[i];
			}
		}
		
		return actual;
	}	
	
	
	public void setXp(int xp) 
	{
		this.xp = xp;
	}	
}
