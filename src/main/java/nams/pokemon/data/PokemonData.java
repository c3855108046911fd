/*
 * Holds one species' base stats, types, availability and gender flags, move and evolution lists,
 * and seen/caught counters, and derives game numbers from them. Every CP, HP and damage formula
 * reads the base attack, defense and stamina fields and multiplies by a per-level factor from
 * ValeurCPMStarDustCandy.getCPMByLvl. Several getters turn stored French display strings back into
 * numbers or enum constants. The move and evolution list methods need an instance built with the
 * full constructor, because the no-argument one leaves those lists null.
 */
package nams.pokemon.data;

import java.net.URL;
import java.util.ArrayList;

import nams.pokemon.constant.Type;
import nams.pokemon.constant.ValeurCPMStarDustCandy;

public class PokemonData {

    /**
     * Move names stored as plain strings; the add methods keep each name at most once, while the
     * evolution item list may hold repeats.
     */
    private final ArrayList<String> a_quickAtt;
    private final ArrayList<String> a_chargedAtt;
    private final ArrayList<String> a_legacyAtt;
    private final ArrayList<String> a_evolutionName;
    private final ArrayList<String> a_evolutionItem;

    private int attack;
    private int defense;
    private int stamina;

    private int evoStade;
    private int raidLvl;
    private int caught;
    private int see;

    private float captureRate;
    private float fleeRate;

    private boolean got;
    private boolean raid;
    private boolean legendary;
    private boolean available;
    private boolean availableSavage;
    private boolean shiny;
    private boolean baby;
    private boolean gendered;
    private boolean onlyMale;
    private boolean onlyFemale;

    /**
     * Final, so the no-argument constructor fixes it at 0, which getIte renders as "000".
     */
    private final int id;

    private String name;
    private String typeA;
    private String typeB;
    private String region;
    private String buddyKms;
    private String eggDistance;
    private String candyToEvolve;
    private String preEvolutionName;

    public PokemonData() {
        a_quickAtt = null;
        a_chargedAtt = null;
        a_legacyAtt = null;
        a_evolutionName = null;
        a_evolutionItem = null;
        preEvolutionName = null;
        id = 0;
        name = null;
        typeA = null;
        typeB = null;
        region = null;
        attack = 0;
        defense = 0;
        stamina = 0;
        buddyKms = null;
        eggDistance = null;

        candyToEvolve = null;

        captureRate = 0;
        fleeRate = 0;

        got = false;
        raid = false;
        legendary = false;
        available = false;
        availableSavage = false;
        shiny = false;
        baby = false;
        gendered = false;
        onlyMale = false;
        onlyFemale = false;

        evoStade = 0;
        raidLvl = 0;

        see = 0;
        caught = 0;
    }

    /**
     * Each list argument is copied into a new ArrayList, so later changes to the caller's lists do
     * not reach this object; a null list argument makes the copy throw NullPointerException.
     */
    public PokemonData(int id, String name, String typeA, String typeB, String region, int attack, int defense, int stamina, String buddyKms, String eggDistance, String candyToEvolve, float captureRate, float fleeRate, boolean raid, int raidLvl, boolean legendary, boolean available, boolean availableSavage, boolean shiny, boolean baby, boolean gendered, boolean onlyMale, boolean onlyFemale, ArrayList<String> a_quickAtt, ArrayList<String> a_chargedAtt, ArrayList<String> a_legacy, ArrayList<String> a_evolutionName, String preEvolutionName, int evoStade, ArrayList<String> a_evolutionItem, int see, int caught) {
        this.a_quickAtt = new ArrayList<>(a_quickAtt);
        this.a_chargedAtt = new ArrayList<>(a_chargedAtt);
        this.a_legacyAtt = new ArrayList<>(a_legacy);
        this.a_evolutionName = new ArrayList<>(a_evolutionName);
        this.a_evolutionItem = new ArrayList<>(a_evolutionItem);
        this.preEvolutionName = preEvolutionName;
        this.id = id;
        this.name = name;
        this.typeA = typeA;
        this.typeB = typeB;
        this.region = region;
        this.attack = attack;
        this.defense = defense;
        this.stamina = stamina;
        this.buddyKms = buddyKms;
        this.eggDistance = eggDistance;

        this.candyToEvolve = candyToEvolve;

        this.captureRate = captureRate;
        this.fleeRate = fleeRate;

//on ne peut pas l'avoir au début
        got = false;
        this.raid = raid;
        this.legendary = legendary;
        this.available = available;
        this.availableSavage = availableSavage;
        this.shiny = shiny;
        this.baby = baby;
        this.gendered = gendered;
        this.onlyMale = onlyMale;
        this.onlyFemale = onlyFemale;

        this.evoStade = evoStade;
        this.raidLvl = raidLvl;

        this.see = see;
        this.caught = caught;
    }

