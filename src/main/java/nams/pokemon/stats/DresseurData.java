package nams.pokemon.stats;

import nams.pokemon.constant.XPperLvl;

/**
 * Classe contenant les differentes données du joueur
 */
public class DresseurData {
	private final long date;
	private int xp;
	
	/**
	 * Construit l'instance représentant les données du joueur
	 */
	public DresseurData(long date,int xp) {
		this.date=date;
		this.xp=xp;
	}
	
	/**
	 * Renvoie la somme de l'xp necessaire pour tous les niveaux
	 * @return l'xp totale de tous les niveaux
	 */
	public int getTotalXP() {
		int totalXp=0;
		for(int i=0;i<XPperLvl.getXpperlvl().length;++i) {
			totalXp+=XPperLvl.getXpperlvl()[i];
		}
		return totalXp;
	}

	public int getXPLvl() {
		int actual=this.xp;
		
		
		if(actual>=this.getTotalXP()) {
			return XPperLvl.getXpMaxAtLvl();
		}
		for(int i=0;i<XPperLvl.getXpperlvl().length;++i){
			if(actual>=XPperLvl.getXpperlvl()[i]) {
				actual-=XPperLvl.getXpperlvl()[i];
			}
		}
		return actual;
	}
	
	public int getLvl() {
		long actual=this.xp;
		for(int i=0;i<XPperLvl.getXpperlvl().length;++i)
			if(actual<XPperLvl.getXpperlvl()[i])
				return i;
			else
			{
				actual-=XPperLvl.getXpperlvl()[i];
				if(i==XPperLvl.getXpperlvl().length-1){
					if(this.xp>XPperLvl.getXpperlvl()[i]){
						return i+1;
					}
				}
			}
		return -1;
	}
	
	public int getXp() {
		return xp;
	}

	public void setXp(int xp) {
		this.xp = xp;
	}

	public long getDate() {
		return date;
	}
	
}
