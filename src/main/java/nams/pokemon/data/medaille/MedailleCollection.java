/*
 * Stores a medal's progress under a fixed name; progress starts at 0 and setActual overwrites it.
 */
package nams.pokemon.data.medaille;

public class MedailleCollection 
{
	private float actual = 0;
	private final String name;

	
	public MedailleCollection(String name)
	{
		this.name = name;
	}

	
	public float getActual() 
	{
		return this.actual;
	}
	
	public String getName() 
	{
		return this.name;
	}	
	
	
	public void setActual(float actual) 
	{
		this.actual = actual;
	}	
}
