/*
 * Gathers helpers that move CTe data between stored services, files on disk and Jasper reports.
 * Lookups go through ServiceFactory, Context or ConfApplicationContext beans. XML strings then go
 * to a file writer, or become an in-memory XML source that RelatorioService turns into a
 * JasperPrint or PDF. Options read from StaticObjects decide two things for exported files:
 * whether the name uses the CTe number or the access key, and whether the file is deleted when the
 * JVM exits. The find methods for stored XML catch every exception, show an error dialog and
 * return null, so callers must handle null; the save and delete methods let exceptions propagate.
 */
package mentor.service.impl.cte;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.cte.EnumConstCTeStatus;
import com.touchcomp.basementor.constants.enums.cte.EnumConstFormatoImpressaoCTe;
import com.touchcomp.basementor.constants.enums.cte.sefaz.EnumConstCTeTipoEvento;
import com.touchcomp.basementor.model.vo.ConfConexaoCTeUF;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EventoCTe;
import com.touchcomp.basementor.model.vo.EvtCTeCancelamento;
import com.touchcomp.basementor.model.vo.EvtCTeCartaCorrecao;
import com.touchcomp.basementor.model.vo.ItemProdNFCTe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.TipoEmissaoCTe;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatTransporte;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.cte.HelperCte;
import com.touchcomp.basementorservice.service.impl.cte.ServiceCteXMLImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorxml.model.XMLCTe;
import com.touchcomp.basementorxml.model.XMLEventoCTe;
import com.touchcomp.basementorxml.model.XMLNFeCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLEventoCTe;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import cteapplication2.constants.CteConstTipoAmbiente;
import cteapplication2.exception.CteException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.transportador.cte.auxiliar.ExportarXMLCTeFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.service.impl.RelatorioService;
import mentor.service.impl.ctesefaz.UtilSefazCte;

import mentorcore.exceptions.ExceptionFileManipulation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.util.CoreReportUtil;
import mentorcore.utilities.CoreUtilityFactory;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperPrint;

import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Namespace;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.XMLOutputter;

public class UtilCte {

    /**
     * The logger is registered under ExportarXMLCTeFrame's class, so entries from these helpers
     * are logged under that frame's category.
     */
    private static final TLogger logger = TLogger.get(ExportarXMLCTeFrame.class);

    /**
     * metodo responável em salvar ou pesquisar os dados do produto da Nota fiscal do
     * CTe
     *
     * @param pessoa
     * @param nomeProduto
     * @return nota fiscal produto CTe
     * @throws ExceptionService
     */
    public static ItemProdNFCTe findOrSaveItemProdNFCte(Pessoa pessoa, String codProduto, String nomeProduto, UnidadeMedida unidadeMedida) throws ExceptionService {

        try {

            // The lookup is keyed only by person and product code; nomeProduto and unidadeMedida
            // take no part in finding an existing record.
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("pessoa", pessoa);
            r.setAttribute("codProduto", codProduto);

            ItemProdNFCTe aux = (ItemProdNFCTe) ServiceFactory.getItemProdNFCteService().execute(r, "findProdNFCtePessoaProd");
            //Caso o aux seja null, quer dizer que o produto ainda não foi salvo
            if (aux == null) {
                // A new record is built and saved only when no match exists, and aux is replaced
                // by what simpleSave returns.
                aux = new ItemProdNFCTe();
                aux.setPessoa(pessoa);
                aux.setCodProduto(codProduto);
                aux.setNomeProduto(nomeProduto);
                aux.setUnidadeMedida(unidadeMedida);
                aux = (ItemProdNFCTe) Service.simpleSave(DAOFactory.getInstance().getItemProdNFCTeDAO(), aux);
            }
            // An existing record missing a name or unit gets the given values filled in, but only
            // on the returned object; this method does not save that change.
            if (aux.getNomeProduto() == null) {
                aux.setNomeProduto(nomeProduto);
            }
            if (aux.getUnidadeMedida() == null) {
                aux.setUnidadeMedida(unidadeMedida);
            }

            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            // Only ExceptionService is caught here; it is logged and rethrown with a Portuguese
            // message, keeping the original as cause.
            throw new ExceptionService("Erro ao pesquisar ou salvar os dados do Produto da Nota Fiscal.", ex);
        }
    }

