/*
 * Builds a synchronous MDF-e submission from a stored billing batch of transport manifests, sends
 * it and applies the reply to the batch and its first manifest. enviaMdfeSinc is the entry point.
 * It reloads the batch, picks the reception and QR code URLs from the connection configs, and
 * assembles the TMDFe tree through the getX builders, one per XML group. It then stores the
 * outgoing XML, calls the remote service, and writes status, protocol and saved XML back to the
 * entities. When the reply protocol carries cStat 100 it also sends insurance registration and
 * e-mail. The URL fields set by getUrl are instance state that getInfMdfeSupl reads later, so
 * getUrl must run before the tree is built.
 */
package mentor.service.impl.manifestoCteSefaz;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.manifestocteeletronico.EnumConstManifestoCteIndicadorFormaPagamento;
import com.touchcomp.basementor.constants.enums.manifestocteeletronico.EnumConstManifestoCteInfBancarias;
import com.touchcomp.basementor.constants.enums.nfe.ConstantsNFeResponsavelTecnico;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeTipoEmissao;
import com.touchcomp.basementor.constants.enums.uf.EnumConstUF;
import com.touchcomp.basementor.model.vo.CIOTMDFe;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ConfConexaoManifestoCteUF;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.FusoHorario;
import com.touchcomp.basementor.model.vo.ItemCteManualManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.ItemNfeManualManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.LoteFaturamentoManifestoCte;
import com.touchcomp.basementor.model.vo.ManifestoCteComponentesPagamentoFrete;
import com.touchcomp.basementor.model.vo.ManifestoCteContratante;
import com.touchcomp.basementor.model.vo.ManifestoCteCte;
import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.ManifestoCteInformacoesPagamentoFrete;
import com.touchcomp.basementor.model.vo.ManifestoCteInformacoesPagamentoPrazo;
import com.touchcomp.basementor.model.vo.ManifestoCteNfe;
import com.touchcomp.basementor.model.vo.ManifestoCteNfe1A;
import com.touchcomp.basementor.model.vo.ManifestoCteSeguro;
import com.touchcomp.basementor.model.vo.ManifestoCteVeiculo;
import com.touchcomp.basementor.model.vo.MdfComboio;
import com.touchcomp.basementor.model.vo.MdfTerminalCarregamento;
import com.touchcomp.basementor.model.vo.MdfTerminalDescarregamento;
import com.touchcomp.basementor.model.vo.ObservacaoEstNota;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoManifestoCte;
import com.touchcomp.basementor.model.vo.RecargaCartaoValePed;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;
import com.touchcomp.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.touchcomp.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorservice.components.email.builders.CompEmailBuilderManifestoCteEletronico;
import com.touchcomp.basementorservice.service.impl.lotefaturamentomanifestocte.ServiceLoteFaturamentoManifestoCteImpl;
import com.touchcomp.basementorservice.service.impl.manifestocteeletronico.ServiceManifestoCteEletronicoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.jaxb.ToolJaxb;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;
import com.touchcomp.basementorxml.model.XMLManifestoCte;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLManifestoCTe;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBException;

import manifestocteeletronico.constants.ManifestoCteConstTipoAmbiente;
import manifestocteeletronico.exception.ManifestoCteException;
import manifestocteeletronico.model.Aquav;
import manifestocteeletronico.model.Rodo;
import manifestocteeletronico.model.TEndeEmi;
import manifestocteeletronico.model.TMDFe;
import manifestocteeletronico.model.TRespTec;
import manifestocteeletronico.model.TUf;
import manifestocteeletronico.services.ManifestoCteRecepcao;
import manifestocteeletronico.services.ManifestoCteRecepcaoSinc;

import mentor.service.StaticObjects;
import mentor.service.impl.cte.UtilCte;
import mentor.utilities.manifestocteeletronico.ManifestoCteUtilities;

import mentorcore.exceptions.ExceptionFileManipulation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.properties.LocalProperties;
import mentorcore.utilities.CoreUtilityFactory;

import org.jdom2.Document;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;
import org.jdom2.output.DOMOutputter;
import org.w3c.dom.Element;

/**
 * Holds one environment, layout version and billing-option set per instance, plus the two URLs
 * that getUrl resolves and later builders read, so one instance should not be shared by sends that
 * need different configurations.
 */
public class UtilSefazManifestoCteSinc {

    /**
     * Environment used to choose between the production and homologation reception URL and written
     * as tpAmb into the QR code text. ide.tpAmb is taken from opcoesFaturamentoManifestoCte
     * instead, so the two values come from separate sources.
     */
    private final ManifestoCteConstTipoAmbiente tipoAmbiente;
    /**
     * Written both as infMDFe versao and as infModal versaoModal.
     */
    private final String versao;
    /**
     * Billing options read throughout the builders: emitter type, environment code, the
     * technical-responsible switch and the e-mail settings used after approval.
     */
    private final OpcoesFaturamentoManifestoCte opcoesFaturamentoManifestoCte;

    /**
     * Set only by getUrl and then passed to ManifestoCteRecepcaoSinc.prepareMessage as the
     * endpoint.
     */
    private String urlProducaoSinc;
    /**
     * Set only by getUrl and then used by getInfMdfeSupl as the prefix of the QR code text.
     */
    private String urlQrCode;

    /**
     * Tag passed to verificarInfMunDescarga so that the document key lands in the unloading city's
     * infCTe list.
     */
    private final Short TIPO_CTE = 0;
    /**
     * Tag passed to verificarInfMunDescarga so that the document key lands in the unloading city's
     * infNFe list. Any other tag, such as the null passed for NFe1A items, adds no document.
     */
    private final Short TIPO_NFE = 1;

    /**
     * Stores the configuration only. No URL is resolved here, so the URL fields stay null until
     * enviaMdfeSinc runs getUrl.
     */
    public UtilSefazManifestoCteSinc(ManifestoCteConstTipoAmbiente tipoAmbiente, String versao, OpcoesFaturamentoManifestoCte opcoesFaturamentoManifestoCte) {
        this.tipoAmbiente = tipoAmbiente;
        this.versao = versao;
        this.opcoesFaturamentoManifestoCte = opcoesFaturamentoManifestoCte;
    }

    /**
     * Runs the whole send in a fixed order: reload the batch, resolve the URLs, build the tree,
     * prepare the message, save the XML, send, build the summary, then update and persist. Any
     * step that throws stops the later ones, so nothing is sent if URL lookup or tree building
     * fails. The returned message carries the sent and received XML, the readable summary and, in
     * its auxiliar slot, the batch as saved.
     */
    public ManifestoCteRecepcaoSinc.EncapsuledMessageRec enviaMdfeSinc(LoteFaturamentoManifestoCte loteFaturamentoManifestoCte, List<ConfConexaoManifestoCteUF> listConfConexaoManifestoCteUF) throws ManifestoCteException {
        // Works on a fresh copy loaded by identifier rather than on the caller's object, so the
        // manifests, CTe and NFe lists and options read later come from the stored state.
        loteFaturamentoManifestoCte = ((ServiceLoteFaturamentoManifestoCteImpl) ConfApplicationContext.getBean(ServiceLoteFaturamentoManifestoCteImpl.class)).get(loteFaturamentoManifestoCte.getIdentificador());
        // Must come before tree building because getInfMdfeSupl concatenates urlQrCode into the QR
        // code text.
        getUrl(listConfConexaoManifestoCteUF, tipoAmbiente);
        TMDFe tMdfe = getRecepcaoMdfeSinc(loteFaturamentoManifestoCte);
        ManifestoCteRecepcaoSinc.EncapsuledMessageRec e = ManifestoCteRecepcaoSinc.prepareMessage(tMdfe, urlProducaoSinc);
        // Stores the prepared XML before the remote call, so a record exists for each manifest
        // even if the call fails. After approval atualizarManifestoCte saves again with the reply
        // filled in.
        salvarXml(loteFaturamentoManifestoCte, e);
        ManifestoCteRecepcaoSinc.recepcaoSinc(e);
        // Runs before afterConsultLoteNFe so the summary text is ready even if the later updates
        // throw.
        criarMensagemProcessada(e, loteFaturamentoManifestoCte);
        afterConsultLoteNFe(e, loteFaturamentoManifestoCte);
        return e;

    }

    /**
     * Scans every connection config whose tipoManifestoEmissaoCTe code equals 1 and takes its
     * URLs. When several configs match, the last one in list order wins. A tipoAmbiente of 1
     * selects urlRecepcaoSinc and any other value selects urlRecepcaoSincHom. The method throws
     * unless both the reception URL and the QR code URL end up non-empty, so an empty list or no
     * matching config gives the "Nenhuma URL" error.
     */
    private void getUrl(List<ConfConexaoManifestoCteUF> listConfConexaoManifestoCteUF, ManifestoCteConstTipoAmbiente tipoAmbiente) throws ManifestoCteException {
        for (ConfConexaoManifestoCteUF c : listConfConexaoManifestoCteUF) {
            if (ToolMethods.isEquals(c.getTipoManifestoEmissaoCTe().getCodigo(), (short) 1)) {
                if (ToolMethods.isEquals(tipoAmbiente.shortValue(), (short) 1)) {
                    urlProducaoSinc = c.getUrlRecepcaoSinc();
                } else {
                    urlProducaoSinc = c.getUrlRecepcaoSincHom();
                }
                urlQrCode = c.getUrlQrCode();
            }
        }
        if (ToolMethods.isStrWithData(urlProducaoSinc) && ToolMethods.isStrWithData(urlQrCode)) {
            return;
        }
        throw new ManifestoCteException("Nenhuma URL encontrada para envio das informações. Consulte suporte técnico.");
    }

    /**
     * Builds one TMDFe for the batch. Each manifest in the batch is written into the same infMDFe
     * and infMDFeSupl slots through the setters, so only the data of the manifest visited last
     * remains. An empty batch returns a TMDFe with both slots unset.
     */
    private TMDFe getRecepcaoMdfeSinc(LoteFaturamentoManifestoCte loteFaturamentoManifestoCte) throws ManifestoCteException {
        TMDFe tMdfe = new TMDFe();
        for (ManifestoCteEletronico manifestoCteEletronico : loteFaturamentoManifestoCte.getManifestoCte()) {
            tMdfe.setInfMDFe(getInfMdfe(manifestoCteEletronico));
            tMdfe.setInfMDFeSupl(getInfMdfeSupl(manifestoCteEletronico));
        }
        return tMdfe;
    }

