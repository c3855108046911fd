/*
 * Holds a team of six PokeEquipe entries and scores it by summing their max values. toString
 * prints that score on its own line, followed by one line per member in constructor order.
 */
package nams.pokemon;

public class Equipe {

	final PokeEquipe concour1;
	final PokeEquipe concour2;
	final PokeEquipe concour3;
	final PokeEquipe concour4;
	final PokeEquipe concour5;
	final PokeEquipe concour6;
	
	public Equipe(PokeEquipe concour1, PokeEquipe concour2, PokeEquipe concour3,PokeEquipe concour4, PokeEquipe concour5,PokeEquipe concour6) {
		super();
		this.concour1 = concour1;
		this.concour2 = concour2;
		this.concour3 = concour3;
		this.concour4 = concour4;
		this.concour5 = concour5;
		this.concour6 = concour6;
	}
	
	public int getTot() {
		// A null member throws NullPointerException here, and therefore also in toString, which
		// calls this first.
		return concour1.getMax()+concour2.getMax()+concour3.getMax()+concour4.getMax()+concour5.getMax()+concour6.getMax();
	}

	@Override
	public String toString() {
		return getTot()+"\n"+concour1.toString()+"\n"+concour2.toString()+"\n"+concour3.toString()+"\n"+concour4.toString()+"\n"+concour5.toString()+"\n"+concour6.toString()+"\n";
	}
	
	
	

}
