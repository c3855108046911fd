package nams.pokemon.data.pokemon;

import java.net.URL;
import java.util.ArrayList;

import nams.pokemon.attaque.AttaqueInterface;
import nams.pokemon.constant.BuddyDistance;
import nams.pokemon.constant.CandyToEvolve;
import nams.pokemon.constant.EggDistance;
import nams.pokemon.constant.EvolutionItems;
import nams.pokemon.constant.KmToEvolve;
import nams.pokemon.constant.StatsToEvolve;
import nams.pokemon.constant.Type;
import nams.pokemon.constant.ValeurCPMStarDustCandy;
import nams.pokemon.data.AttaqueData;
import nams.pokemon.pokedex.Pokedex;
import nams.pokemon.stats.StatsInterface;

/**
 * Holds the static data of one Pokedex entry, its per-form attacks and types, its evolution lists,
 * and the CP, HP and damage calculations built on them.
 */
public class PokemonData
{

	//======================================================================================================================
	// VARIABLES
	//======================================================================================================================

	private final ArrayList<ArrayList<Integer>> a_chargedAttForm;
	/**
	 * The outer list of each attack list is indexed by form number, and each inner list holds
	 * attack ids.
	 */
	private final ArrayList<ArrayList<Integer>> a_quickAttForm;
	private final ArrayList<ArrayList<Integer>> a_quickLegacyAtt;
	private final ArrayList<ArrayList<Integer>> a_chargedLegacyAtt;
	private final ArrayList<String> a_evolutionName;
	private final ArrayList<String> a_evolutionItem;
	private final ArrayList<String> a_statsToEvolve;
	private final ArrayList<String> a_kmToEvolve;
	/**
	 * Indexed by form number, like the attack lists.
	 */
	private final ArrayList<String> typeAForm;
	private final ArrayList<String> typeBForm;

	private String buddyKms;
	private String candyToEvolve;
	private String eggDistance;
	private String name;
	private String preEvolutionName;
	private String region;
	private boolean available, availableSavage, baby, gendered, legendary, onlyFemale, onlyMale, nest, raid, raidEX,
			regional, shiny;
	private float captureRate, fleeRate;
	private int attack, defense, evoStade, formNumber, stamina, raidLvl;
	private final int id;

	//======================================================================================================================
	// CONSTRUCTEURS
	//======================================================================================================================

	public PokemonData ( )
	{
		this.a_quickAttForm = null;
		this.a_chargedAttForm = null;
		this.a_quickLegacyAtt = null;
		this.a_chargedLegacyAtt = null;
		this.a_evolutionName = null;
		this.a_evolutionItem = null;
		this.typeAForm = null;
		this.typeBForm = null;
		this.a_statsToEvolve = null;
		this.a_kmToEvolve = null;
		this.preEvolutionName = null;
		this.id = 0;
		this.name = null;
		this.region = null;
		this.attack = -1;
		this.defense = -1;
		this.stamina = -1;
		this.formNumber = -1;
		this.buddyKms = null;
		this.eggDistance = null;
		this.candyToEvolve = null;
		this.captureRate = -1;
		this.fleeRate = -1;
		this.raid = false;
		this.raidEX = false;
		this.legendary = false;
		this.available = false;
		this.availableSavage = false;
		this.shiny = false;
		this.regional = false;
		this.nest = false;
		this.baby = false;
		this.gendered = false;
		this.onlyMale = false;
		this.onlyFemale = false;
		this.evoStade = 0;
		this.raidLvl = 0;
	}

	/**
	 * Lists are copied only one level deep: the outer per-form lists are new, but each inner
	 * per-form attack list is the caller's own object, so addAtt and removeAtt also change the
	 * lists the caller passed in. A null list argument makes the copy constructor throw
	 * NullPointerException.
	 */
	public PokemonData ( final int id , final String name , final ArrayList<String> typeA ,
			final ArrayList<String> typeB , final String region , final int attack , final int defense ,
			final int stamina , final String buddyKms , final String eggDistance , final String candyToEvolve ,
			final float captureRate , final float fleeRate , final int formNumber , final boolean raid ,
			final boolean raidEX , final int raidLvl , final boolean legendary , final boolean available ,
			final boolean availableSavage , final boolean shiny , final boolean regional , final boolean nest ,
			final boolean baby , final boolean gendered , final boolean onlyMale , final boolean onlyFemale ,
			final ArrayList<ArrayList<Integer>> a_quickAtt , final ArrayList<ArrayList<Integer>> a_chargedAtt ,
			final ArrayList<ArrayList<Integer>> a_quickLegacyAtt , final ArrayList<ArrayList<Integer>> a_chargedLegacyAtt ,
			final ArrayList<String> a_evolutionName , final String preEvolutionName , final int evoStade , final ArrayList<String> a_evolutionItem ,
			final ArrayList<String> a_statsToEvolve , final ArrayList<String> a_kmToEvolve )
	{
		this.a_quickAttForm = new ArrayList<>( a_quickAtt );
		this.a_chargedAttForm = new ArrayList<>( a_chargedAtt );
		this.a_quickLegacyAtt = new ArrayList<>( a_quickLegacyAtt );
		this.a_chargedLegacyAtt = new ArrayList<>( a_chargedLegacyAtt );
		this.a_evolutionName = new ArrayList<>( a_evolutionName );
		this.a_evolutionItem = new ArrayList<>( a_evolutionItem );
		this.a_statsToEvolve = new ArrayList<>( a_statsToEvolve );
		this.a_kmToEvolve = new ArrayList<>( a_kmToEvolve );
		this.typeAForm = new ArrayList<>( typeA );
		this.typeBForm = new ArrayList<>( typeB );
		this.preEvolutionName = preEvolutionName;
		this.id = id;
		this.name = name;
		this.region = region;
		this.attack = attack;
		this.defense = defense;
		this.stamina = stamina;
		this.buddyKms = buddyKms;
		this.eggDistance = eggDistance;
		this.candyToEvolve = candyToEvolve;
		this.captureRate = captureRate;
		this.fleeRate = fleeRate;
		this.formNumber = formNumber;
		this.raid = raid;
		this.raidEX = raidEX;
		this.legendary = legendary;
		this.available = available;
		this.availableSavage = availableSavage;
		this.shiny = shiny;
		this.regional = regional;
		this.nest = nest;
		this.baby = baby;
		this.gendered = gendered;
		this.onlyMale = onlyMale;
		this.onlyFemale = onlyFemale;
		this.evoStade = evoStade;
		this.raidLvl = raidLvl;
		// Each construction adds one PokemonCollection for this id to the trainer data, so
		// building the same pokemon twice adds two entries. setFormNumber later looks this
		// collection up by id.
		StatsInterface.getDresseurData().getA_pokemonGot().add(
				new PokemonCollection(this.id , this.formNumber , this.gendered , this.onlyMale , this.onlyFemale));
	}