    /**
     * Assembles infMDFe in the group order of the MDF-e layout. The Id is "MDFe" followed by the
     * stored access key. Seg, lacres and autXML are list groups filled with addAll. infAdic is
     * built only when at least one observation list has data, and infRespTec only when the billing
     * option informarDadosRespTecnico equals SIM.
     */
    private TMDFe.InfMDFe getInfMdfe(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe infMdfe = new TMDFe.InfMDFe();

        infMdfe.setId("MDFe" + manifestoCteEletronico.getChaveManifestoCte());
        infMdfe.setVersao(versao);
        infMdfe.setIde(getIde(manifestoCteEletronico));
        infMdfe.setEmit(getEmit(manifestoCteEletronico));
        infMdfe.setInfModal(getInfModal(manifestoCteEletronico));
        infMdfe.setInfDoc(getInfDoc(manifestoCteEletronico));
        infMdfe.getSeg().addAll(getSeg(manifestoCteEletronico));
        infMdfe.setProdPred(getProdPred(manifestoCteEletronico));
        infMdfe.setTot(getTot(manifestoCteEletronico));
        infMdfe.getLacres().addAll(getLacres(manifestoCteEletronico));
        if(ToolMethods.isWithData(manifestoCteEletronico.getObservacaoIntFisco()) || ToolMethods.isWithData(manifestoCteEletronico.getObservacaoComplementar())){
            infMdfe.setInfAdic(getAdic(manifestoCteEletronico));
        }
        infMdfe.getAutXML().addAll(getAutXml(manifestoCteEletronico));
        if (ToolMethods.isEquals(opcoesFaturamentoManifestoCte.getInformarDadosRespTecnico(), EnumConstantsMentorSimNao.SIM.getValue())) {
            infMdfe.setInfRespTec(getInfRespTec());
        }
        return infMdfe;
    }

    /**
     * Fills the identification group. cUF comes from the IBGE code of the issuing company's state,
     * and tpAmb and tpEmit come from the billing options. The loading municipalities and the route
     * states are appended at the end.
     */
    private TMDFe.InfMDFe.Ide getIde(ManifestoCteEletronico manifestoCteEletronico) {
        TMDFe.InfMDFe.Ide ide = new TMDFe.InfMDFe.Ide();

        ide.setCUF(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getCidade().getUf().getCodIbge());
        ide.setTpAmb(String.valueOf(opcoesFaturamentoManifestoCte.getTipoAmbiente()));
        ide.setTpEmit(String.valueOf(opcoesFaturamentoManifestoCte.getTipoEmitente()));
        // tpTransp is written only when there is a transportador agregado, its MDF-e transporter
        // type has a code, and its CNPJ differs from the issuing company's CNPJ. When the company
        // carries its own load, the element is left out.
        if (manifestoCteEletronico.getTransportadorAgregado() != null && ToolMethods.isNotNull(manifestoCteEletronico.getTipoTransportadorMDFe()) && ToolMethods.isWithData(manifestoCteEletronico.getTipoTransportadorMDFe().getCodigo()) && !ToolMethods.isEquals(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getCnpj(), manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj())) {
            ide.setTpTransp(String.valueOf(manifestoCteEletronico.getTipoTransportadorMDFe().getCodigo()));
        }
        ide.setMod(String.valueOf(manifestoCteEletronico.getModeloDocFiscal().getCodigo()));
        ide.setSerie(manifestoCteEletronico.getSerie());
        ide.setNMDF(String.valueOf(manifestoCteEletronico.getNumero()));
        // The random part of the access key is sent through completaZeros with width 8, together
        // with the stored check digit.
        ide.setCMDF(ToolString.completaZeros(String.valueOf(manifestoCteEletronico.getCodChaveAcesso()), 8, true));
        ide.setCDV(String.valueOf(manifestoCteEletronico.getDigitoVerificador()));
        // The modal code is stored with a leading character that is dropped here, so a stored "01"
        // is sent as "1".
        ide.setModal(manifestoCteEletronico.getNaturezaOperacaoManifestoCte().getModal().getCodigo().substring(1));
        // dhEmi joins the emission date with the departure time and the company's time-zone
        // suffix. See formatarData.
        ide.setDhEmi(formatarData(manifestoCteEletronico.getDataEmissao(), manifestoCteEletronico.getHoraSaida(), manifestoCteEletronico.getEmpresa().getEmpresaDados().getFusoHorario()));
        ide.setTpEmis(String.valueOf(manifestoCteEletronico.getPeriodoemissaoManifestoCte().getTipoEmissaoManifestoCTe().getCodigo()));
        ide.setProcEmi("0");
        // verProc is the local version code and sub-code joined with a hyphen.
        ide.setVerProc(LocalProperties.getInstance().getCodigoVersao() + "-" + LocalProperties.getInstance().getSubCodigoVersao());
        // TUf.valueOf needs the state abbreviation to match an enum constant exactly. An unknown
        // abbreviation throws IllegalArgumentException instead of a ManifestoCteException.
        ide.setUFIni(TUf.valueOf(manifestoCteEletronico.getUfCarregamento().getSigla()));
        ide.setUFFim(TUf.valueOf(manifestoCteEletronico.getUfDescarregamento().getSigla()));
        ide.getInfMunCarrega().addAll(getInfMunCarrega(manifestoCteEletronico));
        ide.getInfPercurso().addAll(getInfPercurso(manifestoCteEletronico));

        return ide;
    }

    /**
     * Collects the distinct loading municipalities from every linked document type, in the order
     * of first appearance. For a CTe the expedidor unit's city is used when present, otherwise the
     * sender's city. NFe and NFe1A use the issuing company's city, and the manual items use their
     * origin city.
     */
    private List<TMDFe.InfMDFe.Ide.InfMunCarrega> getInfMunCarrega(ManifestoCteEletronico manifestoCteEletronico) {
        List<TMDFe.InfMDFe.Ide.InfMunCarrega> listInfMunCarrega = new ArrayList<>();
        for (ManifestoCteCte manifestoCteCte : manifestoCteEletronico.getCte()) {
            if (ToolMethods.isNotNull(manifestoCteCte.getCte().getUnidadeFatTransporteExpedidor())) {
                verificarInfMunCarrega(listInfMunCarrega, manifestoCteCte.getCte().getUnidadeFatTransporteExpedidor().getEndereco().getCidade());
            } else {
                verificarInfMunCarrega(listInfMunCarrega, manifestoCteCte.getCte().getRemetenteDestinatario().getPessoaRemetente().getEndereco().getCidade());
            }
        }
        for (ManifestoCteNfe manifestoCteNfe : manifestoCteEletronico.getNfe()) {
            verificarInfMunCarrega(listInfMunCarrega, manifestoCteNfe.getNfe().getEmpresa().getPessoa().getEndereco().getCidade());
        }
        for (ManifestoCteNfe1A manifestoCteNfe1A : manifestoCteEletronico.getNfe1A()) {
            verificarInfMunCarrega(listInfMunCarrega, manifestoCteNfe1A.getNfe().getEmpresa().getPessoa().getEndereco().getCidade());
        }
        for (ItemCteManualManifestoCteEletronico itemCteManualManifestoCteEletronico : manifestoCteEletronico.getCteManual()) {
            verificarInfMunCarrega(listInfMunCarrega, itemCteManualManifestoCteEletronico.getCidadeOrigem());
        }
        for (ItemNfeManualManifestoCteEletronico itemNfeManualManifestoCteEletronico : manifestoCteEletronico.getNfeManual()) {
            verificarInfMunCarrega(listInfMunCarrega, itemNfeManualManifestoCteEletronico.getCidadeOrigem());
        }
        return listInfMunCarrega;
    }

    /**
     * Adds a city only if no entry with the same full IBGE code exists yet. For example, three CTe
     * all loaded in one city produce a single infMunCarrega entry.
     */
    private void verificarInfMunCarrega(List<TMDFe.InfMDFe.Ide.InfMunCarrega> listInfMunCarrega, Cidade cidade) {
        Optional<TMDFe.InfMDFe.Ide.InfMunCarrega> found = listInfMunCarrega.stream().filter(e -> ToolMethods.isEquals(e.getCMunCarrega(), cidade.getCodIbgeCompleto())).findFirst();
        if (!found.isPresent()) {
            TMDFe.InfMDFe.Ide.InfMunCarrega infMunCarrega = new TMDFe.InfMDFe.Ide.InfMunCarrega();
            infMunCarrega.setCMunCarrega(cidade.getCodIbgeCompleto());
            infMunCarrega.setXMunCarrega(ToolString.clearSpecialCharacXML(cidade.getDescricao()));
            listInfMunCarrega.add(infMunCarrega);
        }
    }

    /**
     * Turns each route state of the manifest into one infPercurso, keeping list order. No
     * deduplication is done here.
     */
    private List<TMDFe.InfMDFe.Ide.InfPercurso> getInfPercurso(ManifestoCteEletronico manifestoCteEletronico) {
        return manifestoCteEletronico.getPercurso().stream().map(unidadeFederativa -> {
            TMDFe.InfMDFe.Ide.InfPercurso infPercurso = new TMDFe.InfMDFe.Ide.InfPercurso();
            infPercurso.setUFPer(TUf.valueOf(unidadeFederativa.getSigla()));
            return infPercurso;
        }).collect(Collectors.toList());
    }

