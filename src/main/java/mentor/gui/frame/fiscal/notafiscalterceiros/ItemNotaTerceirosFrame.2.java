package mentor.gui.frame.fiscal.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.IncidenciaIpi;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.ModalidadeIcms;
import com.touchcomp.basementor.model.vo.ModalidadeIcmsSt;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.RelacionamentoPessoaItemNotaTerceiros;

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
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoMaskTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosColumnModel;
import mentor.gui.frame.fiscal.notafiscalterceiros.model.GradeNotaTerceirosTableModel;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

/**
 * Item form for third-party fiscal notes. Handles the nature-of-operation
 * driven enabling of item and partner fields, the stock-of-third-parties
 * record creation, the plan-of-accounts display, grid setup and the initial
 * read-only and access configuration of screen components.
 */
public class ItemNotaTerceirosFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit {

    private PlanoConta planoContaCredito;
    private PlanoConta planoContaDebito;
    private IncidenciaIcms incidenciaIcms;
    private RelacionamentoPessoaItemNotaTerceiros relacionamentoPessoa;
    private IncidenciaIpi incidenciaIpi;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ModalidadeIcms modalidadeIcms;
    private ModalidadeIcmsSt modalidadeIcmsSt;
    private IncidenciaIcms incidenciaIcmsPrev;
    private IncidenciaIpi incidenciaIpiPrev;
    private IncidenciaPisCofins incidenciaPisCofinsPrev;
    private ModalidadeIcms modalidadeIcmsPrev;
    private ModalidadeIcmsSt modalidadeIcmsStPrev;

    private void enableItem(boolean enable) {
        if (contatoToolbarItens1.isAllowAction()) {
            btnPesquisarProdutoTerceiros.setEnabled(enable);
            btnPesquisarProduto.setEnabled(!enable);
            txtIdentificadorProduto.setEnabled(!enable);
            tblGradesProduto.setEnabled(true);
            txtValorProduto.setEnabled(!enable);
        }
    }

    private void enableParceiros(boolean enable) {
        if (contatoToolbarItens1.isAllowAction()) {
            txtIdentificadorParceiro.setEnabled(enable);
            btnPesquisarParceiro.setEnabled(enable);
            if (enable && (getUnidadeFatFornecedor() != null) && (contatoToolbarItens1.getState() != 1)) {
                if (getPessoaParceiro() == null) {
                    setPessoaParceiro(getUnidadeFatFornecedor().getPessoa());
                }
                parceiroToScreen();
            }
        }
    }

    private void processNaturezaOperacao() {
        if (cmbNaturezaOperacao.getSelectedItem() != null && contatoToolbarItens1.isAllowAction()) {
            NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

            if ((nat.getTipoEstoque().shortValue() == 4) || (nat.getTipoEstoque().shortValue() == 5)) {
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                manageProduto(true);
                setModelInTable(false);
                clearProduto();

            } else if (nat.getTipoEstoque().shortValue() == 6) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else if (nat.getTipoEstoque().shortValue() == 8) {
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                manageProduto(true);
                setModelInTable(false);
                clearProduto();

            } else if (nat.getTipoEstoque().shortValue() == 9) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else if (nat.getTipoEstoque().shortValue() == 11) {
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros1.setVisible(true);
                setModelInTable(true);

            } else {
                pnlEstoqueTerceiros1.setVisible(false);
                clearParceiro();
                clearProduto();
                enableItem(false);
                enableParceiros(false);
                manageProduto(true);
                setModelInTable(false);
            }
            setarCentroEstoque();
        }
    }

    private EstoqueTerceiros criaEstoqueTerceiros() {
        EstoqueTerceiros estoqueTerceiros = new EstoqueTerceiros();
        estoqueTerceiros.setPessoaParceiro(getPessoaParceiro());
        if (getPessoaParceiro() != null) {
            estoqueTerceiros.setPessoaParceiro(getPessoaParceiro());
        } else {
            estoqueTerceiros.setPessoaParceiro(getUnidadeFatFornecedor().getPessoa());
        }
        estoqueTerceiros.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        estoqueTerceiros.setData(getDataMovimento());
        estoqueTerceiros.setEmpresa(StaticObjects.getLogedEmpresa());
        return estoqueTerceiros;
    }