	//======================================================================================================================
	// METHODES
	//======================================================================================================================

	/**
	 * Retourne le nombre total de possibilité de pokémon (déterminant les forme, le sexe et la versions chromatique)
	 * @return Le nombre de possibilité de pokémon.
	 */
	public int getTotForm ( )
	{
		// Counts the variants of each form. Not shiny: 1 for a single-sex or genderless pokemon, 2
		// when gendered. Shiny: 4 when gendered with both sexes, otherwise 2. Example: 2 forms,
		// shiny, both sexes gives 2 × 4 = 8. Every flag combination reaches one branch, so the
		// result is 0 only when formNumber is 0.
		int reponse = 0;
		if (!this.shiny && (this.onlyFemale || this.onlyMale))
		{
			reponse += this.formNumber;
		}
		else
		{
			if (!this.shiny && this.gendered)
			{
				reponse += this.formNumber * 2;
			}
			else
			{
				if (this.shiny & this.gendered & !this.onlyFemale & !this.onlyMale)
				{
					reponse += this.formNumber * 4;
				}
				else
				{
					if (!this.shiny & !this.gendered)
					{
						reponse += this.formNumber;
					}
					else
					{
						if (this.shiny & (!this.gendered | this.onlyFemale | this.onlyMale))
						{
							reponse += this.formNumber * 2;
						}

					}

				}

			}

		}
		return reponse;
	}

	/**
	 * Ajoute l'attaque dans la liste des attaques normales
	 * @param attToAddName Le nom de l'attaque à ajouter.
	 */
	public void addAtt ( final String attToAddName , final int formNumber )
	{
		// Attacks are looked up by exact name in the global attack list. An unknown name changes
		// nothing. isQuick picks the quick or the charged list. An id already present is not added
		// again, and formNumber must be an existing form index.
		for (int i = 0; i < AttaqueInterface.getA_attaque( ).size( ); i++)
		{
			if (attToAddName.equals(AttaqueInterface.getA_attaque( ).get(i).getName( )))
			{
				final int attToAddId = AttaqueInterface.getA_attaque( ).get(i).getId( );
				if (AttaqueInterface.getA_attaque( ).get(i).isQuick( ))
				{
					boolean already = false;
					final ArrayList<Integer> a_quick = this.a_quickAttForm.get(formNumber);
					for (int j = 0; j < a_quick.size( ); j++)
					{
						if (attToAddId == a_quick.get(j))
						{
							already = true;
						}
					}
					if (!already)
					{
						a_quick.add(attToAddId);
					}
				}
				else
				{
					boolean already = false;
					final ArrayList<Integer> a_charged = this.a_chargedAttForm.get(formNumber);
					for (int j = 0; j < a_charged.size( ); j++)
					{
						if (attToAddId == a_charged.get(j))
						{
							already = true;
						}
					}
					if (!already)
					{
						a_charged.add(attToAddId);
					}
				}
				return;
			}
		}
	}

	/**
	 * No duplicate check here, unlike addEvolutionName. The item, km and stats lists are read by
	 * the index of this pokemon's name in the pre-evolution's a_evolutionName, so each entry must
	 * stay at the same position as its name, and repeated values such as the AAUCUN marker must be
	 * kept.
	 */
	public void addEvolutionItem ( final ArrayList<String> source )
	{
		for (int i = 0; i < source.size( ); i++)
		{
			this.a_evolutionItem.add(source.get(i));
		}
	}

	public void addEvolutionName ( final ArrayList<String> a_evolutionName )
	{
		this.addToArrayString(this.a_evolutionName , a_evolutionName);
	}

	public void addKmToEvolve ( final ArrayList<String> a_kmToEvolve )
	{
		this.a_kmToEvolve.addAll(a_kmToEvolve);
	}

	/**
	 * Ajoute l'attaque dans la liste des attaques legacy. ie: attaques cachées
	 * @param attToAddName Le nom de l'attaque à ajouter.
	 */
	public void addLegAtt ( final String attToAddName , final int formNumber )
	{
		// Same lookup and duplicate rule as addAtt, applied to the legacy lists.
		for (int i = 0; i < AttaqueInterface.getA_attaque( ).size( ); i++)
		{
			if (attToAddName.equals(AttaqueInterface.getA_attaque( ).get(i).getName( )))
			{
				final int attToAddId = AttaqueInterface.getA_attaque( ).get(i).getId( );
				if (AttaqueInterface.getA_attaque( ).get(i).isQuick( ))
				{
					boolean already = false;
					final ArrayList<Integer> a_quick = this.a_quickLegacyAtt.get(formNumber);
					for (int j = 0; j < a_quick.size( ); j++)
					{
						if (attToAddId == a_quick.get(j))
						{
							already = true;
						}
					}
					if (!already)
					{
						a_quick.add(attToAddId);
					}
				}
				else
				{
					boolean already = false;
					final ArrayList<Integer> a_charged = this.a_chargedLegacyAtt.get(formNumber);
					for (int j = 0; j < a_charged.size( ); j++)
					{
						if (attToAddId == a_charged.get(j))
						{
							already = true;
						}
					}
					if (!already)
					{
						a_charged.add(attToAddId);
					}
				}
				return;
			}
		}
	}

	/**
	 * @param a_statsToEvolve the a_statsToEvolve to add
	 */
	public void addStatToEvolve ( final ArrayList<String> a_statsToEvolve )
	{
		this.a_statsToEvolve.addAll(a_statsToEvolve);
	}

	/**
	 * Appends each source entry not already in cible, so duplicates inside source are added only
	 * once.
	 */
	private void addToArrayString ( final ArrayList<String> cible , final ArrayList<String> source )
	{
		for (int i = 0; i < source.size( ); i++)
		{
			boolean already = false;
			final String name = source.get(i);
			for (int j = 0; j < cible.size( ); j++)
			{
				if (cible.get(j).equals(name))
				{
					already = true;
					break;
				}
			}
			if (!already)
			{
				cible.add(name);
			}
		}
	}

