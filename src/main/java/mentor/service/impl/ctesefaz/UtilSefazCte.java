/*
 * Builds the CT-e XML with JDOM from a Cte record. gerarArquivoCteSemValidadeV300 creates the CTe
 * root and infCte, fills ide, the parties, the service values, ICMS and the cargo group in that
 * order, and prints the tree as text. Every element is made by add in NS_CTE. The private helpers
 * write missing data as empty text or a default instead of failing. The per-state connection
 * settings are read separately, through the current CoreBdUtil session.
 */
package mentor.service.impl.ctesefaz;

import com.touchcomp.basementor.model.vo.CTeNFe;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ConfConexaoCTeUF;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.ItemCte;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;

import cteapplication2.constants.CteConstTipoAmbiente;
import cteapplication2.exception.CteException;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;

import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.output.XMLOutputter;

/**
 * CT-e (version 3.00) documents for the tax authority: the connection settings of each state and
 * the CT-e XML built from the record, before signature (used by the DACTE preview).
 */
public class UtilSefazCte {

    /**
     * All elements, the root and every child, are created in this namespace through add.
     */
    public static final Namespace NS_CTE = Namespace.getNamespace("http://www.portalfiscal.inf.br/cte");

    private static UtilSefazCte instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UtilSefazCte getInstance() {
        if (instance == null) {
            instance = new UtilSefazCte();
        }
        return instance;
    }

    /** Connection settings (one per emission type) of the given state. */
    public static List<ConfConexaoCTeUF> getConfConexaoCTe(UnidadeFederativa uf) {
        // Runs on the current CoreBdUtil session; an empty list means the state has no settings.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from ConfConexaoCTeUF c where c.unidadeFederativa = :uf order by c.identificador")
                .setParameter("uf", uf).list();
    }

    /** The CT-e XML of the record, unsigned and not validated against the schema. */
    public String gerarArquivoCteSemValidadeV300(Cte cte) throws CteException, ExceptionCertificado {
        if (cte == null) {
            throw new CteException("CT-e nao informado.");
        }
        // The emitter comes from the record, or failing that from the logged company. Only when
        // both are missing is the call refused.
        if (cte.getEmpresa() == null && StaticObjects.getLogedEmpresa() == null) {
            throw new ExceptionCertificado("Empresa emitente nao informada.");
        }
        Element root = new Element("CTe", NS_CTE);
        Element inf = new Element("infCte", NS_CTE);
        inf.setAttribute("versao", "3.00");
        // The Id is "CTe" followed by the key, or just "CTe" when no key is set yet.
        inf.setAttribute("Id", "CTe" + nvl(cte.getChaveCte()));
        root.addContent(inf);

        Element ide = add(inf, "ide", null);
        Pessoa emit = cte.getEmpresa() != null ? cte.getEmpresa().getPessoa() : StaticObjects.getLogedEmpresa().getPessoa();
        Cidade cidEmit = cidade(emit);
        // cUF is the first two digits of the emitter city's full code. It is empty when the city
        // or the code is missing or shorter than two characters.
        add(ide, "cUF", cidEmit != null && cidEmit.getCodIbgeCompleto() != null && cidEmit.getCodIbgeCompleto().length() >= 2
                ? cidEmit.getCodIbgeCompleto().substring(0, 2) : "");
        String chave = nvl(cte.getChaveCte());
        // In a 44-digit key, 35 digits (2+4+14+2+3+9+1) come before the 8-digit random code, so
        // substring(35, 43) extracts it. Without a full key, the stored code is zero-padded to
        // eight digits.
        add(ide, "cCT", chave.length() == 44 ? chave.substring(35, 43) : String.format("%08d", cte.getCodChaveAcesso()));
        add(ide, "CFOP", cte.getCfop() != null ? cte.getCfop().getCodigo() : "");
        add(ide, "natOp", cte.getNaturezaOperacao() != null ? cte.getNaturezaOperacao().getDescricao() : "");
        add(ide, "mod", "57");
        // Both a null and an empty series fall back to "0".
        add(ide, "serie", nvl(cte.getSerie(), "0"));
        add(ide, "nCT", String.valueOf(cte.getNumero() != null ? cte.getNumero() : 0L));
        Date emissao = cte.getDataEmissao() != null ? cte.getDataEmissao() : new Date();
        // The local time is written in the default time zone; the xxx pattern adds the offset as
        // +HH:MM.
        add(ide, "dhEmi", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ROOT).format(emissao.toInstant().atZone(ZoneId.systemDefault())));
        // A print format of 0 counts as unset and gives 1.
        add(ide, "tpImp", String.valueOf(cte.getCteInfo() != null && cte.getCteInfo().getFormatoImpressao() != 0 ? cte.getCteInfo().getFormatoImpressao() : 1));
        Short tpEmis = cte.getPeriodoEmissaoCte() != null && cte.getPeriodoEmissaoCte().getTipoEmissaoCTe() != null
                ? cte.getPeriodoEmissaoCte().getTipoEmissaoCTe().getCodigo() : null;
        add(ide, "tpEmis", String.valueOf(tpEmis != null ? tpEmis : 1));
        add(ide, "cDV", String.valueOf(cte.getDigitoVerificador()));
        Short amb = StaticObjects.getOpcoesFaturamentoTransp() != null ? StaticObjects.getOpcoesFaturamentoTransp().getTipoAmbiente() : null;
        // Without billing options or an environment value, the document is marked as homologation.
        // Otherwise the stored value is mapped through CteConstTipoAmbiente.fromValue.
        add(ide, "tpAmb", String.valueOf(amb != null ? CteConstTipoAmbiente.fromValue(amb).shortValue() : CteConstTipoAmbiente.HOMOLOGACAO.shortValue()));
        add(ide, "tpCTe", cte.getTipoCte() != null ? cte.getTipoCte().getCodigo() : "");
        add(ide, "verProc", "3.00");
        // Writes cMunIni, xMunIni and UFIni, then the matching Fim fields.
        municipio(ide, "Ini", cte.getCidadeInicio());
        municipio(ide, "Fim", cte.getCidadeFim());
        add(ide, "retira", String.valueOf(cte.getIndicadorRetira()));
        tomador(ide, cte);

