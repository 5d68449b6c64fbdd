/*
 * Connects own invoices and numbering-voiding records to the authority's NF-e client
 * SefazNFeLocal. Each public method reads its inputs from request attributes and calls one client
 * operation. Methods that write also copy status, reason and protocol onto the entity and save it
 * through DAOFactory. The returned AuxRetornoSefaz has its auxiliar replaced by the entity, so
 * callers read the invoice or saved record from it. A separate method builds a bare NF-e XML tree
 * with JDOM2. The private helpers supply the CNPJ digits, state abbreviation and environment code
 * that all methods share.
 */
package mentorcore.service;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import java.text.SimpleDateFormat;
import java.util.Date;

import mentor.dao.DAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;

import nfe.model.AuxRetornoSefaz;
import nfe.ws.SefazNFeLocal;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;

/**
 * NF-e requests to the tax authority (through its web-service client, SefazNFeLocal here) and
 * the NF-e XML of an own invoice.
 */
public class ServiceSefazNFe extends CoreService {

    /**
     * Every element is created in this namespace, so the output carries the NF-e namespace as
     * default on all tags. An element created without it would be printed with an empty namespace
     * declaration under a namespaced parent.
     */
    private static final Namespace NS = Namespace.getNamespace("http://www.portalfiscal.inf.br/nfe");

    /**
     * Situation at the authority of the invoice "notaFiscal", by its access key.
     */
    public AuxRetornoSefaz consultarStatusNFe(CoreRequestContext ctx) {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscal");
        // The access key is passed to the client exactly as stored on the invoice, even when it is
        // missing.
        AuxRetornoSefaz ret = SefazNFeLocal.getInstance().consultarSituacao(nf.getChaveNFE());
        // The client's auxiliar is replaced by the invoice itself, so the caller gets back the
        // same object it put in the request.
        ret.setAuxiliar(nf);
        return ret;
    }

    /**
     * Sends the invoice "notaFiscal" for authorization: its access key is built when missing
     * (state code, year and month of issue, issuer CNPJ, model, series, number, issue type,
     * numeric code and check digit), the authority's answer (status, protocol, reason) is written
     * on the invoice and the invoice is saved. The saved invoice is the answer's auxiliar.
     */
    public AuxRetornoSefaz autorizarNFe(CoreRequestContext ctx) throws ExceptionService {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscal");
        OpcoesFaturamento opcoes = (OpcoesFaturamento) ctx.getAttribute("opcoesFaturamento");
        // Issuer person, null when the invoice has no company. The key parts and the state then
        // fall back to the defaults below.
        Pessoa emit = nf.getEmpresa() != null ? nf.getEmpresa().getPessoa() : null;
        // A key is rebuilt only when it is missing or not exactly 44 characters long. Any
        // 44-character key is kept as it is.
        if (nf.getChaveNFE() == null || nf.getChaveNFE().length() != 44) {
            // The state code is taken from the city's full IBGE code after all non-digits are
            // removed.
            String cUF = emit != null && emit.getEndereco() != null && emit.getEndereco().getCidade() != null
                    && emit.getEndereco().getCidade().getCodIbgeCompleto() != null
                    ? emit.getEndereco().getCidade().getCodIbgeCompleto().replaceAll("\\D", "") : "";
            // Only the first two digits are kept. Fewer than two digits, or no city at all, gives
            // 00.
            cUF = cUF.length() >= 2 ? cUF.substring(0, 2) : "00";
            String cnpj = cnpj(emit);
            // Pieces in order: state code (2), yyMM of the issue date or of now (4), CNPJ
            // left-padded with zeros (14), model or 55 (2), series (3, 0 when empty or not all
            // digits), number (9), issue type 1, and numeric code cut to its last 8 digits.
            // Example: series "1", number 123 and code 123456789 give 001, 000000123, 1 and
            // 23456789. That makes 43 characters before the check digit.
            String base = cUF + new SimpleDateFormat("yyMM").format(nf.getDataEmissaoNota() != null ? nf.getDataEmissaoNota() : new Date())
                    + String.format("%14s", cnpj != null ? cnpj : "").replace(' ', '0')
                    + String.format("%2s", nf.getModeloDocFiscal() != null ? nf.getModeloDocFiscal().getCodigo() : "55").replace(' ', '0')
                    + String.format("%03d", Integer.parseInt(nf.getSerie() != null && nf.getSerie().matches("\\d+") ? nf.getSerie() : "0"))
                    + String.format("%09d", nf.getNumeroNota() != null ? nf.getNumeroNota() : 0) + "1"
                    + String.format("%08d", nf.getCodChaveAcesso() != null ? nf.getCodChaveAcesso() % 100000000 : 0);
            // The check digit comes from UtilityNFe.modulo11 over those 43 characters. It is
            // appended to make the 44-character key and is also stored separately.
            int dv = mentorcore.utilities.UtilityNFe.modulo11(base);
            nf.setChaveNFE(base + dv);
            nf.setDigitoVerificador(dv);
        }
        // The state sent is the issuer's address state. The environment comes from the billing
        // options, and is 2 when they are unset.
        AuxRetornoSefaz ret = SefazNFeLocal.getInstance().autorizar(nf.getChaveNFE(), uf(emit), ambiente(opcoes));
        nf.setStatus(ret.getStatus());
        nf.setMotivo(ret.getMotivo());
        // Only status 100 stores a protocol, taken from the client's auxiliar. Status and reason
        // are written on the invoice for every answer.
        if (ret.getStatus() == 100) {
            nf.setNrProtocolo((String) ret.getAuxiliar());
        }
        try {
            // The invoice is saved whatever the status, so every answer is recorded on it. A
            // database error is rethrown as ExceptionService, keeping the original exception as
            // its cause.
            ret.setAuxiliar(DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(nf));
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao salvar a nota autorizada: " + ex.getMessage(), ex);
        }
        return ret;
    }