    /**
     * Appends each source name not already in cible, keeping first-seen order; because cible grows
     * inside the loop, repeats within source are dropped too, e.g. cible [A] with source [A, B, B]
     * becomes [A, B].
     */
    private void addAttToArray(ArrayList<String> cible, ArrayList<String> source) {

        for (int i = 0; i < source.size(); i++) {

            boolean already = false;

            String name = source.get(i);

            for (int j = 0; j < cible.size(); j++) {
                if (cible.get(j).equals(name)) {
                    already = true;
                    break;
                }
            }

            if (!already) {
                cible.add(name);
            }

        }
    }

    public void addChargedAtt(ArrayList<String> a_chargedAtt) {
        addAttToArray(this.a_chargedAtt, a_chargedAtt);
    }

    /**
     * Unlike the other add methods, this appends every entry with no duplicate check, so [X] plus
     * [X] gives [X, X].
     */
    public void addEvolutionItem(ArrayList<String> source) { //just add
        for (int i = 0; i < source.size(); i++) {
            this.a_evolutionItem.add(source.get(i));
        }
    }

    public void addEvolutionName(ArrayList<String> a_evolutionName) {
        addAttToArray(this.a_evolutionName, a_evolutionName);
    }

    public void addLegacyAtt(ArrayList<String> a_legacyAtt) {
        addAttToArray(this.a_legacyAtt, a_legacyAtt);
    }

    public void addQuickAtt(ArrayList<String> a_quickAtt) {
        addAttToArray(this.a_quickAtt, a_quickAtt);
    }

    /**
     * Returns caught/see as a percentage truncated to two decimals: caught 1, see 3 gives 10000/3
     * = 3333.33, cut to 3333, then 33.33. With see at 0 the division is by 0f; caught 0 gives NaN,
     * which the int cast turns into 0, and a positive caught gives Infinity, which the cast clamps
     * to Integer.MAX_VALUE.
     */
    public float calcCaughtRate() {
        return ((int) ((caught * 10_000) / ((see * 1f)))) / 100f;
    }

    public int calcCpByIV(float lvl, int attIV, int defIV, int endIV) {
        return this.CPcalculation(true, lvl, attIV, defIV, endIV);
    }

    public int calcMaxCp(float lvl) {
        return this.CPcalculation(true, lvl, 15, 15, 15);
    }

    /**
     * Level is capped at 20, so any level from 20 up gives the same result as level 20; IVs are
     * all 15.
     */
    public int calcMaxCpEgg(float lvl) {
        if (lvl < 20) {
            return this.CPcalculation(true, lvl, 15, 15, 15);
        }
        return this.CPcalculation(true, 20, 15, 15, 15);
    }

    /**
     * Level 40 with all IVs at 15, the highest CP this class computes for the species.
     */
    public int calcMaxCpMaxLvl() {
        return this.CPcalculation(true, 40, 15, 15, 15);
    }

    //raids + boss
    public int calcMaxCpRaid(boolean weather) {
        if (weather) {
            return this.CPcalculation(true, 25, 15, 15, 15);
        }
        return this.CPcalculation(true, 20, 15, 15, 15);
    }

    //wild spawn
    public int calcMaxCpSauvage(boolean weather) {
        if (weather) {
            return this.CPcalculation(true, 35, 15, 15, 15);
        }

        return this.CPcalculation(true, 30, 15, 15, 15);
    }

    /**
     * All IVs at 0; the result still cannot drop below 10 because CPcalculation is called with max
     * true.
     */
    public int calcMinCp(float lvl) {
        return this.CPcalculation(true, lvl, 0, 0, 0);
    }

    /**
     * Same level cap of 20 as calcMaxCpEgg, but with every IV at 10, the lowest IV this method
     * assumes.
     */
    public int calcMinCpEgg(float lvl) {
        if (lvl < 20) {
            return this.CPcalculation(true, lvl, 10, 10, 10);
        }
        return this.CPcalculation(true, 20, 10, 10, 10);
    }

    public int calcMinCpRaid(boolean weather) {
        if (weather) {
            return this.CPcalculation(true, 25, 10, 10, 10);
        }
        return this.CPcalculation(true, 20, 10, 10, 10);
    }

