/*
 * Static, stateless helpers that round or truncate floats and rewrite accented vowels, apostrophes
 * and spaces into plain identifier-style text.
 */
package nams.pokemon;

public class Format {

	public static float format1Decimal(float pFloat){
        // Rounds to three decimals, e.g. 1.23456 becomes round(1234.56)=1235, then 1.235.
        return (float)Math.round(pFloat * 1000) / 1000;
    }
    
    public static float formatNumber(float pResult, float pTotal)
    {
            // The int cast truncates toward zero, e.g. 1 of 3 gives 33.33, then 33, then 0.33.
            return ((float)((int)((pResult * 100)/pTotal)))/100;
    }
    public static float formatNumberPercent(float pResult, float pTotal)
    {
            // Same truncation scaled to percent: 1 of 3 gives 3333, then 33.33.
            return ((float)((int)((pResult * 10000)/pTotal)))/100;
    }
	
    public static String formatText (String pInput){
		String out = pInput;
		String[] listE = {"é","è","ê","ë"};
		for (int i = 0; i < listE.length; i++) {
			out = out.replaceAll(listE[i], "e");
		}

		String[] listEBis = {"É"};
		for (int i = 0; i < listEBis.length; i++) {
			out = out.replaceAll(listEBis[i], "E");
		}
		
		String[] listI = {"î","ï"};
		for (int i = 0; i < listI.length; i++) {
			out = out.replaceAll(listI[i], "i");
		}
		
		String[] listO = {"ô","ö"};
		for (int i = 0; i < listO.length; i++) {
			out = out.replaceAll(listO[i], "o");
		}
		
		String[] listA = {"â","ä","à"};
		for (int i = 0; i < listA.length; i++) {
			out = out.replaceAll(listA[i], "a");
		}
		
		// Runs after the accent passes, so "Él'été" becomes "El_ete".
		String[] listDiv = {"'", " "};
		for (int i = 0; i < listDiv.length; i++) {
			out = out.replaceAll(listDiv[i], "_");
		}
		
		
		
		return out;
	}
}