    private void processNaturezaOperacao(NaturezaOperacao nat) {
        Short tipoEstoque = nat.getTipoEstoque();
        if ((tipoEstoque.shortValue() == 4) || (tipoEstoque.shortValue() == 5)) {
            enableItem(false);
            enableParceiros(false);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(false);

        } else if (tipoEstoque.shortValue() == 6) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else if (tipoEstoque.shortValue() == 8) {
            enableItem(false);
            enableParceiros(false);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(false);

        } else if (tipoEstoque.shortValue() == 9) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else if (tipoEstoque.shortValue() == 11) {
            enableItem(true);
            enableParceiros(true);
            pnlEstoqueTerceiros1.setVisible(true);
            setModelInTable(true);

        } else {
            pnlEstoqueTerceiros1.setVisible(false);
            enableItem(false);
            enableParceiros(false);
            setModelInTable(false);
        }
    }

    private void manageProduto(boolean enable) {
        if (!isNotaManual()) {
            ManageComponents.manageComponentsState(pnItemEstoque, enable ? 1 : 0, false);
            if (getProduto() != null && enable) {
                if (getProduto().getTipoProduto().shortValue() == 1) {
                    txtValorProduto.setEnabled(false);
                    txtValorServico.setEnabled(true);
                } else {
                    txtValorProduto.setEnabled(true);
                    txtValorServico.setEnabled(false);
                }
            } else {
                txtValorProduto.setEnabled(false);
                txtValorServico.setEnabled(false);
            }
        } else {
            ManageComponents.manageComponentsState(pnItemEstoque, 4, false);
        }
    }

    private void planoContaCreditoToScreen() {
        if (planoContaCredito != null) {
            txtCodigoPCCredito.setText(planoContaCredito.getCodigo());
            txtDescricaoPCCredito.setText(planoContaCredito.getDescricao());
        } else {
            clearPlanoContaCredito();
        }
    }

    private void clearPlanoContaCredito() {
        txtCodigoPCCredito.clear();
        txtDescricaoPCCredito.clear();
        planoContaCredito = null;
    }

    private void planoContaDebitoToScreen() {
        if (planoContaDebito != null) {
            txtCodigoPCDebito.setText(planoContaDebito.getCodigo());
            txtDescricaoPCDebito.setText(planoContaDebito.getDescricao());
        } else {
            clearPlanoContaDebito();
        }
    }

    private void clearPlanoContaDebito() {
        txtCodigoPCDebito.clear();
        txtDescricaoPCDebito.clear();
        planoContaDebito = null;
    }

    @Override
    public void deleteAction() throws ExceptionService {
    }

