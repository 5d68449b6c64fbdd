/*
 * Builds values for fiscal documents: the 36-digit auxiliary key of a contingency invoice, the
 * random 8-digit code of a new access key, and the XML of a service invoice (NFS-e) from an RPS,
 * which recordToFileNFSe writes to disk. The auxiliary key ends in the check digit from modulo11.
 * The XML is assembled with JDOM through add, fmt and pessoa, which drop empty values, so absent
 * data yields no element. The only shared state is the static random source.
 */
package mentorcore.utilities;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Rps;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import mentorcore.exceptions.ExceptionFileManipulation;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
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
        // A key shorter than 2 characters gives state code "00"; the issue type is the key's 35th
        // character, or "5" when the key is shorter.
        String uf = chave.length() >= 2 ? chave.substring(0, 2) : "00";
        String tpEmis = chave.length() >= 35 ? chave.substring(34, 35) : "5";
        // Any null link in the chain leaves the CNPJ empty. Non-digits are stripped, and the
        // padding below turns an empty CNPJ into 14 zeros.
        String cnpj = nf.getEmpresa() != null && nf.getEmpresa().getPessoa() != null && nf.getEmpresa().getPessoa().getComplemento() != null
                && nf.getEmpresa().getPessoa().getComplemento().getCnpj() != null
                ? nf.getEmpresa().getPessoa().getComplemento().getCnpj().replaceAll("\\D", "") : "";
        double total = nf.getValoresNfPropria() != null && nf.getValoresNfPropria().getValorTotal() != null ? nf.getValoresNfPropria().getValorTotal() : 0;
        boolean icms = false;
        boolean icmsSt = false;
        // A flag becomes true as soon as any item has a positive amount. Items without a tax book
        // record are skipped, but the item list itself must not be null.
        for (ItemNotaFiscalPropria i : nf.getItensNotaPropria()) {
            if (i.getItemNotaLivroFiscal() != null) {
                icms |= v(i.getItemNotaLivroFiscal().getVrIcms()) > 0;
                icmsSt |= v(i.getItemNotaLivroFiscal().getVrIcmsSt()) > 0;
            }
        }
        // Example: total 1234.5 becomes 123450, padded to 00000000123450; a CNPJ shorter than 14
        // digits gets leading zeros. These 35 digits then get one check digit, making 36.
        String base = uf + tpEmis + String.format("%14s", cnpj).replace(' ', '0') + String.format("%014d", Math.round(total * 100))
                + (icms ? "1" : "2") + (icmsSt ? "1" : "2")
                + (nf.getDataEmissaoNota() != null ? new SimpleDateFormat("dd").format(nf.getDataEmissaoNota()) : "00");
        return base + modulo11(base);
    }

    /**
     * Random numeric code (cNF) of a new access key: 8 digits.
     */
    public Integer getCodAcesso(VersaoNFe versao) {
        // nextInt(90000000) returns 0 to 89999999, so the code always lies in 10000000..99999999
        // and never starts with zero.
        return 10000000 + RANDOM.nextInt(90000000);
    }

    /**
     * Weights run from 2 to 9 starting at the rightmost digit, then restart at 2. Example "123":
     * 3x2 + 2x3 + 1x4 = 16, 16 mod 11 = 5, digit 11 - 5 = 6. Remainders 0 and 1 give 0, so the
     * result is always a single digit. Non-digit characters are not checked and distort the sum.
     */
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

    /**
     * XML of the service invoice of an RPS (ABRASF layout: number, verification code, issue
     * date, RPS identification, service values and description, provider and taker).
     */
    public String toXMLStringNFSe(Rps r) {
        Element inf = new Element("InfNfse");
        add(inf, "Numero", r.getNumeroNFse());
        add(inf, "CodigoVerificacao", r.getCodigoVerificacao());
        add(inf, "ChaveAcesso", r.getChaveNFSe());
        // Formatted in the JVM's default time zone, with no offset in the text.
        add(inf, "DataEmissao", r.getDataEmissao() != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(r.getDataEmissao()) : null);
        Element idRps = new Element("IdentificacaoRps");
        add(idRps, "Numero", r.getNumero());
        add(idRps, "Serie", r.getSerie());
        inf.addContent(idRps);
        Element servico = new Element("Servico");
        Element valores = new Element("Valores");
        add(valores, "ValorServicos", fmt(r.getValorServico()));
        add(valores, "ValorDeducoes", fmt(r.getValorDeducoes()));
        add(valores, "ValorPis", fmt(r.getValorPis()));
        add(valores, "ValorCofins", fmt(r.getValorCofins()));
        add(valores, "ValorInss", fmt(r.getValorInss()));
        add(valores, "ValorIr", fmt(r.getValorIr()));
        add(valores, "ValorCsll", fmt(r.getValorContSoc()));
        add(valores, "ValorIss", fmt(r.getValorIss()));
        add(valores, "ValorIssRetido", fmt(r.getValorIssRetido()));
        add(valores, "BaseCalculo", fmt(r.getValorBaseCalculo()));
        add(valores, "Aliquota", fmt(r.getAliquotaIss()));
        add(valores, "ValorLiquidoNfse", fmt(r.getValorLiquidoNfse()));
        servico.addContent(valores);
        add(servico, "CodigoCnae", r.getCnae());
        add(servico, "CodigoTributacaoMunicipio", r.getCodigoTributacaoMunServ());
        add(servico, "Discriminacao", r.getDiscriminacao());
        inf.addContent(servico);
        // A missing provider or taker still produces its element, only empty.
        inf.addContent(pessoa("PrestadorServico", r.getEmpresa() != null ? r.getEmpresa().getPessoa() : null));
        inf.addContent(pessoa("TomadorServico", r.getUnidadeTomPrestRPS() != null && r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS() != null
                ? r.getUnidadeTomPrestRPS().getTomadorPrestadorRPS().getPessoa() : null));
        // The invoice data ends up nested as CompNfse, then Nfse, then InfNfse.
        Element comp = new Element("CompNfse").addContent(new Element("Nfse").addContent(inf));
        return new XMLOutputter(Format.getPrettyFormat().setEncoding("UTF-8")).outputString(new Document(comp));
    }

    /**
     * Writes the XML of the RPS's service invoice to NFSe_<number>.xml in the folder.
     */
    public File recordToFileNFSe(Rps r, String diretorio) {
        // Before the NFS-e number exists, the file is named after the RPS; for RPS 15 that is
        // NFSe_RPS15.xml.
        Object nr = r.getNumeroNFse() != null ? r.getNumeroNFse() : "RPS" + r.getNumero();
        File f = new File(diretorio, "NFSe_" + nr + ".xml");
        try {
            // A file of the same name is overwritten.
            Files.write(f.toPath(), toXMLStringNFSe(r).getBytes(StandardCharsets.UTF_8));
            return f;
        } catch (IOException ex) {
            // The I/O failure is wrapped with the full path, so the message shows which file
            // failed.
            throw new ExceptionFileManipulation("Erro ao gravar o arquivo " + f.getAbsolutePath() + ": " + ex.getMessage(), ex);
        }
    }

    private static Element pessoa(String tag, Pessoa p) {
        Element e = new Element(tag);
        if (p != null) {
            add(e, "CpfCnpj", p.getComplemento() != null && p.getComplemento().getCnpj() != null ? p.getComplemento().getCnpj().replaceAll("\\D", "") : null);
            add(e, "RazaoSocial", p.getNome());
        }
        return e;
    }

    private static void add(Element pai, String tag, Object valor) {
        // Null and empty values add no element, which keeps optional tags out of the XML.
        if (valor != null && !valor.toString().isEmpty()) {
            pai.addContent(new Element(tag).setText(valor.toString()));
        }
    }

    private static String fmt(Double v) {
        // Locale.US forces a dot as the decimal separator whatever the default locale; 1500
        // becomes "1500.00".
        return v == null ? null : String.format(java.util.Locale.US, "%.2f", v);
    }
}