	/**
	 * Accéde à la méthode private CPcalculation.
	 * @param lvl Le niveau du pokémon.
	 * @param attIV La valeur d'attaque individuelle.
	 * @param defIV La valeur de défence individuelle.
	 * @param endIV La valeur de endurance individuelle.
	 * @return Les pts de combat (CP) du pokémon avec les IV données.
	 */
	public int calcCpByIV ( final float lvl , final int attIV , final int defIV , final int endIV )
	{
		return this.CPcalculation(lvl , attIV , defIV , endIV);
	}

	/**
	 * Permet de récupérer le CPmax grâce au à partir d'un niveau de pokémon.
	 * @param lvl Le niveau du pokémon.
	 * @return Les pts de combats maximum (CP max)
	 */
	public int calcMaxCp ( final float lvl )
	{
		return this.CPcalculation(lvl , 15 , 15 , 15);
	}

	/**
	 * Calcul les pts de combat maximum d'un pokémon pouvant sortir d'un oeuf.
	 * @param lvl Le niveau du pokémon (plafonné à 20).
	 * @return les pts de combat maximum du pokémon.
	 */
	public int calcMaxCpEgg ( final float lvl )
	{
		// Levels above 20 are capped at 20, and the 15/15/15 IVs give the highest possible CP.
		if (lvl < 20)
		{
			return this.CPcalculation(lvl , 15 , 15 , 15);
		}
		else
		{
			return this.CPcalculation(20 , 15 , 15 , 15);
		}
	}

	/**
	 * Permet de récupérer le cpMax du pokémon.
	 * @return Le CP Max.
	 */
	public int calcMaxCpMaxLvl ( )
	{
		// Level 40 with all IVs at 15 is the highest CP these methods compute.
		return this.CPcalculation(40 , 15 , 15 , 15);
	}

	/**
	 * Retourne les pts de combat maximum du pokémon dans l'éventualité où il serait à raid.
	 * @param weather Correspond au temps ( true = bonus + 5 lvl).
	 * @return Les pts de combats maximum du pokémon placé en raid.
	 */
	public int calcMaxCpRaid ( final boolean weather )
	{
		// Raid CP is computed at level 20, or 25 with a weather boost.
		if (weather)
		{
			return this.CPcalculation(25 , 15 , 15 , 15);
		}
		return this.CPcalculation(20 , 15 , 15 , 15);
	}

	/**
	 * Retourne le CP max lors de sauvage du pokémon (sans regarder le niveau de la base de donnée).
	 * @param weather La méteo (true = bonus + 5lvl sur les pokémons sauvages).
	 * @return Les pts de combats (CP) maximum d'un pokémon rencontré en sauvage.
	 */
	public int calcMaxCpSauvage ( final boolean weather )
	{
		// Wild CP is computed at level 30, or 35 with a weather boost, whatever level is stored.
		if (weather)
		{
			return this.CPcalculation(35 , 15 , 15 , 15);
		}
		return this.CPcalculation(30 , 15 , 15 , 15);
	}

	/**
	 * Retourne le CP max lors de sauvage du pokémon (en regardant le niveau de la base de donnée).
	 * @param lvl Le niveau du pokémon.
	 * @param weather La méteo (true = bonus + 5lvl sur les pokémons sauvages).
	 * @return Les pts de combats (CP) maximum d'un pokémon rencontré en sauvage.
	 */
	public int calcMaxCpSauvageByLvl ( final float lvl , final boolean weather )
	{
		if (weather)
		{
			// A weather boost raises the cap from level 30 to 35, and lower levels are used as
			// given.
			if (lvl >= 35)
			{
				return this.CPcalculation(35 , 15 , 15 , 15);
			}
			return this.CPcalculation(lvl , 15 , 15 , 15);
		}
		else
		{
			if (lvl >= 30)
			{
				return this.CPcalculation(30 , 15 , 15 , 15);
			}
			return this.CPcalculation(lvl , 15 , 15 , 15);
		}
	}

	/**
	 * Retourne les pts de combat minimum d'un pokémon suivant son lvl.
	 * @param lvl Le niveau du pokémon.
	 * @return Les pts de combat minimum du pokémon.
	 */
	public int calcMinCp ( final float lvl )
	{
		return this.CPcalculation(lvl , 0 , 0 , 0);
	}

	/**
	 * Calcul les pts de combat minimum d'un pokémon pouvant sortir d'un oeuf.
	 * @param lvl Le niveau du pokémon (plafonné à 20).
	 * @return Les pts de combat minimum du pokémon.
	 */
	public int calcMinCpEgg ( final float lvl )
	{
		// Levels above 20 are capped at 20, and 10 is used as the lowest IV for each stat.
		if (lvl < 20)
		{
			return this.CPcalculation(lvl , 10 , 10 , 10);
		}
		else
		{
			return this.CPcalculation(20 , 10 , 10 , 10);
		}
	}

	/**
	 * Retourne les pts de combat minimum du pokémon dans l'éventualité où il serait à raid.
	 * @param weather Correspond au temps ( true = bonus + 5 lvl).
	 * @return Les pts de combats minimum du pokémon placé en raid.
	 */
	public int calcMinCpRaid ( final boolean weather )
	{
		// Same levels as calcMaxCpRaid, with 10 as the lowest IV for each stat.
		if (weather)
		{
			return this.CPcalculation(25 , 10 , 10 , 10);
		}
		return this.CPcalculation(20 , 10 , 10 , 10);
	}

	/**
	 * Retourne la quantité de Pv (points de vie) maximum d'un pokémon pour der IV choisis.
	 * @param lvl Le niveau du pokémon.
	 * @param attIV La valeur d'attaque individuelle.
	 * @param defIV La valeur de défence individuelle.
	 * @param endIV La valeur de endurance individuelle.
	 * @return La quantité de Pv maximum du pokémon pour les stats choisies.
	 */
	public int calcPVByIV ( final float lvl , final int attIV , final int defIV , final int endIV )
	{
		// HP = CPM × (stamina + endIV), truncated to an int and never below 10.
		return (int) Math.max(10 , ValeurCPMStarDustCandy.getCPMByLvl(lvl) * (this.stamina + endIV));
	}

	/**
	 * Retourne la quantité de Pv (points de vie) maximum du pokémon.
	 * @return La quantité de Pv maximun du pokémon.
	 */
	public int calcPVMax ( )
	{
		// Same formula at level 40 with a stamina IV of 15.
		return (int) Math.max(10 , ValeurCPMStarDustCandy.getCPMByLvl(40) * (this.stamina + 15));
	}

