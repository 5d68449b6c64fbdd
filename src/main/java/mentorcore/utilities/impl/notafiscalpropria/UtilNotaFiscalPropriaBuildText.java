/*
 * Turns one e-mail template key into the text of a field of an own invoice, through a shared
 * instance. Keys are trimmed and upper-cased, and NUMERO_NOTA and CHAVE behave as NUMERO and
 * CHAVE_NFE. Dates print as dd/MM/yyyy and the total as Brazilian currency. Absent data becomes an
 * empty string.
 */
package mentorcore.utilities.impl.notafiscalpropria;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Values of the @chave@ tokens of e-mail templates for an own invoice (NF-e): NUMERO, SERIE,
 * CHAVE_NFE, DATA_EMISSAO, VALOR_TOTAL, CLIENTE, EMPRESA. An unknown key gives an empty text.
 */
public class UtilNotaFiscalPropriaBuildText {

    private static final UtilNotaFiscalPropriaBuildText INSTANCE = new UtilNotaFiscalPropriaBuildText();

    public static UtilNotaFiscalPropriaBuildText getInstance() {
        return INSTANCE;
    }

    public String getValueEmail(String chave, NotaFiscalPropria nf) {
        // A null key or invoice returns empty text without reading any field.
        if (chave == null || nf == null) {
            return "";
        }
        Object v;
        switch (chave.trim().toUpperCase()) {
            case "NUMERO":
            case "NUMERO_NOTA":
                v = nf.getNumeroNota();
                break;
            case "SERIE":
                v = nf.getSerie();
                break;
            case "CHAVE_NFE":
            case "CHAVE":
                v = nf.getChaveNFE();
                break;
            case "DATA_EMISSAO":
                v = nf.getDataEmissaoNota() != null ? new SimpleDateFormat("dd/MM/yyyy").format(nf.getDataEmissaoNota()) : null;
                break;
            case "VALOR_TOTAL":
                // The total sits in the invoice's values holder. Without that holder, or without a
                // total in it, the key gives empty text. The currency formatter is built only for
                // this key.
                v = nf.getValoresNfPropria() != null && nf.getValoresNfPropria().getValorTotal() != null
                        ? NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(nf.getValoresNfPropria().getValorTotal()) : null;
                break;
            case "CLIENTE":
                // The client name comes from the person of the billing unit.
                v = nf.getUnidadeFatCliente() != null && nf.getUnidadeFatCliente().getPessoa() != null
                        ? nf.getUnidadeFatCliente().getPessoa().getNome() : null;
                break;
            case "EMPRESA":
                v = nf.getEmpresa() != null && nf.getEmpresa().getPessoa() != null ? nf.getEmpresa().getPessoa().getNome() : null;
                break;
            default:
                v = null;
        }
        // Any non-null value is rendered with toString, so the number and series appear
        // unformatted.
        return v == null ? "" : v.toString();
    }
}
