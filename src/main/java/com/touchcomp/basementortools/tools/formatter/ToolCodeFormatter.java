/*
 * Builds the code of a new node in a code tree from its parent's code, the highest sequence
 * already used under that parent and the parent's level. The result carries the code, the new
 * level and the new sequence together, so a caller can store all three at once.
 */
package com.touchcomp.basementortools.tools.formatter;

/**
 * Hierarchical codes ("01", "01.02", "01.02.03"): each level is a two-digit (or wider)
 * sequence appended to the parent's code.
 */
public class ToolCodeFormatter {

    /** Level, sequence and full code of a new node. */
    public record CodeResult(String codigo, int nivel, int sequencia) {
    }

    /**
     * The code of the next child of the parent: sequence = the highest existing sequence + 1,
     * level = parent level + 1, code = parent code + "." + sequence (just the sequence at the root).
     */
    public static CodeResult getCodigo(String codigoPai, int sequenciaMaxima, int nivelPai) {
        // Example: parent "01.02" at level 2 with highest sequence 2 gives sequence 3, code
        // "01.02.03" and level 3; with a null or blank parent the code is just "03".
        int sequencia = sequenciaMaxima + 1;
        // Only sequences below 10 get a leading zero, so 10 gives "10" and 100 gives "100", three
        // digits rather than two.
        String seq = sequencia < 10 ? "0" + sequencia : String.valueOf(sequencia);
        String codigo = (codigoPai == null || codigoPai.trim().isEmpty()) ? seq : codigoPai.trim() + "." + seq;
        return new CodeResult(codigo, nivelPai + 1, sequencia);
    }
}
