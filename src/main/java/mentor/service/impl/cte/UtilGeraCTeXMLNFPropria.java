/*
 * Builds an unsaved CT-e from the NF-e XMLs of one XMLNota. gerarCteFromNotaPropria is the only
 * entry point that drives the whole build, and its order matters. dadosGerais fills the fiscal
 * model, series, type and freight components, and dadosNotaFiscal adds one linked note per NF. The
 * cargo, dangerous-goods, toll, freight, insurance, tax and download-authorisation steps then read
 * those results. Company settings come from StaticObjects, and lookups go through Context beans,
 * DAOFactory and Service criteria searches. Missing setup raises ExceptionService, sometimes after
 * an error dialog, which stops the build.
 */
package mentor.service.impl.cte;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.cte.EnumConstFormatoImpressaoCTe;
import com.touchcomp.basementor.model.vo.CTeAutDownloadXML;
import com.touchcomp.basementor.model.vo.CTeInfo;
import com.touchcomp.basementor.model.vo.CTeNFe;
import com.touchcomp.basementor.model.vo.Cidade;
import com.touchcomp.basementor.model.vo.ClasProdPerigDeParaItem;
import com.touchcomp.basementor.model.vo.ComponenteFrete;
import com.touchcomp.basementor.model.vo.ConjuntoTransportador;
import com.touchcomp.basementor.model.vo.Cte;
import com.touchcomp.basementor.model.vo.CteCarga;
import com.touchcomp.basementor.model.vo.CteInfCarga;
import com.touchcomp.basementor.model.vo.CteOnu;
import com.touchcomp.basementor.model.vo.CteSeguro;
import com.touchcomp.basementor.model.vo.CteVlrImpostos;
import com.touchcomp.basementor.model.vo.DeParaUnidMedidaCTe;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.EnderecoEntregaCTe;
import com.touchcomp.basementor.model.vo.ItemCompFreteRemDest;
import com.touchcomp.basementor.model.vo.ItemCte;
import com.touchcomp.basementor.model.vo.ItemProdNFCTeInf;
import com.touchcomp.basementor.model.vo.ModeloFiscalCte;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.ObservacaoEstNota;
import com.touchcomp.basementor.model.vo.OpcoesFatTranspAutDownXML;
import com.touchcomp.basementor.model.vo.PeriodoEmissaoCTe;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ProdutoPredominanteCte;
import com.touchcomp.basementor.model.vo.RecargaCartaoValePed;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.SeguroCTeCliente;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoCTE;
import com.touchcomp.basementor.model.vo.TipoMedidaCargaCte;
import com.touchcomp.basementor.model.vo.TipoModal;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementor.model.vo.UnidadeMedidaCte;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.obsfaturamento.CompOBSFaturamento;
import com.touchcomp.basementorservice.helpers.impl.naturezaoperacao.HelperNaturezaOperacao;
import com.touchcomp.basementorservice.helpers.impl.opcoesfaturamentotransp.HelperOpcoesFaturamentoTransp;
import com.touchcomp.basementorservice.service.impl.cte.ServiceCteImpl;
import com.touchcomp.basementorservice.service.impl.impostos.cbs.params.SCompCBSParams;
import com.touchcomp.basementorservice.service.impl.impostos.ibs.params.SCompIBSParams;
import com.touchcomp.basementorservice.service.impl.livrofiscal.SCompLivroFiscal;
import com.touchcomp.basementorservice.service.impl.modelofiscalcte.ServiceModeloFiscalCteImpl;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementorservice.service.impl.unidademedida.ServiceUnidadeMedidaImpl;
import com.touchcomp.basementorservice.service.interfaces.ServiceConjuntoTransportador;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.transportador.lotefaturamentocte.model.XMLNota;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.calculofrete.exceptions.CalculoFreteException;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionTabCalcFreteNotFound;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.DateUtil;

import nfe.versao400.model.TLocal;
import nfe.versao400.model.TNFe;
import nfe.versao400.model.TNfeProc;

class UtilGeraCTeXMLNFPropria {

    /**
     * One logger is shared by every instance. Each catch block in this class writes to it before
     * returning a default or rethrowing.
     */
    private static final TLogger logger = TLogger.get(UtilGeraCTeXMLNFPropria.class);
    /**
     * Spring-managed beans are resolved from Context once, when each instance is built. Every call
     * on that instance then reuses the same bean.
     */
    private final ServiceConjuntoTransportador serviceConjuntoTransportador = (ServiceConjuntoTransportador) Context.get(ServiceConjuntoTransportador.class);
    /**
     * Resolves the sigla of each NF item's commercial unit to a UnidadeMedida in dadosCarga.
     */
    private final ServiceUnidadeMedidaImpl serviceUnidadeMedidaImpl = (ServiceUnidadeMedidaImpl) Context.get(ServiceUnidadeMedidaImpl.class);
    /**
     * Used only to find, by series, number and company, the CT-e that a complementary CT-e points
     * to.
     */
    private final ServiceCteImpl serviceCteImpl = (ServiceCteImpl) Context.get(ServiceCteImpl.class);