    /**
     * HP is the level factor times (stamina + endIV), truncated and never below 10; attIV and
     * defIV do not enter the result.
     */
    public int calcPVByIV(float lvl, int attIV, int defIV, int endIV) {
        return (int) Math.max(10, ValeurCPMStarDustCandy.getCPMByLvl(lvl) * (stamina + endIV));
    }

    /**
     * Uses the same formula at level 40 with a stamina IV of 15.
     */
    public int calcPVMax() {
        return (int) Math.max(10, ValeurCPMStarDustCandy.getCPMByLvl(40) * (stamina + 15));
    }

    //renvoi le damage
    public float calcTrueDamage(float lvlAtt, float lvlDef, int deg, int attIV, int defDefenseur, int defIVDefenseur, boolean stab, boolean weather, float effectiveness) {
        float trueDamage = 0;
        float att = (this.attack + attIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvlAtt);
        float def = (defDefenseur + defIVDefenseur) * ValeurCPMStarDustCandy.getCPMByLvl(lvlDef);
        if (stab) {
            if (weather) {
                trueDamage = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * 1.2f * effectiveness) + 1);
            } else {
                trueDamage = (float) (Math.floor(0.5f * deg * (att / def) * 1.2f * effectiveness) + 1);
            }
        } else {
            if (weather) {
                trueDamage = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * effectiveness) + 1);
            } else {
                trueDamage = (float) (Math.floor(0.5f * deg * (att / def) * effectiveness) + 1);
            }
        }
        return trueDamage;
    }

    /**
     * Computes the same per-hit damage as calcTrueDamage, then divides by animTime, so 6 damage
     * with animTime 0.5 gives 12; an animTime of 0 makes the float result infinite.
     */
    public float calcTrueDPS(float lvlAtt, float lvlDef, int deg, float animTime, int attIV, int defDefenseur, int defIVDefenseur, boolean stab, boolean weather, float effectiveness) {
        float trueDps = 0;
        float att = (this.attack + attIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvlAtt);
        float def = (defDefenseur + defIVDefenseur) * ValeurCPMStarDustCandy.getCPMByLvl(lvlDef);
        if (stab) {
            if (weather) {
                trueDps = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * 1.2f * effectiveness) + 1);
            } else {
                trueDps = (float) (Math.floor(0.5f * deg * (att / def) * 1.2f * effectiveness) + 1);
            }
        } else {
            if (weather) {
                trueDps = (float) (Math.floor(0.5f * deg * 1.2f * (att / def) * effectiveness) + 1);
            } else {
                trueDps = (float) (Math.floor(0.5f * deg * (att / def) * effectiveness) + 1);
            }
        }
        trueDps /= animTime;
        return trueDps;
    }

    /**
     * Uses attack and defense with IV 15, but replaces stamina with a fixed value chosen by
     * raidLvl (the value in each case's comment) and applies no level factor; any raidLvl outside
     * 1 to 5, including the 0 that setRaid(false) sets, returns 0.
     */
    public int calculCPRaid() {
        switch (raidLvl) {
            case 1: //600
                return (int) ((attack + 15) * Math.sqrt(defense + 15) * Math.sqrt(600) / 10);
            case 2: //1800
                return (int) ((attack + 15) * Math.sqrt(defense + 15) * Math.sqrt(1800) / 10);
            case 3: //3000
                return (int) ((attack + 15) * Math.sqrt(defense + 15) * Math.sqrt(3000) / 10);
            case 4: //7500
                return (int) ((attack + 15) * Math.sqrt(defense + 15) * Math.sqrt(7500) / 10);
            case 5: //12500
                return (int) ((attack + 15) * Math.sqrt(defense + 15) * Math.sqrt(12500) / 10);
            default:
                return 0;
        }
    }

    /**
     * CP = (attack + attIV) * sqrt(defense + defIV) * sqrt(stamina + endIV) * factor² / 10,
     * truncated to int; with max true the result is raised to at least 10. Example: base stats
     * 100/100/100, IVs 0 and a factor of 0.5 give 100 * 10 * 10 * 0.25 / 10 = 250.
     */
    private int CPcalculation(boolean max, float lvl, int attIV, int defIV, int endIV) {
        if (max) {
            return (int) Math.max(10, (this.attack + attIV) * Math.sqrt(defense + defIV) * Math.sqrt(stamina + endIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvl) * ValeurCPMStarDustCandy.getCPMByLvl(lvl) / 10);
        }
        return (int) ((this.attack + attIV) * Math.sqrt(defense + defIV) * Math.sqrt(stamina + endIV) * ValeurCPMStarDustCandy.getCPMByLvl(lvl) * ValeurCPMStarDustCandy.getCPMByLvl(lvl) / 10);
    }

    /**
     * Returns the live list, not a copy, so a caller that edits it changes this object.
     */
    public ArrayList<String> getA_chargedAtt() {
        return a_chargedAtt;
    }

    public ArrayList<String> getA_evolutionItem() {
        return a_evolutionItem;
    }

    public ArrayList<String> getA_evolutionName() {
        return a_evolutionName;
    }

    public ArrayList<String> getA_legacyAtt() {
        return a_legacyAtt;
    }

    public ArrayList<String> getA_quickAtt() {
        return a_quickAtt;
    }

    public int getAttack() {
        return attack;
    }

    public String getBuddyKms() {
        return buddyKms;
    }

    public String getCandyToEvolve() {
        return candyToEvolve;
    }

    /**
     * Maps the French "does not evolve" label to -1 and parses every other value as an int, so any
     * other non-numeric text throws NumberFormatException and a null field throws
     * NullPointerException.
     */
    public Integer getCandyToEvolveInt() {
        if (candyToEvolve.equals("N'\u00e9volue pas")) {
            return -1;
        } else {
            return Integer.parseInt(candyToEvolve);
        }
    }

    public float getCaptureRate() {
        return captureRate;
    }

    public int getCaught() {
        return caught;
    }

    public int getDefense() {
        return defense;
    }

    public String getEggDistance() {
        return eggDistance;
    }

    /**
     * Maps only the three exact labels to kilometres and returns 0 for any other text; a null
     * eggDistance makes the string switch throw NullPointerException.
     */
    public int getEggDistanceInt() {

        switch (eggDistance) {
            case "2 Kms":
                return 2;
            case "5 Kms":
                return 5;
            case "10 Kms":
                return 10;
            default:
                return 0;
        }
    }

    public int getEvoStade() {
        return evoStade;
    }

    public float getFleeRate() {
        return fleeRate;
    }

    public int getId() {
        return id;
    }

    /**
     * Builds an image file name from the padded id: suffix _00 by default, _01 for the female form
     * and _shiny appended for shiny. Female names are checked against the classpath folder
     * /img/pokemon/ and fall back to the matching _00 name when that file is missing; male names
     * are returned unchecked. Only the file name is returned, not the folder.
     */
    public String getImg(boolean female, boolean shiny) {
        //male + pas shiny
        if (!female && !shiny) {
            return getIte() + "_00.png";
        }

        //female + pas shiny
        if (female && !shiny) {

            URL urlFemale = PokemonData.class.getResource("/img/pokemon/" + getIte() + "_01.png");

            if (urlFemale != null) {
                return getIte() + "_01.png";
            }
            return getIte() + "_00.png";
        }

        //male + shiny
        if (!female && shiny) {
            return getIte() + "_00_shiny.png";
        }

        //female + shiny
        URL urlFemale = PokemonData.class.getResource("/img/pokemon/" + getIte() + "_01_shiny.png");

        if (urlFemale != null) {
            return getIte() + "_01_shiny.png";
        }
        return getIte() + "_00_shiny.png";
    }

    /**
     * Zero-pads the id to three digits: 7 gives "007", 42 gives "042", 151 gives "151"; ids of
     * 1000 or more come back unpadded.
     */
    public String getIte() {

        String ite = "";
        if (id < 10) {
            ite = "00" + id;
        } else if (id < 100) {
            ite = "0" + id;
        } else {
            ite = String.valueOf(id);
        }

        return ite;
    }

    public String getName() {
        return name;
    }

    public String getPreEvolutionName() {
        return preEvolutionName;
    }

    public int getRaidLvl() {
        return raidLvl;
    }

    public String getRegion() {
        return region;
    }

    public int getSee() {
        return see;
    }

    public int getStamina() {
        return stamina;
    }

    /**
     * Scans Type.values() for a constant whose toString equals the stored text and returns
     * Type.AAll when none matches; a null typeA throws NullPointerException.
     */
    public Type getTypeA() {
        for (int i = 0; i < Type.values().length; i++) {
            if (typeA.equals(Type.values()[i].toString())) {
                return Type.values()[i];
            }
        }
        return Type.AAll;
    }

    public String getTypeAString() {
        return typeA;
    }

    /**
     * Same lookup as getTypeA applied to typeB, also falling back to Type.AAll.
     */
    public Type getTypeB() {

        for (int i = 0; i < Type.values().length; i++) {
            if (typeB.equals(Type.values()[i].toString())) {
                return Type.values()[i];
            }
        }
        return Type.AAll;
    }

    public String getTypeBString() {
        return typeB;
    }

    public boolean isAvailable() {
        return available;
    }

    public boolean isAvailableSavage() {
        return availableSavage;
    }

    public boolean isBaby() {
        return baby;
    }

    /**
     * Only the exact "not in an egg" label returns false, so any other text, including an unknown
     * one, counts as hatching from an egg.
     */
    public boolean isEgg() {
        if (eggDistance.equals("Pas dans un oeuf")) {
            return false;
        }
        return true;
    }

    public boolean isGendered() {
        return gendered;
    }

    public boolean isGot() {
        return got;
    }

    public boolean isLegendary() {
        return legendary;
    }

    public boolean isOnlyFemale() {
        return onlyFemale;
    }

    public boolean isOnlyMale() {
        return onlyMale;
    }

    public boolean isRaid() {
        return raid;
    }

    public boolean isShiny() {
        return shiny;
    }

    /**
     * For each source name removes only the first equal entry in cible, so cible [A, A, B] minus
     * [A] leaves [A, B]; names not present are ignored.
     */
    private void removeAttToArray(ArrayList<String> cible, ArrayList<String> source) {
        for (int i = 0; i < source.size(); i++) {
            for (int j = 0; j < cible.size(); j++) {
                if (cible.get(j).equals(source.get(i))) {
                    cible.remove(j);
                    j--;
                    break;
                }
            }
        }
    }

    public void removeChargedAtt(ArrayList<String> a_chargedAtt) {
        removeAttToArray(this.a_chargedAtt, a_chargedAtt);
    }

    public void removeEvolutionName(ArrayList<String> a_evolutionName) {
        removeAttToArray(this.a_evolutionName, a_evolutionName);
    }

    public void removeLegacyAtt(ArrayList<String> a_legacyAtt) {
        removeAttToArray(this.a_legacyAtt, a_legacyAtt);
    }

    public void removeQuickAtt(ArrayList<String> a_quickAtt) {
        removeAttToArray(this.a_quickAtt, a_quickAtt);
    }

    public void setAttack(int attack) {
        this.attack = attack;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setAvailableSavage(boolean availableSavage) {
        this.availableSavage = availableSavage;
    }

    public void setBaby(boolean baby) {
        this.baby = baby;
    }

    public void setBuddyKms(String buddyKms) {
        this.buddyKms = buddyKms;
    }

    public void setCandyToEvolve(String candyToEvolve) {
        this.candyToEvolve = candyToEvolve;
    }

    public void setCaptureRate(float captureRate) {
        this.captureRate = captureRate;
    }

    public void setCaught(int caught) {
        this.caught = caught;
    }

    public void setDefense(int defense) {
        this.defense = defense;
    }

    public void setEggDistance(String eggDistance) {
        this.eggDistance = eggDistance;
    }

    public void setEvoStade(int evoStade) {
        this.evoStade = evoStade;
    }

    public void setFleeRate(float fleeRate) {
        this.fleeRate = fleeRate;
    }

    public void setGendered(boolean gendered) {
        this.gendered = gendered;
    }

    public void setGot(boolean got) {
        this.got = got;
    }

    public void setLegendary(boolean legendary) {
        this.legendary = legendary;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyFemale(boolean onlyFemale) {
        this.onlyFemale = onlyFemale;
    }

    public void setOnlyMale(boolean onlyMale) {
        this.onlyMale = onlyMale;
    }

    public void setPreEvolutionName(String preEvolutionName) {
        this.preEvolutionName = preEvolutionName;
    }

    /**
     * Turning raid off also resets raidLvl to 0, so calculCPRaid then returns 0; turning it on
     * leaves raidLvl as it was, so setRaidLvl must still be called.
     */
    public void setRaid(boolean raid) {
        if (!raid) {
            this.raidLvl = 0;
        }
        this.raid = raid;
    }

    public void setRaidLvl(int raidLvl) {
        this.raidLvl = raidLvl;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSee(int see) {
        this.see = see;
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
    }

    public void setStamina(int stamina) {
        this.stamina = stamina;
    }

    /**
     * The text must equal some Type constant's toString for getTypeA to resolve it; otherwise
     * getTypeA returns Type.AAll.
     */
    public void setTypeA(String typeA) {
        this.typeA = typeA;
    }

    public void setTypeB(String typeB) {
        this.typeB = typeB;
    }
}
