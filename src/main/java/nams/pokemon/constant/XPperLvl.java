/*
 * Holds a fixed table of experience amounts for trainer levels and looks up the amount for the
 * current trainer level read from StatsInterface.
 */
package nams.pokemon.constant;

import nams.pokemon.stats.StatsInterface;

public class XPperLvl 
{
	private static final int[] xpPerLvl = {0,1000,2000,3000,4000,5000,6000,7000,8000,9000,10000,10000,10000,10000,15000,20000,20000,20000,25000,25000,50000,75000,100000,125000,150000,190000,200000,250000,300000,350000,500000,500000,750000,1000000,1250000,1500000,2000000,2500000,3000000,5000000};

	public static int[] getXpperlvl() 
	{
		// Returns the table itself, so any change a caller makes to it is seen by every later
		// lookup.
		return xpPerLvl;
	}	
	
	public static int getXpMaxAtLvl()
	{
		// Levels 0 to 39 index the table directly, so level 5 gives 5000; level 40 reads index 39,
		// the last entry.
		if(StatsInterface.getDresseurData().getLvl() < 40) return xpPerLvl[StatsInterface.getDresseurData().getLvl()];
		else return xpPerLvl[StatsInterface.getDresseurData().getLvl() - 1];
	}		
}