    /**
     * Returns a filled but unpersisted Cte. Only the first NF is used for addresses, general data
     * and dangerous goods; every NF in x feeds the linked notes, cargo quantities, weight and
     * products. ExceptionTabCalcFreteNotFound and CalculoFreteException from the freight step are
     * logged and rewrapped as ExceptionService. Any other exception, including ExceptionService
     * from the setup checks, propagates unchanged.
     */
    public Cte gerarCteFromNotaPropria(XMLNota x, RemetenteDestinatarioFrete remDest, Collection dePara, Empresa emp, TipoModal tipoModal) throws Exception {
        try {
            // x must hold at least one TNfeProc, otherwise get(0) throws.
            TNFe.InfNFe infNfe = x.getNfeProc().get(0).getNFe().getInfNFe();
            Cte cte = new Cte();

            // The tax holder is linked in both directions: Cte to CteVlrImpostos here, and back at
            // the next setCte call.
            CteVlrImpostos cVlr = new CteVlrImpostos();
            cte.setCteVlrImpostos(cVlr);

            cte.setGerarManifestoAut(EnumConstantsMentorSimNao.SIM.value);
            cVlr.setCte(cte);

            // Company regime codes 1 and 2 give tipoTributacao 0; every other code gives 1.
            if (StaticObjects.getOpcoesImpostosEmp().getRegimeTributario().getCodigo() == 1 || StaticObjects.getOpcoesImpostosEmp().getRegimeTributario().getCodigo() == 2) {
                cte.getCteVlrImpostos().setTipoTributacao((short) 0);
            } else {
                cte.getCteVlrImpostos().setTipoTributacao((short) 1);
            }

            // remDest must be set first. The start and end cities, dadosGerais and dadosCarga all
            // read the remitter and recipient from it.
            cte.setRemetenteDestinatario(remDest);

            //Pegando cidade de início.
            if (cte.getUnidadeFatTransporteExpedidor() != null) {
                cte.setCidadeInicio(cte.getUnidadeFatTransporteExpedidor().getEndereco().getCidade());
            } else {
                cte.setCidadeInicio(cte.getRemetenteDestinatario().getPessoaRemetente().getEndereco().getCidade());
            }

            // Becomes null unless the NF has a delivery address that differs from the recipient's.
            cte.setEnderecoEntregaCTe(getEnderecoEntrega(infNfe, cte));

            if (cte.getUnidadeFatTransporteRecebedor() != null) {
                cte.setCidadeFim(cte.getUnidadeFatTransporteRecebedor().getEndereco().getCidade());
            } else {
                cte.setCidadeFim(cte.getRemetenteDestinatario().getPessoaDestinatario().getEndereco().getCidade());
            }

            // Must run before the cargo step. It creates the CTeNFe list whose per-note totals
            // setCargaNotaCTe adds up.
            dadosGerais(infNfe, cte, x, emp, tipoModal);

            infoFaturamento(cte);
            //pegar as medidas dos produtos da nota x
            HashMap h = findUnidMedidaNota(x.getNfeProc());
            setCargaNotaCTe(dePara, h, cte, x.getNfeProc());
            setOnu(cte, infNfe);
            setarValePegagio(cte);
            cte.setInformarDadosReformaTributaria(((HelperOpcoesFaturamentoTransp) Context.get(HelperOpcoesFaturamentoTransp.class)).build(StaticObjects.getOpcoesFaturamentoTransp()).getInformarDadosReforma());
            // Freight runs after cargo, dangerous goods and toll are in place, and before
            // insurance and taxes. Those later steps use the freight values.
            new UtilCalcFreteCte().calcularFreteCte(cte, x);
            setSeguro(cte);
            // CBS and IBS parameters are loaded from the finished CT-e before taxes are computed.
            // dadosGerais already ran one tax pass, and this second pass includes the freight
            // result.
            SCompCBSParams cbsParams = ((SCompCBSParams) Context.get(SCompCBSParams.class));
            cbsParams.setParams(cte);

            SCompIBSParams ibsParams = ((SCompIBSParams) Context.get(SCompIBSParams.class));
            ibsParams.setParams(cte);

            new UtilCalcImpostosCTe().calcularValoresImpostos(cte);
            new UtilCalcImpostosCTe().atualizarObservacoes(cte);

            // The CFOP is copied again from the fiscal model in case the earlier steps changed the
            // model.
            cte.setCfop(cte.getModeloFiscalCte().getCfop());
            cte.setUnidadeFedFiscal(new UtilCte().getUnidadeFiscalCTe(cte.getRemetenteDestinatario(), cte.getEmpresa()));

            ((SCompLivroFiscal) Context.get(SCompLivroFiscal.class)).getLivroFiscal(cte);
            cte.setCteDownloadXML(getAutDownloadXML(cte));

            cte.setStatusStratum((short) 0);
            // With the spreadsheet flag at 1, the per-row send value from x is used. Otherwise
            // sending defaults to 1.
            if (x.getRespeitarEnviarCteStratumPlanilha().equals((short) 1)) {
                cte.setEnviarCteStratum(x.getEnviarCteStratum());
            } else {
                cte.setEnviarCteStratum((short) 1);
            }

            cte.setUsuarioCriacao(StaticObjects.getUsuario());
            cte.setDataCriacao(DateUtil.toTimestamp(new Date()));
            return cte;
        } catch (ExceptionTabCalcFreteNotFound ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        } catch (CalculoFreteException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /**
     * Builds the list of parties allowed to download the XML. It starts with one entry per
     * CNPJ/CPF in the transport billing options. When the infCnpjTranspAgregDownXml option is 1,
     * it then adds the aggregated transporter's CNPJ, both for this CT-e's vehicle set and for the
     * complemented CT-e's set. Duplicates are not removed, so the same CNPJ can appear more than
     * once.
     */
    private List getAutDownloadXML(Cte cte) {
        List ret = new ArrayList();
        List<OpcoesFatTranspAutDownXML> op = StaticObjects.getOpcoesFaturamentoTransp().getOpcoesFatDownloadXMLCTe();
        for (OpcoesFatTranspAutDownXML opcoesFatMDFeAutDownXML : op) {
            CTeAutDownloadXML m = new CTeAutDownloadXML();
            m.setCnpjCPF(opcoesFatMDFeAutDownXML.getCnpjCPF());
            m.setCte(cte);
            ret.add(m);
        }
        if (cte.getConjuntoTransportador() != null) {
            if (StaticObjects.getOpcoesFaturamentoTransp().getInfCnpjTranspAgregDownXml().equals((short) 1)) {
                CTeAutDownloadXML m = new CTeAutDownloadXML();
                String cpfCNPJ = ToolString.refina(cte.getConjuntoTransportador().getTransportadorAgregado().getPessoa().getComplemento().getCnpj());
                m.setCnpjCPF(cpfCNPJ);
                m.setCte(cte);
                ret.add(m);
            }
        }
        if ((cte.getCteComplementar() != null) && (cte.getCteComplementar().getConjuntoTransportador() != null)) {
            if (StaticObjects.getOpcoesFaturamentoTransp().getInfCnpjTranspAgregDownXml().equals((short) 1)) {
                CTeAutDownloadXML m = new CTeAutDownloadXML();
                String cpfCNPJ = ToolString.refina(cte.getCteComplementar().getConjuntoTransportador().getTransportadorAgregado().getPessoa().getComplemento().getCnpj());
                m.setCnpjCPF(cpfCNPJ);
                m.setCte(cte);
                ret.add(m);
            }
        }
        return ret;
    }

    /**
     * Picks the vehicle set (ConjuntoTransportador) and builds one CTeNFe per NF in x. The set is
     * looked up by plate, valid at the NF emission time taken from the first NF.
     */
    private void dadosNotaFiscal(TNFe.InfNFe infNfe, Cte cte, XMLNota x) throws ExceptionService {
        ConjuntoTransportador c = null;

        // First choice is the plate typed in the spreadsheet, when the respect-plate flag is 1. If
        // no set matches that plate, the NF's own plate may still be tried below.
        if (x.getRespeitarPlacaVeiculoPlanilha().equals((short) 1)) {
            // dhEmi arrives as date, a 'T', time and offset. Characters 0 to 10 hold the date and
            // 11 to 19 hold the time, which skips the 'T' and drops the offset before parsing.
            c = serviceConjuntoTransportador.getConjuntoTranspPorPlaca(DateUtil.strToDate(infNfe.getIde().getDhEmi().substring(0, 10) + " " + infNfe.getIde().getDhEmi().substring(11, 19), "yyyy-MM-dd HH:mm:ss"),
                    x.getPlaca());
            if (c != null) {
                cte.setConjuntoTransportador(c);
                cte.setTransportadorAgregado(cte.getConjuntoTransportador().getTransportadorAgregado());
            }
        }

        // The NF vehicle plate is tried only when the option is 1, no set was found yet, and the
        // NF names a vehicle. A miss here is fatal: the user sees the error and the build stops.
        if ((StaticObjects.getOpcoesFaturamentoTransp().getBuscarConjTranspGerarCte().shortValue() == 1) && (c == null) && (infNfe.getTransp().getVeicTransp() != null)) {
            c = serviceConjuntoTransportador.getConjuntoTranspPorPlaca(DateUtil.strToDate(infNfe.getIde().getDhEmi().substring(0, 10) + " " + infNfe.getIde().getDhEmi().substring(11, 19), "yyyy-MM-dd HH:mm:ss"),
                    infNfe.getTransp().getVeicTransp().getPlaca());
            if (c == null) {
                DialogsHelper.showError("N\u00ef\u00bf\u00bdo existe Conjunto Transportador cadastrado com a placa de ve\u00ef\u00bf\u00bdculo " + infNfe.getTransp().getVeicTransp().getPlaca());
                throw new ExceptionService("N\u00ef\u00bf\u00bdo existe Conjunto Transportador com essa placa de ve\u00ef\u00bf\u00bdculo.");
            }
            cte.setConjuntoTransportador(c);
            cte.setTransportadorAgregado(cte.getConjuntoTransportador().getTransportadorAgregado());
        }

        List dados = new ArrayList();
        for (TNfeProc t : x.getNfeProc()) {
            CTeNFe nota = new CTeNFe();
            // Note number and series are parsed as int, so a non-numeric value throws
            // NumberFormatException.
            nota.setNrNota(Integer.parseInt(t.getNFe().getInfNFe().getIde().getNNF()));
            nota.setSerie(Integer.parseInt(t.getNFe().getInfNFe().getIde().getSerie()));
            nota.setDataEmissao(DateUtil.strToDate(t.getNFe().getInfNFe().getIde().getDhEmi().substring(0, 10) + " " + t.getNFe().getInfNFe().getIde().getDhEmi().substring(11, 19), "yyyy-MM-dd HH:mm:ss"));
            nota.setValorDocumento(new Double(t.getNFe().getInfNFe().getTotal().getICMSTot().getVNF()));
            // The infNFe Id is a three-letter prefix followed by the 44-digit access key.
            // Characters 3 to 47 keep only the key.
            nota.setChaveNFe(t.getNFe().getInfNFe().getId().substring(3, 47));
            // Fills the note's items and quantity totals. It also fills volume and weight, but
            // only when the NF has volume data.
            dadosCarga(cte.getRemetenteDestinatario(), nota, t.getNFe().getInfNFe());
            nota.setCte(cte);
            dados.add(nota);
        }
        cte.setCteNfe(dados);
    }

    /**
     * Selects the item with the highest vProd across all NFs as the predominant product, then
     * resolves its name to a ProdutoPredominanteCte. Example: items worth 120.0 and 80.5 select
     * the first one. Because the comparison is a strict greater-than, the earliest item wins a
     * tie.
     */
    private ProdutoPredominanteCte getProdutoPredominante(List<TNfeProc> nfeProc) throws ExceptionService {
        List dados = new ArrayList();
        String produtoPred = null;
        for (TNfeProc t : nfeProc) {
            List<TNFe.InfNFe.Det> produtos = t.getNFe().getInfNFe().getDet();
            for (TNFe.InfNFe.Det d : produtos) {
                HashMap h = new HashMap();
                String valor = d.getProd().getVProd();
                String cfop = d.getProd().getCFOP();
                String qtde = d.getProd().getQCom();
                String nome = d.getProd().getXProd();
                h.put("VR_PRODUTO", new Double(valor));
                h.put("CFOP", cfop);
                h.put("NOME", nome);
                h.put("QTDE", new Double(qtde));
                dados.add(h);
            }
        }
        Double maiorValor = 0.0;
        for (Object ob : dados) {
            HashMap h = (HashMap) ob;
            Double vr = (Double) h.get("VR_PRODUTO");
            if (vr > maiorValor) {
                maiorValor = vr;
                produtoPred = (String) h.get("NOME");
            }
        }
        // The length test uses the trimmed name, but the cut keeps the first 60 characters of the
        // untrimmed name.
        if (produtoPred.trim().length() > 60) {
            produtoPred = produtoPred.substring(0, 60);
        }
        return this.getProdutoPred(produtoPred);
    }

    /**
     * Emission date of one NF, parsed the same way as in dadosNotaFiscal. Any parsing failure is
     * logged and the current time is returned instead.
     */
    private Date getDataEmissao(TNFe.InfNFe inf) {
        try {
            return DateUtil.strToDate(inf.getIde().getDhEmi().substring(0, 10) + " " + inf.getIde().getDhEmi().substring(11, 19), "yyyy-MM-dd HH:mm:ss");
        } catch (Throwable t) {
            logger.error(t.getClass(), t);
            return new Date();
        }
    }

    /**
     * Fills the CT-e's company, nature of operation, fiscal model, type, taxes and series, and
     * checks the required setup as it goes. The remitter/recipient must have a payment method. The
     * logged company must have at least one CT-e nature of operation, otherwise the method falls
     * through to the final throw. The CT-e version and an active emission period are also
     * required.
     */
    private void dadosGerais(TNFe.InfNFe infNfe, Cte cte, XMLNota x, Empresa emp, TipoModal tipoModal) throws Exception {
        if (cte.getRemetenteDestinatario().getFormaPagtoCte() == null) {
            DialogsHelper.showError("Primeiro informe uma Forma de Pagamento para o Remetente Destinat\u00ef\u00bf\u00bdrio Frete");
            throw new ExceptionService("Primeiro informe uma Forma de Pagamento para o Remetente Destinat\u00ef\u00bf\u00bdrio Frete");
        }
        cte.setEmpresa(StaticObjects.getLogedEmpresa());
        List<NaturezaOperacao> nat = NaturezaOperacaoUtilities.procurarNatOpCte(StaticObjects.getLogedEmpresa());

        if ((nat != null) && (!nat.isEmpty())) {
            // The billing representative comes from the tomador client. A tomador without a client
            // or billing data fails here.
            cte.setClienteTomador(x.getClienteTomador());
            cte.setRepresentante(x.getClienteTomador().getCliente().getFaturamento().getRepresentante());
            cte.setTipoOperacaoCte(StaticObjects.getOpcoesFaturamentoTransp().getTipoOperacaoCteImpNFe());
            cte.setNaturezaOperacao(nat.get(0));

            List modelos = ((ServiceModeloFiscalCteImpl) Context.get(ServiceModeloFiscalCteImpl.class)).procurarModelosFiscaisCTE(cte.getNaturezaOperacao(), cte.getRemetenteDestinatario(), cte.getUnidadeFatTransporteExpedidor(), cte.getUnidadeFatTransporteRecebedor(), cte.getClienteTomador(), cte.getTipoOperacaoCte(), emp);
            // The first fiscal model returned for this combination is used, and its nature
            // replaces the provisional one taken from the list.
            cte.setModeloFiscalCte((ModeloFiscalCte) modelos.get(0));

            cte.setCfop(cte.getModeloFiscalCte().getCfop());
            cte.setDataEmissao(new Date());
            // The CBS/IBS tax parameters are keyed on the emission date just set, the company, the
            // tomador and the model's CFOP.
            cte.setParamTribCbsIbsClass(((ServiceParamTribCbsIbsImpl) Context.get(ServiceParamTribCbsIbsImpl.class)).getParametrizacaoCTe(cte.getDataEmissao(), cte.getEmpresa(), cte.getClienteTomador(), cte.getCfop()));

            // A modal on the fiscal model takes precedence over the tipoModal argument.
            if (cte.getModeloFiscalCte().getTipoModal() != null) {
                cte.setModalCte(cte.getModeloFiscalCte().getTipoModal());
            } else {
                cte.setModalCte(tipoModal);
            }
            cte.setNaturezaOperacao(cte.getModeloFiscalCte().getNaturezaOperacao());

            String serie = ((HelperNaturezaOperacao) Context.get(HelperNaturezaOperacao.class)).build(cte.getModeloFiscalCte().getNaturezaOperacao()).getSerie(cte.getEmpresa());

            // A null series leaves the Cte's series untouched.
            if (serie != null) {
                cte.setSerie(serie);
            }
            cte.setModeloDocFiscal(cte.getModeloFiscalCte().getNaturezaOperacao().getModeloDocFiscal());
            cte.setFormaPagtoCte(cte.getRemetenteDestinatario().getFormaPagtoCte());
            cte.setDataPrevEntrega(new Date());
            cte.setDataCadastro(new Date());
            cte.setDataPrevViagem(this.getDataEmissao(infNfe));
            cte.setHoraSaida(new Date());

            // When the spreadsheet's type is respected, the CT-e type is looked up by the code
            // given in x. If that type's code is 1 and the spreadsheet also supplies series and
            // number, the referenced CT-e is found for this company. Its key is then copied into
            // chaveComplementar.
            if (ToolMethods.isEquals(x.getRespeitarTipoCtePlanilha(), EnumConstantsMentorSimNao.SIM.value)) {
                cte.setTipoCte((TipoCTE) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getTipoCteDAO(), "codigo", x.getTipoCte(), 0));

                if (ToolMethods.isEquals(cte.getTipoCte().getCodigo(), (short) 1) && (ToolMethods.isEquals(x.getRespeitarSeriePlanilha(), EnumConstantsMentorSimNao.SIM.value)) && (ToolMethods.isEquals(x.getRespeitarNumeroPlanilha(), EnumConstantsMentorSimNao.SIM.value))) {
                    cte.setCteComplementar(serviceCteImpl.pesquisarCteNumeroSerieEmpresa(x.getSerie(), x.getNumero(), emp));
                    if (cte.getCteComplementar() != null) {
                        cte.setChaveComplementar(cte.getCteComplementar().getChaveCte());
                    }
                }
            } else {
                cte.setTipoCte(this.findTipoCteNormal());
            }

            cte.getCteVlrImpostos().setIncidenciaIcms(cte.getModeloFiscalCte().getIncidenciaIcms());
            cte.getCteVlrImpostos().setIncidenciaCofins(cte.getModeloFiscalCte().getIncidenciaPisCofins());
            cte.getCteVlrImpostos().setIncidenciaPis(cte.getModeloFiscalCte().getIncidenciaPisCofins());
            cte.getCteVlrImpostos().setAliqCofins(cte.getModeloFiscalCte().getAliquotaCofins());
            cte.getCteVlrImpostos().setAliqPis(cte.getModeloFiscalCte().getAliquotaPis());
            cte.getCteVlrImpostos().setPercRedBaseCalcIcms(cte.getModeloFiscalCte().getReducaoBaseCalcIcms());

            // When calcIcmsOutraUf is 1, the model's ICMS rate goes to the other-state rate field.
            // Otherwise it goes to the normal rate field, and only one of the two is set.
            if (cte.getModeloFiscalCte().getCalcIcmsOutraUf() == 1) {
                cte.getCteVlrImpostos().setAliqIcmsOutraUf(cte.getModeloFiscalCte().getAliquotaIcms());
            } else {
                cte.getCteVlrImpostos().setAliqIcms(cte.getModeloFiscalCte().getAliquotaIcms());
            }

            cte.setTipoOperacaoFrete(cte.getRemetenteDestinatario().getTipoOperacaoFrete());
            cte.setObservacaoEstNota(this.getObservacoesCTe(cte.getModeloFiscalCte().getObservacoes()));
            cte.setObservacaoIntFisco(this.getObservacoesCTe(cte.getModeloFiscalCte().getObservacoesIntFisco()));
            cte.setIndicadorRetira((short) 1);
            cte.setIndicadorLotacao((short) 0);
            cte.setSituacaoDocumento(this.getSituacaoDocumentoRegular());
            cte.setVersaoCte(StaticObjects.getOpcoesFaturamentoTransp().getVersaoCTe());
            // Finds the active emission period for the company passed in as emp. The check below
            // rejects a null result.
            cte.setPeriodoEmissaoCte((PeriodoEmissaoCTe) ServiceFactory.getServicePeriodoEmissaoCTe().execute(new CoreRequestContext().setAttribute("empresa", emp), "findPeriodoEmissaoCTeAtivo"));

            if (cte.getVersaoCte() == null) {
                throw new ExceptionService("Primeiro, verifique as vers\u00ef\u00bf\u00bdes CTe dispon\u00ef\u00bf\u00bdveis em Op\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdes de Faturamento Transporte.");
            }
            if (cte.getPeriodoEmissaoCte() == null) {
                throw new ExceptionService("Primeiro, cadastre um Per\u00ef\u00bf\u00bddo de Emiss\u00ef\u00bf\u00bdo de CTe.");
            }
            cte.setTipoInfCte((short) 1);
            // Freight component lines are created with value 0 before the notes are added.
            // Calculating their values is left to the freight step in gerarCteFromNotaPropria.
            setComponentesFrete(cte);
            this.dadosNotaFiscal(infNfe, cte, x);
            new UtilCalcImpostosCTe().calcularValoresImpostos(cte);
            new UtilCalcImpostosCTe().atualizarObservacoes(cte);
            cte.setObservacaoGeral(new UtilCalcImpostosCTe().atualizarObservacoesGerais(StaticObjects.getOpcoesFaturamentoTransp().getObsFaturamento(), cte));
            return;
        }
        throw new ExceptionService("Primeiro cadastre as naturezas de opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo para o Cte.");
    }

    private TipoCTE findTipoCteNormal() {
        return DAOFactory.getInstance().getTipoCteDAO().findTipoCteNormal();
    }

    /**
     * Creates one ObservacaoEstNota for each model observation, using the text that
     * CompOBSFaturamento produces for it. An empty input list gives an empty list.
     */
    private List<ObservacaoEstNota> getObservacoesCTe(List<ObsFaturamento> observacoes) {
        List dados = new ArrayList();
        for (Object o : observacoes) {
            ObsFaturamento obsFat = (ObsFaturamento) o;
            ObservacaoEstNota obs = new ObservacaoEstNota();
            obs.setObsFaturamento(obsFat);
            obs.setConteudo(((CompOBSFaturamento) Context.get(CompOBSFaturamento.class)).getObservacao(obsFat));
            dados.add(obs);
        }
        return dados;
    }

    /**
     * Looks up the document situation whose codigo is "00", and returns null if none exists.
     */
    private SituacaoDocumento getSituacaoDocumentoRegular() throws ExceptionDatabase {
        SituacaoDocumento sit = (SituacaoDocumento) DAOFactory.getInstance().getDAOSituacaoDocumento().findByCriteriaUniqueResult("codigo", "00", 0);
        return sit;
    }

    /**
     * The print format defaults to portrait unless the transport billing options set one. The
     * status is fixed at 217. This method also draws the random access-key code.
     */
    private void infoFaturamento(Cte cte) {
        short i = EnumConstFormatoImpressaoCTe.FORMATO_RETRATO.getValue();
        if (StaticObjects.getOpcoesFaturamentoTransp() != null && StaticObjects.getOpcoesFaturamentoTransp().getTipoImpressao() != null) {
            i = StaticObjects.getOpcoesFaturamentoTransp().getTipoImpressao();
        }
        CTeInfo inf = new CTeInfo();
        inf.setFormatoImpressao(i);
        inf.setStatus((short) 217);
        createCodAleatorio(cte);
        cte.setCteInfo(inf);
    }

    /**
     * nextInt(number + 1) returns 0 to 99999999 inclusive, so the code fits in eight digits.
     */
    private void createCodAleatorio(Cte cte) {
        int number = 99999999;
        Random r = new Random();
        cte.setCodChaveAcesso(r.nextInt(number + 1));
    }

    /**
     * Public wrapper that only delegates to getUnidadeMedidas. Its declared exceptions are never
     * thrown by the current body.
     */
    public HashMap findUnidMedidaNota(List<TNfeProc> nfeProc) throws ExceptionService, ExceptionDatabase {
        HashMap hash = getUnidadeMedidas(nfeProc);
        return hash;
    }

    /**
     * Sums item quantities by commercial unit sigla across all NFs. Example: KG 10, KG 5 and UN 3
     * give {KG=15.0, UN=3.0}. Sigla keys are case-sensitive here, so "kg" and "KG" stay apart.
     */
    private HashMap getUnidadeMedidas(List<TNfeProc> nfeProc) {
        HashMap h = new HashMap();
        for (TNfeProc t : nfeProc) {
            List<TNFe.InfNFe.Det> produtos = t.getNFe().getInfNFe().getDet();
            for (TNFe.InfNFe.Det d : produtos) {
                String qtde = d.getProd().getQCom();
                Double qtdeParc = new Double(qtde);
                String sigla = d.getProd().getUCom();
                if (h.get(sigla) == null) {
                    h.put(sigla, qtdeParc);
                } else {
                    Double qtdeTotal = (Double) h.get(sigla);
                    h.put(sigla, qtdeParc + qtdeTotal);
                }
            }
        }
        return h;
    }

    /**
     * Finds the single TipoMedidaCargaCte linked to the CT-e unit. A failed search shows a dialog
     * and is logged, then falls into the null check. The null check shows a second dialog and
     * throws, so a missing measure type always stops the build.
     */
    private TipoMedidaCargaCte findTipoMedidaCargaCTe(UnidadeMedidaCte unid) throws ExceptionService {
        TipoMedidaCargaCte t = null;
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOTipoMedidaCargaCte().getVOClass());
            b.and().equal("unidadeMedidaCte", unid);
            t = (TipoMedidaCargaCte) Service.executeSearchUniqueResult(b);
        } catch (ExceptionService ex) {
            DialogsHelper.showError("Erro ao pesquisar Tipo de Medida de Carga CTe.");
            logger.error(ex.getCause(), ex);
        }
        if (t == null) {
            DialogsHelper.showError("Primeiro, cadastre um Tipo de Medida de Carga com a unidade de medida: " + unid.getDescricao());
            throw new ExceptionService("Primeiro, cadastre um Tipo de Medida de Carga com a unidade de medida: " + unid.getDescricao());
        }
        return t;
    }

    /**
     * Builds the CteInfCarga. It holds the predominant product, the total value of all NFs, the
     * summed note quantities, and one CteCarga per matched unit mapping. An optional weight line
     * comes from getCteCarga.
     */
    private void setCargaNotaCTe(Collection deParaUnidMedidaCTe, HashMap h, Cte cte, List<TNfeProc> nfeProc) throws ExceptionService {
        Set set = h.keySet();
        List dados = new ArrayList();
        CteInfCarga inf = new CteInfCarga();
        inf.setProdutoPredominante(getProdutoPredominante(nfeProc));
        inf.setOutrasCaracteristicas(null);

        Double valorTotalMercadorias = 0d;
        for (TNfeProc t : nfeProc) {
            valorTotalMercadorias = valorTotalMercadorias + (new Double(t.getNFe().getInfNFe().getTotal().getICMSTot().getVNF()));
        }
        inf.setValorTotalMercadorias(valorTotalMercadorias);
        Double quantTotalMerc = 0d;
        // Reads the per-note totals that dadosCarga set, so this runs only after dadosNotaFiscal.
        for (CTeNFe cteNfe : cte.getCteNfe()) {
            quantTotalMerc += cteNfe.getQtdTotalNF();
        }
        inf.setQtdTotalMercadorias(quantTotalMerc);

        // Groups converted quantities by mapping entry. Each unit sigla is matched
        // case-insensitively against the mapping siglas. Example: KG=15 with a factor of 1000
        // gives 15000 under that entry. Siglas differing only in case add into the same entry.
        HashMap carga = new HashMap();
        for (Object o : set) {
            String chave = (String) o;
            Double qtde = (Double) h.get(chave);
            for (Object ob : deParaUnidMedidaCTe) {
                DeParaUnidMedidaCTe d = (DeParaUnidMedidaCTe) ob;
                if (d.getSigla().equalsIgnoreCase(chave)) {
                    Double qtdExi = (Double) carga.get(d);
                    qtde = qtde * d.getFatorConversao();
                    if (qtdExi == null) {
                        qtdExi = qtde;
                    } else {
                        qtdExi = qtdExi + qtde;
                    }
                    carga.put(d, qtdExi);
                }
            }
        }

        // Each mapping entry becomes one cargo line. Its measure type comes from the entry's CT-e
        // unit, and a unit with no measure type throws.
        set = carga.keySet();
        for (Object o : set) {
            DeParaUnidMedidaCTe d = (DeParaUnidMedidaCTe) o;
            CteCarga cc = new CteCarga();
            cc.setQuantidade((Double) carga.get(o));
            cc.setTipoMedidaCargaCte(findTipoMedidaCargaCTe(d.getUnidadeMedida()));
            cc.setCteInfCarga(inf);
            dados.add(cc);
        }

        CteCarga peso = getCteCarga(nfeProc);
        if (peso != null) {
            peso.setCteInfCarga(inf);
            dados.add(peso);
        }

        inf.setCteCarga(dados);
        inf.setCte(cte);
        cte.setCteInfCarga(inf);
    }

    /**
     * Static lookup of the interstate ICMS rate for an origin/destination state pair. It returns
     * 0.0 when no pair is registered.
     */
    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino) throws ExceptionService {
        CoreRequestContext h = new CoreRequestContext();
        h.setAttribute("ufOrigem", ufOrigem);
        h.setAttribute("ufDestino", ufDestino);
        UnidadeFederativaOrigDest found = (UnidadeFederativaOrigDest) CoreServiceFactory.getServiceUF().execute(h, "findAliquotaIcmsInterUF");
        if (found != null) {
            return found.getAliquotaICMS();
        }
        return 0d;
    }

    /**
     * Adds one CteOnu for each item of the given NF whose product code has a dangerous-goods
     * mapping for the issuer's CNPJ. The quantity is copied as the NF's text value. When
     * integration is off, or no item matches, the list is set empty.
     */
    private void setOnu(Cte cte, TNFe.InfNFe inf) {
        List dados = new ArrayList();
        if ((StaticObjects.getOpcoesFaturamentoTransp().getIntegraProdPerigosos() != null) && (StaticObjects.getOpcoesFaturamentoTransp().getIntegraProdPerigosos() == 1)) {
            String cnpj = inf.getEmit().getCNPJ();
            List<TNFe.InfNFe.Det> produtos = inf.getDet();
            for (TNFe.InfNFe.Det d : produtos) {
                String codProd = d.getProd().getCProd();
                ClasProdPerigDeParaItem dePara = DAOFactory.getInstance().getClasProdutosPerigososDAO().getDeParaClasProd(cnpj, codProd);
                if (dePara != null) {
                    CteOnu c = new CteOnu();
                    c.setClasProdutosPerigosos(dePara.getClasProdutosPerigosos());
                    c.setCte(cte);
                    c.setQtdTotalProd(d.getProd().getQCom());
                    dados.add(c);
                }
            }
        }
        cte.setCteOnu(dados);
    }

    /**
     * When a vehicle set exists, attaches its toll-voucher recharge as a one-item list. Otherwise
     * the toll list is left as it was.
     */
    private void setarValePegagio(Cte cte) {
        if (cte.getConjuntoTransportador() != null) {
            RecargaCartaoValePed r = DAOFactory.getInstance().getRecargaCartaoValePedDAO().findRecargaValePedagio(cte.getConjuntoTransportador());
            if (r != null) {
                List aux = new ArrayList();
                aux.add(r);
                cte.setRecargasValePedagio(aux);
            }
        }
    }

    /**
     * Creates one zero-valued ItemCte per freight component. The component list comes from the
     * remitter/recipient when it has any, otherwise from the fiscal model. The manual-entry flag
     * is copied from each component.
     */
    private void setComponentesFrete(Cte cte) {
        List componente = new ArrayList();
        if ((cte.getRemetenteDestinatario() != null) && (cte.getRemetenteDestinatario().getComponentesFrete().size() > 0)) {
            for (ItemCompFreteRemDest c : cte.getRemetenteDestinatario().getComponentesFrete()) {
                ItemCte i = new ItemCte();
                i.setComponenteFrete(c.getComponenteFrete());
                i.setInformarManualmente(c.getComponenteFrete().getInformarManualmente());
                i.setValor(0.0);
                i.setCte(cte);
                componente.add(i);
            }
        } else {
            for (ComponenteFrete c : cte.getModeloFiscalCte().getComponenteFrete()) {
                ItemCte i = new ItemCte();
                i.setComponenteFrete(c);
                i.setInformarManualmente(c.getInformarManualmente());
                i.setValor(0.0);
                i.setCte(cte);
                componente.add(i);
            }
        }
        cte.setItemCte(componente);
    }

    /**
     * Turns each NF item into an ItemProdNFCTeInf, finding or saving the product under the
     * remitter's transport person, and sums the item quantities. Quantity, volume count and weight
     * are stored on the note only when the NF has a volume list. Example: quantities 2 and 3 with
     * no gross weight give a weight of 5.0.
     */
    private void dadosCarga(RemetenteDestinatarioFrete rem, CTeNFe nota, TNFe.InfNFe inf) throws ExceptionService {
        Pessoa p = rem.getPessoaRemetente().getPessoaTransporte().getPessoa();
        List aux = new ArrayList();
        Double qtdTotal = 0d;

        List<TNFe.InfNFe.Det> produtos = inf.getDet();
        for (TNFe.InfNFe.Det d : produtos) {
            String codProd = d.getProd().getCProd();
            String vProd = d.getProd().getVProd();
            String nomeProd = d.getProd().getXProd();
            String qProd = d.getProd().getQCom();
            // The unit is resolved by the item's commercial sigla. The result is passed to the
            // product lookup as is, without a null check.
            UnidadeMedida unidadeMedida = this.serviceUnidadeMedidaImpl.getBySigla(d.getProd().getUCom());
            ItemProdNFCTeInf infProd = new ItemProdNFCTeInf();
            infProd.setQuantidadeTotal(Double.valueOf(qProd));
            infProd.setValorTotal(Double.valueOf(vProd));
            qtdTotal += infProd.getQuantidadeTotal();
            infProd.setItemProdNFCte(UtilCte.findOrSaveItemProdNFCte(p, codProd, nomeProd, unidadeMedida));
            // The NF's item name overwrites the stored product name, so the latest NF text wins.
            infProd.getItemProdNFCte().setNomeProduto(nomeProd);
            aux.add(infProd);
        }
        if (inf.getTransp().getVol() != null) {
            Double qtdTotalVolumes = 0d;
            Double pesoTotal = 0d;
            List<TNFe.InfNFe.Transp.Vol> vol = inf.getTransp().getVol();
            for (TNFe.InfNFe.Transp.Vol es : vol) {
                if (es.getQVol() != null) {
                    qtdTotalVolumes += Double.parseDouble(es.getQVol());
                }
                if (es.getPesoB() != null) {
                    pesoTotal += Double.parseDouble(es.getPesoB());
                }
            }
            nota.setQtdTotalNF(qtdTotal);
            nota.setQtdTotalVolumesNf(qtdTotalVolumes);
            // Uses the summed gross weight when it is above zero. Otherwise the summed item
            // quantity stands in for the weight.
            if (pesoTotal > 0d) {
                nota.setPesoTotalNf(pesoTotal);
            } else {
                nota.setPesoTotalNf(qtdTotal);
            }
        }

        nota.setItemProdNFCteInf(aux);
    }

    /**
     * Builds a delivery address only when the NF has an entrega block that differs from the
     * recipient. A non-blank CNPJ is preferred over the CPF, and the recipient's name is used as
     * razão social. Any exception while building the address, such as a city that is not found, is
     * logged and rethrown as one ExceptionService.
     */
    private EnderecoEntregaCTe getEnderecoEntrega(TNFe.InfNFe infNfe, Cte c) throws ExceptionService {
        if ((infNfe.getEntrega() != null) && (isValidAdd(infNfe.getDest(), infNfe.getEntrega()))) {
            try {
                TLocal t = infNfe.getEntrega();

                EnderecoEntregaCTe e = new EnderecoEntregaCTe();

                if ((t.getCNPJ() != null) && (t.getCNPJ().trim().length() > 0)) {
                    e.setCpfCnpj(t.getCNPJ());
                } else {
                    e.setCpfCnpj(t.getCPF());
                }
                e.setCte(c);
                e.setInformarEndEntrega((short) 1);
                e.setRazaoSocial(infNfe.getDest().getXNome());

                Endereco end = new Endereco();
                end.setBairro(t.getXBairro());
                end.setComplemento(t.getXCpl());
                end.setLogradouro(t.getXLgr());
                end.setNumero(t.getNro());
                // The city is found by its IBGE municipality code, and the address CEP is copied
                // from that city.
                end.setCidade(findCidadeFromCodIBGE(t.getCMun()));
                end.setCep(end.getCidade().getCep());
                // A missing or blank city CEP is filled with a string of zeros, so the address
                // never has an empty CEP.
                if ((end.getCep() == null) || (end.getCep().trim().length() == 0)) {
                    end.setCep("000000000");
                }
                e.setEndereco(end);
                return e;
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                throw new ExceptionService("Erro ao pesquisar a cidade pelo codigo IBGE.");
            }
        }
        return null;
    }

    /**
     * Returns true as soon as any field present on both sides differs, ignoring case. A field
     * missing on either side is skipped. Example: the same CNPJ with numbers "10" and "12" gives
     * true. When every compared field matches, the delivery address is not used.
     */
    private boolean isValidAdd(TNFe.InfNFe.Dest dest, TLocal entrega) {
        if ((dest.getCNPJ() != null) && (entrega.getCNPJ() != null) && (!dest.getCNPJ().equalsIgnoreCase(entrega.getCNPJ()))) {
            return true;
        }
        if ((dest.getCPF() != null) && (entrega.getCPF() != null) && (!dest.getCPF().equalsIgnoreCase(entrega.getCPF()))) {
            return true;
        }
        if ((dest.getEnderDest().getCMun() != null) && (entrega.getCMun() != null) && (!dest.getEnderDest().getCMun().equalsIgnoreCase(entrega.getCMun()))) {
            return true;
        }
        if ((dest.getEnderDest().getNro() != null) && (entrega.getNro() != null) && (!dest.getEnderDest().getNro().equalsIgnoreCase(entrega.getNro()))) {
            return true;
        }
        if ((dest.getEnderDest().getXBairro() != null) && (entrega.getXBairro() != null) && (!dest.getEnderDest().getXBairro().equalsIgnoreCase(entrega.getXBairro()))) {
            return true;
        }
        if ((dest.getEnderDest().getXCpl() != null) && (entrega.getXCpl() != null) && (!dest.getEnderDest().getXCpl().equalsIgnoreCase(entrega.getXCpl()))) {
            return true;
        }
        if ((dest.getEnderDest().getXLgr() != null) && (entrega.getXLgr() != null) && (!dest.getEnderDest().getXLgr().equalsIgnoreCase(entrega.getXLgr()))) {
            return true;
        }
        if ((dest.getEnderDest().getXMun() != null) && (entrega.getXMun() != null) && (!dest.getEnderDest().getXMun().equalsIgnoreCase(entrega.getXMun()))) {
            return true;
        }
        if ((dest.getEnderDest().getUF() != null) && (entrega.getUF() != null) && (!dest.getEnderDest().getUF().value().equalsIgnoreCase(entrega.getUF().value()))) {
            return true;
        }
        return false;
    }

    /**
     * Resolves a product name in stages, all limited to active records. First it tries the whole
     * uppercased name against chavesDePara. Then it tries each space-separated word. Next it tries
     * an equal description. Finally, when the criarProdPredCteAuto option is 1, it creates the
     * product. If every stage fails it throws, and database errors are rethrown as
     * ExceptionService.
     */
    private ProdutoPredominanteCte getProdutoPred(String proPred) throws ExceptionService {
        try {
            List res = null;

            proPred = proPred.toUpperCase();
            BaseCriteria ba = BaseCriteria.create(DAOFactory.getInstance().getDAOProdutoPredominante().getVOClass());

            ba.and().like("chavesDePara", proPred);
            ba.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
            ba.getMaxResults();
            res = Service.executeSearch(ba);
            if (ToolMethods.isWithData(res)) {
                return (ProdutoPredominanteCte) res.get(0);
            }

            // For the first word with any hit, a single hit breaks out and is returned below. With
            // several hits, exact key matches are scored first and substring matches are the
            // fallback. Words after that first hit are never searched.
            String[] st = proPred.split(" ");

            for (String s : st) {
                BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOProdutoPredominante().getVOClass());
                bc.and().like("chavesDePara", s);
                bc.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                res = Service.executeSearch(bc);
                if ((res != null) && (res.size() > 0)) {
                    if (res.size() == 1) {
                        break;
                    }
                    ProdutoPredominanteCte p = findProdutoPredominanteIgual(st, res);
                    if (p == null) {
                        p = findProdutoPredominante(st, res);
                    }
                    return p;
                }
            }

            // Reached with data only through the single-hit break, since a word with no hits
            // leaves res empty or null.
            if ((res != null) && (!res.isEmpty())) {
                return (ProdutoPredominanteCte) res.get(0);
            }
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOProdutoPredominante().getVOClass());
            bc.and().equal("descricao", proPred);
            bc.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
            ProdutoPredominanteCte found = (ProdutoPredominanteCte) Service.executeSearchUniqueResult(bc);
            if (found != null) {
                return found;
            }

            // Creating the product is the last resort, and the new record is saved right away
            // under the uppercased name.
            if ((StaticObjects.getOpcoesFaturamentoTransp().getCriarProdPredCteAuto() != null) && (StaticObjects.getOpcoesFaturamentoTransp().getCriarProdPredCteAuto() == 1)) {
                ProdutoPredominanteCte p = new ProdutoPredominanteCte();
                p.setDescricao(proPred.toUpperCase());
                p.setAtivo((short) 1);
                return (ProdutoPredominanteCte) DAOFactory.getInstance().getDAOProdutoPredominante().saveOrUpdate(p);
            }

            throw new ExceptionService("Produto predominante n\u00ef\u00bf\u00bdo encontrado para a sequencia " + proPred);
        } catch (ExceptionDatabase ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar o produto predominante n\u00ef\u00bf\u00bdo encontrado para a sequencia " + proPred);
        }
    }

    /**
     * Scores each candidate by counting (word, key) pairs in which the key, split on ';', contains
     * the word. Example: words OLEO and DIESEL against keys "OLEO DIESEL;DIESEL S10" score 1 + 2 =
     * 3. The top score wins even when it is 0, and a tie keeps the search order.
     */
    private ProdutoPredominanteCte findProdutoPredominante(String[] produto, List aux) {
        List<HashMap> list = new ArrayList();
        for (Object o : aux) {
            HashMap h = new HashMap();
            Integer ocorrencia = 0;
            ProdutoPredominanteCte p = (ProdutoPredominanteCte) o;
            String[] chaves = p.getChavesDePara().split(";");
            for (String pr : produto) {
                for (String chave : chaves) {
                    if (chave.contains(pr)) {
                        ocorrencia++;
                    }
                }
            }
            h.put("produtoPredominate", p);
            h.put("ocorrencia", ocorrencia);
            list.add(h);
        }

        this.ordenaOcorrenciaDesc(list);
        return (ProdutoPredominanteCte) list.get(0).get("produtoPredominate");
    }

    /**
     * Same scoring as findProdutoPredominante, but a key must equal the word exactly. Returns null
     * when the best score is 0, which lets the caller fall back to substring scoring.
     */
    private ProdutoPredominanteCte findProdutoPredominanteIgual(String[] produto, List aux) {
        List<HashMap> list = new ArrayList();
        for (Object o : aux) {
            HashMap h = new HashMap();
            Integer ocorrencia = 0;
            ProdutoPredominanteCte p = (ProdutoPredominanteCte) o;
            String[] chaves = p.getChavesDePara().split(";");
            for (String pr : produto) {
                for (String chave : chaves) {
                    if (chave.equals(pr)) {
                        ocorrencia++;
                    }
                }
            }
            h.put("produtoPredominate", p);
            h.put("ocorrencia", ocorrencia);
            list.add(h);
        }

        this.ordenaOcorrenciaDesc(list);
        if (((Integer) list.get(0).get("ocorrencia")).intValue() == 0) {
            return null;
        }
        return (ProdutoPredominanteCte) list.get(0).get("produtoPredominate");
    }

    /**
     * Sorts the list in place by the "ocorrencia" count, highest first, and returns the same list.
     * Entries missing a count compare as equal. Collections.sort is stable, so equal counts keep
     * their order.
     */
    private List ordenaOcorrenciaDesc(List lista) {
        Collections.sort(lista, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                HashMap item1 = (HashMap) o1;
                HashMap item2 = (HashMap) o2;
                if ((item1.get("ocorrencia") != null) && (item2.get("ocorrencia") != null)) {
                    Integer vlr1 = (Integer) item1.get("ocorrencia");
                    Integer vlr2 = (Integer) item2.get("ocorrencia");
                    return vlr2.compareTo(vlr1);
                }
                return 0;
            }
        });
        return lista;
    }

    /**
     * Creates exactly one CteSeguro. It copies the tomador client's insurance unless none exists
     * or naoSubstituirDadosSegXML is 1, in which case the responsible party is set to code 4.
     * Either way the insured value is the cargo's total goods value when the cargo is set.
     */
    private void setSeguro(Cte cte) throws ExceptionService {
        SeguroCTeCliente seguro = (SeguroCTeCliente) CoreServiceFactory.getServiceSeguroCTeCliente().execute(new CoreRequestContext().setAttribute("cliente", cte.getClienteTomador().getCliente()), "pesquisarSeguroCteClientePorCliente");
        List dados = new ArrayList();
        if ((seguro != null) && (seguro.getNaoSubstituirDadosSegXML() != 1)) {
            CteSeguro c = new CteSeguro();
            c.setNumeroApolice(seguro.getNumeroApolice());
            c.setNumeroAverbacao(seguro.getNumeroAverbacao());
            c.setConcatenarNumeroCteAverb(seguro.getConcatenarNumeroCteAverb());
            c.setSeguradora(seguro.getSeguradora());
            c.setRespSeguro(seguro.getResponsavelSeguro());
            if (cte.getCteInfCarga() != null) {
                c.setValor(cte.getCteInfCarga().getValorTotalMercadorias());
            }
            dados.add(c);
        } else {
            CteSeguro c = new CteSeguro();
            c.setRespSeguro((short) 4);
            if (cte.getCteInfCarga() != null) {
                c.setValor(cte.getCteInfCarga().getValorTotalMercadorias());
            }
            dados.add(c);
        }
        cte.setCteSeguro(dados);
    }

    /**
     * When the importarPesoXMLNFe option is 1, sums weight over every volume of every NF. Each
     * volume adds its gross weight, or its net weight when no gross weight is given. Example: one
     * volume with gross 100 and one with only net 40 give 140. Returns null when the option is off
     * or the total is not positive.
     */
    private CteCarga getCteCarga(List<TNfeProc> nfeProc) {
        if ((StaticObjects.getOpcoesFaturamentoTransp().getImportarPesoXMLNFe() != null) && (StaticObjects.getOpcoesFaturamentoTransp().getImportarPesoXMLNFe() == 1)) {
            double pesoTotal = 0d;
            for (TNfeProc t : nfeProc) {
                if ((t.getNFe().getInfNFe().getTransp() != null) && (t.getNFe().getInfNFe().getTransp().getVol() != null) && (!t.getNFe().getInfNFe().getTransp().getVol().isEmpty())) {
                    for (TNFe.InfNFe.Transp.Vol v : t.getNFe().getInfNFe().getTransp().getVol()) {
                        if (v.getPesoB() != null) {
                            pesoTotal += new Double(v.getPesoB());
                        } else if (v.getPesoL() != null) {
                            pesoTotal += new Double(v.getPesoL());
                        }
                    }
                }
            }
            if (pesoTotal > 0.0) {
                CteCarga cc = new CteCarga();
                cc.setQuantidade(pesoTotal);
                cc.setTipoMedidaCargaCte(StaticObjects.getOpcoesFaturamentoTransp().getTipoMedidaCargaCte());
                return cc;
            }
        }
        return null;
    }

    /**
     * May return null when no city has that municipality code. getEnderecoEntrega relies on its
     * catch block for that case.
     */
    private Cidade findCidadeFromCodIBGE(String cMun) throws Exception {
        return CoreDAOFactory.getInstance().getDAOCidade().findCidadeCodMunicipio(cMun);
    }
}
