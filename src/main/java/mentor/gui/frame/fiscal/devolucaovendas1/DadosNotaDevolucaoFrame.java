package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;
import com.touchcomp.basementorservice.service.impl.cliente.ServiceClienteImpl;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorservice.service.impl.unidadefatfornecedor.ServiceUnidadeFatFornecedorImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevColumnModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevItemColumnModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevItemTableModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevTableModel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;

/**
 * Wizard step panel for a sales return (DevolucaoVendas). Its constructor fixes the default
 * choices the user starts from: a sales return, against an own invoice, with partial settlement of
 * the title.
 */
public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    HashMap map;
    /**
     * The logger is tagged with OpcoesImpNotaTerceirosFrame, not this class, so log lines from
     * this panel appear under that name.
     */
    private final static TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);
    /**
     * Services are looked up once per class load through the Spring context, so the context must
     * be ready before this class is first touched.
     */
    private final static ServiceClienteImpl serviceClienteImp = (ServiceClienteImpl) Context.get(ServiceClienteImpl.class);
    private final static ServiceUnidadeFatFornecedorImpl serviceUnidadeFatFornecedorImpl = (ServiceUnidadeFatFornecedorImpl) Context.get(ServiceUnidadeFatFornecedorImpl.class);
    private DevolucaoVendas devolucaoVendas;
    private final SCompPlanoConta builderPC = (SCompPlanoConta) ConfApplicationContext.getBean(SCompPlanoConta.class);

    /**
     * Creates new form DadosNotaDevolucaoFrame
     */
    public DadosNotaDevolucaoFrame(DevolucaoVendas vo) {

        // Order matters: the components must exist before the table models are installed and
        // before any default selection or visibility is set on them.
        initComponents();
        initFields();
        initTable();

        chcFaturadoSuframa.setVisible(false);
        txtInscricaoSuframa.setVisible(false);

        // Default return kind is a sales return; the other return radios are not selected here.
        rdbDevolucaoVenda.setSelected(true);

        // Own invoice and partial title settlement are chosen before habilitaDesabilitaNotas runs,
        // because that method enables or disables the note panels from these radio states.
        rdbNotaPropria.setSelected(true);
        rdbBaixaParcial.setSelected(true);
        habilitaDesabilitaNotas();

        // Both tables start empty; the items table fills only when a row is picked in the notes
        // table.
        tblNotas.clearTable();
        tblItensNota.clearTable();

        chcCopiarEnderecoEntrega.setVisible(false);
        chcCopiarEnderecoRetirada.setVisible(false);

        rdbClienteNotaOrigem.setSelected(true);

        // The return object is stored only after the widgets have their defaults, so nothing above
        // reads devolucaoVendas.
        devolucaoVendas = vo;

        // Default tax behaviour: the ICMS rate, the client or supplier account plan and ST on
        // accessory expenses are respected, while the IPI and PIS/COFINS rates are not, unless the
        // user changes them.
        chcRespeitarAliquotaIcmsDevolucao.setSelected(true);
        chcRespeitarAliquotaIpiDevolucao.setSelected(false);
        chcRespeitarAliquotaPisCofinsDevolucao.setSelected(false);
        chcRespeitarPlanoContaClienteForn.setSelected(true);
        chcCalcularSTDespAcessorias.setSelected(true);

        // The supplier billing unit finder needs its DAO before the user can search with it.
        pnlUnidadeFatFornecedor.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatFornecedor());

        // The order search button is shown only when sales options exist and
        // getUtilizarPedidoDevolucaoVendas is something other than 0. A missing options object
        // hides it too.
        if ((StaticObjects.getOpcoesVendas() == null) || ToolMethods.isEquals(StaticObjects.getOpcoesVendas().getUtilizarPedidoDevolucaoVendas(), (short) 0)) {
            btnPesquisarPedido.setVisible(false);
        }

        // The debit and credit account plan fields follow the checkbox's current state, so they
        // start hidden or shown to match its default.
        exibePlanosContaDebitoCredito(chkInformarPlanosConta.isSelected());

        // This reads getOpcaoFinanceira() with no null check, unlike the sales options above, so
        // building the panel needs financial options to be loaded.
        chcGerarCupomDesconto.setSelectedFlag(StaticObjects.getOpcaoFinanceira().getGerarCupomDescontoDevolucaoVenda());

    }

    /**
     * Installs the models for the notes and items tables and links them: picking a note lists the
     * grade rows of all its items.
     */
    private void initTable() {
        tblNotas.setModel(new VODocumentoDevTableModel(null));
        tblNotas.setColumnModel(new VODocumentoDevColumnModel());
        tblNotas.setReadWrite();
        tblNotas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Selection events also fire when the selection is cleared; a null selected object
                // leaves the items table as it is.
                Object ob = tblNotas.getSelectedObject();
                if (ob != null) {
                    VODocumento vo = (VODocumento) ob;
                    List<VODocumentoItemGrade> grades = new ArrayList<VODocumentoItemGrade>();
                    // Grades from every item of the chosen note are flattened into one list. For
                    // example, 2 items with 3 and 1 grades give 4 rows.
                    for (Object item : vo.getItens()) {
                        VODocumentoItem voItem = (VODocumentoItem) item;
                        grades.addAll(voItem.getGrades());
                    }
                    // addRows is called with false. Whether rows from an earlier selection are
                    // kept or replaced depends on ContatoTable, which is not shown here.
                    tblItensNota.addRows(grades, false);
                }
            }
        });

        // The items table model gets the flag true, unlike the notes model, which is built with
        // only null.
        tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
        tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
        tblItensNota.setReadWrite();
    }

    private contato.swing.ContatoButton btnDevTotalmente;
    private contato.swing.ContatoButton btnPesquisarNFCe;
    private contato.swing.ContatoButton btnPesquisarNotaPropria;
    private contato.swing.ContatoButton btnPesquisarNotaTerceiros;
    private contato.swing.ContatoButton btnPesquisarPedido;
    private contato.swing.ContatoButton btnRemover;
    private contato.swing.ContatoCheckBox chcCalcularSTDespAcessorias;
    private contato.swing.ContatoCheckBox chcCopiarEnderecoEntrega;
    private contato.swing.ContatoCheckBox chcCopiarEnderecoRetirada;
    private contato.swing.ContatoCheckBox chcEstornoComissao;
    private contato.swing.ContatoCheckBox chcFaturadoSuframa;
    private contato.swing.ContatoCheckBox chcGerarCupomDesconto;
    private contato.swing.ContatoCheckBox chcNaoGerarLancAdicional;
    private contato.swing.ContatoCheckBox chcRespeitarAliquotaIcmsDevolucao;
    private contato.swing.ContatoCheckBox chcRespeitarAliquotaIpiDevolucao;
    private contato.swing.ContatoCheckBox chcRespeitarAliquotaPisCofinsDevolucao;
    private contato.swing.ContatoCheckBox chcRespeitarPlanoContaClienteForn;
    private contato.swing.ContatoCheckBox chkInformarPlanosConta;
    protected contato.swing.ContatoComboBox cmbCentroEstoque;
    private contato.swing.ContatoComboBox cmbClassificacaoVendas;
    protected contato.swing.ContatoComboBox cmbCondicoesPagamento;
    protected contato.swing.ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected contato.swing.ContatoComboBox cmbNaturezaOperacao;
    protected contato.swing.ContatoComboBox cmbSituacaoDocumento;
    protected contato.swing.ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    protected contato.swing.ContatoComboBox cmbTituloBaixaDevolucao;
    private contato.swing.ContatoButtonGroup contatoButtonGroup1;
    private contato.swing.ContatoButtonGroup contatoButtonGroup2;
    private contato.swing.ContatoButtonGroup contatoButtonGroup3;
    private contato.swing.ContatoButtonGroup contatoButtonGroup4;
    private contato.swing.ContatoButtonGroup contatoButtonGroup5;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel10;
    private contato.swing.ContatoPanel contatoPanel11;
    private contato.swing.ContatoPanel contatoPanel12;
    private contato.swing.ContatoPanel contatoPanel13;
    private contato.swing.ContatoPanel contatoPanel14;
    private contato.swing.ContatoPanel contatoPanel15;
    private contato.swing.ContatoPanel contatoPanel16;
    private contato.swing.ContatoPanel contatoPanel17;
    private contato.swing.ContatoPanel contatoPanel18;
    private contato.swing.ContatoPanel contatoPanel19;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoPanel contatoPanel3;
    private contato.swing.ContatoPanel contatoPanel4;
    private contato.swing.ContatoPanel contatoPanel5;
    private contato.swing.ContatoPanel contatoPanel6;
    private contato.swing.ContatoPanel contatoPanel7;
    private contato.swing.ContatoPanel contatoPanel8;
    private contato.swing.ContatoPanel contatoPanel9;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private contato.swing.ContatoLabel lblChaveNFE;
    private contato.swing.ContatoLabel lblClassificacaoVendas;
    protected contato.swing.ContatoLabel lblCondicoesPagamento;
    protected contato.swing.ContatoLabel lblCondicoesPagamento1;
    private contato.swing.ContatoLabel lblDataEmissao2;
    private contato.swing.ContatoLabel lblDataEmissao3;
    private contato.swing.ContatoLabel lblDataEntradaSaida;
    private contato.swing.ContatoLabel lblDataEntradaSaida1;
    private contato.swing.ContatoLabel lblDataEntradaSaida2;
    private contato.swing.ContatoLabel lblDataLancamentoEstorno;
    protected contato.swing.ContatoLabel lblModeloDocFiscal;
    private contato.swing.ContatoLabel lblNaturezaOperacao;
    private contato.swing.ContatoLabel lblNumeroNota;
    private contato.swing.ContatoLabel lblParcelas;
    private contato.swing.ContatoLabel lblSerie;
    protected contato.swing.ContatoLabel lblSituacaoDocumento;
    protected contato.swing.ContatoLabel lblSituacaoDocumento1;
    protected contato.swing.ContatoLabel lblSituacaoDocumento2;
    private contato.swing.ContatoLabel lblTituloBaixaDevolucao;
    private contato.swing.ContatoPanel pnlDevolucaoTroca;
    private contato.swing.ContatoPanel pnlNotaPropria;
    private contato.swing.ContatoPanel pnlNotaTerceiros;
    private mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame pnlPlanoContaCredito;
    private mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame pnlPlanoContaDebito;
    private contato.swing.ContatoPanel pnlTipoDevolucao;
    private contato.swing.ContatoPanel pnlTipoNota;
    private contato.swing.ContatoPanel pnlTipoNota1;
    private mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame pnlUnidadeFatFornecedor;
    private contato.swing.ContatoRadioButton rdbBaixaParcial;
    private contato.swing.ContatoRadioButton rdbBaixaSaldoTitulo;
    private contato.swing.ContatoRadioButton rdbClienteEmpresaEmissora;
    private contato.swing.ContatoRadioButton rdbClienteNotaOrigem;
    private contato.swing.ContatoRadioButton rdbDevolucao;
    private contato.swing.ContatoRadioButton rdbDevolucaoCompra;
    private contato.swing.ContatoRadioButton rdbDevolucaoNFProdutor;
    private contato.swing.ContatoRadioButton rdbDevolucaoVenda;
    private contato.swing.ContatoRadioButton rdbNotaPropria;
    private contato.swing.ContatoRadioButton rdbNotaTerceiros;
    private contato.swing.ContatoRadioButton rdbTroca;
    private contato.swing.ContatoTable tblItensNota;
    private contato.swing.ContatoTable tblNotas;
    private javax.swing.JFormattedTextField txtChaveNFE;
    protected contato.swing.ContatoDateTextField txtDataCompetenciaNotaTerceiros;
    protected contato.swing.ContatoDateTextField txtDataEmissaoNotaPropria;
    protected contato.swing.ContatoDateTextField txtDataEmissaoNotaTerceiros;
    protected contato.swing.ContatoDateTextField txtDataEntradaSaidaNotaPropria;
    protected contato.swing.ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;
    protected contato.swing.ContatoDateTextField txtDataLancamentoEstorno;
    private contato.swing.ContatoTextField txtInscricaoSuframa;
    private contato.swing.ContatoTextField txtModeloDocFiscalNotaPropria;
    protected contato.swing.ContatoIntegerTextField txtNrNota;
    private contato.swing.ContatoTextField txtParcelas;
    protected contato.swing.ContatoTextField txtSerieNota;
    // End of variables declaration//GEN-END:variables
}
