/*
 * Maps each of twenty game types to a display label and answers attack-effectiveness questions
 * between them. getEffectiveness is the entry point: it fetches a fresh 18-slot multiplier row for
 * the attacking type from getEffective, then picks the defending type's slot through a fixed
 * switch, because row slots follow their own order rather than declaration order. getNotEffective
 * separately returns a new list of types for a given type, built from a hard-coded switch. The two
 * leading constants, AAll and AAUCUN, have no row or list of their own and fall to default
 * branches. No mutable state is shared, since each call builds new arrays and lists.
 */
package nams.pokemon.constant;

import java.util.ArrayList;

/**
 * Declaration order puts AAll and AAUCUN first and the rest alphabetically by label, which differs
 * from the slot order of the rows in getEffective, so ordinal() cannot stand in for a row index.
 */
public enum Type {
    
    /**
     * These two constants have no entries in the tables below: as attackers they get an all-zero
     * row, and in getNotEffective they yield an empty list.
     */
    AAll("Tous les types"),
    AAUCUN("Aucun"),
    ACIER("Acier"),
    COMBAT("Combat"),
    DRAGON("Dragon"),
    EAU("Eau"),
    ELECTRIK("Electrik"),
    FEE("Fée"),
    FEU("Feu"),
    GLACE("Glace"),
    INSECTE("Insecte"),
    NORMAL("Normal"),
    PLANTE("Plante"),
    POISON("Poison"),
    PSY("Psy"),
    ROCHE("Roche"),
    SOL("Sol"),
    SPECTRE("Spectre"),
    TENEBRES("Ténèbres"),
    VOL("Vol");
    
    /**
     * Human-readable label given to the constructor and returned by toString, so printing FEE
     * shows "Fée".
     */
    private final String type;
    
    // tableau efficacité NORMAL, COMBAT, VOL, POISON, SOL, ROCHE, INSECTE, SPECTRE, ACIER, FEU, EAU, PLANTE,ELECTRIK, PSY, GLACE, DRAGON, TENEBRES, FEE
    private static final float neutral = 1.f;
    /**
     * The four multipliers that fill every row of getEffective; each slot holds one of them, so
     * getEffectiveness only ever returns one of these values or 0.
     */
    private static final float efficace = 1.4f;
    private static final float innefficace = 0.714f;
    private static final float doubleInnefficace = 0.51f;
    
    Type(String type) {
        this.type = type;
    }
    
    @Override 
    public String toString(){
        return this.type;
    }
    
