package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextComponent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.GradeItemOrdemCompraColumnModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.GradeItemOrdemCompraTableModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.ItemOrdemCompraColumnModel;
import mentor.gui.frame.suprimentos.ordemcompra.itemordemcompramodel.ItemOrdemCompraTableModel;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.finder.BaseFilter;
import mentorcore.finder.BaseOrder;

/**
 * Panel for editing the items of a purchase order. This one instance is the listener for focus,
 * combo, selection, entity and button events of its own fields, so every handler method below
 * receives events from several sources.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private OrdemCompraFrame ordemCompraFrame;
    
    private IdentificadorTextField txtIdentificador;
    private ContatoTextComponent txtObservacoes;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoComboBox cmbModeloFiscal;
    private ContatoComboBox cmbNaturezaOperacao;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private ContatoDoubleTextField txtValorProduto;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorServico;
    private ContatoDoubleTextField txtValorCusto;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoPanel pnlIncidenciaIPIHeader;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtValorIpiObservacao;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiComercio;
    private MentorComboBox cmbUfSubstituto;
    private MentorComboBox cmbCategoriaIcmsSt;
    private ContatoPanel pnlModalidadeICMS;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtDifAliquotaICMS;
    private ContatoDoubleTextField txtValorICMSSemAprov;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSDispensado;
    
    private ContatoTable tblItensOrdemCompra;
    private ContatoPanel pnlDadosPISCOFINSIncidencia;
    private ContatoDoubleTextField txtAliquotaCOFINS;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoDoubleTextField txtBaseCalculoCOFINS;
    private ContatoDoubleTextField txtBaseCalculoPIS;
    private ContatoDoubleTextField txtValorCOFINS;
    private ContatoDoubleTextField txtValorPIS;
    private SearchEntityFrame pnlAtivo;
    private MentorComboBox cmbMoeda;
    private ContatoDoubleTextField txtValorUnitarioMoeda;
    private ContatoDoubleTextField txtValorTotalConvertido;
    private ContatoTable tblGradesItemOrdemCompra;
    private MentorComboBox cmbModalidadeBCIcmsSt;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoDespValor;
    private ProdutoSearchFrame entityProduto;
    private SearchEntityFrame entityContaDebito;
    private MentorComboBox cmbMarcaProduto;
    private ContatoPanel contatoPanel2;
    private ContatoCheckBox chkCalcularIcmsST;
    private ContatoPanel pnlIncidenciaICMS;
    private ContatoIntegerTextField txtNrSequencial;
    private SearchEntityFrame entityCFOP;
    private ContatoCheckBox chkNaoCalcularIcms;
    private ContatoCheckBox chkNaoCalcularIpi;
    private ContatoCheckBox chkNaoCalcularPisCofins;
    private ContatoButton btnVerificarValorCusto;
    private ContatoButton btnCotacaoAtual;
    private ContatoButton btnPesquisarCotacao;
    private ContatoDoubleTextField txtValorICMSSimples;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoPanel pnlDadosFiscaisImpostosItemOrdemCompra;

    private void btnRecarregarActionPerformed(ActionEvent evt) {
        procurarModelosFiscais();
    }

    private void btnAtualizarActionPerformed(ActionEvent evt) {
        processarExibirModFiscal();
    }

    private void chkDolarNegociadoMouseClicked(MouseEvent evt) {
        onOffDolarNegocioado();
    }

    /**
     * Selecting "do not calculate ICMS" is what enables the rate field, so the user types the rate
     * by hand. Clearing the box locks it again.
     */
    private void chkNaoCalcularIcmsActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularIcms.isSelected()) {
            txtAliquotaICMS.setEnabled(true);
        } else {
            txtAliquotaICMS.setEnabled(false);
        }
    }

    /**
     * Same rule as for ICMS: the IPI rate is editable only while automatic calculation is switched
     * off.
     */
    private void chkNaoCalcularIpiActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularIpi.isSelected()) {
            txtAliquotaIPI.setEnabled(true);
        } else {
            txtAliquotaIPI.setEnabled(false);
        }
    }

    /**
     * PIS and COFINS share one switch, so both rates are always enabled or disabled together.
     */
    private void chkNaoCalcularPisCofinsActionPerformed(ActionEvent evt) {
        if (chkNaoCalcularPisCofins.isSelected()) {
            txtAliquotaPis.setEnabled(true);
            txtAliquotaCOFINS.setEnabled(true);
        } else {
            txtAliquotaPis.setEnabled(false);
            txtAliquotaCOFINS.setEnabled(false);
        }
    }

    private void txtPercRedBCICMSActionPerformed(ActionEvent evt) {
    }

    public void setOrdemCompraFrame(OrdemCompraFrame ordemCompraFrame) {
        this.ordemCompraFrame = ordemCompraFrame;
    }

    /**
     * Each listener must be registered once. Registering it again would make the handlers run
     * twice for one event.
     */
    private void initListeners() {
        //Focus Listeners

        txtValorUnitario.addFocusListener(this);
        //Listeners Combo Box
        cmbModeloFiscal.addItemListener(this);
        cmbUnidadeMedida.addItemListener(this);
        cmbNaturezaOperacao.addItemListener(this);

        cmbCategoriaIcmsSt.addItemListener(this);
        cmbUfSubstituto.addItemListener(this);

        btnVerificarValorCusto.addActionListener(this);

        entityProduto.addEntityChangedListener(this);
        // Selecting a row in the items table reaches this panel through the list selection
        // listener.
        tblItensOrdemCompra.getSelectionModel().addListSelectionListener(this);
        // Percentage and value fields for discount, expenses, freight, seguro and the tax rates
        // all report focus changes here, so a single handler keeps percentage and value
        // consistent.
        txtPercDesconto.addFocusListener(this);
        txtPercDespAcessorias.addFocusListener(this);
        txtAliquotaCOFINS.addFocusListener(this);
        txtAliquotaPis.addFocusListener(this);
        txtAliquotaICMS.addFocusListener(this);
        txtAliquotaIPI.addFocusListener(this);
        txtPercFrete.addFocusListener(this);
        txtPercSeguro.addFocusListener(this);
        txtValorDesconto.addFocusListener(this);
        txtValorDespAcessorias.addFocusListener(this);
        txtValorFrete.addFocusListener(this);
        txtValorSeguro.addFocusListener(this);
        //Listeners Botões Chc's os Rdb's
        rdbTipoDescontoPercentual.addActionListener(this);
        rdbTipoDescontoValor.addActionListener(this);
        rdbTipoFretePercentual.addActionListener(this);
        rdbTipoFreteValor.addActionListener(this);
        rdbTipoSeguroPercentual.addActionListener(this);
        rdbTipoSeguroValor.addActionListener(this);
        rdbTipoDespPercentual.addActionListener(this);
        rdbTipoDespValor.addActionListener(this);
        chcInformarDesconto.addActionListener(this);
        chcInformarDespesas.addActionListener(this);
        chcInformarFrete.addActionListener(this);
        chcInformarSeguro.addActionListener(this);
        chkCalcularIcmsST.addActionListener(this);

        btnCotacaoAtual.addActionListener(this);
        btnPesquisarCotacao.addActionListener(this);

        pnlAtivo.addEntityChangedListener(this);
        
        txtValorUnitarioMoeda.addFocusListener(this);
    }

    /**
     * Totals, costs and converted values are derived, so they are read-only. Only the grade table
     * stays writable.
     */
    private void initFields() {
        txtIdentificador.setReadOnly();
        txtQuantidadeTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        txtValorTotal.setReadOnly();
        txtValorProduto.setReadOnly();
        txtValorServico.setReadOnly();
        txtValorCusto.setReadOnly();
        txtValorUnitarioMoeda.setReadOnly();
        txtValorTotalConvertido.setReadOnly();
        txtObservacoes.setColumns(2000);
        pnlDadosFiscaisImpostosItemOrdemCompra.setReadOnly();
        tblGradesItemOrdemCompra.setReadWrite();
        // The items table is excluded from the generic controller handling and is managed by this
        // panel.
        tblItensOrdemCompra.setDontController();
        getToolBarItemOrdemCompra().setBasePanel(this);
        // Without a sorter, view row indices equal model indices. A selected row can then be
        // mapped straight to its item.
        tblItensOrdemCompra.setRowSorter(null);

        // The tax tabs start read-only. The calculation checkboxes above unlock only the rate
        // fields.
        bloquearDadosPanelIcms();
        initTabDadosIpi();
        initTabDadosPisCofins();
        initTabDadosIcms();
        txtNrSequencial.setReadOnly();

        cmbCategoriaIcmsSt.setCoreBaseDAO(DAOFactory.getInstance().getCategoriaStDAO());
        cmbModalidadeBCIcmsSt.setCoreBaseDAO(DAOFactory.getInstance().getModalidadeIcmsStDAO());
        cmbUfSubstituto.setCoreBaseDAO(DAOFactory.getInstance().getDAOUnidadeFederativa());
    }

    private void initTabDadosIcms() {
        txtAliquotaICMS.setReadOnly();
        pnlIncidenciaICMS.setReadOnly();
        pnlModalidadeICMS.setReadOnly();
        txtDifAliquotaICMS.setReadOnly();
        txtPercRedBCICMS.setReadOnly();
        txtValorICMSTributado.setReadOnly();
        txtValorICMSOutros.setReadOnly();
        txtValorICMSIsento.setReadOnly();
        txtValorICMSSemAprov.setReadOnly();
        txtValorICMSDispensado.setReadOnly();
        txtValorICMS.setReadOnly();
        //--
        txtAliquotaICMSSimples.setReadOnly();
        txtValorICMSSimples.setReadOnly();
    }

    private void initTabDadosPisCofins() {
        pnlDadosPISCOFINSIncidencia.setReadOnly();
        txtAliquotaPis.setReadOnly();
        txtAliquotaCOFINS.setReadOnly();
        txtBaseCalculoPIS.setReadOnly();
        txtBaseCalculoCOFINS.setReadOnly();
        txtValorPIS.setReadOnly();
        txtValorCOFINS.setReadOnly();
        contatoPanel2.setReadOnly();
    }

    private void initTabDadosIpi() {
        pnlIncidenciaIPIHeader.setReadOnly();
        txtAliquotaIPI.setReadOnly();
        txtValorIpiTributado.setReadOnly();
        txtValorIPIIsento.setReadOnly();
        txtValorIpiOutros.setReadOnly();
        txtValorIpiComercio.setReadOnly();
        txtValorIpiObservacao.setReadOnly();
        txtValorIpiIndustria.setReadOnly();
    }

    /**
     * Both tables start with empty models. They are filled later through addRows.
     */
    private void initTables() {
        tblItensOrdemCompra.setModel(new ItemOrdemCompraTableModel(null));
        tblItensOrdemCompra.setColumnModel(new ItemOrdemCompraColumnModel());
        // Keeps focus inside the items table when the last cell is left, and skips focusing the
        // first cell automatically.
        tblItensOrdemCompra.setGetOutTableLastCell(false);
        tblItensOrdemCompra.setProcessFocusFirstCell(false);

        // Every cell edit in the grade table recomputes the item's total quantity. The total
        // therefore stays in step with the grades without a separate listener.
        tblGradesItemOrdemCompra.setModel(new GradeItemOrdemCompraTableModel(null) {
            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // The superclass call must run first, so the recalculation reads the value just
                // typed rather than the old one.
                super.setValueAt(aValue, rowIndex, columnIndex);
                ItemOrdemCompraFrame.this.calcularQuantidadeTotal();
            }

        });
        tblGradesItemOrdemCompra.setColumnModel(new GradeItemOrdemCompraColumnModel());
    }

    private void initDAOs() {
        entityCFOP.setBaseDAO(DAOFactory.getInstance().getDAOCfop());
        
        entityProduto.setBaseDAO(DAOFactory.getInstance().getProdutoDAO());
        // Only accounts whose "ativo" flag equals 1 can be chosen for debit.
        entityContaDebito.setBaseDAO(DAOFactory.getInstance().getDAOPlanoConta(), ToolMethods.toList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf((short) 1))
        ));
        // The management account lookup is restricted the same way, using the SIM constant as the
        // active value.
        entityPlanoContaGerencial.setBaseDAO(DAOFactory.getInstance().getPlanoContaGerencialDAO(), ToolMethods.toList(
                new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))
        ));
        pnlAtivo.setBaseDAO(CoreDAOFactory.getInstance().getDAOEquipamento());
        pnlAtivo.getLblCustom().setText("Ativo");
        // Brands are listed ordered by description.
        cmbMarcaProduto.setCoreBaseDAO(DAOFactory.getInstance().getMarcaDAO(), null, Arrays.asList(new BaseOrder("descricao")));
        cmbMoeda.setCoreBaseDAO(DAOFactory.getInstance().getDAOMoeda());
        pnlProjetoPCP.setBaseDAO(CoreDAOFactory.getInstance().getDAOProjetoPCP());
        pnlProjetoPCP.getLblCustom().setText("Projeto PCP");
        pnlCotacaoMoeda.setBaseDAO(DAOFactory.getInstance().getDAOCotacaoMoeda());
        // The currency quote lookup starts disabled. It is not enabled anywhere in this
        // initialisation.
        pnlCotacaoMoeda.setEnabled(false);
    }

    /**
     * Reloads the items table from getList(), passing false to addRows.
     */
    private void uptadeTableItens() {
        tblItensOrdemCompra.addRows(getList(), false);
    }

    /**
     * Reads the supplier's CNPJ through the order's billing unit. A null anywhere in the chain
     * (billing unit, supplier, person or complement) throws NullPointerException.
     */
    private String getCpfCnpjPessoa() {
        return ordemCompraFrame.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj();
    }

    /**
     * State registration follows the same chain as the CNPJ and has the same null behaviour.
     */
    private String getInscricaoEstadual() {
        return ordemCompraFrame.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getInscEst();
    }

    /**
     * Keeps only grades with quantity strictly above zero and links each kept grade to the given
     * item. For example, grades with quantities 2, 0 and 5 give a list of the two with 2 and 5.
     * Zero and negative quantities are dropped. The input list itself is not changed, but the kept
     * grade objects are modified in place. An empty input gives an empty list.
     */
    private List<GradeItemOrdemCompra> getGradesProduto(List<GradeItemOrdemCompra> gradesItemOrdemCompra, ItemOrdemCompra itemOrdemCompra) {
        List<GradeItemOrdemCompra> novasGrades = new ArrayList<>();
        for (GradeItemOrdemCompra g : gradesItemOrdemCompra) {
            if (g.getQuantidade() > 0.0) {
                novasGrades.add(g);
            }
        }
        // Linking happens after filtering, so grades that are dropped keep their previous item
        // reference.
        for (GradeItemOrdemCompra gradeItemOrdemCompra : novasGrades) {
            gradeItemOrdemCompra.setItemOrdemCompra(itemOrdemCompra);
        }
        return novasGrades;
    }

}
