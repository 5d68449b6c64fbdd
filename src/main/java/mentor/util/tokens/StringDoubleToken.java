/*
 * Pairs a formula token name with a number that starts at zero and can be changed later. Equality
 * and hashing use only the name, so a token can be found in a set or map whatever its current
 * value.
 */
package mentor.util.tokens;

/**
 * A token of a formula (the name between @ signs) with the numeric value given to it. Two tokens
 * are the same when their names are.
 */
public class StringDoubleToken {

    private final String chave;
    private Double valor = 0.0;

    public StringDoubleToken(String chave) {
        this.chave = chave;
    }

    public String getChave() {
        return chave;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    @Override
    public boolean equals(Object other) {
        // A token with a null name matches none, and valor plays no part in the comparison.
        return other instanceof StringDoubleToken && chave != null && chave.equals(((StringDoubleToken) other).chave);
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals.
        return chave != null ? chave.hashCode() : 0;
    }

    @Override
    public String toString() {
        return chave;
    }
}