        pessoa(inf, "emit", emit);
        // The sender is only written through its transport person. A missing remetenteDestinatario
        // leaves out both rem and dest.
        if (cte.getRemetenteDestinatario() != null) {
            if (cte.getRemetenteDestinatario().getPessoaRemetente() != null
                    && cte.getRemetenteDestinatario().getPessoaRemetente().getPessoaTransporte() != null) {
                pessoa(inf, "rem", cte.getRemetenteDestinatario().getPessoaRemetente().getPessoaTransporte().getPessoa());
            }
            pessoa(inf, "dest", cte.getRemetenteDestinatario().getPessoaDestinatario());
        }

        // The total is the sum of all item values. vTPrest and vRec both carry it, and each item
        // becomes one Comp. An empty item list gives 0.00 and no Comp.
        double total = 0;
        Element vPrest = new Element("vPrest", NS_CTE);
        for (ItemCte item : cte.getItemCte()) {
            total += item.getValor();
        }
        add(vPrest, "vTPrest", valor(total));
        add(vPrest, "vRec", valor(total));
        for (ItemCte item : cte.getItemCte()) {
            Element comp = add(vPrest, "Comp", null);
            add(comp, "xNome", item.getComponenteFrete() != null ? String.valueOf(item.getComponenteFrete()) : "");
            add(comp, "vComp", valor(item.getValor()));
        }
        inf.addContent(vPrest);

