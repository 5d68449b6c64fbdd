package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.consumidor.EnumConstConsumidorFinal;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstStatusRPS;
import com.touchcomp.basementor.constants.enums.rps.EnumConstFinalidadeEmissaoNFSeNac;
import com.touchcomp.basementor.constants.enums.rps.EnumConstRpsExigibilidadeIss;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.ServicoRPS;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.rps.HelperRPS;
import com.touchcomp.basementorservice.service.impl.indicadoroperacaoservico.ServiceIndicadorOperacaoServicoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.rps.ValidRps;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoTimeTextField;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import javax.swing.DefaultComboBoxModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.cadastros.transportes.tipooperacaofrete.TipoOperacaoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.fiscal.cbsibs.CbsIbsPanelFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosComercioExteriorFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosCompraGovFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosEventoFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosNFSeNacionalFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosObrasFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosPedidoCompraFrame;
import mentor.gui.frame.fiscal.nfeservico.paineis.DadosSubstituicaoFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.calculoimpostos.CalculosImpFiscaisRPS;

/**
 * Panel for editing a service invoice (RPS). It fills its combo boxes in afterShow, sets defaults
 * for a new record and recalculates taxes whenever one of its fields loses focus.
 */
public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener, ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private static TLogger logger = TLogger.get(RpsFrame.class);
    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private ContatoComboBox cmbCondicoesPagamento;
    private ContatoComboBox cmbExibilidadeIss;
    private ContatoRadioButton rdbIssNaoRetido;
    private ContatoRadioButton rdbIssRetido;
    private ContatoTextField txtParcelas;
    private ContatoLabel lblParcelas;
    private SearchEntityFrame pnlSituacaoDocumento;
    private ContatoComboBox cmbMeioPagamento;
    private SearchEntityFrame pnlServicoRPS;
    private AutoCompleteSearchEntityFrame pnlCidade;
    private ContatoIntegerTextField txtStatusNota;
    private ContatoComboBox cmbTipoOperacao;
    private ContatoComboBox cmbNaturezaBCCredito;
    private ContatoComboBox cmbRegimeEspecialTrib;
    private ContatoComboBox cmbIndicadorOperacao;
    private ContatoComboBox cmbConsumidorFinal;
    private ContatoComboBox cmbFinalidadeEmissao;

    private ContatoComboBox cmbTipoServico;

    private CbsIbsPanelFrame pnlCbsIbsPanelFrame;
    private DadosComercioExteriorFrame pnlDadosComercioExterior;
    private DadosCompraGovFrame pnlDadosCompraGoverno;
    private DadosEventoFrame pnlDadosEventos;
    private DadosNFSeNacionalFrame pnlDadosNFSeNacional;
    private DadosObrasFrame pnlDadosObra;
    private DadosPedidoCompraFrame pnlDadosPedidoCompra;
    private DadosSubstituicaoFrame pnlDadosSubstituicao;
    private ContatoTable tblItensServicos;
    private ContatoDoubleTextField txtAliquotaCSLL;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaInss;
    private ContatoDoubleTextField txtAliquotaIr;
    private ContatoDoubleTextField txtAliquotaOutrasRet;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDateTextField txtDataCompetenciaRps;
    private ContatoDateTextField txtDataEmissao;
    private ContatoDateTextField txtDataExecucaoServico;
    private ContatoTimeTextField txtHoraEmissao;
    private ContatoLongTextField txtIdCliente;

    /**
     * Taken from the Spring application context when the panel is constructed.
     */
    private final HelperRPS helperRps = ConfApplicationContext.getBean(HelperRPS.class);

    /**
     * Loads the lookup lists. Opening the frame is refused with FrameDependenceException when
     * freight operation types (transport companies only) or payment conditions are empty, or when
     * the credit-base natures cannot be searched.
     */
    @Override
    public void afterShow() throws FrameDependenceException {
        List objects = null;
        pnlDadosComercioExterior.afterShow();
        pnlDadosCompraGoverno.afterShow();
        pnlDadosEventos.afterShow();
        pnlDadosNFSeNacional.afterShow();
        pnlDadosObra.afterShow();
        pnlDadosPedidoCompra.afterShow();
        pnlDadosSubstituicao.afterShow();
        // Freight operation types apply only to transport companies. The list is limited to active
        // types linked to the logged-in company.
        if (isTransportadora()) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOTipoOperacao().getVOClass());
                b.and().equal("empresas.identificador", StaticObjects.getLogedEmpresa().getIdentificador());
                b.and().equal("ativo", EnumConstantsMentorSimNao.SIM.value);
                objects = Service.executeSearch(b);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Tipo de Operação de Frete." + ex.getMessage());
            }
            // An empty result blocks the frame and offers a link to the registration screen.
            if ((objects == null) || objects.isEmpty()) {
                throw new FrameDependenceException(
                        new LinkClass(TipoOperacaoFrame.class).setTexto("Primeiro, cadastre os Tipos de Operação."));
            }
            initializeObject(BaseDAO.GENERIC_DAO, objects, 1);
            DefaultComboBoxModel model = new DefaultComboBoxModel(objects.toArray());
            cmbTipoOperacao.setModel(model);
        }
        // The same list variable is reused by every lookup below. Each step replaces it before
        // building its combo model.
        objects = Context.get(ServiceMeioPagamentoImpl.class).getAllAtivos();
        cmbMeioPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAORegimeEspecialTributacaoRPS());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao buscar os regimes especiais de tributação.");
        }
        cmbRegimeEspecialTrib.setModel(new DefaultComboBoxModel(objects.toArray()));

        try {
            objects = (List) CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOReinfTipoServico());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
        cmbTipoServico.setModel(new DefaultComboBoxModel(objects.toArray()));


        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOCondicoesPagamento(), "nome");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao buscar as Condições de Pagamento." + ex.getMessage());
        }
        // At least one payment condition must exist, otherwise the frame cannot open.
        if ((objects == null) || (objects.isEmpty())) {
            throw new FrameDependenceException(
                    new LinkClass(NaturezaOperacaoFrame.class).setTexto("Primeiro, cadastre as condições de pagamento de saída."));
        }
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));
        // Leaves no condition selected after loading. newAction later selects the default from the
        // NFS-e billing options.
        cmbCondicoesPagamento.clear();

        try {
            List dados = (List) Service.simpleFindAll(DAOFactory.getInstance().getNaturezaBCCreditoDAO());
            // The model is replaced only when data exists. An empty result keeps the combo's
            // current model.
            if ((dados != null) && (!dados.isEmpty())) {
                cmbNaturezaBCCredito.setModel(new DefaultComboBoxModel(dados.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Base de Calculo de Credito.");
        }

        this.cmbExibilidadeIss.setModel(new DefaultComboBoxModel(EnumConstRpsExigibilidadeIss.values()));
        this.cmbIndicadorOperacao.setModel(new DefaultComboBoxModel(getBean(ServiceIndicadorOperacaoServicoImpl.class).findAll().toArray()));
        this.cmbFinalidadeEmissao.setModel(new DefaultComboBoxModel(EnumConstFinalidadeEmissaoNFSeNac.values()));
        this.cmbConsumidorFinal.setModel(new DefaultComboBoxModel(EnumConstConsumidorFinal.valuesSimNao()));

    }

    /**
     * Copies the tax rates from the current ModeloRPS into the read-only rate fields. When no
     * model is selected, nothing on screen changes.
     */
    private void processarAliquotas() {
        ModeloRPS modelo = this.getModeloRps();
        if (modelo != null) {
            try {
                txtAliquotaCSLL.setDouble(modelo.getAliquotaCSLL());
                txtAliquotaCofins.setDouble(modelo.getAliquotaCofins());
                txtAliquotaISS.setDouble(modelo.getAliquotaISS());
                txtAliquotaInss.setDouble(modelo.getAliquotaINSS());
                txtAliquotaIr.setDouble(modelo.getAliquotaIRRF());
                txtAliquotaOutrasRet.setDouble(modelo.getAliquotaOutros());
                txtAliquotaPis.setDouble(modelo.getAliquotaPis());

                if ((modelo.getTipoIss().equals((short) 0)
                        || modelo.getTipoIss().equals((short) 1))
                        && (modelo.getTipoAliquotaISS() != null && modelo.getTipoAliquotaISS() == 1)) {
                    txtAliquotaISS.setDouble(modelo.getAliquotaISS());
                }

                // ISS retention: the tomador/prestador setting wins over the model's
                if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 1)) {
                    // A tomador tipoIss of 1 means retained and 0 means not retained. Any other
                    // value falls through to the model's tipoIss, where anything other than 1
                    // means not retained.
                    rdbIssRetido.setSelected(true);
                } else if ((getUnidadeFatTomPrestRPS() != null) && (getUnidadeFatTomPrestRPS().getTomadorPrestadorRPS().getTipoIss().shortValue() == 0)) {
                    rdbIssNaoRetido.setSelected(true);
                } else if (modelo.getTipoIss().shortValue() == 1) {
                    rdbIssRetido.setSelected(true);
                } else {
                    rdbIssNaoRetido.setSelected(true);
                }

                ServicoRPS servico = (ServicoRPS) pnlServicoRPS.getCurrentObject();
                // The default item is added only when the table is empty, so repeated calls do not
                // duplicate it.
                if (tblItensServicos.getObjects().isEmpty() && servico != null && servico.getItemServicoRPS() != null) {
                    tblItensServicos.addRow(CoreUtilityFactory.getUtilityRpsNFSe().buildItem(servico.getItemServicoRPS()));
                }
            } catch (Exception ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao buscar as informações de CBS/IBS: " + ex.getMessage());
            }
        }
    }

    /**
     * Defaults for a new RPS: every date and time field is set to now, status is RPS_NORMAL, and
     * payment condition, nature of operation, RPS type and rounding mode come from the NFS-e
     * billing options. The city is taken from the logged-in company's address, and document
     * situation "00" is selected.
     */
    @Override
    public void newAction() {

        txtDataEmissao.setCurrentDate(new Date());
        txtDataCompetenciaRps.setCurrentDate(new Date());
        txtHoraEmissao.setCurrentDate(new Date());
        this.txtDataExecucaoServico.setCurrentDate(new Date());
        txtStatusNota.setInteger((int) EnumConstStatusRPS.RPS_NORMAL.getValue());

        cmbCondicoesPagamento.setSelectedItem(StaticObjects.getOpcoesFaturamentoNFSE().getCondicoesPagamento());
        this.naturezaOperacaoRPS = StaticObjects.getOpcoesFaturamentoNFSE().getNaturezaOperacaoRPS();
        naturezaOPRPSToScreen();

        this.setTipoRPS(StaticObjects.getOpcoesFaturamentoNFSE().getTipoRPS());
        tipoRPSToScreen();

        pnlCidade.setAndShowCurrentObject(StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade());
        showModoArredondamento(StaticObjects.getOpcoesFaturamentoNFSE().getModoArredondamento());
        // The rates are read-only because they are filled from the ModeloRPS by
        // processarAliquotas.
        desabilitarAliquotas();
        pnlSituacaoDocumento.setCurrentObject(getSituacaoDocumento("00"));
        pnlSituacaoDocumento.currentObjectToScreen();
        addItemServicoPadrao();
        pnlDadosNFSeNacional.newAction();
        this.cmbConsumidorFinal.setSelectedItem(EnumConstConsumidorFinal.CONSUMIDOR_FINAL_SIM);
        this.cmbFinalidadeEmissao.setSelectedItem(EnumConstFinalidadeEmissaoNFSeNac.REGULAR);
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtIdCliente)) {
            // Only a positive id triggers the tomador/prestador lookup, and it runs before the
            // recalculation so the new party's data is included.
            if ((txtIdCliente.getLong() != null) && (txtIdCliente.getLong() > 0L)) {
                findTomadorPrestador(txtIdCliente.getLong());
            }
        }

        // Runs on every focus loss from any field this listener is attached to, not only the
        // client id.
        calcularValores();

    }

    private void desabilitarAliquotas() {
        txtAliquotaCSLL.setEnabled(false);
        txtAliquotaCofins.setEnabled(false);
        txtAliquotaISS.setEnabled(false);
        txtAliquotaIr.setEnabled(false);
        txtAliquotaOutrasRet.setEnabled(false);
        txtAliquotaPis.setEnabled(false);
        txtAliquotaInss.setEnabled(false);
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * These are warnings only. Editing continues for cancelled RPS (status 2) and for RPS linked
     * to an invoice, an aggregate payment or a rental appraisal.
     */
    @Override
    public void editAction() throws ExceptionService {
        Rps vo = (Rps) this.currentObject;
        if (vo.getStatus() == 2) {
            DialogsHelper.showInfo("RPS cancelado. Altere sob sua responsabilidade!");
        }
        if (vo.getFaturaCte() != null) {
            DialogsHelper.showInfo("RPS vinculado a uma fatura. Altere sob sua responsabilidade!");
        }
        if (vo.getRpsPagtoTranspAgregado() != null) {
            DialogsHelper.showInfo("RPS vinculado a um Pagamento Agregado. Altere sob sua responsabilidade!");
        }
        if ((vo.getApuracaoContratoLocacao() != null) || (vo.getGrupoApuracaoLocacao() != null)) {
            DialogsHelper.showInfo("RPS vinculado a uma Apuracao Contrato. Altere sob sua responsabilidade!");
        }
    }

    /**
     * Lets the CBS/IBS panel prepare its own fields before editing starts.
     */
    @Override
    public void beforeEdit() {
        pnlCbsIbsPanelFrame.editAction();
    }

    @Override
    public boolean isValidBeforeSave() {
        return isValidBeforeSave((Rps) this.currentObject);
    }

    /**
     * Validation is delegated to the ValidRps bean.
     */
    public boolean isValidBeforeSave(Rps vo) {
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidRps.class));
    }

    /**
     * Exposes a single link, id 0, that sends the current RPS to LoteRpsFrame.
     */
    @Override
    public List getLinks() {
        List aux = new ArrayList();
        aux.add(LinkClass.newInstance(LoteRpsFrame.class).setTextoLink("Emitir RPS").setIdLink(0).setState(2));
        return aux;
    }

    /**
     * Sends the RPS to the batch frame only when the helper reports it fit for NFS-e issuance
     * under the current billing options. The same one-element list is given to setRps and then to
     * createRpsLote.
     */
    @Override
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        if (currentObject != null) {
            Rps rps = (Rps) this.currentObject;
            OpcoesFaturamentoNFSe opcoesFatNFSe = StaticObjects.getOpcoesFaturamentoNFSE();
            Boolean rpsValido = helperRps.build(rps).rpsAptoParaEmissaoNFSe(opcoesFatNFSe);
            if (rpsValido) {
                List nota = new ArrayList();
                if (linkClass.getIdLink() == 0) {
                    nota.add(rps);
                    ((LoteRpsFrame) comp).setRps(nota);
                    ((LoteRpsFrame) comp).createRpsLote(nota);
                }
            } else {
                DialogsHelper.showError("Alguns RPS não foram adicionados, porque podem estar cancelados/faturados ou já foram enviados para faturamento. Consulte a situação do RPS!");
            }
        } else {
            DialogsHelper.showError("Primeiro, Selecione uma Nota de Serviço.");
            LinkClass.newInstance(RpsFrame.class).setTextoLink("Emitir Nota Fiscal").setIdLink(0).setState(2);
        }
    }

    /**
     * Order matters: the pre-RPS base is computed on screen, copied into the Rps, taxes are
     * calculated on the object, the results are shown again, and the observations are rebuilt from
     * those results. On any exception the user sees a generic dialog and the screen keeps its
     * previous values.
     */
    private void calcularValores() {
        try {
            calcularValorBasePreRps();
            screenToCurrentObject();
            CalculosImpFiscaisRPS.calcularImpFiscaisRPS((Rps) currentObject);
            currentObjectToScreen();
            buildObs();
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao calcular os impostos.");
        }
    }

    /**
     * Skipped while the current state is 1. Condições with condMutante 1 enable the installments
     * field.
     */
    private void cmbCondicoesPagamentoItemStateChanged() {
        if (getCurrentState() != 1) {
            CondicoesPagamento cond = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
            if ((cond != null) && (cond.getCondMutante() != null) && (cond.getCondMutante() == 1)) {
                enableDisableCondMutante(true, cond);
            } else {
                enableDisableCondMutante(false, cond);
            }

            // The condition's payment method is applied only when none is selected yet, so a
            // method chosen by the user is kept.
            if ((cmbMeioPagamento.getSelectedItem() == null) && (cond != null)) {
                cmbMeioPagamento.setSelectedItem(cond.getMeioPagamento());
            }
        }
    }

    /**
     * A fixed mutant condition (mutanteFixa 1) keeps the installments field disabled and shows its
     * preset value. Otherwise the field is cleared, so switching conditions discards any
     * installments already typed.
     */
    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == 1)) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

}
