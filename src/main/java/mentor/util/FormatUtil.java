/*
 * Static helpers that round numbers with BigDecimal and format Brazilian identifiers and
 * zero-padded strings. The state-registration formatter takes the brazilutils mask for the given
 * state, except for AM, which gets a fixed mask. Both padding methods delegate to one private
 * routine that adds zeros on the chosen side.
 */
package mentor.util;

import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.dialog.ContatoDialogsHelper;

import java.math.BigDecimal;

import mentorcore.tools.ClearUtil;

import org.brazilutils.br.uf.UF;
import org.brazilutils.br.uf.ie.InscricaoEstadual;
import org.brazilutils.utilities.NumberComposedMasker;

/**
 * Classe com métodos utilitario de formatação
 */
public class FormatUtil {

    /**
     * Arredonda o valor informado.
     */
    public static double arrendondarNumero(double valorIcmsItens, int numeroCasasDecimais) {
        // The BigDecimal holds the exact binary value of the double, so 2.675 (stored slightly
        // below 2.675) rounds to 2.67. A true tie such as 0.125 also goes down, to 0.12, under
        // HALF_DOWN.
        BigDecimal bd = new BigDecimal(valorIcmsItens);
        bd = bd.setScale(numeroCasasDecimais, BigDecimal.ROUND_HALF_DOWN);
        return bd.doubleValue();
    }

    /**
     * Arredonda o valor informado.
     */
    public static double arrendondarNumero(float valorIcmsItens, int numeroCasasDecimais) {
        // The float is widened to double first, so 0.1f enters as 0.100000001490116… before it is
        // rounded.
        BigDecimal bd = new BigDecimal(valorIcmsItens);
        bd = bd.setScale(numeroCasasDecimais, BigDecimal.ROUND_HALF_DOWN);
        return bd.doubleValue();
    }

    public static String formatIE(String ufChega, String ieChega) {
        try {
            // Input shorter than five characters returns null without consulting the state rules.
            if (ieChega == null || ieChega.length() < 5) {
                return null;
            }
            // An unknown or null state code makes valueOf throw; the catch below turns that and
            // any masking failure into null.
            UF uf = UF.valueOf(ufChega);
            InscricaoEstadual ie = uf.getInscricaoEstadual();

            // AM is masked with a fixed pattern instead of the library's mask for that state.
            if (ufChega.equalsIgnoreCase("AM")) {
                return NumberComposedMasker.applyMask(ClearUtil.refina(ieChega), "##.###.##-##");
            }
            return NumberComposedMasker.applyMask(ClearUtil.refina(ieChega), ie.getMask());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     *
     * @param cadastro CPF ou CNPJ para ser formatado
     * @return String formatada
     */
    public static String formatCNPJCPF(String cadastro) {
        if (!ToolMethods.isStrWithData(cadastro)) {
            return null;
        }
        // Eleven characters are treated as CPF, e.g. 12345678901 becomes 123.456.789-01. If the
        // text is not all digits, replaceFirst finds no match and returns it unchanged.
        if (ToolMethods.isEquals(cadastro.length(), 11)) {
            return cadastro.replaceFirst("(\\d{3})(\\d{3})(\\d{3})(\\d{2})", "$1.$2.$3-$4");
        } else if (ToolMethods.isEquals(cadastro.length(), 14)) {
            // Fourteen alphanumeric characters are treated as CNPJ, e.g. AB345678000190 becomes
            // AB.345.678/0001-90. Any other length returns null.
            return cadastro.replaceFirst("([A-Za-z0-9]{2})([A-Za-z0-9]{3})([A-Za-z0-9]{3})([A-Za-z0-9]{4})([A-Za-z0-9]{2})", "$1.$2.$3/$4-$5");
        }
        return null;
    }

    /**
     * Pads to num characters; true puts the zeros on the left, so ("42", 5, true) gives 00042. A
     * string already num long or longer is returned as is, not truncated.
     */
    private static String completaZeros(final String account, final int num, final boolean completaLado) {
        String teste = "";
        for (int i = 0; i < num - account.length(); i++) {
            teste += "0";
        }
        if (completaLado) {
            return teste + account;
        }
        return account + teste;
    }

    public static String completaZerosDireita(final String value, final int num) {
        if (value != null) {
            return completaZeros(value, num, false);
        }
        // For null input, an error dialog is shown and null is returned instead of throwing.
        ContatoDialogsHelper.showError("NullPointerException\n"
                + "completaZerosDireita(String value, int num)");

        return null;

    }

    public static String completaZerosEsquerda(final String value, final int num) {
        if (value != null) {
            return completaZeros(value, num, true);
        }
        // Null input shows an error dialog and returns null, the same as the right-padding method.
        ContatoDialogsHelper.showError("NullPointerException\n"
                + "completaZerosDireita(String value, int num)");

        return null;

    }
}