    /**
     * Sends the voiding of the range of "inutilizacaoNFe" and saves the record with the answer
     * (status, reason, protocol, sent flag); the saved record is the answer's auxiliar.
     */
    public AuxRetornoSefaz inutilizarNumNFe(CoreRequestContext ctx) throws ExceptionService {
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) ctx.getAttribute("inutilizacaoNFe");
        // The record's own company wins, and the empresa attribute is only a fallback. Either way,
        // the chosen company is written back onto the record before it is saved.
        Empresa empresa = vo.getEmpresa() != null ? vo.getEmpresa() : (Empresa) ctx.getAttribute("empresa");
        OpcoesFaturamento opcoes = (OpcoesFaturamento) ctx.getAttribute("opcoesFaturamento");
        // This check runs before any call to the client, so an incomplete range never reaches the
        // authority. Only these four fields are required.
        if (vo.getNumeroInicial() == null || vo.getNumeroFinal() == null || vo.getSerie() == null || vo.getModeloDocFiscal() == null) {
            throw new ExceptionService("Informe modelo, serie e a numeracao inicial e final.");
        }
        AuxRetornoSefaz ret = SefazNFeLocal.getInstance().inutilizar(cnpj(empresa.getPessoa()), uf(empresa.getPessoa()), ambiente(opcoes),
                vo.getModeloDocFiscal().getCodigo(), vo.getSerie(), vo.getNumeroInicial(), vo.getNumeroFinal(), vo.getJustificativa());
        vo.setEmpresa(empresa);
        // The numeric status is stored as its decimal text, so 102 becomes "102".
        vo.setStatus(String.valueOf(ret.getStatus()));
        vo.setMotivo(ret.getMotivo());
        // Only status 102 stores the protocol and sets enviado to 1. Any other answer sets enviado
        // to 0.
        if (ret.getStatus() == 102) {
            vo.setNumProtocolo((String) ret.getAuxiliar());
            vo.setEnviado((short) 1);
        } else {
            vo.setEnviado((short) 0);
        }
        // The registration date is set only once and is kept on later saves of the same record.
        if (vo.getDataCadastro() == null) {
            vo.setDataCadastro(new Date());
        }
        try {
            // The record is saved whatever the answer. A database error becomes ExceptionService
            // with the original exception as its cause.
            ret.setAuxiliar(DAOFactory.getInstance().getInutilizacaoNumeracaoNFeDAO().saveOrUpdate(vo));
        } catch (ExceptionDatabase ex) {
            throw new ExceptionService("Erro ao salvar a inutilizacao: " + ex.getMessage(), ex);
        }
        return ret;
    }

    /**
     * Status of the authority's service for "uf" in environment "tipoAmbiente", as a message.
     */
    public String consultarStatusServico(CoreRequestContext ctx) {
        UnidadeFederativa uf = (UnidadeFederativa) ctx.getAttribute("uf");
        Short amb = (Short) ctx.getAttribute("tipoAmbiente");
        // A missing state is passed as null and a missing environment as 2. Only the processed
        // message of the client's answer is returned.
        return SefazNFeLocal.getInstance().consultarStatusServico(uf != null ? uf.getSigla() : null, amb != null ? amb : 2).getMsgProcessada();
    }

    /**
     * The NF-e XML (layout 4.00, unsigned, not schema-validated) of the invoice "notaFiscal".
     */
    public String gerarXMLSemValidadeNF(CoreRequestContext ctx) {
        NotaFiscalPropria nf = (NotaFiscalPropria) ctx.getAttribute("notaFiscal");
        Element nfe = new Element("NFe", NS);
        // The Id attribute is NFe followed by the access key, or just NFe when the invoice has no
        // key yet.
        Element inf = new Element("infNFe", NS).setAttribute("versao", "4.00").setAttribute("Id", "NFe" + (nf.getChaveNFE() != null ? nf.getChaveNFE() : ""));
        nfe.addContent(inf);
        Element ide = new Element("ide", NS);
        add(ide, "natOp", nf.getNaturezaOperacao() != null ? nf.getNaturezaOperacao().getDescricao() : null);
        add(ide, "mod", nf.getModeloDocFiscal() != null ? nf.getModeloDocFiscal().getCodigo() : null);
        add(ide, "serie", nf.getSerie());
        // Values go through String.valueOf, so nNF is the plain number without the zero padding it
        // has inside the key.
        add(ide, "nNF", nf.getNumeroNota());
        // The XXX pattern writes the default time zone's offset, such as -03:00, or Z when the
        // offset is zero.
        add(ide, "dhEmi", nf.getDataEmissaoNota() != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(nf.getDataEmissaoNota()) : null);
        inf.addContent(ide);
        Element emit = new Element("emit", NS);
        Pessoa pe = nf.getEmpresa() != null ? nf.getEmpresa().getPessoa() : null;
        // CNPJ elements hold digits only. A person without a CNPJ gets no CNPJ element at all.
        add(emit, "CNPJ", cnpj(pe));
        add(emit, "xNome", pe != null ? pe.getNome() : null);
        inf.addContent(emit);
        Element dest = new Element("dest", NS);
        Pessoa pd = nf.getUnidadeFatCliente() != null ? nf.getUnidadeFatCliente().getPessoa() : null;
        add(dest, "CNPJ", cnpj(pd));
        add(dest, "xNome", pd != null ? pd.getNome() : null);
        inf.addContent(dest);
        double total = 0;
        // Counter for nItem, which numbers items from 1 in the order of the invoice's item list.
        int n = 1;
        for (ItemNotaFiscalPropria item : nf.getItensNotaPropria()) {
            Element det = new Element("det", NS).setAttribute("nItem", String.valueOf(n++));
            Element prod = new Element("prod", NS);
            add(prod, "cProd", item.getProduto() != null ? item.getProduto().getIdentificador() : null);
            add(prod, "xProd", item.getProduto() != null ? item.getProduto().getNome() : null);
            add(prod, "qCom", item.getQuantidadeTotal());
            add(prod, "vUnCom", item.getValorUnitario());
            add(prod, "vProd", item.getVrProduto());
            det.addContent(prod);
            inf.addContent(det);
            // The total prefers the item's fiscal-book total, falls back to the product value, and
            // then to 0. So vNF can differ from the sum of the vProd elements.
            total += item.getItemNotaLivroFiscal() != null && item.getItemNotaLivroFiscal().getValorTotal() != null
                    ? item.getItemNotaLivroFiscal().getValorTotal() : (item.getVrProduto() != null ? item.getVrProduto() : 0);
        }
        Element tot = new Element("ICMSTot", NS);
        // Locale.US keeps a dot as the decimal separator whatever the default locale. For example,
        // 1234.5 prints as 1234.50.
        add(tot, "vNF", String.format(java.util.Locale.US, "%.2f", total));
        inf.addContent(new Element("total", NS).addContent(tot));
        // XMLOutputter writes its XML declaration by default, followed by the indented NFe tree.
        return new XMLOutputter(Format.getPrettyFormat()).outputString(new Document(nfe));
    }

    private static void add(Element parent, String name, Object value) {
        // A null value produces no element at all, never an empty one. Other values are written
        // through String.valueOf, so a Double 10.0 becomes 10.0.
        if (value != null) {
            parent.addContent(new Element(name, NS).setText(String.valueOf(value)));
        }
    }

    /**
     * Keeps only the digits of the stored CNPJ, dropping dots, slash and dash. Returns null when
     * the person, its complement or the CNPJ is missing.
     */
    private static String cnpj(Pessoa p) {
        return p != null && p.getComplemento() != null && p.getComplemento().getCnpj() != null
                ? p.getComplemento().getCnpj().replaceAll("\\D", "") : null;
    }

    /**
     * State abbreviation of the person's address city, or null when any link in that chain is
     * missing.
     */
    private static String uf(Pessoa p) {
        return p != null && p.getEndereco() != null && p.getEndereco().getCidade() != null && p.getEndereco().getCidade().getUf() != null
                ? p.getEndereco().getCidade().getUf().getSigla() : null;
    }

    /**
     * Environment code from the billing options, defaulting to 2 when the options or their type
     * are missing.
     */
    private static short ambiente(OpcoesFaturamento opcoes) {
        return opcoes != null && opcoes.getTipoAmbiente() != null ? opcoes.getTipoAmbiente() : 2;
    }
}
