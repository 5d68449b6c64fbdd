/*
 * Answers, with no side effects, whether a trimmed PIX key fits the pattern of its key type; a
 * null key or type always gives false.
 */
package mentor.gui.frame.transportador.manifestocte.manifestocteeletronico;

import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

/**
 * Checks that a PIX key has the format of the chosen key type.
 */
public class ValidadorInformacoesBancarias {

    public enum TipoChavePix {
        EMAIL, CPF, CNPJ, TELEFONE, ALEATORIA
    }

    public static boolean validar(String chave, TipoChavePix tipo) {
        if (chave == null || tipo == null) {
            return false;
        }
        String c = chave.trim();
        switch (tipo) {
            case EMAIL:
                return c.length() <= 77 && c.matches("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
            case CPF:
                // CPF and CNPJ must be bare digits, so punctuated forms fail before the
                // check-digit test.
                return c.matches("\\d{11}") && ValidadeCPFCNPJ.isValid(c);
            case CNPJ:
                return c.matches("\\d{14}") && ValidadeCPFCNPJ.isValid(c);
            case TELEFONE:
                // Phone keys need the +55 prefix followed by 10 or 11 digits.
                return c.matches("\\+55\\d{10,11}");
            case ALEATORIA:
                return c.toLowerCase().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}");
            default:
                return false;
        }
    }
}