    private void initTableGrades() {
        tblGradesProduto.setModel(new GradeNotaTerceirosTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                ItemNotaTerceirosFrame.this.txtQuantidadeTotal.setDouble(
                        (Double) ItemNotaTerceirosFrame.this.tblGradesProduto.getValorTotalFromColumn(2));
                ItemNotaTerceirosFrame.this.calcularValorUnitario();
                ItemNotaTerceirosFrame.this.pesquisarTicketFiscalEntradaLote(rowIndex);

            }
        });
        tblGradesProduto.setColumnModel(new GradeNotaTerceirosColumnModel());
        tblGradesProduto.setReadWrite();
    }

    private void calcularValorUnitario() {
        txtValorUnitario.setDouble(
                ((txtValorProduto.getDouble() / txtQuantidadeTotal.getDouble()) + (txtValorServico.getDouble() / txtQuantidadeTotal.getDouble())));
    }

    @Override
    public void clearScreen() {
        super.clearScreen();
        getTxtIdentificador().setLong(null);
        uptadeTableItens();
        mostrarNaturezaOperacao();
        setParceiro(null);
        setProduto(null);
        relacionamentoPessoa = null;
        modalidadeIcms = null;
        modalidadeIcmsSt = null;
        incidenciaIcms = null;
        incidenciaIpi = null;
        incidenciaPisCofins = null;
        planoContaDebito = null;
        planoContaCredito = null;
        setPlanoContaGerencial(null);
        pnlCentroEstoque.setCurrentObject(null);
        pnlCentroEstoque.currentObjectToScreen();
        incidenciaIcmsPrev = null;
        incidenciaIpiPrev = null;
        incidenciaPisCofinsPrev = null;
        modalidadeIcmsPrev = null;
        modalidadeIcmsStPrev = null;
    }

    private void initEvents() {
        getTxtIdentificadorProduto().addFocusListener(this);
        txtIdentificadorParceiro.addFocusListener(this);

        btnPesquisarProduto.addActionListener(this);
        btnPesquisarProdutoTerceiros.addActionListener(this);
        btnPesquisarParceiro.addActionListener(this);

        cmbModeloFiscal.addItemListener(this);
        cmbUnidadeMedida.addItemListener(this);
        cmbNaturezaOperacao.addItemListener(this);
        btnAddCentroCusto.addActionListener(this);
        btnAddLancCtoEnt.addActionListener(this);
        btnRemLancCtoEnt.addActionListener(this);
        btnVerificarValorCusto.addActionListener(this);
        btnDepurarEstoqueTerceiros.addActionListener(this);
        chcCalcularIcmsST.addActionListener(this);
        chcInfValorAgregado.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chcInformarFrete.addActionListener(this);
        btnAddTickets.addActionListener(this);
        btnRemoverTickets.addActionListener(this);
        chcInfVrCustoManual.addActionListener(this);


    }

    private void initPropertiesComponents() {
        chcInfVrCustoManual.addComponentToControlEnable(txtValorCusto);
        txtValorBCNaoTribIcms.setReadOnly();
        tblLancCtoCustoEntrada.setReadWrite();
        txtProduto.setReadOnly();
        txtIdentificadorProdutoTerceiros.setReadOnly();
        getTxtIdentificador().setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtUnidadeMedida.setReadOnly();
        txtCFOP.setReadOnly();
        txtDescCFOP.setReadOnly();
        txtValorTotal.setReadOnly();
        contatoToolbarItens1.setBasePanel(this);
        txtValorAgregado.setReadOnly();
        txtValorDesconto.setReadOnly();
        txtValorDespAcessorias.setReadOnly();
        txtValorFrete.setReadOnly();
        txtValorSeguro.setReadOnly();
        txtPercDesconto.setReadOnly();
        txtPercDespAcessorias.setReadOnly();
        txtPercFrete.setReadOnly();
        txtPercSeguro.setReadOnly();
        txtPercValorAgregado.setReadOnly();
        pnlINSS.putClientProperty("ACCESS", 0);
        pnlIpiInternoPrincipal.putClientProperty("ACCESS", 0);
        pnlIRRF.putClientProperty("ACCESS", 0);
        pnlLei10833.putClientProperty("ACCESS", 0);
        txtAliquotaCIDE.setReadOnly();
        txtValorCIDe.setReadOnly();
        txtBCCide.setReadOnly();
        pnlSestSenat.putClientProperty("ACCESS", 0);
        pnlFunrural.putClientProperty("ACCESS", 0);
        pnlOutro.putClientProperty("ACCESS", 0);
        pnlContSoc.putClientProperty("ACCESS", 0);
        txtValorISS.setReadOnly();
        txtAliquotaCofins.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtVrCofinsST.setReadOnly();
        txtVrPisST.setReadOnly();
        txtValorUnitario.setReadOnly();
        txtBCCofins.setReadOnly();
        txtBCPis.setReadOnly();
        txtValorCusto.setReadOnly();
        txtValorTotal.setReadOnly();
        pnlEstoqueTerceiros1.setVisible(false);
        txtVrCofins.setReadOnly();
        txtVrPis.setReadOnly();
        contatoPanel1.putClientProperty("ACCESS", 0);
        contatoPanel4.putClientProperty("ACCESS", 0);
        contatoPanel3.putClientProperty("ACCESS", 0);
        chcMovimentaEstoqueFisico.setReadOnly();
        txtContaGerencial.setReadOnly();
        txtDescContaGerencial.setReadOnly();
        txtIncidenciaICMS.setReadOnly();
        txtModalidadeBaseCalculo.setReadOnly();
        txtBCCalculoICMS.setReadOnly();
        txtAliquotaICMS.setReadOnly();
        txtDifAliquotaICMS.setReadOnly();
        txtValorICMS.setReadOnly();
        txtValorICMSIsento.setReadOnly();
        txtValorICMSOutros.setReadOnly();
        txtValorICMSTributado.setReadOnly();
        txtValorIcmsSemAprov.setReadOnly();
        txtValorICMSSimples.setReadOnly();
        txtAliquotaICMSSimples.setReadOnly();
        txtIncidenciaPisCofins.setReadOnly();
        txtDescPadraoIcmsSt.setReadOnly();
        txtIndAltIcmsSt.setReadOnly();
        txtAliquotaIcmsSt.setReadOnly();
        txtFatorConversao.setReadOnly();
        chcIndicadorTotalizador.setReadWrite();
        chkDesativarMovimento.setEnabled(false);
        chkDesativarMovimento.setReadOnly();
        txtNomeParceiro.setReadOnly();
        txtDescricaoItemTerceiros.setReadOnly();
        tblGradesProduto.setReadWrite();
        txtIdLivroFiscalItem.setReadOnly();
        btnAtualizarDadosMod.setReadWrite();
        tblItens.setFocusable(false);

        pnlCentroEstoque.setBaseDAO(DAOFactory.getInstance().getDAOCentroEstoque());
        pnlCentroEstoque.setCurrentState(2);
        pnlMarketing.setBaseDAO(DAOFactory.getInstance().getRelacionamentoPessoaDAO());
        txtIdEstoqueTerceiros.setReadOnly();
        btnVerificarValorCusto.setDontController();

        cmbMotivoDesoneracaoImcs.setCoreBaseDAO(DAOFactory.getInstance().getDAOMotivoDesoneracaoIcms());

        btnDepurarContabil.setDontController();
        chcNaoRatearFreteCte.addComponentToControlEnable(txtValorFreteCtrc);
        btnDepurarEstoqueTerceiros.setDontController();

        txtQtdConvertida.setReadOnly();
        pnlCestItem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCest());

        pnlNcmItem.setBaseDAO(CoreDAOFactory.getInstance().getDAONcm());

        txtValorTransfFiscal.setReadOnly();

        txtUnidadeMedidaXML.setReadOnly();

        pnlCodigoTributacaoDia.setBaseDAO(CoreDAOFactory.getInstance().getDAOCodigoTributacaoDia());
        pnlCodigoTributacaoDia.getLblCustom().setText("Código Tributação Dia (Somente para o Estado do Amazonas)");
    }

    private ContatoButton btnAddCentroCusto;
    private ContatoButton btnAddLancCtoEnt;
    private ContatoButton btnAddTickets;
    private ContatoSearchButton btnAtualizarDadosMod;
    private ContatoButton btnDepurarContabil;
    private ContatoSearchButton btnDepurarEstoqueTerceiros;
    protected ContatoSearchButton btnPesquisarParceiro;
    private ContatoSearchButton btnPesquisarProduto;
    private ContatoSearchButton btnPesquisarProdutoTerceiros;
    private ContatoButton btnRemLancCtoEnt;
    private ContatoButton btnRemoverTickets;
    private ContatoButton btnVerificarValorCusto;
    private ContatoCheckBox chcCalcularIcmsST;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcInfValorAgregado;
    private ContatoCheckBox chcInfVrCustoManual;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcMovimentaEstoqueFisico;
    private ContatoCheckBox chcNaoRatearFreteCte;
    private ContatoCheckBox chkDesativarMovimento;
    protected ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMotivoDesoneracaoImcs;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbUnidadeMedida;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoToolbarItens contatoToolbarItens1;
    private ContatoPanel pnItemEstoque;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlCodigoTributacaoDia;
    private ContatoPanel pnlContSoc;
    private ContatoPanel pnlEstoqueTerceiros1;
    private ContatoPanel pnlFunrural;
    private ContatoPanel pnlINSS;
    private ContatoPanel pnlIRRF;
    private ContatoPanel pnlIpiInternoPrincipal;
    private ContatoPanel pnlLei10833;
    private SearchEntityFrame pnlMarketing;
    private SearchEntityFrame pnlNcmItem;
    private ContatoPanel pnlOutro;
    private ContatoPanel pnlSestSenat;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblItens;
    private ContatoTable tblLancCtoCustoEntrada;
    private ContatoDoubleTextField txtAliquotaCIDE;
    private ContatoDoubleTextField txtAliquotaCofins;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaIcmsSt;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoMaskTextField txtCodigoPCCredito;
    private ContatoMaskTextField txtCodigoPCDebito;
    private ContatoTextField txtDescricaoPCCredito;
    private ContatoTextField txtDescricaoPCDebito;
    private ContatoLongTextField txtIdentificadorParceiro;
    private ContatoTextField txtIdentificadorProduto;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorUnitario;

}
