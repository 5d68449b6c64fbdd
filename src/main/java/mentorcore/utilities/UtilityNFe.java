package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.VersaoNFe;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;

/**
 * Parts of NF-e access keys.
 */
public class UtilityNFe {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Auxiliary key of a contingency (FS-DA) invoice, 36 digits: state code (2, from the access
     * key), issue type, issuer CNPJ (14), total value in cents (14), own-ICMS and ST-ICMS flags
     * (1 with value, 2 without), day of issue (2) and a modulo-11 check digit.
     */
    public String getChaveAcessoAuxFS(NotaFiscalPropria nf) {
        String chave = nf.getChaveNFE() != null ? nf.getChaveNFE() : "";
        String uf = chave.length() >= 2 ? chave.substring(0, 2) : "00";
        String tpEmis = chave.length() >= 35 ? chave.substring(34, 35) : "5";
        String cnpj = nf.getEmpresa() != null && nf.getEmpresa().getPessoa() != null && nf.getEmpresa().getPessoa().getComplemento() != null
                && nf.getEmpresa().getPessoa().getComplemento().getCnpj() != null
                ? nf.getEmpresa().getPessoa().getComplemento().getCnpj().replaceAll("\\D", "") : "";
        double total = nf.getValoresNfPropria() != null && nf.getValoresNfPropria().getValorTotal() != null ? nf.getValoresNfPropria().getValorTotal() : 0;
        boolean icms = false;
        boolean icmsSt = false;
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            if (i.getItemNotaLivroFiscal() != null) {
                icms |= v(i.getItemNotaLivroFiscal().getVrIcms()) > 0;
                icmsSt |= v(i.getItemNotaLivroFiscal().getVrIcmsSt()) > 0;
            }
        }
        String base = uf + tpEmis + String.format("%14s", cnpj).replace(' ', '0') + String.format("%014d", Math.round(total * 100))
                + (icms ? "1" : "2") + (icmsSt ? "1" : "2")
                + (nf.getDataEmissaoNota() != null ? new SimpleDateFormat("dd").format(nf.getDataEmissaoNota()) : "00");
        return base + modulo11(base);
    }

    /**
     * Random numeric code (cNF) of a new access key: 8 digits.
     */
    public Integer getCodAcesso(VersaoNFe versao) {
        return 10000000 + RANDOM.nextInt(90000000);
    }

    public static int modulo11(String base) {
        int soma = 0;
        int peso = 2;
        for (int i = base.length() - 1; i >= 0; i--) {
            soma += (base.charAt(i) - '0') * peso;
            peso = peso == 9 ? 2 : peso + 1;
        }
        int resto = soma % 11;
        return resto < 2 ? 0 : 11 - resto;
    }

    private static double v(Double d) {
        return d != null ? d : 0.0;
    }
}
