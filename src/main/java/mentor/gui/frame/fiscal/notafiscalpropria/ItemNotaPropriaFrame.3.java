package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.NFCePreAbastecimento;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaPropria;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoConfirmButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import contatocore.util.ContatoFormatterUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;

/**
 * Editor panel for one item of a note issued by the company itself. It registers itself as the
 * action, focus, item and entity-changed listener for its own components, so every event from them
 * goes through this one instance.
 */
public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private Long idenficadorLf;

    private IncidenciaIcms incidenciaIcms;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;

    /**
     * Created with the field, so the tab can be added during initialization without a null check.
     */
    private DetImportacaoItemFrame pnlDetImportacao = new DetImportacaoItemFrame();
    private NFCePreAbastecimento preAbastecimento;
    private RelacionamentoPessoaItemNotaPropria relacionamentoPessoa;

    private PlanoConta planoContaCred;
    private PlanoConta planoContaDeb;
    private PlanoContaGerencial planoContaGerencial;

    /**
     * Both observation panels are created with the field because initPropertiesComponents inserts
     * them as tabs.
     */
    private ObsItemNotaPropriaContribuinteFrame pnlObservacaoEstnota = new ObsItemNotaPropriaContribuinteFrame();
    private ObsItemNotaPropriaFiscoFrame pnlObservacaoIntFisco = new ObsItemNotaPropriaFiscoFrame();

    /**
     * The account is initialized through the DAO before its code and description are read. The
     * getters then work on a loaded object. A null account clears both the fields and the
     * reference instead.
     */
    private void planoContaCredToScreen() {
        if (planoContaCred != null) {
            initializeObject(getDAO(), planoContaCred, 1);
            txtCodigoContaCredito.setText(planoContaCred.getCodigo());
            txtDescricaoContaCredito.setText(planoContaCred.getDescricao());
        } else {
            clearPlanoContaCred();
        }
    }

    /**
     * The reference is nulled together with the text fields, so screen and state stay in
     * agreement.
     */
    private void clearPlanoContaCred() {
        txtCodigoContaCredito.clear();
        txtDescricaoContaCredito.clear();
        planoContaCred = null;
    }

    /**
     * Same rule as the credit account: initialize first, then read. Null clears.
     */
    private void planoContaDebToScreen() {
        if (planoContaDeb != null) {
            initializeObject(getDAO(), planoContaDeb, 1);
            txtCodigoContaDebito.setText(planoContaDeb.getCodigo());
            txtDescricaoContaDebito.setText(planoContaDeb.getDescricao());
        } else {
            clearPlanoContaDeb();
        }
    }

    /**
     * The identifier, code and description are shown together. Null clears all three and the
     * reference.
     */
    private void planoContaGerencialToScreen() {
        if (getPlanoContaGerencial() != null) {
            txtIdContaGerencial.setLong(getPlanoContaGerencial().getIdentificador());
            txtContaGerencial.setText(getPlanoContaGerencial().getCodigo());
            txtDescContaGerencial.setText(getPlanoContaGerencial().getDescricao());
        } else {
            clearPlanoContaGerencial();
        }
    }

    /**
     * Clears the inherited fields first, then the state this panel keeps outside them, so nothing
     * from the previous item carries into the next one.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        // The identifier field is read-only, so it is reset explicitly here.
        getTxtIdentificador().setLong(null);
        uptadeTableItens();
        mostrarNaturezaOperacao();
        // These cached entities back the screen fields. Leaving any of them set would let a stale
        // value reach the next item.
        idenficadorLf = null;
        incidenciaIcms = null;
        incidenciaIpi = null;
        incidenciaPisCofins = null;
        modalidadeIcms = null;
        modalidadeIcmsSt = null;
        planoContaCred = null;
        planoContaDeb = null;
        planoContaGerencial = null;
        preAbastecimento = null;
        relacionamentoPessoa = null;
        // The contributor observations panel gets a fresh empty list and no current object before
        // its own clear. This way it neither shows nor edits rows from the previous item.
        pnlObservacaoEstnota.setList(new ArrayList());
        pnlObservacaoEstnota.setCurrentObject(null);
        pnlObservacaoEstnota.clearScreen();
    }

    private void initTableGrades() {
        setModelInTable(false);
    }

    private void clearPlanoContaGerencial() {
        txtContaGerencial.clear();
        txtIdContaGerencial.clear();
        txtDescContaGerencial.clear();
        setPlanoContaGerencial(null);
    }

    private void clearPlanoContaDeb() {
        txtCodigoContaDebito.clear();
        txtDescricaoContaDebito.clear();
        planoContaDeb = null;
    }

    /**
     * Sums the quantity of every row in the grade table and shows the total. Every row must be a
     * GradeItemNotaFiscalPropria, or the cast fails. An empty table gives 0.0. A row with a null
     * quantity throws NullPointerException when it is unboxed. Example: rows of 2.5 and 1.5 give
     * 4.0.
     */
    private void calcularQuantidadeTotal() {
        Double result = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
            result = g.getQuantidade() + result;
        }
        txtQuantidadeTotal.setDouble(result);
    }

    /**
     * Registers listeners only. How each event is handled lives in this panel's listener methods.
     */
    private void initEvents() {
        cmbUnidadeMedida.addActionListener(this);
        // The focus listeners on unit value and on the informed percentage and value fields fire
        // when the user leaves one of these fields.
        txtValorUnitario.addFocusListener(this);
        cmbModeloFiscal.addItemListener(this);
        cmbParametrizacaoCbsIbs.addItemListener(this);
        txtPercDescontoInf.addFocusListener(this);
        txtPercDespAcessoriasInf.addFocusListener(this);
        txtPercFreteInf.addFocusListener(this);
        txtPercSeguroInf.addFocusListener(this);
        txtValorDescontoInf.addFocusListener(this);
        txtValorDespAcessoriasInf.addFocusListener(this);
        txtValorFreteInf.addFocusListener(this);
        txtValorSeguroInf.addFocusListener(this);

        btnRecarregar.addActionListener(this);
        btnAtualizar.addActionListener(this);

        // Each charge (discount, freight, insurance, expenses) has a percentage/value radio pair.
        // Both buttons of every pair report here.
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);

        btnDepurarEstoqueTerceiros.addActionListener(this);
        btnAdicionarItemExportacao.addActionListener(this);
        btnRemoverItemExportacao.addActionListener(this);

        // The representative search only offers records whose "ativo" equals the SIM constant,
        // passed as a Short to match the filter value type.
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.value))));
        pnlProdutoPesq.addEntityChangedListener(this);
        pnlAjusteEstoque.setBaseDAO(CoreDAOFactory.getInstance().getDAOAjusteEstoque());

        // The "informar" checkboxes report here. The informed fields they relate to start disabled
        // in initPropertiesComponents.
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chcInformarFrete.addActionListener(this);
    }

    /**
     * Sets read-only states, formatters and lookups once. It also adds the import details and
     * observation tabs, so calling it again would add them twice.
     */
    private void initPropertiesComponents() {
        txtValorTotalItemDoc.setReadOnly();
        tblGradesProduto.setReadWrite();
        getTxtIdentificador().setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtCFOP.setReadOnly();
        txtDescCFOP.setReadOnly();
        txtValorTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        getContatoToolbarItens1().setBasePanel(this);
        txtValorServico.setReadOnly();
        // These panels are tagged with the "ACCESS" client property set to 0. pnlPartilhaIcms gets
        // 1 further down.
        pnlPlanos.putClientProperty("ACCESS", 0);
        pnlTipoEstoque.putClientProperty("ACCESS", 0);
        pnlEntradaSaida.putClientProperty("ACCESS", 0);
        pnlIcmsInterno.putClientProperty("ACCESS", 0);
        pnlImpostoEstimado.putClientProperty("ACCESS", 0);
        pnlImpostoImp.putClientProperty("ACCESS", 0);
        txtModalidadeBCICMSST.setReadOnly();
        txtBCCalculoICMSST.setReadOnly();
        txtIndiceAlteracaoICMSST.setReadOnly();
        txtDescontoPadraoICMSST.setReadOnly();
        txtAliquotaICMSST.setReadOnly();
        txtValorICMSST.setReadOnly();
        pnlINSS.putClientProperty("ACCESS", 0);
        pnlIpiInterno.putClientProperty("ACCESS", 0);
        pnlISS.putClientProperty("ACCESS", 0);
        pnlIRRF.putClientProperty("ACCESS", 0);
        // The ICMS ST change index and the unit value use a six-decimal formatter. The other
        // double fields keep their default formatting.
        txtIndiceAlteracaoICMSST.setFormatterFactory(ContatoFormatterUtil.getDoubleFormatterDecimalSize(6));
        txtValorUnitario.setFormatterFactory(ContatoFormatterUtil.getDoubleFormatterDecimalSize(6));
        txtIncidenciaPisCofins.setReadOnly();
        txtVrCofins.setReadOnly();
        txtVrPis.setReadOnly();
        btnPesquisarParceiro.addActionListener(this);
        btnPesquisarProdutoTerceiros.addActionListener(this);
        txtIdentificadorParceiro.addFocusListener(this);
        pnlEstoqueTerceiros.setVisible(false);
        txtIdentificadorProdutoTerceiros.setReadOnly();
        txtDescricaoItemTerceiros.setReadOnly();
        txtNomeParceiro.setReadOnly();
        txtValorBCNaoTribIcms.setReadOnly();
        chcIndicadorTotalizador.setReadWrite();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaCofinsST.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtAliquotaPisST.setReadOnly();
        txtBCCofins.setReadOnly();
        txtBCCofinsST.setReadOnly();
        txtBCPis.setReadOnly();
        txtBCPisST.setReadOnly();
        pnlLei10833.putClientProperty("ACCESS", 0);
        txtAliquotaCIDE.setReadOnly();
        txtValorCIDe.setReadOnly();
        txtBCCide.setReadOnly();
        pnlFunrural.putClientProperty("ACCESS", 0);
        pnlContSoc.putClientProperty("ACCESS", 0);
        pnlOutro.putClientProperty("ACCESS", 0);
        txtVrCofinsST.setReadOnly();
        txtVrPisST.setReadOnly();
        tabDados.addTab("Dados Importação", pnlDetImportacao);
        txtInfAdItem.setColuns(500);
        txtInfAdItemSistema.setColuns(500);
        txtInfAdItemSistema.setReadOnly();
        // Sales classification is shown only when the billing options exist and their flag is
        // exactly 1. Null options, a null flag or any other value hide the label and the combo.
        if (StaticObjects.getOpcoesFaturamento() == null
                || StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == null
                || StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas().shortValue() != 1) {
            lblClassificacaoVendas.setVisible(false);
            cmbClassificacaoVendas.setVisible(false);
        } else {
            lblClassificacaoVendas.setVisible(true);
            cmbClassificacaoVendas.setVisible(true);
        }
        pnlCentroEstoque.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoqueGrade.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        // pnlCentroEstoque gets a fixed state and this panel as its entity listener. Changes to
        // the stock center therefore report here.
        pnlCentroEstoque.setCurrentState(1 + 1);
        pnlCentroEstoque.addEntityChangedListener(this);
        chcPisCofinsTribQtde.setReadOnly();
        chcIpiTribQtde.setReadOnly();
        txtAliquotaPisQtde.setReadOnly();
        txtAliquotaCofinsQtde.setReadOnly();
        pnlMarketing.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());
        txtMotivoDesoneracaoIcms.setReadOnly();
        txtValorIcmsDesonerado.setReadOnly();
        txtIdEstoqueTerceiros.setReadOnly();
        txtNrItem.setReadOnly();
        pnlPartilhaIcms.putClientProperty("ACCESS", 1);
        pnlClasseEnqIpi.setBaseDAO(DAOFactory.getInstance().getClasseEnquadramentoIpiDAO());
        pnlNatReceitaPisCofins.setBaseDAO(DAOFactory.getInstance().getDAONaturezaReceitaPisCofins());
        txtValorDescontoNaoDestacado.setReadOnly();
        txtValorDespAcessoriasNaoDestacado.setReadOnly();
        txtValorSeguroNaoDestacado.setReadOnly();
        txtValorFreteNaoDestacado.setReadOnly();
        // Each radio button controls the visibility of its own stock center lookup, per item or
        // per grade. Only the lookup matching the selected option is shown.
        rdbCentroEstoquePorItem.addComponentToControlVisibility(pnlCentroEstoque);
        rdbCentroEstoquePorGrade.addComponentToControlVisibility(pnlCentroEstoqueGrade);
        pnlCentroEstoqueGrade.addEntityChangedListener(this);
        btnDepurarContabil.setDontController();
        btnDepurarEstoqueTerceiros.setDontController();
        pnlApuracaoAnaliseLeite.setBaseDAO(CoreDAOFactory.getInstance().getDAOApuracaoAnaliseLeite());
        pnlApuracaoAnaliseLeite.setReadOnly();
        txtValorUnitarioAnalise.setReadOnly();
        txtValorUnitarioOriginalAnalise.setReadOnly();
        txtQuantidadeAnalise.setReadOnly();
        txtValorDescontoAnalise.setReadOnly();
        txtValorAcrescimoAnalise.setReadOnly();
        txtIdItemAnaliseLeite.setReadOnly();
        chcInfPeriodoManualAnaliseLeite.setReadOnly();
        txtValorFreteCTe.setReadOnly();
        // The cost field is enabled only while manual cost entry is checked.
        chcInfVrCustoManual.addComponentToControlEnable(txtValorCusto);
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());
        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());
        txtValorTransfFiscal.setReadOnly();
        // Inserting at indexes 0 and 1 puts the contributor and fiscal observation tabs first, in
        // that order, ahead of any existing tabs.
        tabObservacoes.insertTab("Observações Item Contribuinte", null, pnlObservacaoEstnota, null, 0);
        tabObservacoes.insertTab("Observações Item Fisco", null, pnlObservacaoIntFisco, null, 1);
        txtValorDesconto.setReadOnly();
        txtValorDescontoNaoDestacado.setReadOnly();
        txtValorFrete.setReadOnly();
        txtValorFreteNaoDestacado.setReadOnly();
        txtValorSeguro.setReadOnly();
        txtValorSeguroNaoDestacado.setReadOnly();
        txtValorDespAcessorias.setReadOnly();
        txtValorDespAcessoriasNaoDestacado.setReadOnly();
        txtPercDesconto.setReadOnly();
        txtPercFrete.setReadOnly();
        txtPercSeguro.setReadOnly();
        txtPercDespAcessorias.setReadOnly();
        // The informed discount, freight, insurance and expense fields start disabled. They are
        // the inputs for these charges, while the plain value and percentage fields are read-only
        // results.
        txtValorDescontoInf.setEnabled(false);
        txtValorFreteInf.setEnabled(false);
        txtValorSeguroInf.setEnabled(false);
        txtValorDespAcessoriasInf.setEnabled(false);
        txtPercDescontoInf.setEnabled(false);
        txtPercFreteInf.setEnabled(false);
        txtPercSeguroInf.setEnabled(false);
        txtPercDespAcessoriasInf.setEnabled(false);
        txtValorDescontoPromo.setEnabled(false);
        txtPercDescontoPromo.setEnabled(false);
        txtValorDescontoRateado.setReadOnly();
        txtValorFreteRateado.setReadOnly();
        txtValorSeguroRateado.setReadOnly();
        txtValorDespAcessoriasRateado.setReadOnly();
        txtPercDescontoRateado.setReadOnly();
        txtPercFreteRateado.setReadOnly();
        txtPercSeguroRateado.setReadOnly();
        txtPercDespAcessoriasRateado.setReadOnly();
        txtValorDescontoTrib.setReadOnly();
        txtPercDescontoTrib.setReadOnly();
        // The order item number field is sized to 6 columns, and both additional information
        // fields to 500.
        txtNrItemPedido.setColuns(6);
        btnConfirmItem.setFocusable(true);
    }

    private ContatoButton btnAdicionarItemExportacao;
    private ContatoLabel lblClassificacaoVendas;
    private ContatoButton btnDepurarContabil;
    protected ContatoSearchButton btnPesquisarParceiro;
    private ContatoSearchButton btnPesquisarProdutoTerceiros;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoSearchButton btnDepurarEstoqueTerceiros;
    private ContatoConfirmButton btnConfirmItem;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfPeriodoManualAnaliseLeite;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private SearchEntityFrame pnlApuracaoAnaliseLeite;
    private SearchEntityFrame pnlAjusteEstoque;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCentroEstoqueGrade;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlClasseEnqIpi;
    private ContatoPanel pnlContSoc;
    private ContatoPanel pnlEntradaSaida;
    private ContatoPanel pnlEstoqueTerceiros;
    private ContatoPanel pnlFunrural;
    private ContatoPanel pnlINSS;
    private ContatoPanel pnlIRRF;
    private ContatoPanel pnlISS;
    private ContatoPanel pnlIcmsInterno;
    private ContatoPanel pnlImpostoEstimado;
    private ContatoPanel pnlImpostoImp;
    private ContatoPanel pnlIpiInterno;
    private ProdutoSearchFrame pnlProdutoPesq;
    private SearchEntityFrame pnlRepresentante;
    private ContatoComboBox cmbClassificacaoVendas;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTable tblGradesProduto;
    private ContatoMaskTextField txtCodigoContaCredito;
    private ContatoMaskTextField txtCodigoContaDebito;
    private ContatoTextField txtContaGerencial;
    private ContatoTextField txtDescContaGerencial;
    private ContatoTextField txtDescricaoContaCredito;
    private ContatoTextField txtDescricaoContaDebito;
    private ContatoLongTextField txtIdContaGerencial;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriasInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorDescontoInf;
    private ContatoDoubleTextField txtValorDespAcessoriasInf;
    private ContatoDoubleTextField txtValorFreteInf;
    private ContatoDoubleTextField txtValorSeguroInf;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoButton btnAtualizar;
    private ContatoButton btnRecarregar;
    private ContatoButton btnRemoverItemExportacao;

}