    public static int getNrAleatorio() {
        int NUMBER = 99999999;

        int aleatorio;
        Random r = new Random();

        // nextInt's bound is exclusive, so NUMBER + 1 = 100000000 gives values from 0 to 99999999
        // inclusive. A new Random is created on every call.
        aleatorio = r.nextInt(NUMBER + 1);
        return aleatorio;
    }

    public UnidadeFederativa getUnidadeFiscalCTe(RemetenteDestinatarioFrete rem, Empresa emp) throws ExceptionService {
        // Delegates entirely to the HelperCte bean, which chooses the UF from the sender/recipient
        // and the company.
        return ((HelperCte) Context.get(HelperCte.class)).getUFCTe(rem, emp);
    }

    public List getIncidenciasIcmsCTe() throws ExceptionService {
        // Runs the named service operation with an empty request context and returns its raw list.
        return (List) ServiceFactory.getServiceIncidenciaIcms().execute(new CoreRequestContext(), "findIncidenciasIcmsCte");
    }

    public File gravarXMLCTeArquivo(Cte nf, String text) throws ExceptionFileManipulation {
        try {
            // The stored XML is read by the CTe identifier, not by number or key.
            String xml = ((ServiceCteXMLImpl) Context.get(ServiceCteXMLImpl.class)).getXMLStr(nf.getIdentificador());
            String aux = "";
            // When the export option equals SIM, the file is named by CTe number; otherwise by
            // access key. For example, directory "/x" and number 123 give "/x/123.xml".
            if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamentoTransp().getExportarXmlCteNumeroCte(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))) {
                aux = text + File.separator + nf.getNumero() + ".xml";
            } else {
                aux = text + File.separator + nf.getChaveCte() + ".xml";
            }
            File f = new File(aux);
            // When the option is 1, the file is only marked for deletion at JVM exit; it is still
            // written and returned now.
            if (StaticObjects.getOpcoesFaturamentoTransp().getOpcoesRelacTransporte().
                    getExcluirXmlSistema() == 1) {
                f.deleteOnExit();
            }
            return CoreUtilityFactory.getUtilityFile().writeStringInFile(f.getAbsolutePath(), xml);
        } catch (ExceptionIO | ExceptionInvalidData e) {
            // IO and invalid-data errors both become ExceptionFileManipulation, keeping the
            // message and the cause.
            throw new ExceptionFileManipulation(e.getMessage(), e);
        }
    }

    public File gravarXMLCTeCancelamentoArquivo(EvtCTeCancelamento eventoCancelamento, String text) throws ExceptionFileManipulation {
        // The content is the procEventoCTe wrapper built by toXMLStringEventoNFe. The file name
        // follows the same number/key rule with a "-cancCTe" suffix, e.g. "123-cancCTe.xml".
        String xml = toXMLStringEventoNFe(eventoCancelamento);
        String aux = "";
        if (ToolMethods.isEquals(StaticObjects.getOpcoesFaturamentoTransp().getExportarXmlCteNumeroCte(), Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))) {
            aux = text + File.separator + eventoCancelamento.getCte().getNumero() + "-cancCTe" + ".xml";
        } else {
            aux = text + File.separator + eventoCancelamento.getCte().getChaveCte() + "-cancCTe" + ".xml";
        }
        File f = new File(aux);
        if (StaticObjects.getOpcoesFaturamentoTransp().getOpcoesRelacTransporte().getExcluirXmlSistema() == 1) {
            f.deleteOnExit();
        }
        return CoreUtilityFactory.getUtilityFile().writeStringInFile(f.getAbsolutePath(), xml);
    }

    public File gerarDanfeXMlNFeCte(String chaveNfe) throws ExceptionService {
        String fileName = "OUTROS_NFE_RETRATO_A4_XML.jasper";
        HashMap params = new HashMap();
        // DANFE_TERCEIROS is passed to the report as true so it renders a third-party note.
        params.put("DANFE_TERCEIROS", true);
        try {
            ServiceXMLNFeCTe service = (ServiceXMLNFeCTe) ConfApplicationContext.getBean(ServiceXMLNFeCTe.class);
            XMLNFeCTe nota = service.getXMlNfeCTeChaveNFe(chaveNfe);
            // A key with no stored XML raises ExceptionService naming the key; the catches below
            // do not handle that type, so it reaches the caller unchanged.
            if (nota == null) {
                throw new ExceptionService("Nota com a Chave: " + chaveNfe + " sem arquivo xml.");
            }
            // The XML is encoded as UTF-8, and report rows come from the /nfeProc/NFe/infNFe node,
            // so the stored content must be a processed NFe document.
            JasperPrint jp = RelatorioService.getJasperPrintXMLSource(CoreReportUtil.getPathOutros() + fileName, params, new ByteArrayInputStream(nota.getConteudoXML().getBytes(StandardCharsets.UTF_8)), "/nfeProc/NFe/infNFe");
            File f = File.createTempFile("danfe_de_terceiros", ".pdf");
            return RelatorioService.saveExport(f, 0, jp);
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            // IO and Jasper errors map to the same message without the cause; only the log keeps
            // the details.
            throw new ExceptionService("Erro ao exportar os DANFE's.");
        } catch (JRException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao exportar os DANFE's.");
        }
    }

    public static XMLCTe findXMLCTe(Cte cte) {
        // Any failure, including a null cte, is logged and shown in a dialog, and the method
        // returns null. It also returns null when the service finds nothing.
        try {
            ServiceXMLCTe service = (ServiceXMLCTe) ConfApplicationContext.getBean(ServiceXMLCTe.class);
            return service.getXmlCTeIdCTe(cte.getIdentificador());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml do CTe");
        }
        return null;
    }

    public static XMLEventoCTe findXMLEventoCTe(Long id) {
        try {
            ServiceXMLEventoCTe service = (ServiceXMLEventoCTe) ConfApplicationContext.getBean(ServiceXMLEventoCTe.class);
            // The event XML is fetched by its own id, not by the CTe.
            return (XMLEventoCTe) service.get(id);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml do CTe");
        }
        return null;
    }

    public static XMLCTe findCreateXMLCTe(Cte cte) {
        try {
            ServiceXMLCTe service = (ServiceXMLCTe) ConfApplicationContext.getBean(ServiceXMLCTe.class);
            // Uses the same getXmlCTeIdCTe lookup as findXMLCTe, so the two methods behave the
            // same way.
            return service.getXmlCTeIdCTe(cte.getIdentificador());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml do CTe");
        }
        return null;
    }

    public static XMLEventoCTe findCreateXMLEventoCTe(Long id) {
        try {
            ServiceXMLEventoCTe service = (ServiceXMLEventoCTe) ConfApplicationContext.getBean(ServiceXMLEventoCTe.class);
            // Unlike findXMLEventoCTe, this asks the service for getOrCreateXMLEventoCTe with the
            // given id.
            return service.getOrCreateXMLEventoCTe(id);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml do CTe");
        }
        return null;
    }

    public static void deleteXMLXMLCTe(Cte cte) throws Exception {
        // A null cte is a no-op; service errors propagate to the caller.
        if (cte != null) {
            ServiceXMLCTe service = (ServiceXMLCTe) ConfApplicationContext.getBean(ServiceXMLCTe.class);
            service.deleteXmlCTeByIDCte(cte.getIdentificador());
        }
    }

    public static void saveOrUpdateXMLCTe(XMLCTe x) throws Exception {
        // Unlike the find methods, errors from the service are not caught here.
        ServiceXMLCTe service = (ServiceXMLCTe) ConfApplicationContext.getBean(ServiceXMLCTe.class);
        service.saveOrUpdate(x);
    }

    public static void saveOrUpdateXMLEventoCTe(XMLEventoCTe x) throws Exception {
        ServiceXMLEventoCTe service = (ServiceXMLEventoCTe) ConfApplicationContext.getBean(ServiceXMLEventoCTe.class);
        service.saveOrUpdate(x);
    }

    public static File getFileDacte(Cte nf) throws ExceptionService {
        try {
            JasperPrint jp = getJasperPrintConhecimentos(nf);
            // The PDF goes to the JVM temp directory, named "<access key>-dacte.pdf", so repeated
            // exports of one CTe reuse the same path.
            File f = new File(System.getProperty("java.io.tmpdir") + "/" + nf.getChaveCte() + "-dacte" + ".pdf");
            RelatorioService.saveExport(f, 0, jp);
            return f;
        }
        catch (JRException ex) {
            logger.error(ex.getClass(), ex);
            // All three failure types end in the same message without a cause; details go only to
            // the log.
            throw new ExceptionService("Erro ao imprimir os DACTE's.");
        }
        catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao imprimir os DACTE's.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao imprimir os DACTE's.");
        }
    }

    public static UnidadeFatCliente getUltimoTomador() throws ExceptionService {
        BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOCte().getVOClass());
        // Orders CTe records by identifier, descending, and reads a single result. The tomador of
        // that CTe is returned, or null when none is found.
        b.descend("identificador");
        Cte c = (Cte) Service.executeSearchUniqueResult(b);
        if (c != null) {
            return c.getClienteTomador();
        }
        return null;
    }

    public static UnidadeFatTransporte getUltimoRemetente() throws ExceptionService {
        BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOCte().getVOClass());
        b.descend("identificador");
        Cte c = (Cte) Service.executeSearchUniqueResult(b);
        if (c != null) {
            // Reads the remetente from the CTe's sender/recipient block.
            return c.getRemetenteDestinatario().getPessoaRemetente();
        }
        return null;
    }

    public static JasperPrint getJasperPrint(short reimpresssao, Cte cte, short formatoImpressao, String xml) throws JRException, CteException {
        String fileName = null;
        HashMap params = new HashMap();
        params.put("REIMPRESSAO", reimpresssao);


        // CANCELADO is 0 only when the status equals AUTORIZADO; any other status, pending ones
        // included, marks the print as 1.
        if (ToolMethods.isEquals(cte.getCteInfo().getStatus(), EnumConstCTeStatus.AUTORIZADO.getValueShort())) {
            params.put("CANCELADO", 0);
        } else {
            params.put("CANCELADO", 1);
        }


        // A report path is built only for the retrato format.
        if (formatoImpressao == EnumConstFormatoImpressaoCTe.FORMATO_RETRATO.getValue()) {
            fileName =
                    CoreUtilityFactory.getUtilityJasperReports().getPathReports() + File.separator + "transportes"
                    + File.separator + "gestaocte" + File.separator + "cte" + File.separator + "OUTROS_CTE_XML.jasper";
        }


        // Rows come from /cteProc/CTe, so xml must be the processed document with a cteProc root,
        // encoded as UTF-8.
        JasperPrint jp = RelatorioService.getJasperPrintXMLSource(fileName, params, new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), "/cteProc/CTe");

        return jp;
    }

    private static String getURL(Cte cte) throws CteException {
        // Connection configs come from the UF of the logged-in company's city, not from the CTe's
        // own UF, and the ambiente comes from the transport billing options.
        List<ConfConexaoCTeUF> confConexaoCTeUf = UtilSefazCte.getConfConexaoCTe(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf());
        CteConstTipoAmbiente tmAmb = CteConstTipoAmbiente.fromValue(StaticObjects.getOpcoesFaturamentoTransp().getTipoAmbiente());
        TipoEmissaoCTe tipoEmissao = cte.getPeriodoEmissaoCte().getTipoEmissaoCTe();
        for (ConfConexaoCTeUF conf : confConexaoCTeUf) {
            // The first config whose emission type equals the CTe period's type wins. With
            // urlQrCode "U", key "K" and ambiente 2, the result is "U?chCTe=K&tpAmb=2". If none
            // match, CteException is thrown.
            if (conf.getTipoEmissaoCTe().equals(tipoEmissao)) {
                return conf.getUrlQrCode() + "?chCTe=" + cte.getChaveCte() + "&tpAmb=" + tmAmb.shortValue().toString();
            }
        }
        throw new CteException("Nenhuma URL encontrada para envio das informa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes. Consulte suporte t\u00ef\u00bf\u00bdcnico.");
    }

    public static JasperPrint getJasperPrintConhecimentos(Cte nf) throws ExceptionService {
        try {
            String nota = ((ServiceCteXMLImpl) Context.get(ServiceCteXMLImpl.class)).getXMLStr(nf.getIdentificador());
            // Prints as a non-reprint (0), using the format stored in the CTe info and the XML
            // saved for its identifier.
            return getJasperPrint((short) 0, nf, nf.getCteInfo().getFormatoImpressao(), nota);

        } catch (Exception ex) {
            // Every failure, including a missing report path or XML, is wrapped with the original
            // message appended.
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService("Erro ao exportar os DACTE's: " + ex.getMessage());
        }
    }

    public static JasperPrint getJasperPreviewPrintConhecimentos(Cte nf) throws ExceptionService, CteException {
        String fileName = null;
        if (nf.getCteInfo().getFormatoImpressao() == EnumConstFormatoImpressaoCTe.FORMATO_RETRATO.getValue()) {
            fileName =
                    CoreUtilityFactory.getUtilityJasperReports().getPathReports() + File.separator + "transportes"
                    + File.separator + "gestaocte" + File.separator + "cte" + File.separator + "OUTROS_CTE_XML.jasper";
        }
        HashMap params = new HashMap();
        // PREVIEW is 1 so the report renders as a preview; the QR code URL comes from getURL and
        // can throw CteException.
        params.put("PREVIEW", (short) 1);
        if (nf != null) {
            params.put("URL_QR_CODE", getURL(nf));
        }
        // A CTe with no number gets check digit 0, number 0 and a 44-zero key written onto the
        // passed object itself, so the caller's instance is changed.
        if (nf.getNumero() == null) {
            nf.setDigitoVerificador(0);
            nf.setNumero(Long.valueOf(0));
            nf.setChaveCte("00000000000000000000000000000000000000000000");
        }
        try {
            // The XML is generated from the in-memory CTe rather than read from storage. Its root
            // is CTe, so the data source path here is "/CTe", not "/cteProc/CTe".
            String nota = UtilSefazCte.getInstance().gerarArquivoCteSemValidadeV300(nf);
            JasperPrint jp = RelatorioService.getJasperPrintXMLSource(fileName, params, new ByteArrayInputStream(nota.getBytes(StandardCharsets.UTF_8)), "/CTe");
            return jp;
        }
        catch (CteException ex) {
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService("Erro ao exportar os DACTE's");
        }
        catch (JRException ex) {
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService("Erro ao exportar os DACTE's");
        } catch (ExceptionCertificado ex) {
            logger.error(ex.getMessage(), ex);
            // Certificate errors keep their message on a new line; the other two failure types get
            // a generic message.
            throw new ExceptionService("Erro ao configurar certificado.\n" + ex.getMessage());
        }
    }

    public static List getCtePorNumeroNota(Integer numeroNota, Empresa e) throws ExceptionService {
        HashMap h = new HashMap();
        h.put("numeroNota", numeroNota);
        h.put("empresa", e);
        // The search filters by note number and company through the named operation
        // findCTePorNumeroNota.
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("numeroNota", numeroNota);
        r.setAttribute("empresa", e);

        List ctes = (List) ServiceFactory.getCteService().execute(r, "findCTePorNumeroNota");
        // An empty or null result shows an error dialog but is still returned, so callers may get
        // null.
        if (ctes == null || ctes.isEmpty()) {
            DialogsHelper.showError("Nenhum Cte Posui Nota Fiscal com este Numero");
        }

        return ctes;
    }

    public File recordToFileEventoCTe(EventoCTe e, String diretorio) throws ExceptionFileManipulation {
        String xml = toXMLStringEventoNFe(e);
        String aux = "";
        // Carta de correção and cancelamento events are named "<event type>-<access
        // key>-<sequence>-procEventoCTe.xml" inside diretorio.
        if (e instanceof EvtCTeCartaCorrecao) {
            EvtCTeCartaCorrecao evtCartaCorrecao = (EvtCTeCartaCorrecao) e;
            aux = diretorio + File.separator + EnumConstCTeTipoEvento.CARTA_CORRECAO.getValue() + "-" + evtCartaCorrecao.getCte().getChaveCte() + "-" + evtCartaCorrecao.getNumSeqEvento() + "-procEventoCTe.xml";
        } else if (e instanceof EvtCTeCancelamento) {
            EvtCTeCancelamento evtCancelamento = (EvtCTeCancelamento) e;
            aux = diretorio + File.separator + EnumConstCTeTipoEvento.CANCELAMENTO.getValue() + "-" + evtCancelamento.getCte().getChaveCte() + "-" + evtCancelamento.getNumSeqEvento() + "-procEventoCTe.xml";
        }
        return CoreUtilityFactory.getUtilityFile().writeStringInFile(aux, xml);
    }

    /**
     * Loads the stored XML pair for the event by its identifier and parses the sent and received
     * contents. Both root elements are then placed, in that order, under a new procEventoCTe
     * element with versao 3.00, and the result is returned as one string.
     */
    public String toXMLStringEventoNFe(EventoCTe evento) throws ExceptionFileManipulation {
        try {
            ServiceXMLEventoCTe service = (ServiceXMLEventoCTe) ConfApplicationContext.getBean(ServiceXMLEventoCTe.class);
            SAXBuilder builderEnviado = new SAXBuilder();
            SAXBuilder builderRecebido = new SAXBuilder();
            // bloqueia DOCTYPE para evitar entidades externas
            builderEnviado.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            builderRecebido.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // A missing stored record raises ExceptionFileManipulation, which the first catch
            // rethrows unchanged.
            XMLEventoCTe xml = (XMLEventoCTe) service.get(evento.getIdentificador());
            if (xml == null) {
                throw new ExceptionFileManipulation("Evento sem arquivo xml.");
            }
            Document docEnviado = builderEnviado.build(new ByteArrayInputStream(xml.getConteudoEnviado().getBytes()));
            Document docRecebido = builderRecebido.build(new ByteArrayInputStream(xml.getConteudoRecebido().getBytes()));
            // Roots are detached because a JDOM element can have only one parent; adding a root
            // still attached to its Document would throw.
            Element elemRecebido = docRecebido.detachRootElement();
            Element nfeProc = new Element("procEventoCTe");
            Attribute at = new Attribute("versao", "3.00");
            nfeProc.setAttribute(at);
            // Only the wrapper gets this namespace; the sent and received elements keep the
            // namespaces they were parsed with.
            nfeProc.setNamespace(Namespace.getNamespace("http://www.portalfiscal.inf.br/cte"));
            Element root = docEnviado.detachRootElement();
            nfeProc.addContent(root);
            nfeProc.addContent(elemRecebido);
            return new XMLOutputter().outputString(nfeProc);
        }
        catch (ExceptionFileManipulation ex) {
            logger.error(ex.getClass(), ex);
            // Rethrown as is, so "Evento sem arquivo xml." reaches the caller without the generic
            // prefix.
            throw ex;
        }
        catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            // Parse and service errors are wrapped with the message appended, but the cause is not
            // attached.
            throw new ExceptionFileManipulation("Erro ao exportar o arquivo." + ex.getMessage());
        }
    }
}
