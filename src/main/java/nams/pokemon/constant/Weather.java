/*
 * Lists weather conditions, each with a display label that toString returns, and says which Type
 * values each condition boosts.
 */
package nams.pokemon.constant;

public enum Weather
{
	CLEAR("Dégagé"),
	CLOUDY("Couvert"),
	FOG("Brouillard"),
	PARTY_CLOUDY("Nuageux"),
	RAIN("Pluie"),
	SNOW("Neige"),
	WINDY("Venteux");

	private String value;
	
	Weather(String value)
	{
		this.value = value;
	}
	
	
	/**
	 * The result depends on the weather argument, not on the constant this is called on. For
	 * example, RAIN with Type.EAU gives true, while SNOW with Type.FEU gives false.
	 */
	public boolean isBoosted(Weather weather, Type type)
	{
		switch (weather)
		{
			case CLEAR: return (type.equals(Type.PLANTE) || type.equals(Type.SOL) || type.equals(Type.FEU)) ? true : false;
			case CLOUDY: return (type.equals(Type.FEE) || type.equals(Type.COMBAT) || type.equals(Type.POISON)) ? true : false;
			case FOG: return (type.equals(Type.TENEBRES) || type.equals(Type.SPECTRE)) ? true : false;
			case PARTY_CLOUDY: return (type.equals(Type.NORMAL) || type.equals(Type.ROCHE)) ? true : false;
			case RAIN: return (type.equals(Type.EAU) || type.equals(Type.ELECTRIK) || type.equals(Type.INSECTE)) ? true : false;
			case SNOW: return (type.equals(Type.GLACE) || type.equals(Type.ACIER)) ? true : false;
			case WINDY: return (type.equals(Type.DRAGON) || type.equals(Type.VOL) || type.equals(Type.PSY)) ? true : false;
			
			default: return false;
		}
	}
	
	
	@Override
	public String toString() 
	{
		return value;
	}
}