        if (cte.getCteVlrImpostos() != null) {
            Element imp = add(inf, "imp", null);
            Element icms = add(imp, "ICMS", null);
            Double aliq = cte.getCteVlrImpostos().getAliqIcms();
            Double red = cte.getCteVlrImpostos().getPercRedBaseCalcIcms();
            // The base is the total reduced by the percentage, with a missing rate or reduction
            // counting as 0. For a total of 1000.00, a reduction of 20 and a rate of 12, vBC is
            // 800.00 and vICMS is 96.00.
            double bc = total * (1 - (red != null ? red : 0) / 100.0);
            Element icms00 = add(icms, "ICMS00", null);
            add(icms00, "CST", "00");
            add(icms00, "vBC", valor(bc));
            add(icms00, "pICMS", valor(aliq != null ? aliq : 0));
            add(icms00, "vICMS", valor(bc * (aliq != null ? aliq : 0) / 100.0));
        }
        // The infCTeNorm group, with the cargo and the linked NF-e keys, only appears when cargo
        // info exists. Without it, no NF-e key is written.
        if (cte.getCteInfCarga() != null) {
            Element norm = add(inf, "infCTeNorm", null);
            Element carga = add(norm, "infCarga", null);
            add(carga, "vCarga", valor(cte.getCteInfCarga().getValorTotalMercadorias() != null ? cte.getCteInfCarga().getValorTotalMercadorias() : 0));
            add(carga, "proPred", cte.getCteInfCarga().getProdutoPredominante() != null ? String.valueOf(cte.getCteInfCarga().getProdutoPredominante()) : "");
            add(carga, "xOutCat", nvl(cte.getCteInfCarga().getOutrasCaracteristicas()));
            Element infDoc = add(norm, "infDoc", null);
            for (CTeNFe nfe : cte.getCteNfe()) {
                add(add(infDoc, "infNFe", null), "chave", nvl(nfe.getChaveNFe()));
            }
        }
        // XMLOutputter's default raw format prints the tree without added indentation.
        return new XMLOutputter().outputString(root);
    }

    /** The paying customer: toma3 when it is the sender (0) or the recipient (3), toma4 otherwise. */
    private static void tomador(Element ide, Cte cte) {
        Pessoa toma = cte.getClienteTomador() != null ? cte.getClienteTomador().getPessoa() : null;
        // With no paying customer, no toma3 or toma4 element is written.
        if (toma == null) {
            return;
        }
        RemetenteDestinatarioFrete rd = cte.getRemetenteDestinatario();
        Pessoa rem = rd != null && rd.getPessoaRemetente() != null && rd.getPessoaRemetente().getPessoaTransporte() != null
                ? rd.getPessoaRemetente().getPessoaTransporte().getPessoa() : null;
        // Pessoa.equals decides whether the customer is the sender or the recipient. When it
        // matches both, "0" is written.
        if (toma.equals(rem) || (rd != null && toma.equals(rd.getPessoaDestinatario()))) {
            add(add(ide, "toma3", null), "toma", toma.equals(rem) ? "0" : "3");
            return;
        }
        Element toma4 = add(ide, "toma4", null);
        add(toma4, "toma", "4");
        String doc = toma.getComplemento() != null ? nvl(toma.getComplemento().getCnpj()).replaceAll("\\D", "") : "";
        // An 11-digit document is written as CPF; any other length, empty included, is written as
        // CNPJ.
        add(toma4, doc.length() == 11 ? "CPF" : "CNPJ", doc);
        add(toma4, "xNome", nvl(toma.getNome()));
    }

    /**
     * Writes the city code, name and state with the given suffix, as empty text when the city or
     * its state is missing.
     */
    private static void municipio(Element ide, String sufixo, Cidade cidade) {
        add(ide, "cMun" + sufixo, cidade != null ? nvl(cidade.getCodIbgeCompleto()) : "");
        add(ide, "xMun" + sufixo, cidade != null ? nvl(cidade.getDescricao()) : "");
        add(ide, "UF" + sufixo, cidade != null && cidade.getUf() != null ? nvl(cidade.getUf().getSigla()) : "");
    }

    /**
     * Writes one party under the tag with document, optional IE, name and address. A null person
     * writes nothing.
     */
    private static void pessoa(Element inf, String tag, Pessoa p) {
        if (p == null) {
            return;
        }
        Element e = add(inf, tag, null);
        String doc = p.getComplemento() != null ? nvl(p.getComplemento().getCnpj()).replaceAll("\\D", "") : "";
        add(e, doc.length() == 11 ? "CPF" : "CNPJ", doc);
        // IE is left out only when null; an empty value still writes an empty IE.
        if (p.getComplemento() != null && p.getComplemento().getInscEst() != null) {
            add(e, "IE", p.getComplemento().getInscEst());
        }
        add(e, "xNome", nvl(p.getNome()));
        if (p.getEndereco() != null) {
            // The address tag is enderEmit, enderReme, or "ender" plus the tag with a capital
            // first letter, so "dest" gives enderDest.
            Element end = add(e, "emit".equals(tag) ? "enderEmit" : "rem".equals(tag) ? "enderReme" : "ender" + Character.toUpperCase(tag.charAt(0)) + tag.substring(1), null);
            add(end, "xLgr", nvl(p.getEndereco().getLogradouro()));
            // A missing or empty number is written as "SN".
            add(end, "nro", nvl(p.getEndereco().getNumero(), "SN"));
            add(end, "xBairro", nvl(p.getEndereco().getBairro()));
            // An empty suffix gives plain cMun, xMun and UF inside the address.
            municipio(end, "", p.getEndereco().getCidade());
            add(end, "CEP", nvl(p.getEndereco().getCep()).replaceAll("\\D", ""));
        }
    }

    private static Cidade cidade(Pessoa p) {
        return p != null && p.getEndereco() != null ? p.getEndereco().getCidade() : null;
    }

    /**
     * A null text leaves the element empty, which is how group elements are made. The new child is
     * returned so that calls can nest.
     */
    private static Element add(Element parent, String name, String text) {
        Element e = new Element(name, NS_CTE);
        if (text != null) {
            e.setText(text);
        }
        parent.addContent(e);
        return e;
    }

    private static String valor(double v) {
        // Locale.ROOT keeps a dot as the decimal separator with two places, so 1234.5 becomes
        // "1234.50" whatever the default locale.
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String nvl(String s) {
        return s != null ? s : "";
    }

    /**
     * Unlike the one-argument form, an empty string also falls back to the default.
     */
    private static String nvl(String s, String def) {
        return s != null && !s.isEmpty() ? s : def;
    }
}
