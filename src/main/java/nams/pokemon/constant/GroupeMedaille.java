/*
 * Groups a medal can belong to, each displayed by its label through toString.
 */
package nams.pokemon.constant;

public enum GroupeMedaille {
    
    DRESSEUR("Dresseur"),
    TYPE("Type");
    
    private final String groupe;
    
    GroupeMedaille(String groupe) {
        this.groupe = groupe;
    }
    
    @Override 
    public String toString(){
        return this.groupe;
    }
}
