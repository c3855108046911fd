/*
 * One team member, set at construction: a max score, a name and two types. Equipe sums max and
 * prints each member as one dash-separated line.
 */
package nams.pokemon;

import nams.pokemon.constant.Type;

public class PokeEquipe {

	final int max;
	final String name;
	final Type typeA;
	final Type typeB;
	
	public PokeEquipe(int pMax,String pName, Type pTypeA,Type pTypeB) {
		max = pMax;
		name = pName;
		typeA = pTypeA;
		typeB = pTypeB;
	}

	public int getMax() {
		return max;
	}

	public String getName() {
		return name;
	}

	public Type getTypeA() {
		return typeA;
	}

	public Type getTypeB() {
		return typeB;
	}

	@Override
	public String toString() {
		// A null name or type prints as "null".
		return name+" - "+max+" - "+typeA+" - "+typeB;
	}
	
	
}
