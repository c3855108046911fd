/*
 * Lookup tables giving the CP multiplier for a level and the stardust cost of a power-up, with
 * conversions from a cost back to its level range.
 */
package nams.pokemon.constant;

public class ValeurCPMStarDustCandy 
{
	// Multiplicateur de CP des niveaux entiers 1 à 40
	private static final float[] cpmPerLvl = {0.094f,0.16639787f,0.21573247f,0.25572005f,0.29024988f,0.3210876f,0.34921268f,0.3752356f,0.39956728f,0.4225f,0.44310755f,0.4627984f,0.48168495f,0.49985844f,0.51739395f,0.5343543f,0.5507927f,0.5667545f,0.5822789f,0.5974f,0.6121573f,0.6265671f,0.64065295f,0.65443563f,0.667934f,0.6811649f,0.69414365f,0.7068842f,0.7193991f,0.7317f,0.7377695f,0.74378943f,0.74976104f,0.7556855f,0.76156384f,0.76739717f,0.7731865f,0.77893275f,0.784637f,0.7903f};
	// Poussière pour une recharge, par tranche de deux niveaux (1 à 2.5, 3 à 4.5, ..., 39 à 39.5)
	private static final int[] poussierePerLvl = {200,400,600,800,1000,1300,1600,1900,2200,2500,3000,3500,4000,4500,5000,6000,7000,8000,9000,10000};

	public static float getCPMByLvl(float lvl)
	{
		int ite = (int) lvl - 1;
		if(lvl == (int) lvl) return cpmPerLvl[ite];
		// A half level takes the root of the mean of the squares of its two neighbours; lvl 1.5
		// uses entries 0 and 1.
		return (float) Math.sqrt((cpmPerLvl[ite] * cpmPerLvl[ite] + cpmPerLvl[ite + 1] * cpmPerLvl[ite + 1]) / 2);
	}

	public static int getPoussiereByLvl(float lvl)
	{
		// Each cost covers two levels: lvl 4.5 gives (4.5 - 1) / 2 = 1.75, truncated to index 1,
		// so 400.
		return poussierePerLvl[(int) ((lvl - 1) / 2)];
	}

	public static float getLvlMinByPoussiere(int poussiere)
	{
		for(int i = 0; i < poussierePerLvl.length; i++)
		{
			// The first level of the band is 1 + 2i; cost 600 is index 2, so level 5.
			if(poussierePerLvl[i] == poussiere) return 1 + i * 2;
		}
		return -1;
	}

	public static float getLvlMaxByPoussiere(int poussiere)
	{
		for(int i = 0; i < poussierePerLvl.length; i++)
		{
			// The band ends at 2.5 + 2i, capped at 39.5; cost 10000 gives 40.5, so 39.5.
			if(poussierePerLvl[i] == poussiere) return Math.min(2.5f + i * 2, 39.5f);
		}
		return -1;
	}
}