    /**
     * Builds a new list on each call from the switch on the argument; the receiver constant is
     * ignored, so X.getNotEffective(Y) depends on Y alone. For ACIER the list holds ACIER, EAU,
     * ELECTRIK and FEU, the same four slots that the ACIER row of getEffective sets to
     * innefficace. The returned list is not shared, so a caller may change it without affecting
     * later calls.
     */
    public ArrayList<Type> getNotEffective(Type type) {
    	ArrayList<Type> a_notEffective = new ArrayList<Type>();
    	
    	// Passing null throws NullPointerException here, as any switch on a null enum does.
    	switch(type) {
    		case ACIER:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(EAU);
    			a_notEffective.add(ELECTRIK);
    			a_notEffective.add(FEU);
    			break;
    		case COMBAT:
    			a_notEffective.add(FEE);
    			a_notEffective.add(INSECTE);
    			a_notEffective.add(POISON);
    			a_notEffective.add(PSY);
    			a_notEffective.add(SPECTRE);
    			a_notEffective.add(VOL);
    			break;
    		// DRAGON's list holds ACIER and FEE, yet its getEffective row gives ACIER innefficace
    		// and FEE doubleInnefficace, so these lists do not distinguish the two strengths.
    		case DRAGON:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(FEE);
    			break;
    		case EAU:
    			a_notEffective.add(DRAGON);
    			a_notEffective.add(EAU);
    			a_notEffective.add(PLANTE);
    			break;
    		case ELECTRIK:
    			a_notEffective.add(DRAGON);
    			a_notEffective.add(ELECTRIK);
    			a_notEffective.add(PLANTE);
    			a_notEffective.add(SOL);
    			break;
    		case FEE:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(FEU);
    			a_notEffective.add(POISON);
    			break;
    		case FEU:
    			a_notEffective.add(DRAGON);
    			a_notEffective.add(EAU);
    			a_notEffective.add(FEU);
    			a_notEffective.add(ROCHE);
    			break;
    		case GLACE:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(EAU);
    			a_notEffective.add(FEU);
    			a_notEffective.add(GLACE);
    			break;
    		case INSECTE:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(COMBAT);
    			a_notEffective.add(FEE);
    			a_notEffective.add(FEU);
    			a_notEffective.add(POISON);
    			a_notEffective.add(SPECTRE);
    			a_notEffective.add(VOL);
    			break;
    		case NORMAL:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(ROCHE);
    			a_notEffective.add(SPECTRE);
    			break;
    		case PLANTE:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(DRAGON);
    			a_notEffective.add(FEU);
    			a_notEffective.add(INSECTE);
    			a_notEffective.add(PLANTE);
    			a_notEffective.add(POISON);
    			a_notEffective.add(VOL);
    			break;
    		case POISON:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(POISON);
    			a_notEffective.add(ROCHE);
    			a_notEffective.add(SOL);
    			a_notEffective.add(SPECTRE);
    			break;
    		case PSY:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(PSY);
    			a_notEffective.add(TENEBRES);
    			break;
    		case ROCHE:
    			a_notEffective.add(ACIER);
    			a_notEffective.add(COMBAT);
    			a_notEffective.add(SOL);
    			break;
    		case SOL:
    			a_notEffective.add(INSECTE);
    			a_notEffective.add(PLANTE);
    			a_notEffective.add(VOL);
    			break;
    		case SPECTRE:
    			a_notEffective.add(NORMAL);
    			a_notEffective.add(TENEBRES);
    			break;
    		case TENEBRES:
    			a_notEffective.add(COMBAT);
    			a_notEffective.add(FEE);
    			a_notEffective.add(TENEBRES);
    			break;
    		case VOL: 
    			a_notEffective.add(ACIER);
    			a_notEffective.add(ELECTRIK);
    			a_notEffective.add(ROCHE);
    			break;
    		// Only AAll and AAUCUN land here, and they get an empty list rather than an exception.
    		default:
    			break;
    	}
    	
    	return a_notEffective ;
    }
    
    
    /**
     * Returns the multiplier row for one attacking type: a new array whose slot i holds the
     * multiplier against the i-th defender in the order listed beside the switch. Editing a row
     * means keeping that slot order, because getEffectiveness reads slots by fixed indices. A
     * fresh array per call means writing into a returned row changes nothing for later calls.
     */
    private static float[] getEffective(Type type){
        float tab_eff[];
        switch(type){   // NORMAL, COMBAT, VOL, POISON, SOL, ROCHE, INSECTE, SPECTRE, ACIER, FEU, EAU, PLANTE,ELECTRIK, PSY, GLACE, DRAGON, TENEBRES, FEE
            case NORMAL:
                // Reading this row: slots 5 (ROCHE) and 8 (ACIER) are innefficace, slot 7
                // (SPECTRE) is doubleInnefficace, and every other slot is neutral.
                tab_eff = new float []{neutral, neutral, neutral, neutral, neutral, innefficace, neutral, doubleInnefficace, innefficace,
                    neutral, neutral, neutral, neutral, neutral, neutral, neutral,neutral, neutral};
                break;
            case COMBAT:
                tab_eff = new float []{efficace, neutral, innefficace, innefficace, neutral, efficace, innefficace, doubleInnefficace, efficace, 
                    neutral, neutral, neutral,neutral, innefficace, efficace, neutral, efficace, innefficace};
                break;
            case VOL:
                tab_eff = new float [] {neutral, efficace, neutral, neutral, neutral, innefficace, efficace, neutral, innefficace, neutral, neutral,
                    efficace, innefficace, neutral, neutral, neutral, neutral, neutral};
                break;
            case POISON:
                tab_eff = new float []{neutral,neutral,neutral,innefficace, innefficace, innefficace, neutral,innefficace, doubleInnefficace, neutral,
                    neutral,efficace, neutral, neutral, neutral, neutral, neutral, efficace};
                break;
            case SOL:
                tab_eff = new float []{neutral, neutral, doubleInnefficace,efficace, neutral, efficace, innefficace, neutral, efficace, efficace,
                    neutral,innefficace, efficace, neutral, neutral, neutral, neutral, neutral,neutral};
                break;      
            case ROCHE:
                tab_eff = new float []{neutral, innefficace, efficace, neutral, innefficace, neutral, efficace, neutral, innefficace, efficace, 
                    neutral,neutral, neutral, neutral, efficace, neutral, neutral, neutral};
                break;
            case INSECTE:
                tab_eff = new float []{neutral, innefficace, innefficace, innefficace, neutral, neutral, neutral, innefficace, innefficace, innefficace,
                    neutral,efficace, neutral, efficace, neutral, neutral, efficace, innefficace};
                break;
            case SPECTRE:
                tab_eff = new float []{doubleInnefficace, neutral, neutral, neutral, neutral, neutral, neutral, efficace, neutral, neutral,
                    neutral,neutral, neutral, efficace, neutral, neutral, innefficace, neutral};
                break;
            case ACIER:
                tab_eff = new float []{neutral, neutral, neutral, neutral, neutral, efficace, neutral, neutral, innefficace, innefficace,
                    innefficace,neutral, innefficace, neutral, efficace, neutral, neutral, efficace};
                break;
            case FEU:
                tab_eff = new float []{neutral, neutral, neutral, neutral, neutral, innefficace, efficace, neutral, efficace, innefficace,
                    innefficace,efficace, neutral, neutral, efficace, innefficace, neutral, neutral};
                break;
            case EAU:
                tab_eff = new float []{neutral, neutral, neutral, neutral, efficace, efficace, neutral, neutral, neutral, efficace,
                    innefficace,innefficace, neutral, neutral, neutral, innefficace, neutral, neutral};
                break;
            case PLANTE:
                tab_eff = new float []{neutral, neutral, innefficace, innefficace, efficace, efficace, innefficace, neutral, innefficace, innefficace,
                    efficace,innefficace, neutral, neutral, neutral, innefficace,neutral, neutral};
                break;
            case ELECTRIK:
                // ELECTRIK against SOL reads slot 4 of this row, giving doubleInnefficace, 0.51,
                // the smallest nonzero multiplier here.
                tab_eff = new float []{neutral, neutral, efficace, neutral, doubleInnefficace, neutral, neutral, neutral, neutral, neutral,
                    efficace,innefficace, innefficace, neutral, neutral, innefficace, neutral, neutral};
                break;
            case PSY:
                tab_eff = new float []{neutral, efficace, neutral, efficace, neutral, neutral, neutral, neutral, innefficace, neutral,
                    neutral,neutral, neutral, innefficace, neutral, neutral, doubleInnefficace, neutral};
                break;
            case GLACE:
                tab_eff = new float []{neutral, neutral, efficace, neutral, efficace, neutral, neutral, neutral, innefficace, innefficace,
                    innefficace,efficace, neutral, neutral, innefficace, efficace, neutral, neutral};
                break;
            case DRAGON:
                tab_eff = new float []{neutral, neutral, neutral, neutral, neutral, neutral, neutral, neutral, innefficace, neutral,
                    neutral,neutral, neutral, neutral, neutral, efficace, neutral, doubleInnefficace};
                break;
            case TENEBRES:
                tab_eff = new float []{neutral, innefficace, neutral, neutral, neutral, neutral, neutral, efficace, neutral, neutral,
                    neutral,neutral, neutral, efficace, neutral, neutral, innefficace, innefficace};
                break;
            case FEE:
                tab_eff = new float []{neutral, efficace, neutral, innefficace, neutral, neutral, neutral, neutral, innefficace, innefficace,
                    neutral,neutral, neutral, neutral, neutral, efficace, efficace, neutral};
                break;
            // AAll and AAUCUN as attackers get zeros, so getEffectiveness returns 0 for them
            // against any defender except AAUCUN.
            default :
                tab_eff = new float []{0.f,0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f, 0.f};
                break;
        }
        
        return tab_eff;
    }
    