    /**
     * Builds the emitter group from the issuing company's person record. CNPJ and IE go through
     * refina, and names go through clearSpecialCharacXML.
     */
    private TMDFe.InfMDFe.Emit getEmit(ManifestoCteEletronico manifestoCteEletronico) {
        TMDFe.InfMDFe.Emit emit = new TMDFe.InfMDFe.Emit();
        emit.setCNPJ(ToolString.refina(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getCnpj()));
        emit.setIE(ToolString.refina(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getInscEst()));
        emit.setXNome(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getNome()));
        emit.setXFant(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getNomeFantasia()));
        emit.setEnderEmit(getEnderEmit(manifestoCteEletronico));
        return emit;
    }

    /**
     * Builds the emitter address. The complement, phone and e-mail elements are added only when
     * their source strings have data. The other fields are always set, so a missing street, number
     * or city surfaces in schema validation or as a null dereference.
     */
    private TEndeEmi getEnderEmit(ManifestoCteEletronico manifestoCteEletronico) {
        TEndeEmi tEndeEmi = new TEndeEmi();

        tEndeEmi.setXLgr(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getLogradouro()));
        tEndeEmi.setNro(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getNumero()));
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getComplemento())) {
            tEndeEmi.setXCpl(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getComplemento()));
        }
        tEndeEmi.setXBairro(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getBairro()));
        tEndeEmi.setCMun(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getCidade().getCodIbgeCompleto()));
        tEndeEmi.setXMun(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getCidade().getDescricao()));
        tEndeEmi.setCEP(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getCep());
        tEndeEmi.setUF(TUf.valueOf(manifestoCteEletronico.getEmpresa().getPessoa().getEndereco().getCidade().getUf().getSigla()));
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getFone1())) {
            tEndeEmi.setFone(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getFone1()));
        }
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getEmailPrincipal())) {
            tEndeEmi.setEmail(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getEmailPrincipal()));
        }

        return tEndeEmi;
    }

    /**
     * Wraps the modal-specific XML into infModal. Its content is a DOM element produced by getAny
     * rather than a typed JAXB field.
     */
    private TMDFe.InfMDFe.InfModal getInfModal(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe.InfModal infModal = new TMDFe.InfMDFe.InfModal();
        infModal.setVersaoModal(versao);
        infModal.setAny(getAny(manifestoCteEletronico));
        return infModal;
    }

    /**
     * Chooses the modal builder by the manifest's modal code: "01" builds Rodo and "03" builds
     * Aquav. It marshals the result to an XML string with ToolJaxb, parses it with JDOM, converts
     * it to a W3C DOM and returns the root element so that JAXB can embed it as an any element.
     * Marshalling and parsing errors are rethrown as a ManifestoCteException with the message
     * "Erro ao processar o xml.".
     */
    private Element getAny(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        try {
            SAXBuilder saxBuilder = new SAXBuilder();
            Document document = null;
            if (ToolMethods.isEquals(manifestoCteEletronico.getModalCte().getCodigo(), "01")) {
                document = saxBuilder.build(new ByteArrayInputStream(ToolJaxb.toXMl(getRodo(manifestoCteEletronico)).getBytes()));
            }
            if (ToolMethods.isEquals(manifestoCteEletronico.getModalCte().getCodigo(), "03")) {
                document = saxBuilder.build(new ByteArrayInputStream(ToolJaxb.toXMl(getAquav(manifestoCteEletronico)).getBytes()));
            }
            // A modal code other than "01" or "03" leaves document null when it reaches the DOM
            // conversion.
            DOMOutputter domOutputter = new DOMOutputter();
            org.w3c.dom.Document documentOut = domOutputter.output(document);
            return documentOut.getDocumentElement();
        } catch (ExceptionJaxb | JDOMException | IOException ex) {
            throw new ManifestoCteException("Erro ao processar o xml.", ex);
        }
    }

    /**
     * Road modal: the ANTT group, the traction vehicle and every trailer. Validation errors from
     * the traction vehicle or the CIOT responsible stop the whole build.
     */
    private Rodo getRodo(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        Rodo rodo = new Rodo();
        rodo.setInfANTT(getInfAntt(manifestoCteEletronico));
        rodo.setVeicTracao(getVeicTracao(manifestoCteEletronico));
        rodo.getVeicReboque().addAll(getVeicReboque(manifestoCteEletronico));
        return rodo;
    }

    /**
     * RNTRC comes from the company's ANTT registration and is set only when present. The
     * vale-pedágio group appears only when the manifest has recharge records. infPag is included
     * only when the combined count of CTe, manual CTe, NFe and manual NFe is exactly 1. For
     * example, one CTe and nothing else gives a count of 1 and adds infPag, while one CTe plus one
     * NFe gives 2 and leaves it out. NFe1A items are not counted.
     */
    private Rodo.InfANTT getInfAntt(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        Rodo.InfANTT infAntt = new Rodo.InfANTT();
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getEmpresa().getEmpresaDados().getInscANTT())) {
            infAntt.setRNTRC(manifestoCteEletronico.getEmpresa().getEmpresaDados().getInscANTT());
        }
        infAntt.getInfCIOT().addAll(getInfCiot(manifestoCteEletronico));
        if (ToolMethods.isWithData(manifestoCteEletronico.getValePedagio())) {
            infAntt.setValePed(getValePed(manifestoCteEletronico));
        }
        infAntt.getInfContratante().addAll(getInfContratante(manifestoCteEletronico));
        if (ToolMethods.isEquals(manifestoCteEletronico.getCte().size() + manifestoCteEletronico.getCteManual().size() + manifestoCteEletronico.getNfe().size() + manifestoCteEletronico.getNfeManual().size(), 1)) {
            infAntt.getInfPag().addAll(getInfPag(manifestoCteEletronico));
        }
        return infAntt;
    }

    /**
     * Emits one infCIOT per CIOT record and throws as soon as a record lacks its responsible
     * person. When isStrWithDataLengthG(document, 11) holds, the responsible's document is sent as
     * CNPJ, otherwise as CPF.
     */
    private List<Rodo.InfANTT.InfCIOT> getInfCiot(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        List<Rodo.InfANTT.InfCIOT> listInfCiot = new ArrayList<>();
        for (CIOTMDFe ciotMdfe : manifestoCteEletronico.getcIOTMDFe()) {
            if (ToolMethods.isNull(ciotMdfe.getPessoaResponsavelCIOT())) {
                throw new ManifestoCteException("Informe a Pessoa Responsável pelo CIOT no recurso Transportador Agregado.");
            }
            Rodo.InfANTT.InfCIOT infCiot = new Rodo.InfANTT.InfCIOT();
            infCiot.setCIOT(ciotMdfe.getCodigoCIOT());
            if (ToolMethods.isStrWithDataLengthG(ciotMdfe.getPessoaResponsavelCIOT().getComplemento().getCnpj(), 11)) {
                infCiot.setCNPJ(ToolString.refina(ciotMdfe.getPessoaResponsavelCIOT().getComplemento().getCnpj()));
            } else {
                infCiot.setCPF(ToolString.refina(ciotMdfe.getPessoaResponsavelCIOT().getComplemento().getCnpj()));
            }
            listInfCiot.add(infCiot);
        }
        return listInfCiot;
    }

    /**
     * categCombVeic is read without a null check, so a manifest with vale-pedágio records also
     * needs a vehicle combination category.
     */
    private Rodo.InfANTT.ValePed getValePed(ManifestoCteEletronico manifestoCteEletronico) {
        Rodo.InfANTT.ValePed valePed = new Rodo.InfANTT.ValePed();
        valePed.getDisp().addAll(getDisp(manifestoCteEletronico));
        valePed.setCategCombVeic(manifestoCteEletronico.getCategoriaCombinacaoVeic().getCodigo());
        return valePed;
    }

    /**
     * One disp per card recharge. The supplier CNPJ comes from the card issuer. The payer's stored
     * document is routed to CNPJPg or CPFPg by the same length check used elsewhere. The value is
     * formatted with 2 decimals, and tpValePed is set only when the recharge has a type.
     */
    private List<Rodo.InfANTT.ValePed.Disp> getDisp(ManifestoCteEletronico manifestoCteEletronico) {
        List<Rodo.InfANTT.ValePed.Disp> listDisp = new ArrayList<>();
        for (RecargaCartaoValePed recargaCartaoValePed : manifestoCteEletronico.getValePedagio()) {
            Rodo.InfANTT.ValePed.Disp disp = new Rodo.InfANTT.ValePed.Disp();
            disp.setCNPJForn(ToolString.refina(recargaCartaoValePed.getCartaoValePedagio().getEmissor().getComplemento().getCnpj()));
            if (ToolMethods.isStrWithDataLengthG(recargaCartaoValePed.getResponsavelPgVale().getComplemento().getCnpj(), 11)) {
                disp.setCNPJPg(ToolString.refina(recargaCartaoValePed.getResponsavelPgVale().getComplemento().getCnpj()));
            } else {
                disp.setCPFPg(ToolString.refina(recargaCartaoValePed.getResponsavelPgVale().getComplemento().getCnpj()));
            }
            disp.setNCompra(recargaCartaoValePed.getNumeroRecCompra());
            disp.setVValePed(ToolFormatter.formatarNumero(recargaCartaoValePed.getValorRecarga(), 2));
            if (ToolMethods.isNotNull(recargaCartaoValePed.getTipoValePedagio())) {
                disp.setTpValePed(ToolString.completaZerosEsquerda(String.valueOf(recargaCartaoValePed.getTipoValePedagio()), 2));
            }
            listDisp.add(disp);
        }
        return listDisp;
    }

    /**
     * One infContratante per contracting party, with the document routed to CNPJ or CPF by the
     * length check.
     */
    private List<Rodo.InfANTT.InfContratante> getInfContratante(ManifestoCteEletronico manifestoCteEletronico) {
        List<Rodo.InfANTT.InfContratante> listInfContratante = new ArrayList<>();
        for (ManifestoCteContratante manifestoCteContratante : manifestoCteEletronico.getManifestoCteContratante()) {
            Rodo.InfANTT.InfContratante infContratante = new Rodo.InfANTT.InfContratante();
            if (ToolMethods.isStrWithDataLengthG(manifestoCteContratante.getPessoa().getComplemento().getCnpj(), 11)) {
                infContratante.setCNPJ(ToolString.refina(manifestoCteContratante.getPessoa().getComplemento().getCnpj()));
            } else {
                infContratante.setCPF(ToolString.refina(manifestoCteContratante.getPessoa().getComplemento().getCnpj()));
            }
            listInfContratante.add(infContratante);
        }
        return listInfContratante;
    }

    /**
     * One infPag per freight payment record. The paying person's document goes to CNPJ or CPF by
     * the length check, and the passport becomes idEstrangeiro when present. indAltoDesemp and
     * indAntecipaAdiant are written only when their flags equal SIM. vAdiant and the installment
     * list appear only when the payment indicator is PAGAMENTO_A_PRAZO, and vAdiant also needs an
     * advance value. tpAntecip and infBanc are always written.
     */
    private List<Rodo.InfANTT.InfPag> getInfPag(ManifestoCteEletronico manifestoCteEletronico) {
        List<Rodo.InfANTT.InfPag> listInfPag = new ArrayList<>();
        for (ManifestoCteInformacoesPagamentoFrete m : manifestoCteEletronico.getManifestoCteInformacoesPagamentoFrete()) {
            Rodo.InfANTT.InfPag infPag = new Rodo.InfANTT.InfPag();
            infPag.setXNome(ToolString.clearSpecialCharacXML(m.getPessoaResponsavelPagamento().getNome()));
            if (ToolMethods.isStrWithDataLengthG(m.getPessoaResponsavelPagamento().getComplemento().getCnpj(), 11)) {
                infPag.setCNPJ(ToolString.refina(m.getPessoaResponsavelPagamento().getComplemento().getCnpj()));
            } else {
                infPag.setCPF(ToolString.refina(m.getPessoaResponsavelPagamento().getComplemento().getCnpj()));
            }
            if(ToolMethods.isStrWithData(m.getPessoaResponsavelPagamento().getComplemento().getPassaporte())) {
                infPag.setIdEstrangeiro(m.getPessoaResponsavelPagamento().getComplemento().getPassaporte());
            }
            infPag.getComp().addAll(getComp(m));
            infPag.setVContrato(ToolFormatter.formatarNumero(m.getValorTotalContrato(), 2));
            if (ToolMethods.isEquals(m.getIndOpTranspAltoDesempenho(), EnumConstantsMentorSimNao.SIM.getValue())) {
                infPag.setIndAltoDesemp(String.valueOf(m.getIndOpTranspAltoDesempenho()));
            }
            infPag.setIndPag(String.valueOf(m.getIndicadorFormaPagamento()));
            if (ToolMethods.isEquals(m.getIndicadorFormaPagamento(), EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_PRAZO.getEnumId())) {
                if (ToolMethods.isWithData(m.getValorAdiantamento())) {
                    infPag.setVAdiant(ToolFormatter.formatarNumero(m.getValorAdiantamento(), 2));
                }
            }
            if (ToolMethods.isEquals(m.getIndDecConcAnteciparAdiantam(), EnumConstantsMentorSimNao.SIM.getValue())) {
                infPag.setIndAntecipaAdiant(String.valueOf(m.getIndDecConcAnteciparAdiantam()));
            }
            if (ToolMethods.isEquals(m.getIndicadorFormaPagamento(), EnumConstManifestoCteIndicadorFormaPagamento.PAGAMENTO_A_PRAZO.getEnumId())) {
                infPag.getInfPrazo().addAll(getInfPrazo(m));
            }
            infPag.setTpAntecip(String.valueOf(m.getTipoPermRelAntecParcelas()));
            infPag.setInfBanc(getInfBanc(m));


            listInfPag.add(infPag);
        }
        return listInfPag;
    }

    /**
     * One comp per freight component. Type goes through completaZerosEsquerda with width 2, value
     * is formatted with 2 decimals, and the free description is always copied even for types other
     * than "outros".
     */
    private List<Rodo.InfANTT.InfPag.Comp> getComp(ManifestoCteInformacoesPagamentoFrete m) {
        List<Rodo.InfANTT.InfPag.Comp> listComp = new ArrayList<>();
        for (ManifestoCteComponentesPagamentoFrete manifestoCteComponentesPagamentoFrete : m.getManifestoCteComponentesPagamentoFrete()) {
            Rodo.InfANTT.InfPag.Comp comp = new Rodo.InfANTT.InfPag.Comp();
            comp.setTpComp(ToolString.completaZerosEsquerda(String.valueOf(manifestoCteComponentesPagamentoFrete.getTipoComponente()), 2));
            comp.setVComp(ToolFormatter.formatarNumero(manifestoCteComponentesPagamentoFrete.getValorComponente(), 2));
            comp.setXComp(ToolString.clearSpecialCharacXML(manifestoCteComponentesPagamentoFrete.getDescComponenteTipoOutros()));
            listComp.add(comp);
        }
        return listComp;
    }

    /**
     * Installments for term payments: due date as yyyy-MM-dd, number through completaZerosEsquerda
     * with width 3, and value with 2 decimals.
     */
    private List<Rodo.InfANTT.InfPag.InfPrazo> getInfPrazo(ManifestoCteInformacoesPagamentoFrete m) {
        List<Rodo.InfANTT.InfPag.InfPrazo> listInfPrazo = new ArrayList<>();
        for (ManifestoCteInformacoesPagamentoPrazo manifestoCteInformacoesPagamentoPrazo : m.getManifestoCteInformacoesPagamentoPrazo()) {
            Rodo.InfANTT.InfPag.InfPrazo infPrazo = new Rodo.InfANTT.InfPag.InfPrazo();
            infPrazo.setDVenc(ToolDate.dateToStr(manifestoCteInformacoesPagamentoPrazo.getDataVencimentoParcela(), "yyyy-MM-dd"));
            infPrazo.setNParcela(ToolString.completaZerosEsquerda(String.valueOf(manifestoCteInformacoesPagamentoPrazo.getNumeroParcela()), 3));
            infPrazo.setVParcela(ToolFormatter.formatarNumero(manifestoCteInformacoesPagamentoPrazo.getValorParcela(), 2));
            listInfPrazo.add(infPrazo);
        }
        return listInfPrazo;
    }

    /**
     * Exactly one identification is written. CONTA_BANCO sends bank and agency, NUMERO_CNPJ sends
     * the payment institution's CNPJ, and any other value, including null, falls to the PIX key.
     */
    private Rodo.InfANTT.InfPag.InfBanc getInfBanc(ManifestoCteInformacoesPagamentoFrete m) {
        Rodo.InfANTT.InfPag.InfBanc infBanc = new Rodo.InfANTT.InfPag.InfBanc();
        if (ToolMethods.isEquals(m.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.CONTA_BANCO.getEnumId())) {
            infBanc.setCodBanco(m.getNumeroBanco());
            infBanc.setCodAgencia(m.getNumeroAgenciaBancaria());
        } else if (ToolMethods.isEquals(m.getTipoInfBancarias(), EnumConstManifestoCteInfBancarias.NUMERO_CNPJ.getEnumId())) {
            infBanc.setCNPJIPEF(ToolString.refina(m.getCnpjInstPagEletronicoFrete()));
        } else {
            infBanc.setPIX(m.getChavePix());
        }
        return infBanc;
    }

    /**
     * Fills the traction vehicle from every vehicle flagged principal SIM. With no such vehicle an
     * empty VeicTracao is returned. A principal vehicle whose tipo rodado code is "00" throws with
     * its plate in the message. Tara is always sent with 0 decimals, while capKG and capM3 are
     * sent only when present.
     */
    private Rodo.VeicTracao getVeicTracao(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        Rodo.VeicTracao veicTracao = new Rodo.VeicTracao();
        for (ManifestoCteVeiculo manifestoCteVeiculo : manifestoCteEletronico.getManifestoCteVeiculo()) {
            if (ToolMethods.isEquals(manifestoCteVeiculo.getPrincipal(), EnumConstantsMentorSimNao.SIM.getValue())) {
                if (ToolMethods.isEquals(manifestoCteVeiculo.getTipoRodadoVeiculo().getCodigo(), "00")) {
                    throw new ManifestoCteException("Tipo Rodado do Veículo de Tração, placa " + manifestoCteVeiculo.getPlaca() + " não pode ser '00-Não Aplicado'");
                }
                veicTracao.setCInt(String.valueOf(manifestoCteVeiculo.getIdentificador()));
                veicTracao.setPlaca(manifestoCteVeiculo.getPlaca());
                veicTracao.setTara(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getTara(), 0)));
                if (ToolMethods.isWithData(manifestoCteVeiculo.getCapPeso())) {
                    veicTracao.setCapKG(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getCapPeso(), 0)));
                }
                if (ToolMethods.isWithData(manifestoCteVeiculo.getCapVolumetrica())) {
                    veicTracao.setCapM3(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getCapVolumetrica(), 0)));
                }
                // Owner data is added only when a transportador agregado exists with a CNPJ
                // different from the issuing company's, which is the same test getIde uses for
                // tpTransp.
                if (manifestoCteEletronico.getTransportadorAgregado() != null && !ToolMethods.isEquals(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getCnpj(), manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj())) {
                    veicTracao.setProp(getProp(manifestoCteEletronico));
                }
                // The driver list comes from the manifest's single motorista, whose stored
                // document is always sent as CPF.
                veicTracao.getCondutor().addAll(getCondutor(manifestoCteEletronico));
                veicTracao.setTpRod(manifestoCteVeiculo.getTipoRodadoVeiculo().getCodigo());
                veicTracao.setTpCar(manifestoCteVeiculo.getTipoCarroceriaVeiculo().getCodigo());
                veicTracao.setUF(TUf.valueOf(manifestoCteVeiculo.getUfLicenciamento().getSigla()));
            }
        }
        return veicTracao;
    }

    /**
     * Builds the traction vehicle's owner from the transportador agregado. When the agregado's
     * state abbreviation equals EnumConstUF.EX, the fixed zero CNPJ literal is sent instead of the
     * stored document. Otherwise the document is routed to CNPJ or CPF by the length check. RNTRC,
     * name, IE, UF and tpProp always come from the agregado.
     */
    private Rodo.VeicTracao.Prop getProp(ManifestoCteEletronico manifestoCteEletronico) {
        Rodo.VeicTracao.Prop prop = new Rodo.VeicTracao.Prop();
        if (ToolMethods.isEquals(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getEndereco().getCidade().getUf().getSigla(), EnumConstUF.EX.getValue())) {
            prop.setCNPJ("00000000000000");
        } else {
            if (ToolMethods.isStrWithDataLengthG(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj(), 11)) {
                prop.setCNPJ(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj()));
            } else {
                prop.setCPF(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj()));
            }
        }
        prop.setRNTRC(manifestoCteEletronico.getTransportadorAgregado().getRntrc());
        prop.setXNome(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getNome()));
        prop.setIE(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getInscEst()));
        prop.setUF(TUf.valueOf(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getEndereco().getCidade().getUf().getSigla()));
        prop.setTpProp(String.valueOf(manifestoCteEletronico.getTransportadorAgregado().getTipoPropTranspAgreg()));
        return prop;
    }

    /**
     * Always returns a single-element list built from the manifest's motorista. A manifest without
     * a motorista fails here with a null dereference.
     */
    private List<Rodo.VeicTracao.Condutor> getCondutor(ManifestoCteEletronico manifestoCteEletronico) {
        List<Rodo.VeicTracao.Condutor> listCondutor = new ArrayList<>();
        Rodo.VeicTracao.Condutor condutor = new Rodo.VeicTracao.Condutor();
        condutor.setXNome(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getMotorista().getPessoa().getNome()));
        condutor.setCPF(ToolString.refina(manifestoCteEletronico.getMotorista().getPessoa().getComplemento().getCnpj()));
        listCondutor.add(condutor);
        return listCondutor;
    }

    /**
     * Each vehicle flagged principal NAO becomes a trailer, in list order. Unlike the traction
     * vehicle, capKG and capM3 are always formatted here, whether or not they have data, and tpRod
     * is not set.
     */
    private List<Rodo.VeicReboque> getVeicReboque(ManifestoCteEletronico manifestoCteEletronico) {
        List<Rodo.VeicReboque> listVeicReboque = new ArrayList<>();
        for (ManifestoCteVeiculo manifestoCteVeiculo : manifestoCteEletronico.getManifestoCteVeiculo()) {
            if (ToolMethods.isEquals(manifestoCteVeiculo.getPrincipal(), EnumConstantsMentorSimNao.NAO.getValue())) {
                Rodo.VeicReboque veicReboque = new Rodo.VeicReboque();
                veicReboque.setCInt(String.valueOf(manifestoCteVeiculo.getIdentificador()));
                veicReboque.setPlaca(manifestoCteVeiculo.getPlaca());
                veicReboque.setTara(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getTara(), 0)));
                veicReboque.setCapKG(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getCapPeso(), 0)));
                veicReboque.setCapM3(ToolString.refina(ToolFormatter.formatarNumero(manifestoCteVeiculo.getCapVolumetrica(), 0)));
                if (manifestoCteEletronico.getTransportadorAgregado() != null && !ToolMethods.isEquals(manifestoCteEletronico.getEmpresa().getPessoa().getComplemento().getCnpj(), manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj())) {
                    veicReboque.setProp(getPropReboque(manifestoCteEletronico));
                }
                veicReboque.setTpCar(manifestoCteVeiculo.getTipoCarroceriaVeiculo().getCodigo());
                veicReboque.setUF(TUf.valueOf(manifestoCteVeiculo.getUfLicenciamento().getSigla()));
                listVeicReboque.add(veicReboque);
            }
        }
        return listVeicReboque;
    }

    /**
     * Same owner rules as getProp, producing the trailer's own Prop type. Changes to one method
     * need to be mirrored in the other.
     */
    private Rodo.VeicReboque.Prop getPropReboque(ManifestoCteEletronico manifestoCteEletronico) {
        Rodo.VeicReboque.Prop prop = new Rodo.VeicReboque.Prop();
        if (ToolMethods.isEquals(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getEndereco().getCidade().getUf().getSigla(), EnumConstUF.EX.getValue())) {
            prop.setCNPJ("00000000000000");
        } else {
            if (ToolMethods.isStrWithDataLengthG(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj(), 11)) {
                prop.setCNPJ(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj()));
            } else {
                prop.setCPF(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getCnpj()));
            }
        }
        prop.setRNTRC(manifestoCteEletronico.getTransportadorAgregado().getRntrc());
        prop.setXNome(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getNome()));
        prop.setIE(ToolString.refina(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getComplemento().getInscEst()));
        prop.setUF(TUf.valueOf(manifestoCteEletronico.getTransportadorAgregado().getPessoa().getEndereco().getCidade().getUf().getSigla()));
        prop.setTpProp(String.valueOf(manifestoCteEletronico.getTransportadorAgregado().getTipoPropTranspAgreg()));
        return prop;
    }

    /**
     * infDoc carries only the per-city unloading groups built by getInfMunDescarga.
     */
    private TMDFe.InfMDFe.InfDoc getInfDoc(ManifestoCteEletronico manifestoCteEletronico) {
        TMDFe.InfMDFe.InfDoc infDoc = new TMDFe.InfMDFe.InfDoc();

        infDoc.getInfMunDescarga().addAll(getInfMunDescarga(manifestoCteEletronico));

        return infDoc;
    }

    /**
     * Groups every linked document under its unloading city. CTe and NFe records pass their own
     * keys and the emission type of their period. NFe1A items pass null type and key, so they only
     * make sure their city entry exists. Manual items take their emission type from the auxiliary
     * key: a non-empty auxiliary key of exactly 36 characters selects the contingency type,
     * anything else selects normal.
     */
    private List<TMDFe.InfMDFe.InfDoc.InfMunDescarga> getInfMunDescarga(ManifestoCteEletronico manifestoCteEletronico) {
        List<TMDFe.InfMDFe.InfDoc.InfMunDescarga> listInfMunDescarga = new ArrayList<>();
        for (ManifestoCteCte manifestoCteCte : manifestoCteEletronico.getCte()) {
            verificarInfMunDescarga(listInfMunDescarga, manifestoCteCte.getCidadeDescarregamento(), manifestoCteCte.getCte().getChaveCte(), manifestoCteCte.getCte().getChaveCteAuxiliar(), manifestoCteCte.getCte().getPeriodoEmissaoCte().getTipoEmissaoCTe().getCodigo(), TIPO_CTE);
        }
        for (ManifestoCteNfe manifestoCteNfe : manifestoCteEletronico.getNfe()) {
            verificarInfMunDescarga(listInfMunDescarga, manifestoCteNfe.getCidadeDescarregamento(), manifestoCteNfe.getNfe().getChaveNFE(), manifestoCteNfe.getNfe().getChaveNFEAuxCont(), manifestoCteNfe.getNfe().getPeriodoEmissaoNFe().getTipoEmissaoNfe().getCodigo(), TIPO_NFE);
        }
        for (ManifestoCteNfe1A manifestoCteNfe1A : manifestoCteEletronico.getNfe1A()) {
            verificarInfMunDescarga(listInfMunDescarga, manifestoCteNfe1A.getCidadeDescarregamento(), null, null, null, null);
        }
        for (ItemCteManualManifestoCteEletronico itemCteManualManifestoCteEletronico : manifestoCteEletronico.getCteManual()) {
            // For example, a manual CTe whose auxiliary key has 36 characters gets type 5, so
            // getInfCte adds segCodBarra. A manual CTe with an empty auxiliary key gets type 1,
            // and the key alone is sent.
            verificarInfMunDescarga(listInfMunDescarga, itemCteManualManifestoCteEletronico.getCidadeDestino(), itemCteManualManifestoCteEletronico.getChaveCte(), itemCteManualManifestoCteEletronico.getChaveCteAux(), (ToolMethods.isStrWithData(itemCteManualManifestoCteEletronico.getChaveCteAux()) && ToolMethods.isEquals(itemCteManualManifestoCteEletronico.getChaveCteAux().length(), 36)) ? (short) 5 : (short) 1, TIPO_CTE);
        }
        for (ItemNfeManualManifestoCteEletronico itemNfeManualManifestoCteEletronico : manifestoCteEletronico.getNfeManual()) {
            verificarInfMunDescarga(listInfMunDescarga, itemNfeManualManifestoCteEletronico.getCidadeDestino(), itemNfeManualManifestoCteEletronico.getChaveNfe(), itemNfeManualManifestoCteEletronico.getChaveNfeAux(), (ToolMethods.isStrWithData(itemNfeManualManifestoCteEletronico.getChaveNfeAux()) && ToolMethods.isEquals(itemNfeManualManifestoCteEletronico.getChaveNfeAux().length(), 36)) ? EnumConstNFeTipoEmissao.CONTIGENCIA_EMISSAO_FS.getValue() : EnumConstNFeTipoEmissao.NORMAL.getValue(), TIPO_NFE);
        }
        return listInfMunDescarga;
    }

    /**
     * Finds the unloading entry by the city's full IBGE code, or creates and appends a new one,
     * then attaches a CTe or NFe reference according to tipoCteNfe. For example, two NFe for the
     * same city give one infMunDescarga with two infNFe entries. A null tipoCteNfe matches neither
     * tag and adds nothing.
     */
    private void verificarInfMunDescarga(List<TMDFe.InfMDFe.InfDoc.InfMunDescarga> listInfMunDescarga, Cidade cidade, String chave, String chaveAuxiliar, Short tipoEmissao, Short tipoCteNfe) {
        Optional<TMDFe.InfMDFe.InfDoc.InfMunDescarga> found = listInfMunDescarga.stream().filter(e -> ToolMethods.isEquals(e.getCMunDescarga(), cidade.getCodIbgeCompleto())).findFirst();
        TMDFe.InfMDFe.InfDoc.InfMunDescarga infMunDescarga = found.orElseGet(() -> {
            TMDFe.InfMDFe.InfDoc.InfMunDescarga newInfMunDescarga = new TMDFe.InfMDFe.InfDoc.InfMunDescarga();
            newInfMunDescarga.setCMunDescarga(cidade.getCodIbgeCompleto());
            newInfMunDescarga.setXMunDescarga(ToolString.clearSpecialCharacXML(cidade.getDescricao()));
            listInfMunDescarga.add(newInfMunDescarga);
            return newInfMunDescarga;
        });
        if (ToolMethods.isEquals(tipoCteNfe, TIPO_CTE)) {
            infMunDescarga.getInfCTe().add(getInfCte(chave, chaveAuxiliar, tipoEmissao));
        } else if (ToolMethods.isEquals(tipoCteNfe, TIPO_NFE)) {
            infMunDescarga.getInfNFe().add(getInfNfe(chave, chaveAuxiliar, tipoEmissao));
        }
    }

    /**
     * segCodBarra is copied from the auxiliary key for any emission type other than 1, including
     * null.
     */
    private TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfCTe getInfCte(String chave, String chaveAuxiliar, Short tipoEmissao) {
        TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfCTe infCte = new TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfCTe();
        infCte.setChCTe(chave);
        if (!ToolMethods.isEquals(tipoEmissao, (short) 1)) {
            infCte.setSegCodBarra(chaveAuxiliar);
        }
        return infCte;
    }

    /**
     * segCodBarra is left out for NORMAL, CONTIGENCIA_SVCAN and CONTIGENCIA_SVCRS emission and
     * copied from the auxiliary key for every other type.
     */
    private TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfNFe getInfNfe(String chave, String chaveAuxiliar, Short tipoEmissao) {
        TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfNFe infNfe = new TMDFe.InfMDFe.InfDoc.InfMunDescarga.InfNFe();
        infNfe.setChNFe(chave);
        if (!ToolMethods.isEquals(tipoEmissao, EnumConstNFeTipoEmissao.NORMAL.getValue()) && !ToolMethods.isEquals(tipoEmissao, EnumConstNFeTipoEmissao.CONTIGENCIA_SVCAN.getValue()) && !ToolMethods.isEquals(tipoEmissao, EnumConstNFeTipoEmissao.CONTIGENCIA_SVCRS.getValue())) {
            infNfe.setSegCodBarra(chaveAuxiliar);
        }
        return infNfe;
    }

    /**
     * One seg group per insurance record. infResp is always present, while insurer data, policy
     * number and registration number are added only when their sources have data.
     */
    private List<TMDFe.InfMDFe.Seg> getSeg(ManifestoCteEletronico manifestoCteEletronico) {
        List<TMDFe.InfMDFe.Seg> listSeg = new ArrayList<>();
        for (ManifestoCteSeguro manifestoCteSeguro : manifestoCteEletronico.getManifestoCteSeguro()) {
            TMDFe.InfMDFe.Seg seg = new TMDFe.InfMDFe.Seg();
            seg.setInfResp(getInfResp(manifestoCteSeguro));
            if(ToolMethods.isNotNull(manifestoCteSeguro.getSeguradora())) {
                seg.setInfSeg(getInfSeg(manifestoCteSeguro));
            }
            if(ToolMethods.isStrWithData(manifestoCteSeguro.getNumeroApolice())) {
                seg.setNApol(manifestoCteSeguro.getNumeroApolice());
            }
            if(ToolMethods.isStrWithData(manifestoCteSeguro.getNumeroAverbacao())) {
                seg.getNAver().addAll(getNAver(manifestoCteSeguro));
            }
            listSeg.add(seg);
        }
        return listSeg;
    }

    /**
     * A respSeguro value of 6 is sent as respSeg "1", and any other value is sent as "2". The
     * responsible party's CNPJ or CPF is taken from the insurer and only when an insurer is
     * linked.
     */
    private TMDFe.InfMDFe.Seg.InfResp getInfResp(ManifestoCteSeguro manifestoCteSeguro) {
        TMDFe.InfMDFe.Seg.InfResp infResp = new TMDFe.InfMDFe.Seg.InfResp();
        if (ToolMethods.isEquals(manifestoCteSeguro.getRespSeguro(), (short) 6)) {
            infResp.setRespSeg(String.valueOf(1));
        } else {
            infResp.setRespSeg(String.valueOf(2));
        }
        if(ToolMethods.isNotNull(manifestoCteSeguro.getSeguradora())) {
            if (ToolMethods.isStrWithDataLengthG(manifestoCteSeguro.getSeguradora().getComplemento().getCnpj(), 11)) {
                infResp.setCNPJ(ToolString.refina(manifestoCteSeguro.getSeguradora().getComplemento().getCnpj()));
            } else {
                infResp.setCPF(ToolString.refina(manifestoCteSeguro.getSeguradora().getComplemento().getCnpj()));
            }
        }
        return infResp;
    }

    /**
     * The insurer name is cut to 30 characters before cleanup. The CNPJ is written only when the
     * length check passes. A shorter document is dropped here rather than sent as CPF.
     */
    private TMDFe.InfMDFe.Seg.InfSeg getInfSeg(ManifestoCteSeguro manifestoCteSeguro) {
        TMDFe.InfMDFe.Seg.InfSeg infSeg = new TMDFe.InfMDFe.Seg.InfSeg();
        infSeg.setXSeg(ToolString.clearSpecialCharacXML(ToolString.subString(manifestoCteSeguro.getSeguradora().getNome(), 30)));
        if(ToolMethods.isStrWithDataLengthG(manifestoCteSeguro.getSeguradora().getComplemento().getCnpj(), 11)) {
            infSeg.setCNPJ(ToolString.refina(manifestoCteSeguro.getSeguradora().getComplemento().getCnpj()));
        }
        return infSeg;
    }

    /**
     * Wraps the single stored registration number as a one-element list.
     */
    private List<String> getNAver(ManifestoCteSeguro manifestoCteSeguro) {
        List<String> listNAver = new ArrayList<>();
        listNAver.add(manifestoCteSeguro.getNumeroAverbacao());
        return listNAver;
    }

    /**
     * Cargo type and description are always sent, while EAN and NCM are sent only when present.
     * infLotacao uses the same rule as infPag: it is added only when CTe, manual CTe, NFe and
     * manual NFe together total exactly 1.
     */
    private TMDFe.InfMDFe.ProdPred getProdPred(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe.ProdPred prodPred = new TMDFe.InfMDFe.ProdPred();

        prodPred.setTpCarga(manifestoCteEletronico.getTipoCarga().getCodigo());
        prodPred.setXProd(ToolString.clearSpecialCharacXML(manifestoCteEletronico.getProdutoPredominante().getDescricao()));
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getProdutoPredominante().getCodigoBarras())) {
            prodPred.setCEAN(manifestoCteEletronico.getProdutoPredominante().getCodigoBarras());
        }
        if(ToolMethods.isNotNull(manifestoCteEletronico.getProdutoPredominante().getNcm())) {
            prodPred.setNCM(manifestoCteEletronico.getProdutoPredominante().getNcm().getCodigo());
        }
        if (ToolMethods.isEquals(manifestoCteEletronico.getCte().size() + manifestoCteEletronico.getCteManual().size() + manifestoCteEletronico.getNfe().size() + manifestoCteEletronico.getNfeManual().size(), 1)) {
            prodPred.setInfLotacao(getInfLotacao(manifestoCteEletronico));
        }
        return prodPred;
    }

    /**
     * Called only in the single-document case, so each side below reads the first element of
     * whichever list is non-empty.
     */
    private TMDFe.InfMDFe.ProdPred.InfLotacao getInfLotacao(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe.ProdPred.InfLotacao infLotacao = new TMDFe.InfMDFe.ProdPred.InfLotacao();
            infLotacao.setInfLocalCarrega(getInfLocalCarrega(manifestoCteEletronico));
            infLotacao.setInfLocalDescarrega(getInfLocalDescarrega(manifestoCteEletronico));
        return infLotacao;
    }

    /**
     * Loading CEP precedence is CTe, then NFe, then manual CTe, then manual NFe, always from the
     * first element. For a CTe it is the expedidor unit's CEP when present, otherwise the
     * sender's. For an NFe it is the issuing company's CEP. Manual items throw when their origin
     * city has no CEP. If only NFe1A items exist, no CEP is set.
     */
    private TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalCarrega getInfLocalCarrega(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalCarrega infLocalCarrega = new TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalCarrega();
        if (ToolMethods.isWithData(manifestoCteEletronico.getCte())) {
            if (ToolMethods.isNotNull(manifestoCteEletronico.getCte().get(0).getCte().getUnidadeFatTransporteExpedidor())) {
                infLocalCarrega.setCEP(manifestoCteEletronico.getCte().get(0).getCte().getUnidadeFatTransporteExpedidor().getEndereco().getCep());
            } else {
                infLocalCarrega.setCEP(manifestoCteEletronico.getCte().get(0).getCte().getRemetenteDestinatario().getPessoaRemetente().getEndereco().getCep());
            }
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getNfe())) {
            infLocalCarrega.setCEP(manifestoCteEletronico.getNfe().get(0).getNfe().getEmpresa().getPessoa().getEndereco().getCep());
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getCteManual())) {
            if(!ToolMethods.isStrWithData(manifestoCteEletronico.getCteManual().get(0).getCidadeOrigem().getCep())) {
                throw new ManifestoCteException("Cidade de Origem " + manifestoCteEletronico.getCteManual().get(0).getCidadeOrigem().getDescricao() + " não informado CEP!");
            }
            infLocalCarrega.setCEP(manifestoCteEletronico.getCteManual().get(0).getCidadeOrigem().getCep());
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getNfeManual())) {
            if(!ToolMethods.isStrWithData(manifestoCteEletronico.getNfeManual().get(0).getCidadeOrigem().getCep())) {
                throw new ManifestoCteException("Cidade de Origem " + manifestoCteEletronico.getNfeManual().get(0).getCidadeOrigem().getDescricao() + " não informado CEP!");
            }
            infLocalCarrega.setCEP(manifestoCteEletronico.getNfeManual().get(0).getCidadeOrigem().getCep());
        }
        return infLocalCarrega;
    }

    /**
     * Unloading CEP follows the same precedence as loading. For a CTe it is the recebedor unit's
     * CEP when present, otherwise the recipient's. For an NFe it is the billed customer's CEP.
     * Manual items use their unloading city and throw when it has no CEP.
     */
    private TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalDescarrega getInfLocalDescarrega(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalDescarrega infLocalDescarrega = new TMDFe.InfMDFe.ProdPred.InfLotacao.InfLocalDescarrega();
        if (ToolMethods.isWithData(manifestoCteEletronico.getCte())) {
            if (ToolMethods.isNotNull(manifestoCteEletronico.getCte().get(0).getCte().getUnidadeFatTransporteRecebedor())) {
                infLocalDescarrega.setCEP(manifestoCteEletronico.getCte().get(0).getCte().getUnidadeFatTransporteRecebedor().getEndereco().getCep());
            } else {
                infLocalDescarrega.setCEP(manifestoCteEletronico.getCte().get(0).getCte().getRemetenteDestinatario().getPessoaDestinatario().getEndereco().getCep());
            }
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getNfe())) {
            infLocalDescarrega.setCEP(manifestoCteEletronico.getNfe().get(0).getNfe().getUnidadeFatCliente().getPessoa().getEndereco().getCep());
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getCteManual())) {
            if(!ToolMethods.isStrWithData(manifestoCteEletronico.getCteManual().get(0).getCidadeDescarregamento().getCep())) {
                throw new ManifestoCteException("Cidade de Descarregamento " + manifestoCteEletronico.getCteManual().get(0).getCidadeDescarregamento().getDescricao() + " não informado CEP!");
            }
            infLocalDescarrega.setCEP(manifestoCteEletronico.getCteManual().get(0).getCidadeDescarregamento().getCep());
        } else if (ToolMethods.isWithData(manifestoCteEletronico.getNfeManual())) {
            if(!ToolMethods.isStrWithData(manifestoCteEletronico.getNfeManual().get(0).getCidadeDescarregamento().getCep())) {
                throw new ManifestoCteException("Cidade de Descarregamento " + manifestoCteEletronico.getNfeManual().get(0).getCidadeDescarregamento().getDescricao() + " não informado CEP!");
            }
            infLocalDescarrega.setCEP(manifestoCteEletronico.getNfeManual().get(0).getCidadeDescarregamento().getCep());
        }
        return infLocalDescarrega;
    }

    /**
     * qCTe, qNFe and vCarga are written only when the stored totals have data. cUnid goes through
     * completaZerosEsquerda with width 2, and the gross weight is always formatted with 4
     * decimals.
     */
    private TMDFe.InfMDFe.Tot getTot(ManifestoCteEletronico manifestoCteEletronico) {
        TMDFe.InfMDFe.Tot tot = new TMDFe.InfMDFe.Tot();

        if (ToolMethods.isWithData(manifestoCteEletronico.getQuantTotalCte())) {
            tot.setQCTe(String.valueOf(manifestoCteEletronico.getQuantTotalCte()));
        }
        if (ToolMethods.isWithData(manifestoCteEletronico.getQuantTotalNfe())) {
            tot.setQNFe(String.valueOf(manifestoCteEletronico.getQuantTotalNfe()));
        }
        if (ToolMethods.isWithData(manifestoCteEletronico.getValorTotalCarga())) {
            tot.setVCarga(ToolFormatter.formatarNumero(manifestoCteEletronico.getValorTotalCarga(), 2));
        }
        tot.setCUnid(ToolString.completaZerosEsquerda(String.valueOf(manifestoCteEletronico.getCodigoUnidadeMedida()), 2));
        tot.setQCarga(ToolFormatter.formatarNumero(manifestoCteEletronico.getPesoBrutoTotalCarga(), 4));

        return tot;
    }

    /**
     * Each seal record becomes one lacres entry holding its number, in list order.
     */
    private List<TMDFe.InfMDFe.Lacres> getLacres(ManifestoCteEletronico manifestoCteEletronico) {
        return manifestoCteEletronico.getManifestoCteLacre().stream().map(manifestoCteLacre -> {
            TMDFe.InfMDFe.Lacres lacres = new TMDFe.InfMDFe.Lacres();
            lacres.setNLacre(manifestoCteLacre.getNumeroLacre());
            return lacres;
        }).collect(Collectors.toList());
    }

    /**
     * Fills infAdFisco and infCpl independently. Each is present only when its observation list
     * has data, and each text is the joined list after cleanup.
     */
    private TMDFe.InfMDFe.InfAdic getAdic(ManifestoCteEletronico manifestoCteEletronico) {
        TMDFe.InfMDFe.InfAdic infAdic = new TMDFe.InfMDFe.InfAdic();
        if (ToolMethods.isWithData(manifestoCteEletronico.getObservacaoIntFisco())) {
            infAdic.setInfAdFisco(ToolString.clearSpecialCharacXML(verificarInfAdFisco(manifestoCteEletronico.getObservacaoIntFisco())));
        }
        if (ToolMethods.isWithData(manifestoCteEletronico.getObservacaoComplementar())) {
            infAdic.setInfCpl(ToolString.clearSpecialCharacXML(verificarInfAdFisco(manifestoCteEletronico.getObservacaoComplementar())));
        }
        return infAdic;
    }

    /**
     * Joins observations as identifier, " - ", then content, with a newline between entries and
     * none after the last. For example, observations 3 ("A") and 7 ("B") give "3 - A\n7 - B". An
     * empty list yields "".
     */
    private String verificarInfAdFisco(List<ObservacaoEstNota> listObservacaoEstNota) {
        String observacao = "";
        for (ObservacaoEstNota observacaoEstNota : listObservacaoEstNota) {
            if (ToolMethods.isStrWithData(observacao)) {
                observacao += "\n";
            }
            observacao += observacaoEstNota.getIdentificador() + " - " + observacaoEstNota.getConteudo();
        }
        return observacao;
    }

    /**
     * Each authorized download party becomes one autXML, with its document routed to CNPJ or CPF
     * by the length check.
     */
    private List<TMDFe.InfMDFe.AutXML> getAutXml(ManifestoCteEletronico manifestoCteEletronico) {
        return manifestoCteEletronico.getMdfeAutDownloadXML().stream().map(mdfeAutDownloadXml -> {
            TMDFe.InfMDFe.AutXML autXml = new TMDFe.InfMDFe.AutXML();
            if (ToolMethods.isStrWithDataLengthG(mdfeAutDownloadXml.getCnpjCPF(), 11)) {
                autXml.setCNPJ(ToolString.refina(mdfeAutDownloadXml.getCnpjCPF()));
            } else {
                autXml.setCPF(ToolString.refina(mdfeAutDownloadXml.getCnpjCPF()));
            }
            return autXml;
        }).collect(Collectors.toList());
    }

    /**
     * Fills the technical-responsible group from fixed constants rather than from the manifest.
     */
    private TRespTec getInfRespTec() {
        TRespTec tRespTec = new TRespTec();
        tRespTec.setCNPJ(ConstantsNFeResponsavelTecnico.CNPJ);
        tRespTec.setXContato(ConstantsNFeResponsavelTecnico.CONTATO);
        tRespTec.setEmail(ConstantsNFeResponsavelTecnico.EMAIL);
        tRespTec.setFone(ConstantsNFeResponsavelTecnico.TELEFONE);
        return tRespTec;
    }

    /**
     * Writes the QR code text back onto the manifest entity and into infMDFeSupl. The text is
     * urlQrCode, "?chMDFe=", the access key, "&tpAmb=" and this instance's environment value. It
     * reads urlQrCode from the instance, so the URL must already have been resolved.
     */
    private TMDFe.InfMDFeSupl getInfMdfeSupl(ManifestoCteEletronico manifestoCteEletronico) {
        manifestoCteEletronico.setQrCodMDFe(urlQrCode + "?" + "chMDFe=" + manifestoCteEletronico.getChaveManifestoCte() + "&tpAmb=" + tipoAmbiente.shortValue().toString());
        TMDFe.InfMDFeSupl infMdfeSupl = new TMDFe.InfMDFeSupl();
        infMdfeSupl.setQrCodMDFe(manifestoCteEletronico.getQrCodMDFe());
        return infMdfeSupl;
    }

    /**
     * Produces dhEmi as the date part yyyy-MM-dd, the letter T, the time part HH:mm:ss of the
     * departure time, and the offset, giving a shape like yyyy-MM-ddTHH:mm:ss-03:00.
     */
    private String formatarData(Date dataEmissao, Date horaSaida, FusoHorario fusoHorario) {
        String data = ToolDate.dateToStr(dataEmissao, "yyyy-MM-dd");
        String hora = ToolDate.dateToStr(horaSaida, "HH:mm:ss");
        return data + "T" + hora + formatarFuso(fusoHorario);
    }

    /**
     * A configured time zone is used as its stored code unchanged. Without one, the JVM default
     * zone ID picks a pair of offsets and ToolDate.isHorarioVerao chooses between them. For
     * example, a default of America/Manaus outside summer time gives "-04:00", America/Recife
     * gives "-01:00" or "-02:00", and any unlisted zone gives "-02:00" or "-03:00".
     */
    private String formatarFuso(FusoHorario fusoHorario) {
        if (fusoHorario == null) {
            if (ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Manaus") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Rio_Branco") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Eirunepe") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Boa_Vista") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Porto_Velho") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Santarem") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Cuiaba") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Campo_Grande")) {
                return formatarHorarioVerao("-03:00", "-04:00");
            } else if (ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Noronha") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Belem") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Fortaleza") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Recife") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Araguaina") || ToolMethods.isEqualsIgnoreCase(TimeZone.getDefault().getID(), "America/Maceio")) {
                return formatarHorarioVerao("-01:00", "-02:00");
            }
            return formatarHorarioVerao("-02:00", "-03:00");
        } else {
            return fusoHorario.getCodigo();
        }
    }

    /**
     * Returns the first argument while ToolDate reports summer time, otherwise the second.
     */
    private String formatarHorarioVerao(String horarioVerao, String horarioSemVerao) {
        if (ToolDate.isHorarioVerao()) {
            return horarioVerao;
        } else {
            return horarioSemVerao;
        }
    }

    /**
     * For each manifest in the batch, fetches or creates its XML record, sets the owning id and
     * stores the current send and receive XML from e. It is called before the send and again after
     * approval, so the second call overwrites the first with the reply included.
     */
    private void salvarXml(LoteFaturamentoManifestoCte loteFaturamentoManifestoCte, ManifestoCteRecepcaoSinc.EncapsuledMessageRec e) {
        for (ManifestoCteEletronico manifestoCteEletronico : loteFaturamentoManifestoCte.getManifestoCte()) {
            XMLManifestoCte xmlManifestoCte = ((ServiceXMLManifestoCTe) ConfApplicationContext.getBean(ServiceXMLManifestoCTe.class)).getOrCreateXMLManifestoCte(manifestoCteEletronico.getIdentificador());
            xmlManifestoCte.setIdManifestoCte(manifestoCteEletronico.getIdentificador());
            xmlManifestoCte.setConteudoXML(e.getXmlSend());
            xmlManifestoCte.setConteudoAprovacao(e.getXmlReceive());
            ((ServiceXMLManifestoCTe) ConfApplicationContext.getBean(ServiceXMLManifestoCTe.class)).saveOrUpdate(xmlManifestoCte);
        }
    }

    /**
     * Builds the text shown to the user, with the batch id and the reply's status, UF, environment
     * and reason. The protocol section with key, status, number and reason is appended only when
     * the reply has a protMDFe.
     */
    private void criarMensagemProcessada(ManifestoCteRecepcaoSinc.EncapsuledMessageRec e, LoteFaturamentoManifestoCte loteFaturamentoManifestoCte) {
        String mensagemProcessada = "Resultado do Envio do Lote " + loteFaturamentoManifestoCte.getIdentificador();
        mensagemProcessada += "\nStatus: " + e.getToReceive().getCStat();
        mensagemProcessada += "\nUF: " + e.getToReceive().getCUF();
        mensagemProcessada += "\nTipo Ambiente(1- Producao, 2- Homologacao): " + e.getToReceive().getTpAmb();
        mensagemProcessada += "\nMotivo: " + e.getToReceive().getXMotivo();
        if (ToolMethods.isNotNull(e.getToReceive().getProtMDFe())) {
            mensagemProcessada += "\n\nChave: " + e.getToReceive().getProtMDFe().getInfProt().getChMDFe();
            mensagemProcessada += "\nStatus: " + e.getToReceive().getProtMDFe().getInfProt().getCStat();
            mensagemProcessada += "\nNr. Protocolo: " + e.getToReceive().getProtMDFe().getInfProt().getNProt();
            mensagemProcessada += "\nMotivo: " + e.getToReceive().getProtMDFe().getInfProt().getXMotivo();
        }
        e.setMsgProcessada(mensagemProcessada);
    }

    /**
     * Updates the batch, then only its first manifest, and finally saves the batch through the
     * service, keeping the saved result in the message's auxiliar slot. The save comes last so it
     * persists the changes made in the two update steps.
     */
    private void afterConsultLoteNFe(ManifestoCteRecepcaoSinc.EncapsuledMessageRec e, LoteFaturamentoManifestoCte loteFaturamentoManifestoCte) throws ManifestoCteException {
        atualizarLoteFaturamentoManifestoCte(e, loteFaturamentoManifestoCte);
        atualizarManifestoCte(e, loteFaturamentoManifestoCte.getManifestoCte().get(0));
        e.setAuxiliar(((ServiceLoteFaturamentoManifestoCteImpl) ConfApplicationContext.getBean(ServiceLoteFaturamentoManifestoCteImpl.class)).saveOrUpdate(loteFaturamentoManifestoCte));
    }

    /**
     * Marks the batch as sent now with the reply reason and status. Short.valueOf throws
     * NumberFormatException if cStat is not a number.
     */
    private void atualizarLoteFaturamentoManifestoCte(ManifestoCteRecepcaoSinc.EncapsuledMessageRec e, LoteFaturamentoManifestoCte loteFaturamentoManifestoCte) {
        loteFaturamentoManifestoCte.setDataEnvio(new Date());
        loteFaturamentoManifestoCte.setMotivo(e.getToReceive().getXMotivo());
        loteFaturamentoManifestoCte.setCodigoStatus(Short.valueOf(e.getToReceive().getCStat()));
        loteFaturamentoManifestoCte.setEnviadoReceita(EnumConstantsMentorSimNao.SIM.getValue());
    }

    /**
     * Acts only when the reply has both protMDFe and infProt. It copies the protocol's status and
     * its reason, cut to 255 characters. When that status equals 100 it releases the DAMDFE,
     * stores the protocol number, saves the XML again, requests insurance registration and sends
     * e-mails. Errors from XML, file and service handling become "Erro ao atualizar..."
     * exceptions, and reflection, data and e-mail errors become "Erro ao enviar o e-mail..."
     * exceptions.
     */
    private void atualizarManifestoCte(ManifestoCteRecepcaoSinc.EncapsuledMessageRec e, ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        try {
            if (ToolMethods.isNotNull(e.getToReceive().getProtMDFe()) && ToolMethods.isNotNull(e.getToReceive().getProtMDFe().getInfProt())) {
                manifestoCteEletronico.setStatus(Short.valueOf(e.getToReceive().getProtMDFe().getInfProt().getCStat()));
                manifestoCteEletronico.setMotivo(ToolString.subString(e.getToReceive().getProtMDFe().getInfProt().getXMotivo(), 255));
                if (ToolMethods.isEquals(Short.valueOf(e.getToReceive().getProtMDFe().getInfProt().getCStat()), (short) 100)) {
                    manifestoCteEletronico.setLiberarDAMDFE(EnumConstantsMentorSimNao.SIM.getValue());
                    manifestoCteEletronico.setNumProtocolo(e.getToReceive().getProtMDFe().getInfProt().getNProt());
                    // Saves through the manifest's own batch link rather than the reloaded batch
                    // passed to enviaMdfeSinc, storing the reply XML now that it exists.
                    salvarXml(manifestoCteEletronico.getLoteFaturamentoManifestoCte(), e);
                    ((ServiceManifestoCteEletronicoImpl) ConfApplicationContext.getBean(ServiceManifestoCteEletronicoImpl.class)).enviarAverbacaoAprovado(manifestoCteEletronico, StaticObjects.getOpcoesFaturamentoTransp());
                    enviarEmailManifestoCte(manifestoCteEletronico);
                }
            }
        } catch (ExceptionJDom | ExceptionFileManipulation | ExceptionService ex) {
            throw new ManifestoCteException("Erro ao atualizar os dados do Manifesto CTe.", ex);
        } catch (ExceptionReflection | ExceptionInvalidData | ExceptionEmail e1) {
            throw new ManifestoCteException("Erro ao enviar o e-mail do Manifesto CTe.", e1);
        }
    }

    /**
     * Runs once per linked CTe, so a manifest with no CTe sends no e-mail, and one with three CTe
     * builds three e-mails. Each e-mail needs both a mail server and a billing e-mail model
     * configured, and at least one of the seven recipient or copy flags set to SIM. The attachment
     * files are generated before that check, even when no e-mail is then sent.
     */
    private void enviarEmailManifestoCte(ManifestoCteEletronico manifestoCteEletronico) throws ExceptionFileManipulation, ExceptionService, ExceptionReflection, ExceptionInvalidData, ExceptionEmail {
        for (ManifestoCteCte manifestoCteCte : manifestoCteEletronico.getCte()) {
            List<File> list = new ArrayList<>();
            list.addAll(gerarXmlDamdfeCteAutorizado(manifestoCteEletronico, manifestoCteCte.getCte()));
            if (ToolMethods.isNotNull(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getServidorEmailFatCanc()) && ToolMethods.isNotNull(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getModeloEmailFaturamento()) && (ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarCopiaEmail(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatTomCli(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatRemet(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatDest(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatExped(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatReceb(), EnumConstantsMentorSimNao.SIM.getValue()) || ToolMethods.isEquals(this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getEnviarEmailFatTranspAgreg(), EnumConstantsMentorSimNao.SIM.getValue()))) {
                ((CompEmailBuilderManifestoCteEletronico) ConfApplicationContext.getBean(CompEmailBuilderManifestoCteEletronico.class)).criarEmailAutorizado(manifestoCteEletronico, this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getServidorEmailFatCanc(), this.opcoesFaturamentoManifestoCte.getOpcoesRelacManifestoCte().getModeloEmailFaturamento(), this.opcoesFaturamentoManifestoCte, list);
            }
        }
    }

    /**
     * Gathers four attachments in a fixed order: the manifest XML written to the JVM temp
     * directory, the DAMDFE file, the CTe XML written to the temp directory, and the DACTE file.
     */
    private Collection<? extends File> gerarXmlDamdfeCteAutorizado(ManifestoCteEletronico manifesto, Cte cte) throws ExceptionFileManipulation, ExceptionService {
        List<File> list = new ArrayList<>();
        list.add(CoreUtilityFactory.getUtilityManifestoCte().recordToFile(manifesto, System.getProperty("java.io.tmpdir")));
        list.add(ManifestoCteUtilities.getFileDamdfe(manifesto));
        list.add(new UtilCte().gravarXMLCTeArquivo(cte, System.getProperty("java.io.tmpdir")));
        list.add(UtilCte.getFileDacte(cte));
        return list;
    }

    /**
     * Builds the same TMDFe tree and writes its XML, produced by
     * ManifestoCteRecepcao.gerarXMLSemValidade, to the given file without sending or updating
     * anything. It does not call getUrl, so the QR code text uses whatever urlQrCode this instance
     * already holds.
     */
    public void writeXMLLoteManifestoCteSemValidade(LoteFaturamentoManifestoCte lote, List<ConfConexaoManifestoCteUF> listConfConexaoManifestoCteUF, File f) throws ManifestoCteException, JAXBException, FileNotFoundException {
        PrintWriter p = null;
        TMDFe t = getRecepcaoMdfeSinc(lote);
        String e = new ManifestoCteRecepcao().gerarXMLSemValidade(t);
        p = new PrintWriter(new File(f.getAbsolutePath()));
        p.append(e);
        p.flush();
        p.close();
    }

    /**
     * Waterway modal, built from the manifest's MdfAquaviario and its ship. Ship type, trip number
     * and navigation type are converted with String.valueOf, the transshipment port is set only
     * when present, and the terminal and convoy lists are appended afterwards.
     */
    private Aquav getAquav(ManifestoCteEletronico manifestoCteEletronico) throws ManifestoCteException {
        Aquav aquav = new Aquav();
        aquav.setIrin(manifestoCteEletronico.getMdfAquaviario().getNavio().getIdentificacaoEmbarcacao());
        aquav.setTpEmb(String.valueOf(manifestoCteEletronico.getMdfAquaviario().getNavio().getTipoEmbarcacao()));
        aquav.setCEmbar(manifestoCteEletronico.getMdfAquaviario().getNavio().getCodigo());
        aquav.setXEmbar(manifestoCteEletronico.getMdfAquaviario().getNavio().getDescricao());
        aquav.setNViag(String.valueOf(manifestoCteEletronico.getMdfAquaviario().getNumeroViagem()));
        aquav.setCPrtEmb(manifestoCteEletronico.getMdfAquaviario().getPortoEmbarque());
        aquav.setCPrtDest(manifestoCteEletronico.getMdfAquaviario().getPortoDesembarque());
        if(ToolMethods.isStrWithData(manifestoCteEletronico.getMdfAquaviario().getPortoTransbordo())) {
            aquav.setPrtTrans(manifestoCteEletronico.getMdfAquaviario().getPortoTransbordo());
        }
        aquav.setTpNav(String.valueOf(manifestoCteEletronico.getMdfAquaviario().getTipoNavegacao()));
        aquav.getInfTermCarreg().addAll(getInfTermCarrega(manifestoCteEletronico));
        aquav.getInfTermDescarreg().addAll(getInfTermDescarreg(manifestoCteEletronico));
        aquav.getInfEmbComb().addAll(getInfEmbComb(manifestoCteEletronico));
        return aquav;
    }

    /**
     * One loading terminal entry per stored terminal, copying its code and description in list
     * order.
     */
    private List<Aquav.InfTermCarreg> getInfTermCarrega(ManifestoCteEletronico manifestoCteEletronico) {
        List<Aquav.InfTermCarreg> listInfTermCarrega = new ArrayList<>();
        for (MdfTerminalCarregamento mdfTerminalCarregamento : manifestoCteEletronico.getMdfAquaviario().getTerminaisCarregamento()) {
            Aquav.InfTermCarreg infTermCarreg = new Aquav.InfTermCarreg();
            infTermCarreg.setCTermCarreg(mdfTerminalCarregamento.getCodigo());
            infTermCarreg.setXTermCarreg(mdfTerminalCarregamento.getDescricao());
            listInfTermCarrega.add(infTermCarreg);
        }
        return listInfTermCarrega;
    }

    /**
     * One unloading terminal entry per stored terminal, copying its code and description in list
     * order.
     */
    private List<Aquav.InfTermDescarreg> getInfTermDescarreg(ManifestoCteEletronico manifestoCteEletronico) {
        List<Aquav.InfTermDescarreg> listInfTermDescarreg = new ArrayList<>();
        for (MdfTerminalDescarregamento mdfTerminalDescarregamento : manifestoCteEletronico.getMdfAquaviario().getTerminaisDescarregamento()) {
            Aquav.InfTermDescarreg infTermDescarreg = new Aquav.InfTermDescarreg();
            infTermDescarreg.setCTermDescarreg(mdfTerminalDescarregamento.getCodigo());
            infTermDescarreg.setXTermDescarreg(mdfTerminalDescarregamento.getDescricao());
            listInfTermDescarreg.add(infTermDescarreg);
        }
        return listInfTermDescarreg;
    }

    /**
     * One convoy entry per stored barge link, taking the code and vessel identification from the
     * linked barge.
     */
    private List<Aquav.InfEmbComb> getInfEmbComb(ManifestoCteEletronico manifestoCteEletronico) {
        List<Aquav.InfEmbComb> listInfEmbComb = new ArrayList<>();
        for (MdfComboio mdfComboio : manifestoCteEletronico.getMdfAquaviario().getEmbarcacoesComboio()) {
            Aquav.InfEmbComb infEmbComb = new Aquav.InfEmbComb();
            infEmbComb.setCEmbComb(mdfComboio.getBalsa().getCodigo());
            infEmbComb.setXBalsa(mdfComboio.getBalsa().getIdentificacaoEmbarcacao());
            listInfEmbComb.add(infEmbComb);
        }
        return listInfEmbComb;
    }

}
