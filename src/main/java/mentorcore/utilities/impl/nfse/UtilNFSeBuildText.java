/*
 * Resolves one e-mail template key to display text taken from an RPS, through one shared instance.
 * Keys match regardless of surrounding spaces and letter case. Dates come out as day/month/year
 * and money as Brazilian real currency. Any link missing along the way yields an empty string
 * rather than null.
 */
package mentorcore.utilities.impl.nfse;

import com.touchcomp.basementor.model.vo.Rps;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Values of the @chave@ tokens of e-mail templates for an RPS / service invoice (NFS-e): NUMERO
 * (RPS), SERIE, NUMERO_NFSE, CODIGO_VERIFICACAO, DATA_EMISSAO, VALOR_SERVICO, VALOR_LIQUIDO,
 * TOMADOR, EMPRESA. An unknown key gives an empty text.
 */
public class UtilNFSeBuildText {

    /**
     * Built eagerly; the class keeps no state, so this one instance serves every caller.
     */
    private static final UtilNFSeBuildText INSTANCE = new UtilNFSeBuildText();

    public static UtilNFSeBuildText getInstance() {
        return INSTANCE;
    }

    public String getValueEmail(String chave, Rps r) {
        // A null key or RPS returns empty text before any lookup is made.
        if (chave == null || r == null) {
            return "";
        }
        NumberFormat moeda = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
        Object v;
        // For example, " valor_servico " is trimmed and upper-cased to VALOR_SERVICO; NUMERO_RPS
        // falls through to the same branch as NUMERO.
        switch (chave.trim().toUpperCase()) {
            case "NUMERO":
            case "NUMERO_RPS":
                v = r.getNumero();
                break;
            case "SERIE":
                v = r.getSerie();
                break;
            case "NUMERO_NFSE":
                v = r.getNumeroNFse();
                break;
            case "CODIGO_VERIFICACAO":
                v = r.getCodigoVerificacao();
                break;
            case "DATA_EMISSAO":
                // A new SimpleDateFormat is created per call, since that class is not thread-safe
                // and the instance is shared.
                v = r.getDataEmissao() != null ? new SimpleDateFormat("dd/MM/yyyy").format(r.getDataEmissao()) : null;
                break;
            case "VALOR_SERVICO":
                v = r.getValorServico() != null ? moeda.format(r.getValorServico()) : null;
                break;
            case "VALOR_LIQUIDO":
                v = r.getValorLiquidoNfse() != null ? moeda.format(r.getValorLiquidoNfse()) : null;
                break;
            case "TOMADOR":
                // Walks unit, then taker/provider, then person, and gives null as soon as any link
                // is missing.
                v = r.getUnidadeTomPrestRPS() != null && r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                        && r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() != null
                        ? r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa().getNome() : null;
                break;
            case "EMPRESA":
                v = r.getEmpresa() != null && r.getEmpresa().getPessoa() != null ? r.getEmpresa().getPessoa().getNome() : null;
                break;
            default:
                v = null;
        }
        // Values that are not formatted above, such as the RPS number or series, are rendered with
        // their own toString.
        return v == null ? "" : v.toString();
    }
}