    /**
     * Multiplier for an attack of attType on defType. The attacker's row is built first, then the
     * switch maps defType to its slot; each case's index must match the order commented beside
     * getEffective, e.g. FEU reads slot 9. Trace: getEffectiveness(EAU, FEU) takes the EAU row,
     * reads value[9] = efficace and returns 1.4; getEffectiveness(FEU, EAU) reads value[10] of the
     * FEU row, innefficace, and returns 0.714.
     */
    public static float getEffectiveness(Type attType,Type defType){
        // The row is built even when defType is AAUCUN or AAll, whose branches never read it; a
        // null attType already throws NullPointerException inside getEffective.
        float value[]=getEffective(attType);
        switch (defType){
            case SOL:
                return value[4];
            case POISON:
                return value[3];
            case COMBAT:
                return value[1];
            case VOL:
                return value[2];
            case INSECTE:
                return value[6];
            case SPECTRE:
                return value[7];
            case ROCHE:
                return value[5];
            case PLANTE:
                return value[11];
            case FEE:
                return value[17];
            case PSY:
                return value[13];
            case ELECTRIK:
                return value[12];
            case ACIER:
                return value[8];
            case EAU:
                return value[10];
            case FEU:
                return value[9];
            case NORMAL:
                return value[0];
            case DRAGON:
                return value[15];
            case TENEBRES:
                return value[16];
            case GLACE:
                return value[14];
            // AAUCUN as defender returns 1.0 without reading the row, so it is neutral for every
            // attacker, including AAll and AAUCUN whose rows are all zero; getEffectiveness(FEU,
            // AAUCUN) is 1.0.
            case AAUCUN:
                return neutral;
            // Only AAll reaches this branch, since every other constant has its own case, so
            // defending as AAll gives 0 whatever the attacker.
            default:
                return 0.f;
        }
    } 
}