	/**
	 * Calcul des dégâts véritables de l'attaque portée par le pokémon.
	 * @param lvlAtt Le niveau de l'attaquant.
	 * @param lvlDef Le niveau du défenseur.
	 * @param deg Les dégâts bruts de l'attaque.
	 * @param attIV La valeur d'attaque individuelle de l'attaquant.
	 * @param defDefenseur La valeur de défense de base du défenseur.
	 * @param defIVDefenseur La valeur de défense individuelle du défenseur.
	 * @param stab True si l'attaque est une attaque stab.
	 * @return les dégâts véritable du coup.
	 */
	public float calcTrueDamage ( final float lvlAtt , final float lvlDef , final int deg , final int attIV ,
			final int defDefenseur , final int defIVDefenseur , final boolean stab , final boolean weather ,
			final float effectiveness )
	{
		// Damage = floor(0.5 × deg × att/def × STAB 1.2 × weather 1.2 × effectiveness) + 1. Both
		// bonuses apply only when their flag is true. Example: deg 10, att/def 1, STAB, no
		// weather, effectiveness 1: floor(6) + 1 = 7. With weather too: floor(7.2) + 1 = 8.
		float trueDamage = 0f;
		final float att = (this.attack + attIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvlAtt);
		final float def = (defDefenseur + defIVDefenseur) * ValeurCPMStarDustCandy.getCPMByLvl(lvlDef);
		if (stab)
		{
			if (weather)
			{
				trueDamage = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * 1.2f * effectiveness) + 1);
			}
			else
			{
				trueDamage = (float) (Math.floor(0.5f * deg * (att / def) * 1.2f * effectiveness) + 1);
			}
		}
		else
		{
			if (weather)
			{
				trueDamage = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * effectiveness) + 1);
			}
			else
			{
				trueDamage = (float) (Math.floor(0.5f * deg * (att / def) * effectiveness) + 1);
			}
		}
		return trueDamage;
	}

	/**
	 * Calcul des dégâts véritable par secondes de l'attaque portée par le pokémon.
	 * @param lvlAtt Le niveau de l'attaquant.
	 * @param lvlDef Le niveau du défenseur.
	 * @param deg Les dégâts bruts de l'attaque.
	 * @param animTime Le temps de l'attaque.
	 * @param attIV La valeur d'attaque individuelle de l'attaquant.
	 * @param defDefenseur La valeur de défense de base du défenseur.
	 * @param defIVDefenseur La valeur de défense individuelle du défenseur.
	 * @param stab True si l'attaque est stab.
	 * @return Les dégâts véritables par secondes du coup.
	 */
	public float calcTrueDPS ( final float lvlAtt , final float lvlDef , final int deg , final float animTime ,
			final int attIV , final int defDefenseur , final int defIVDefenseur , final boolean stab ,
			final boolean weather , final float effectiveness )
	{
		// Same damage as calcTrueDamage, floored plus 1, and only then divided by animTime.
		// Example: 7 damage with animTime 0.5 gives 14. Float division by an animTime of 0 gives
		// Infinity, not an exception.
		float trueDps = 0f;
		final float att = (this.attack + attIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvlAtt);
		final float def = (defDefenseur + defIVDefenseur) * ValeurCPMStarDustCandy.getCPMByLvl(lvlDef);
		if (stab)
		{
			if (weather)
			{
				trueDps = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * 1.2f * effectiveness) + 1);
			}
			else
			{
				trueDps = (float) (Math.floor(0.5f * deg * (att / def) * 1.2f * effectiveness) + 1);
			}
		}
		else
		{
			if (weather)
			{
				trueDps = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * effectiveness) + 1);
			}
			else
			{
				trueDps = (float) (Math.floor(0.5f * deg * (att / def) * effectiveness) + 1);
			}
		}
		trueDps /= animTime;
		return trueDps;
	}

	/**
	 * Calcul les pts de combat du boss de raid selon son niveau de raid (endurance fixe par niveau).
	 * @return Les pts de combat du boss, 0 si le niveau de raid est inconnu.
	 */
	public int calculCPRaid ( )
	{
		// Boss stamina is fixed per raid level (600, 1800, 3000, 7500, 12500), and no level
		// multiplier is applied. Example: attack 100, defense 100, level 1: 115 × √115 × √600 / 10
		// ≈ 3020. Any level outside 1 to 5, including 0 after setRaid(false), gives 0.
		switch (this.raidLvl)
		{

		case 1:
			return (int) ( (this.attack + 15) * Math.sqrt(this.defense + 15) * Math.sqrt(600) / 10);
		case 2:
			return (int) ( (this.attack + 15) * Math.sqrt(this.defense + 15) * Math.sqrt(1800) / 10);
		case 3:
			return (int) ( (this.attack + 15) * Math.sqrt(this.defense + 15) * Math.sqrt(3000) / 10);
		case 4:
			return (int) ( (this.attack + 15) * Math.sqrt(this.defense + 15) * Math.sqrt(7500) / 10);
		case 5:
			return (int) ( (this.attack + 15) * Math.sqrt(this.defense + 15) * Math.sqrt(12500) / 10);
		default:
			return 0;
		}
	}

	/**
	 * Calcul les points de combats d'un pokémon ayant les valeurs individuelles données.
	 * @param lvl Le niveau du pokémon.
	 * @param attIV La valeur d'attaque individuelle du pokémon.
	 * @param defIV La valeur de défense individuelle du pokémon.
	 * @param endIV La valeur d'endurance individuelle du pokémon.
	 * @return Les pts de combat du pokémon.
	 */
	private int CPcalculation ( final float lvl , final int attIV , final int defIV , final int endIV )
	{
		// CP = (atk + IV) × √(def + IV) × √(sta + IV) × CPM² / 10. It is truncated to an int and
		// never below 10. Example: base stats 100/100/100, IVs 0, multiplier 0.5: 100 × 10 × 10 ×
		// 0.25 / 10 = 250.
		return (int) Math.max(10,
				(this.attack + attIV) * Math.sqrt(this.defense + defIV) * Math.sqrt(this.stamina + endIV)
						* ValeurCPMStarDustCandy.getCPMByLvl(lvl) * ValeurCPMStarDustCandy.getCPMByLvl(lvl) / 10);
	}

	/**
	 * @return the a_chargedAtt
	 */
	public ArrayList<ArrayList<Integer>> getA_chargedAtt ( )
	{
		return this.a_chargedAttForm;
	}

	/**
	 * @return the a_chargedAttForm
	 */
	public ArrayList<ArrayList<Integer>> getA_chargedAttForm ( )
	{
		return this.a_chargedAttForm;
	}

	/**
	 * @return the a_chargedLegacyAtt
	 */
	public ArrayList<ArrayList<Integer>> getA_chargedLegacyAtt ( )
	{
		return this.a_chargedLegacyAtt;
	}

	/**
	 * @return the a_evolutionItem
	 */
	public ArrayList<String> getA_evolutionItem ( )
	{
		return this.a_evolutionItem;
	}

	/**
	 * @return the a_evolutionName
	 */
	public ArrayList<String> getA_evolutionName ( )
	{
		return this.a_evolutionName;
	}

	/**
	 * @return the a_kmToEvolve
	 */
	public ArrayList<String> getA_kmToEvolve ( )
	{
		return this.a_kmToEvolve;
	}

	public ArrayList<String> getA_kmToEvolveInt ( )
	{
		return this.a_kmToEvolve;
	}

	/**
	 * @return the a_quickAtt
	 */
	public ArrayList<ArrayList<Integer>> getA_quickAtt ( )
	{
		return this.a_quickAttForm;
	}

	/**
	 * @return the a_quickLegacyAtt
	 */
	public ArrayList<ArrayList<Integer>> getA_quickLegacyAtt ( )
	{
		return this.a_quickLegacyAtt;
	}

	/**
	 * @return the a_statsToEvolve
	 */
	public ArrayList<String> getA_statsToEvolve ( )
	{
		return this.a_statsToEvolve;
	}

	/**
	 * @return the attack.
	 */
	public int getAttack ( )
	{
		return this.attack;
	}

	/**
	 * @return the buddyKms
	 */
	public String getBuddyKms ( )
	{
		return this.buddyKms;
	}

	public int getBuddyKmsInt ( )
	{
		BuddyDistance buddyDistance = null;
		for (int i = 0; i < BuddyDistance.values( ).length; i++)
		{
			if (BuddyDistance.values( )[i].toString( ).equals(this.buddyKms))
			{
				buddyDistance = BuddyDistance.values( )[i];
			}
		}
		// buddyKms must equal the toString of a BuddyDistance constant. If none matches,
		// buddyDistance stays null, and a switch on a null enum throws NullPointerException.
		// Matching constants not listed below return 0.
		switch (buddyDistance)
		{

		case BD01KM:
			return 1;
		case BD03KM:
			return 3;
		case BD05KM:
			return 5;
		case BD20KM:
			return 20;
		default:
			return 0;
		}
	}

	/**
	 * @return the candyToEvolve
	 */
	public String getCandyToEvolve ( )
	{
		return this.candyToEvolve;
	}

	/**
	 * @return the candyToEvolve
	 */
	public Integer getCandyToEvolveInt ( )
	{
		// AAUCUN is the "no candy" marker and maps to -1. Any other value must be a decimal
		// integer, or Integer.parseInt throws NumberFormatException.
		if (this.candyToEvolve.equals(CandyToEvolve.AAUCUN.toString( )))
		{
			return -1;
		}
		else
		{
			return Integer.parseInt(this.candyToEvolve);
		}
	}

	/**
	 * @return the captureRate
	 */
	public float getCaptureRate ( )
	{
		return this.captureRate;
	}

	/**
	 * @return the defense.
	 */
	public int getDefense ( )
	{
		return this.defense;
	}

	/**
	 * @return the eggDistance
	 */
	public String getEggDistance ( )
	{
		return this.eggDistance;
	}

	public int getEggDistanceInt ( )
	{
		EggDistance eggDistance = null;
		for (int i = 0; i < EggDistance.values( ).length; i++)
		{
			if (EggDistance.values( )[i].toString( ).equals(this.eggDistance))
			{
				eggDistance = EggDistance.values( )[i];
			}
		}
		// Same rule as getBuddyKmsInt: eggDistance must match an EggDistance constant. Matching
		// constants not listed below give 0.
		switch (eggDistance)
		{

		case EGG02KM:
			return 2;
		case EGG05KM:
			return 5;
		case EGG10KM:
			return 10;
		default:
			return 0;
		}
	}

	/**
	 * Requires a pre-evolution (evoStade not 0 and preEvolutionName found in the Pokedex), and
	 * this name must appear in its a_evolutionName. The answer is the entry at that same index in
	 * the pre-evolution's a_evolutionItem. getEvoKmNeeded, getEvoStatsNeeded and the isEvo*Needed
	 * methods follow the same rule.
	 */
	public String getEvoItemNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		return this.getPreEvo( ).getA_evolutionItem( ).get(pos);
	}

	public String getEvoKmNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		return this.getPreEvo( ).getA_kmToEvolve( ).get(pos);
	}

	/**
	 * @return the evoStade
	 */
	public int getEvoStade ( )
	{
		return this.evoStade;
	}

	public String getEvoStatsNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		return this.getPreEvo( ).getA_statsToEvolve( ).get(pos);
	}

	public float getFleeRate ( )
	{
		return this.fleeRate;
	}

	public int getFormNumber ( )
	{
		return this.formNumber;
	}

	public int getId ( )
	{
		return this.id;
	}

	/**
	 * The file name is returned without the "/img/pokemon/" folder. Form 0 has no form suffix, and
	 * other forms are padded to two digits, so form 3 gives "_00_03" and form 12 gives "_00_12".
	 * The female "_01" image is used only when that resource exists; otherwise the "_00" image is
	 * returned.
	 */
	public String getImg ( final boolean female , final boolean shiny , final int formNumber )
	{
		if (!female && !shiny)
		{
			if (formNumber == 0)
			{
				return this.getIte( ) + "_00.png";
			}
			else
			{
				if (formNumber < 10)
				{
					return this.getIte( ) + "_00_0" + formNumber + ".png";
				}
				else
				{
					return this.getIte( ) + "_00_" + formNumber + ".png";
				}

			}

		}
		else
		{
			if (female && !shiny)
			{
				URL url;
				if (formNumber == 0)
				{
					url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01.png");
				}
				else
				{
					if (formNumber < 10)
					{
						url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01_0" + formNumber + ".png");
					}
					else
					{
						url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01_" + formNumber + ".png");
					}

				}
				if (url != null)
				{
					if (formNumber == 0)
					{
						return this.getIte( ) + "_01.png";
					}
					else
					{
						if (formNumber < 10)
						{
							return this.getIte( ) + "_01_0" + formNumber + ".png";
						}
						else
						{
							return this.getIte( ) + "_01_" + formNumber + ".png";
						}

					}

				}
				else
				{
					if (formNumber == 0)
					{
						return this.getIte( ) + "_00.png";
					}
					else
					{
						if (formNumber < 10)
						{
							return this.getIte( ) + "_00_0" + formNumber + ".png";
						}
						else
						{
							return this.getIte( ) + "_00_" + formNumber + ".png";
						}

					}

				}

			}
			else
			{
				// The male shiny name is returned without checking that the resource exists. Only
				// the female variants fall back.
				if (!female && shiny)
				{
					if (formNumber == 0)
					{
						return this.getIte( ) + "_00_shiny.png";
					}
					else
					{
						if (formNumber < 10)
						{
							return this.getIte( ) + "_00_0" + formNumber + "_shiny.png";
						}
						else
						{
							return this.getIte( ) + "_00_" + formNumber + "_shiny.png";
						}

					}

				}
				else
				{
					URL url;
					if (formNumber == 0)
					{
						url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01_shiny.png");
					}
					else
					{
						if (formNumber < 10)
						{
							url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01_0" + formNumber + "_shiny.png");
						}
						else
						{
							url = PokemonData.class.getResource("/img/pokemon/" + this.getIte( ) + "_01_" + formNumber + "_shiny.png");
						}

					}
					if (url != null)
					{
						if (formNumber == 0)
						{
							return this.getIte( ) + "_01_shiny.png";
						}
						else
						{
							if (formNumber < 10)
							{
								return this.getIte( ) + "_01_0" + formNumber + "_shiny.png";
							}
							else
							{
								return this.getIte( ) + "_01_" + formNumber + "_shiny.png";
							}

						}

					}
					else
					{
						if (formNumber == 0)
						{
							return this.getIte( ) + "_00_shiny.png";
						}
						else
						{
							if (formNumber < 10)
							{
								return this.getIte( ) + "_00_0" + formNumber + "_shiny.png";
							}
							else
							{
								return this.getIte( ) + "_00_" + formNumber + "_shiny.png";
							}

						}

					}

				}

			}

		}

	}

	/**
	 * Retourne l'identifiant du pokémon (triplé de chiffres).
	 * @return L'ide du pokémon.
	 */
	public String getIte ( )
	{
		// Pads the id to three digits: 7 gives "007", 42 gives "042", 151 gives "151". Ids of 1000
		// or more keep all their digits.
		String ite = "";
		if (this.id < 10)
		{
			ite = "00" + this.id;
		}
		else
		{
			if (this.id < 100)
			{
				ite = "0" + this.id;
			}
			else
			{
				ite = String.valueOf(this.id);
			}
		}
		return ite;
	}

	/**
	 * @return the name
	 */
	public String getName ( )
	{
		return this.name;
	}

	public PokemonData getPreEvo ( )
	{
		// evoStade 0 marks the first stage and has no pre-evolution. Otherwise the Pokedex is
		// searched by exact name, and null is returned when no entry matches.
		if (this.evoStade != 0)
		{
			for (int i = 0; i < Pokedex.getA_pokemons( ).size( ); i++)
			{
				if (this.preEvolutionName.equals(Pokedex.getA_pokemons( ).get(i).getName( )))
				{
					return Pokedex.getA_pokemons( ).get(i);
				}
			}
			return null;
		}
		else
		{
			return null;
		}

	}

	/**
	 * @return the preEvolutionName
	 */
	public String getPreEvolutionName ( )
	{
		return this.preEvolutionName;
	}

	/**
	 * @return the raidLvl
	 */
	public int getRaidLvl ( )
	{
		return this.raidLvl;
	}

	/**
	 * @return the region
	 */
	public String getRegion ( )
	{
		return this.region;
	}

	/**
	 * @return the stamina.
	 */
	public int getStamina ( )
	{
		return this.stamina;
	}

	public Type getTypeA ( final int formNumber )
	{
		for (int i = 0; i < Type.values( ).length; i++)
		{
			// The stored type string is matched against Type constants by toString. An unknown
			// string gives Type.AAll. typeBForm follows the same rule in getTypeB.
			if (this.typeAForm.get(formNumber).equals(Type.values( )[i].toString( )))
			{
				return Type.values( )[i];
			}
		}
		return Type.AAll;
	}

	public ArrayList<String> getTypeAForm ( )
	{
		return this.typeAForm;
	}

	public String getTypeAString ( final int formNumber )
	{
		return this.typeAForm.get(formNumber);
	}

	public Type getTypeB ( final int formNumber )
	{
		for (int i = 0; i < Type.values( ).length; i++)
		{
			if (this.typeBForm.get(formNumber).equals(Type.values( )[i].toString( )))
			{
				return Type.values( )[i];
			}
		}
		return Type.AAll;
	}

	public ArrayList<String> getTypeBForm ( )
	{
		return this.typeBForm;
	}

	public String getTypeBString ( final int formNumber )
	{
		return this.typeBForm.get(formNumber);
	}

	/**
	 * @return the available
	 */
	public boolean isAvailable ( )
	{
		return this.available;
	}

	/**
	 * @return the availableSavage
	 */
	public boolean isAvailableSavage ( )
	{
		return this.availableSavage;
	}

	/**
	 * @return the baby
	 */
	public boolean isBaby ( )
	{
		return this.baby;
	}

	public boolean isEgg ( )
	{
		// Any value other than the AAUCUN marker counts as hatchable, including strings that match
		// no EggDistance constant.
		if (this.eggDistance.equals(EggDistance.AAUCUN.toString( )))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean isEvoItemNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		if (this.getPreEvo( ).getA_evolutionItem( ).get(pos).equals(EvolutionItems.AAUCUN.toString( )))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean isEvoKmNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		if (this.getPreEvo( ).getA_kmToEvolve( ).get(pos).equals(KmToEvolve.AAUCUN.toString( )))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	public boolean isEvoStatsNeeded ( )
	{
		int pos = -1;
		for (int i = 0; i < this.getPreEvo( ).getA_evolutionName( ).size( ); i++)
		{
			if (this.getPreEvo( ).getA_evolutionName( ).get(i).equals(this.name))
			{
				pos = i;
				break;
			}
		}
		if (this.getPreEvo( ).getA_statsToEvolve( ).get(pos).equals(StatsToEvolve.AAUCUN.toString( )))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * @return the raid
	 */
	public boolean isRaid ( )
	{
		return this.raid;
	}

	/**
	 * @return the raidEX
	 */
	public boolean isRaidEX ( )
	{
		return this.raidEX;
	}

	/**
	 * @return the regional
	 */
	public boolean isRegional ( )
	{
		return this.regional;
	}

	/**
	 * @return true si le pokémon possède plusieurs formes.
	 */
	public boolean isForm ( )
	{
		// A formNumber of 1 means a single form, so several forms needs more than 1.
		if (this.formNumber > 1)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * @return the gendered
	 */
	public boolean isGendered ( )
	{
		return this.gendered;
	}

	/**
	 * @return the legendary
	 */
	public boolean isLegendary ( )
	{
		return this.legendary;
	}

	/**
	 * @return the nest
	 */
	public boolean isNest ( )
	{
		return this.nest;
	}

	/**
	 * @return the onlyFemale
	 */
	public boolean isOnlyFemale ( )
	{
		return this.onlyFemale;
	}

	/**
	 * @return the onlyMale
	 */
	public boolean isOnlyMale ( )
	{
		return this.onlyMale;
	}

	/**
	 * @return the shiny
	 */
	public boolean isShiny ( )
	{
		return this.shiny;
	}

	/**
	 * Supprime l'attaque des attaques normales.
	 * @param attToRemoveName Le nom de l'attaque à supprimer.
	 */
	public void removeAtt ( final String attToRemoveName , final int formNumber )
	{
		// Removes only the first matching id in the chosen form's list. An unknown name or an id
		// not in the list changes nothing.
		for (int i = 0; i < AttaqueInterface.getA_attaque( ).size( ); i++)
		{
			if (attToRemoveName.equals(AttaqueInterface.getA_attaque( ).get(i).getName( )))
			{
				final int attToRemoveId = AttaqueInterface.getA_attaque( ).get(i).getId( );
				if (AttaqueInterface.getA_attaque( ).get(i).isQuick( ))
				{
					for (int j = 0; j < this.a_quickAttForm.get(formNumber).size( ); j++)
					{
						if (attToRemoveId == this.a_quickAttForm.get(formNumber).get(j))
						{
							this.a_quickAttForm.get(formNumber).remove(j);
							return;
						}
					}
				}
				else
				{
					for (int j = 0; j < this.a_chargedAttForm.get(formNumber).size( ); j++)
					{
						if (attToRemoveId == this.a_chargedAttForm.get(formNumber).get(j))
						{
							this.a_chargedAttForm.get(formNumber).remove(j);
							return;
						}
					}
				}
				return;
			}
		}
	}

	public void removeEvolutionItem ( final ArrayList<String> a_evolutionItem )
	{
		this.removeToArrayString(this.a_evolutionItem , a_evolutionItem);
	}

	public void removeEvolutionName ( final ArrayList<String> a_evolutionName )
	{
		this.removeToArrayString(this.a_evolutionName , a_evolutionName);
	}

	public void removeKmToEvolve ( final ArrayList<String> a_kmToEvolve )
	{
		this.removeToArrayString(this.a_kmToEvolve , a_kmToEvolve);
	}

	/**
	 * Supprime l'attaque des attaque legacy.
	 * @param attToRemoveName Le nom de l'attaque à supprimer.
	 */
	public void removeLegAtt ( final String attToRemoveName , final int formNumber )
	{
		for (int i = 0; i < AttaqueInterface.getA_attaque( ).size( ); i++)
		{
			if (attToRemoveName.equals(AttaqueInterface.getA_attaque( ).get(i).getName( )))
			{
				final int attToRemoveId = AttaqueInterface.getA_attaque( ).get(i).getId( );
				if (AttaqueInterface.getA_attaque( ).get(i).isQuick( ))
				{
					for (int j = 0; j < this.a_quickLegacyAtt.get(formNumber).size( ); j++)
					{
						if (attToRemoveId == this.a_quickLegacyAtt.get(formNumber).get(j))
						{
							this.a_quickLegacyAtt.get(formNumber).remove(j);
							return;
						}
					}
				}
				else
				{
					for (int j = 0; j < this.a_chargedLegacyAtt.get(formNumber).size( ); j++)
					{
						if (attToRemoveId == this.a_chargedLegacyAtt.get(formNumber).get(j))
						{
							this.a_chargedLegacyAtt.get(formNumber).remove(j);
							return;
						}
					}
				}
				return;
			}
		}
	}

	/**
	 * @param a_statsToEvolve the a_statsToEvolve to remove
	 */
	public void removeStatsToEvolve ( final ArrayList<String> a_statsToEvolve )
	{
		this.removeToArrayString(this.a_statsToEvolve , a_statsToEvolve);
	}

	/**
	 * Each source entry removes at most one equal entry, the first one found in cible.
	 */
	private void removeToArrayString ( final ArrayList<String> cible , final ArrayList<String> source )
	{
		for (int i = 0; i < source.size( ); i++)
		{
			for (int j = 0; j < cible.size( ); j++)
			{
				if (cible.get(j).equals(source.get(i)))
				{
					cible.remove(j);
					j--;
					break;
				}
			}
		}
	}

	/**
	 * @param attack the attack to set
	 */
	public void setAttack ( final int attack )
	{
		this.attack = attack;
	}

	/**
	 * @param available the available to set
	 */
	public void setAvailable ( final boolean available )
	{
		this.available = available;
	}

	/**
	 * @param availableSavage the availableSavage to set
	 */
	public void setAvailableSavage ( final boolean availableSavage )
	{
		this.availableSavage = availableSavage;
	}

	/**
	 * @param baby the baby to set
	 */
	public void setBaby ( final boolean baby )
	{
		this.baby = baby;
	}

	/**
	 * @param buddyKms the buddyKms to set
	 */
	public void setBuddyKms ( final String buddyKms )
	{
		this.buddyKms = buddyKms;
	}

	/**
	 * @param candyToEvolve the candyToEvolve to set
	 */
	public void setCandyToEvolve ( final String candyToEvolve )
	{
		this.candyToEvolve = candyToEvolve;
	}

	/**
	 * @param captureRate the captureRate to set
	 */
	public void setCaptureRate ( final float captureRate )
	{
		this.captureRate = captureRate;
	}

	/**
	 * @param defense the defense to set
	 */
	public void setDefense ( final int defense )
	{
		this.defense = defense;
	}

	/**
	 * @param eggDistance the eggDistance to set
	 */
	public void setEggDistance ( final String eggDistance )
	{
		this.eggDistance = eggDistance;
	}

	/**
	 * @param evoStade the evoStade to set
	 */
	public void setEvoStade ( final int evoStade )
	{
		this.evoStade = evoStade;
	}

	public void setFleeRate ( final float fleeRate )
	{
		this.fleeRate = fleeRate;
	}

	/**
	 * @param formNumber the formNumber to set
	 */
	public void setFormNumber ( final int formNumber )
	{
		// Forms are only ever added, never removed. A new form starts with a copy of form 0's
		// attacks and types, so form 0 must already exist. Example: going from 1 to 3 forms adds
		// forms 1 and 2, each a copy of form 0.
		if (this.a_quickAttForm.size( ) < formNumber)
		{
			for (int i = this.a_quickAttForm.size( ); i < formNumber; i++)
			{
				this.a_quickAttForm.add(new ArrayList<Integer>( ));
				for (int j = 0; j < this.a_quickAttForm.get(0).size( ); j++)
				{
					this.a_quickAttForm.get(i).add(this.a_quickAttForm.get(0).get(j));
				}
			}
		}
		if (this.a_chargedAttForm.size( ) < formNumber)
		{
			for (int i = this.a_chargedAttForm.size( ); i < formNumber; i++)
			{
				this.a_chargedAttForm.add(new ArrayList<Integer>( ));
				for (int j = 0; j < this.a_chargedAttForm.get(0).size( ); j++)
				{
					this.a_chargedAttForm.get(i).add(this.a_chargedAttForm.get(0).get(j));
				}
			}
		}
		if (this.a_quickLegacyAtt.size( ) < formNumber)
		{
			for (int i = this.a_quickLegacyAtt.size( ); i < formNumber; i++)
			{
				this.a_quickLegacyAtt.add(new ArrayList<Integer>( ));
				for (int j = 0; j < this.a_quickLegacyAtt.get(0).size( ); j++)
				{
					this.a_quickLegacyAtt.get(i).add(this.a_quickLegacyAtt.get(0).get(j));
				}
			}
		}
		if (this.a_chargedLegacyAtt.size( ) < formNumber)
		{
			for (int i = this.a_chargedLegacyAtt.size( ); i < formNumber; i++)
			{
				this.a_chargedLegacyAtt.add(new ArrayList<Integer>( ));
				for (int j = 0; j < this.a_chargedLegacyAtt.get(0).size( ); j++)
				{
					this.a_chargedLegacyAtt.get(i).add(this.a_chargedLegacyAtt.get(0).get(j));
				}
			}
		}
		while (this.typeAForm.size( ) < formNumber)
		{
			this.typeAForm.add(this.typeAForm.get(0));
		}
		while (this.typeBForm.size( ) < formNumber)
		{
			this.typeBForm.add(this.typeBForm.get(0));
		}
		this.formNumber = formNumber;
		// The collection entry for this id must exist, which the full constructor provides. Each
		// new form gets 4 false flags when the pokemon is gendered with both sexes, otherwise 2.
		final PokemonCollection pokemonCollection = StatsInterface.getDresseurData( ).getPokemonCollectionById(this.id);
		while (pokemonCollection.getA_got( ).size( ) < formNumber)
		{
			if (this.gendered && !(this.onlyMale || this.onlyFemale))
			{
				pokemonCollection.getA_got( ).add(new ArrayList<Boolean>( ));
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
			}
			else
			{
				pokemonCollection.getA_got( ).add(new ArrayList<Boolean>( ));
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
				pokemonCollection.getA_got( ).get(pokemonCollection.getA_got( ).size( ) - 1).add(false);
			}

		}
	}

	/**
	 * @param gendered the gendered to set
	 */
	public void setGendered ( final boolean gendered )
	{
		this.gendered = gendered;
	}

	/**
	 * @param legendary the legendary to set
	 */
	public void setLegendary ( final boolean legendary )
	{
		this.legendary = legendary;
	}

	/**
	 * @param name the name to set
	 */
	public void setName ( final String name )
	{
		this.name = name;
	}

	/**
	 * @param nest the nest to set
	 */
	public void setNest ( final boolean nest )
	{
		this.nest = nest;
	}

	/**
	 * @param onlyFemale the onlyFemale to set
	 */
	public void setOnlyFemale ( final boolean onlyFemale )
	{
		this.onlyFemale = onlyFemale;
	}

	/**
	 * @param onlyMale the onlyMale to set
	 */
	public void setOnlyMale ( final boolean onlyMale )
	{
		this.onlyMale = onlyMale;
	}

	/**
	 * @param preEvolutionName the preEvolutionName to set
	 */
	public void setPreEvolutionName ( final String preEvolutionName )
	{
		this.preEvolutionName = preEvolutionName;
	}

	/**
	 * @param raid the raid to set
	 */
	public void setRaid ( final boolean raid )
	{
		// Turning raid off also resets raidLvl to 0, so calculCPRaid then returns 0. Turning it on
		// leaves raidLvl as it was.
		if (!raid)
		{
			this.raidLvl = 0;

		}
		this.raid = raid;
	}

	/**
	 * @param raidEX the raidEX to set
	 */
	public void setRaidEX ( final boolean raidEX )
	{
		this.raidEX = raidEX;
	}

	/**
	 * @param raidLvl the raidLvl to set
	 */
	public void setRaidLvl ( final int raidLvl )
	{
		this.raidLvl = raidLvl;
	}

	/**
	 * @param region the region to set
	 */
	public void setRegion ( final String region )
	{
		this.region = region;
	}

	/**
	 * @param regional the regional to set
	 */
	public void setRegional ( final boolean regional )
	{
		this.regional = regional;
	}

	/**
	 * @param shiny the shiny to set
	 */
	public void setShiny ( final boolean shiny )
	{
		this.shiny = shiny;
	}

	/**
	 * @param stamina the stamina to set
	 */
	public void setStamina ( final int stamina )
	{
		this.stamina = stamina;
	}

	/**
	 * Définit le type A (this.typeAForm[numberForm]) d'une forme.
	 * @param numberForm Le numéro de forme.
	 * @param typeA Le type à placer dans this.typeAForm.
	 */
	public void setTypeA ( final int numberForm , final String typeA )
	{
		this.typeAForm.set(numberForm, typeA);
	}

	/**
	 * Définit le type B (this.typeBForm[numberForm]) d'une forme.
	 * @param numberForm Le numéro de forme.
	 * @param typeB Le type à placer dans this.typeBForm.
	 */
	public void setTypeB ( final int numberForm , final String typeB )
	{
		this.typeBForm.set(numberForm, typeB);
	}
}
