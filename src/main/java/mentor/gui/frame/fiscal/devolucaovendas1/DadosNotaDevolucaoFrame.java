/*
 * Collects the data for a sale, purchase or producer-note return as one Swing wizard step and
 * hands it on as a VODevolucaoComprasVendas. Radio choices for return type, return or exchange,
 * and own or third-party note decide which searches, header panel and nature-of-operation list
 * appear. Own notes, NFC-e, third-party notes or orders found by a search become document, item
 * and grade rows in tblNotas; selecting a row lists its grades in tblItensNota, where the quantity
 * to return is set. The expected order is the constructor, afterShow loading the combos, showPanel
 * with action 2, isValidNext, then closePanel with action 1, which drops grades with nothing to
 * return.
 */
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
import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoFormattedTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.ParseException;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame;
import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFPropria;
import com.touchcomp.basementor.model.vo.DevolucaoVendasNFTerceiros;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import java.util.Date;
import javax.swing.JFormattedTextField;
import mentor.gui.dialogs.DialogsHelper;
import mentorcore.tools.ClearUtil;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.stream.Collectors;
import javax.swing.DefaultComboBoxModel;
import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.utilities.classificacaovendas.ClassificacaoVendasUtilities;
import mentorcore.exceptions.ExceptionService;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCeItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCeItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropriaItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropriaItemGrade;
import contato.manage.ContatoManageComponents;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.DadosTransNfPropria;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceirosItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceirosItemGrade;
import com.touchcomp.basementorservice.service.impl.naturezaoperacao.ServiceNaturezaOperacaoImpl;
import java.util.Iterator;
import mentor.gui.frame.vendas.pedido_1.SelecionarExpedicaoPanel;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoVendas;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPed;
import contato.dialog.ContatoDialogsHelper;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreService;
import com.touchcomp.basementor.constants.enums.paramcentroestoque.EnumConstParamCenEstEntSai;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPedItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPedItemGrade;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.service.impl.unidadefatcliente.ServiceUnidadeFatClienteImpl;
import java.util.function.Predicate;
import mentor.service.ServiceFactory;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * The panel is its own listener for most events (see initFields). It is the ActionListener of the
 * search, remove and radio buttons and the plan-account checkbox, the FocusListener of txtParcelas
 * and the ItemListener of the nature and payment-condition combos. actionPerformed, focusLost and
 * itemStateChanged therefore dispatch on the event source.
 */
public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    /**
     * Replaced by a new empty map whenever showPanel runs with action 2; no other method here
     * reads or writes it.
     */
    HashMap map;

    /**
     * The logger is created for OpcoesImpNotaTerceirosFrame, so every error this panel logs is
     * reported under that class name.
     */
    private static final TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);

    /**
     * Resolved once, when the class loads. findClientePorCnpj uses it to look up the active client
     * with a given CPF/CNPJ.
     */
    private final static ServiceClienteImpl serviceClienteImp = (ServiceClienteImpl) Context.get(ServiceClienteImpl.class);

    /**
     * Resolved once, when the class loads. getParams and validarExisteNotaTerceiros use it to find
     * the first supplier unit for a CNPJ/CPF, which links the client of an own note to the
     * supplier side of a third-party note.
     */
    private final static ServiceUnidadeFatFornecedorImpl serviceUnidadeFatFornecedorImpl = (ServiceUnidadeFatFornecedorImpl) Context.get(ServiceUnidadeFatFornecedorImpl.class);

    /**
     * The saved return passed to the constructor. When it holds a generated note, showPanel and
     * dadosDevolucaoToScreen restore the screen from it and lock it. closePanel sets it to null
     * for any action, so a later showPanel behaves as a new return.
     */
    private DevolucaoVendas devolucaoVendas;

    /**
     * Plan-account bean that getOut asks for the regular and the advance account of the client or
     * supplier of the first origin document.
     */
    private final SCompPlanoConta builderPC = (SCompPlanoConta) ConfApplicationContext.getBean(SCompPlanoConta.class);

    /**
     * Creates new form DadosNotaDevolucaoFrame
     */
    public DadosNotaDevolucaoFrame(DevolucaoVendas vo) {

        // initComponents must run first because initFields and initTable work on the widgets it
        // creates. initTable then replaces the placeholder table models with the document and
        // grade models.
        initComponents();
        initFields();
        initTable();

        // The Suframa pair and, further down, the two address-copy checkboxes are hidden here, but
        // getParams still copies their current state into the params for an own note.
        chcFaturadoSuframa.setVisible(false);
        txtInscricaoSuframa.setVisible(false);

        // The sale return radio is set before habilitaDesabilitaNotas so that call shows the NFC-e
        // search and loads the own-note sale natures. setSelected fires no ActionEvent, so
        // actionPerformed takes no part in this setup.
        rdbDevolucaoVenda.setSelected(true);

        rdbNotaPropria.setSelected(true);
        rdbBaixaParcial.setSelected(true);
        // Shows the own-note panel and clears the third-party header. It then reloads
        // cmbNaturezaOperacao through popularComboNaturezaOperacao, which queries the nature
        // service.
        habilitaDesabilitaNotas();

        tblNotas.clearTable();
        tblItensNota.clearTable();

        chcCopiarEnderecoEntrega.setVisible(false);
        chcCopiarEnderecoRetirada.setVisible(false);

        rdbClienteNotaOrigem.setSelected(true);

        // Stored after the defaults are set. The constructor restores nothing from it; that
        // happens in showPanel.
        devolucaoVendas = vo;

        // Defaults for a new return: ICMS rate respect, client/supplier plan account and ST into
        // accessory expenses start checked, IPI and Pis/Cofins unchecked. dadosDevolucaoToScreen
        // overwrites the three rate flags from a saved return, and choosing NF Produtor unchecks
        // the ICMS one.
        chcRespeitarAliquotaIcmsDevolucao.setSelected(true);
        chcRespeitarAliquotaIpiDevolucao.setSelected(false);
        chcRespeitarAliquotaPisCofinsDevolucao.setSelected(false);
        chcRespeitarPlanoContaClienteForn.setSelected(true);
        chcCalcularSTDespAcessorias.setSelected(true);

        // The supplier finder needs its DAO before it can search.
        pnlUnidadeFatFornecedor.setBaseDAO(CoreDAOFactory.getInstance().getDAOUnidadeFatFornecedor());

        // Hides the order search when the sales options are absent or their order-return flag is
        // 0. habilitaPesquisaNotaPropriaTerceiros sets this button's visibility again each time a
        // return type is applied.
        if ((StaticObjects.getOpcoesVendas() == null) || ToolMethods.isEquals(StaticObjects.getOpcoesVendas().getUtilizarPedidoDevolucaoVendas(), (short) 0)) {
            btnPesquisarPedido.setVisible(false);
        }

        // chkInformarPlanosConta starts unchecked, so the debit and credit plan-account finders
        // start hidden until the box is ticked.
        exibePlanosContaDebitoCredito(chkInformarPlanosConta.isSelected());

        // Takes the coupon default from the financial options. getOpcaoFinanceira must return
        // options here and in validarTituloBaixaDevolucao, because its result is used directly.
        chcGerarCupomDesconto.setSelectedFlag(StaticObjects.getOpcaoFinanceira().getGerarCupomDescontoDevolucaoVenda());

    }

    /**
     * Installs the document model on tblNotas and the grade model on tblItensNota. It runs from
     * the constructor and again from showPanel with action 2, which empties both tables.
     */
    private void initTable() {
        tblNotas.setModel(new VODocumentoDevTableModel(null));
        tblNotas.setColumnModel(new VODocumentoDevColumnModel());
        tblNotas.setReadWrite();
        // When a document row is selected, every grade of every item of that document is gathered
        // into one list for tblItensNota, so the item table shows grades rather than items. The
        // list holds the document's own grade objects. devTotalmente relies on this: it writes
        // quantities on the documents and only repaints tblItensNota.
        tblNotas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                Object ob = tblNotas.getSelectedObject();
                // A cleared selection yields null and leaves tblItensNota as it was; removerNotas
                // empties it explicitly.
                if (ob != null) {
                    VODocumento vo = (VODocumento) ob;
                    List<VODocumentoItemGrade> grades = new ArrayList<VODocumentoItemGrade>();
                    for (Object item : vo.getItens()) {
                        VODocumentoItem voItem = (VODocumentoItem) item;
                        grades.addAll(voItem.getGrades());
                    }
                    tblItensNota.addRows(grades, false);
                }
            }
        });

        // Built with true here. actionPerformed rebuilds it with false when NF Produtor is chosen
        // and with true for Venda or Compra.
        tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
        tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
        tblItensNota.setReadWrite();
    }

    /**
     * Sets every grade's quantity to return to its remaining balance through devTotalmente. It is
     * wired inside initComponents rather than in initFields like the other buttons.
     */
    private contato.swing.ContatoButton btnDevTotalmente;

    /**
     * Shown by habilitaDesabilitaNotas and habilitaPesquisaNotaPropriaTerceiros for an own note on
     * a sale return. It is hidden for third-party notes and for purchase and producer returns.
     */
    private contato.swing.ContatoButton btnPesquisarNFCe;

    private contato.swing.ContatoButton btnPesquisarNotaPropria;

    private contato.swing.ContatoButton btnPesquisarNotaTerceiros;

    /**
     * Order search. The constructor hides it when order returns are switched off;
     * habilitaPesquisaNotaPropriaTerceiros shows it for sale returns and hides it for the other
     * types.
     */
    private contato.swing.ContatoButton btnPesquisarPedido;

    /**
     * Removes the selected document rows and empties the grade table.
     */
    private contato.swing.ContatoButton btnRemover;

    /**
     * Sent as calcularSTDespAcessorias and checked by default in the constructor.
     */
    private contato.swing.ContatoCheckBox chcCalcularSTDespAcessorias;

    private contato.swing.ContatoCheckBox chcCopiarEnderecoEntrega;

    private contato.swing.ContatoCheckBox chcCopiarEnderecoRetirada;

    /**
     * Representative commission reversal. When ticked, isValidNext demands
     * txtDataLancamentoEstorno and, for an exchange, asks for confirmation.
     */
    private contato.swing.ContatoCheckBox chcEstornoComissao;

    private contato.swing.ContatoCheckBox chcFaturadoSuframa;

    private contato.swing.ContatoCheckBox chcGerarCupomDesconto;

    /**
     * Sent to the service as naoGerarLancAdicional; nothing else on this screen reads it.
     */
    private contato.swing.ContatoCheckBox chcNaoGerarLancAdicional;

    private contato.swing.ContatoCheckBox chcRespeitarAliquotaIcmsDevolucao;

    private contato.swing.ContatoCheckBox chcRespeitarAliquotaIpiDevolucao;

    private contato.swing.ContatoCheckBox chcRespeitarAliquotaPisCofinsDevolucao;

    /**
     * Checked by default. When it is sent as 1, getOut looks up the plan accounts of the origin
     * client or supplier. Choosing an exchange unticks it.
     */
    private contato.swing.ContatoCheckBox chcRespeitarPlanoContaClienteForn;

    /**
     * Ticking it shows the debit and credit plan-account finders, and isValidNext then requires
     * both.
     */
    private contato.swing.ContatoCheckBox chkInformarPlanosConta;

    /**
     * Stock centers of the logged company, loaded in afterShow. selectCentroEstoqueSugerido picks
     * the default.
     */
    protected contato.swing.ContatoComboBox cmbCentroEstoque;

    /**
     * Visible, and required for an own note, only when the billing options set
     * usarClassificacaoVendas to 1.
     */
    private contato.swing.ContatoComboBox cmbClassificacaoVendas;

    /**
     * Payment conditions without payment, from getCondicoesSemPagDev. Selecting one with
     * condMutante 1 enables txtParcelas through the item listener.
     */
    protected contato.swing.ContatoComboBox cmbCondicoesPagamento;

    /**
     * Fiscal model of a generated third-party note; codes 55 and 57 make the access key mandatory.
     */
    protected contato.swing.ContatoComboBox cmbModeloDocFiscalTerceiros;

    /**
     * Its list depends on the note kind and return type (popularComboNaturezaOperacao) and is
     * reloaded with no selection each time habilitaDesabilitaNotas runs. Document searches refuse
     * to start while it is empty.
     */
    protected contato.swing.ContatoComboBox cmbNaturezaOperacao;

    /**
     * Situation of a generated own note. It is filled from the same query result as
     * cmbSituacaoDocumentoNotaTerceiros.
     */
    protected contato.swing.ContatoComboBox cmbSituacaoDocumento;

    /**
     * Situation of a generated third-party note. Code 08 here also lifts the CNPJ comparison in
     * conferirChaveAcesso.
     */
    protected contato.swing.ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;

    /**
     * Holds the EnumConstOpFinanceirasTitulosBaixasDevolucao options except the user-chooses one.
     * validarTituloBaixaDevolucao may lock it on a configured value, and getParams sends the
     * selected enum id.
     */
    protected contato.swing.ContatoComboBox cmbTituloBaixaDevolucao;

    /**
     * Groups rdbNotaTerceiros and rdbNotaPropria: the kind of note to generate.
     */
    private contato.swing.ContatoButtonGroup contatoButtonGroup1;

    /**
     * Groups rdbClienteNotaOrigem and rdbClienteEmpresaEmissora: whose client goes on a generated
     * own note.
     */
    private contato.swing.ContatoButtonGroup contatoButtonGroup2;

    /**
     * Groups the Venda, Compra and NF Produtor radios: the return type.
     */
    private contato.swing.ContatoButtonGroup contatoButtonGroup3;

    /**
     * Groups rdbDevolucao and rdbTroca.
     */
    private contato.swing.ContatoButtonGroup contatoButtonGroup4;

    /**
     * Groups rdbBaixaParcial and rdbBaixaSaldoTitulo, which getParams sends as tipoBaixaDevolucao
     * 0 and 1.
     */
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

    /**
     * Own-note header. It is shown instead of pnlNotaTerceiros while rdbNotaPropria is selected.
     */
    private contato.swing.ContatoPanel pnlNotaPropria;

    /**
     * Third-party-note header: model, situation, dates, series, number and access key.
     */
    private contato.swing.ContatoPanel pnlNotaTerceiros;

    /**
     * Credit account. It is visible only with chkInformarPlanosConta ticked, but getParams passes
     * its current object either way.
     */
    private mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame pnlPlanoContaCredito;

    /**
     * Debit account, with the same visibility rule as the credit account; getParams also passes it
     * either way.
     */
    private mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame pnlPlanoContaDebito;

    private contato.swing.ContatoPanel pnlTipoDevolucao;

    private contato.swing.ContatoPanel pnlTipoNota;

    private contato.swing.ContatoPanel pnlTipoNota1;

    /**
     * Client of the documents in tblNotas. showCliente fills it; getParams, conferirChaveAcesso
     * and validarExisteNotaTerceiros read it.
     */
    private mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;

    /**
     * Supplier of the third-party notes in tblNotas, filled by showFornecedor.
     */
    private mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame pnlUnidadeFatFornecedor;

    private contato.swing.ContatoRadioButton rdbBaixaParcial;

    private contato.swing.ContatoRadioButton rdbBaixaSaldoTitulo;

    private contato.swing.ContatoRadioButton rdbClienteEmpresaEmissora;

    /**
     * Origin-note client, the constructor default. getParams sends tipoCliente 0 for it and 1 for
     * the issuing company.
     */
    private contato.swing.ContatoRadioButton rdbClienteNotaOrigem;

    private contato.swing.ContatoRadioButton rdbDevolucao;

    private contato.swing.ContatoRadioButton rdbDevolucaoCompra;

    private contato.swing.ContatoRadioButton rdbDevolucaoNFProdutor;

    private contato.swing.ContatoRadioButton rdbDevolucaoVenda;

    private contato.swing.ContatoRadioButton rdbNotaPropria;

    /**
     * Hidden by habilitaPesquisaNotaPropriaTerceiros for purchase and producer returns, where an
     * own note is forced.
     */
    private contato.swing.ContatoRadioButton rdbNotaTerceiros;

    private contato.swing.ContatoRadioButton rdbTroca;

    /**
     * Grades of the document selected in tblNotas, where the quantity to return is edited.
     */
    private contato.swing.ContatoTable tblItensNota;

    /**
     * Accepted source documents as VODocumento trees (VONFPropria, VONFCe, VONFTerceiros or
     * VOPed). Its first row sets the client, supplier or fiscal model that later additions must
     * match.
     */
    private contato.swing.ContatoTable tblNotas;

    /**
     * Access-key field under a 44-digit mask. The checks remove its separators with
     * ClearUtil.refina before counting or slicing.
     */
    private javax.swing.JFormattedTextField txtChaveNFE;

    protected contato.swing.ContatoDateTextField txtDataCompetenciaNotaTerceiros;

    protected contato.swing.ContatoDateTextField txtDataEmissaoNotaPropria;

    protected contato.swing.ContatoDateTextField txtDataEmissaoNotaTerceiros;

    protected contato.swing.ContatoDateTextField txtDataEntradaSaidaNotaPropria;

    protected contato.swing.ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;

    protected contato.swing.ContatoDateTextField txtDataLancamentoEstorno;

    /**
     * Hidden and read-only, yet getParams copies its text as the Suframa value for an own note.
     */
    private contato.swing.ContatoTextField txtInscricaoSuframa;

    /**
     * Read-only. It shows the fiscal model of the chosen nature, set by
     * naturezaOperacaoStateChanged.
     */
    private contato.swing.ContatoTextField txtModeloDocFiscalNotaPropria;

    /**
     * Number of the third-party note. It must be non-zero and, for models 55 and 57, equal the
     * number inside the access key.
     */
    protected contato.swing.ContatoIntegerTextField txtNrNota;

    /**
     * Installment days such as 30;60;90;. It is enabled only for a condition with condMutante 1
     * and checked by verificarTextoCondMutante.
     */
    private contato.swing.ContatoTextField txtParcelas;

    /**
     * Series of the third-party note. It is compared as text with the series read from the access
     * key.
     */
    protected contato.swing.ContatoTextField txtSerieNota;

    /**
     * Builds and lays out every widget with GridBagLayout. The own and third-party header panels
     * share the main grid's first column at rows 18 and 17, and habilitaDesabilitaNotas keeps only
     * one visible. Listeners are attached later in initFields, except for btnDevTotalmente, which
     * is wired here.
     */
    private void initComponents() {

        contatoButtonGroup1 = new ContatoButtonGroup();
        contatoButtonGroup2 = new ContatoButtonGroup();
        contatoButtonGroup3 = new ContatoButtonGroup();
        contatoButtonGroup4 = new ContatoButtonGroup();
        contatoButtonGroup5 = new ContatoButtonGroup();
        contatoPanel5 = new ContatoPanel();
        pnlNotaPropria = new ContatoPanel();
        contatoPanel4 = new ContatoPanel();
        chcFaturadoSuframa = new ContatoCheckBox();
        txtInscricaoSuframa = new ContatoTextField();
        chcCopiarEnderecoRetirada = new ContatoCheckBox();
        chcCopiarEnderecoEntrega = new ContatoCheckBox();
        contatoPanel3 = new ContatoPanel();
        rdbClienteNotaOrigem = new ContatoRadioButton();
        rdbClienteEmpresaEmissora = new ContatoRadioButton();
        contatoPanel6 = new ContatoPanel();
        lblModeloDocFiscal = new ContatoLabel();
        txtModeloDocFiscalNotaPropria = new ContatoTextField();
        lblSituacaoDocumento = new ContatoLabel();
        cmbSituacaoDocumento = new ContatoComboBox();
        contatoPanel19 = new ContatoPanel();
        lblDataEmissao2 = new ContatoLabel();
        txtDataEmissaoNotaPropria = new ContatoDateTextField();
        lblDataEntradaSaida = new ContatoLabel();
        txtDataEntradaSaidaNotaPropria = new ContatoDateTextField();
        pnlNotaTerceiros = new ContatoPanel();
        contatoPanel16 = new ContatoPanel();
        lblSituacaoDocumento1 = new ContatoLabel();
        cmbModeloDocFiscalTerceiros = new ContatoComboBox();
        lblSituacaoDocumento2 = new ContatoLabel();
        cmbSituacaoDocumentoNotaTerceiros = new ContatoComboBox();
        contatoPanel17 = new ContatoPanel();
        lblDataEmissao3 = new ContatoLabel();
        txtDataEmissaoNotaTerceiros = new ContatoDateTextField();
        lblDataEntradaSaida1 = new ContatoLabel();
        txtDataEntradaSaidaNotaTerceiros = new ContatoDateTextField();
        lblDataEntradaSaida2 = new ContatoLabel();
        txtDataCompetenciaNotaTerceiros = new ContatoDateTextField();
        contatoPanel18 = new ContatoPanel();
        lblSerie = new ContatoLabel();
        txtSerieNota = new ContatoTextField();
        lblNumeroNota = new ContatoLabel();
        txtNrNota = new ContatoIntegerTextField();
        lblChaveNFE = new ContatoLabel();
        txtChaveNFE = new ContatoFormattedTextField();
        contatoPanel2 = new ContatoPanel();
        jScrollPane1 = new JScrollPane();
        tblNotas = new ContatoTable();
        jScrollPane2 = new JScrollPane();
        tblItensNota = new ContatoTable();
        contatoPanel8 = new ContatoPanel();
        btnRemover = new ContatoButton();
        btnPesquisarNotaTerceiros = new ContatoButton();
        btnPesquisarNotaPropria = new ContatoButton();
        btnPesquisarPedido = new ContatoButton();
        btnPesquisarNFCe = new ContatoButton();
        contatoPanel10 = new ContatoPanel();
        contatoPanel12 = new ContatoPanel();
        contatoPanel13 = new ContatoPanel();
        contatoPanel1 = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        chcEstornoComissao = new ContatoCheckBox();
        lblDataLancamentoEstorno = new ContatoLabel();
        txtDataLancamentoEstorno = new ContatoDateTextField();
        pnlTipoNota1 = new ContatoPanel();
        rdbBaixaParcial = new ContatoRadioButton();
        rdbBaixaSaldoTitulo = new ContatoRadioButton();
        chcNaoGerarLancAdicional = new ContatoCheckBox();
        chcGerarCupomDesconto = new ContatoCheckBox();
        lblTituloBaixaDevolucao = new ContatoLabel();
        cmbTituloBaixaDevolucao = new ContatoComboBox();
        contatoPanel7 = new ContatoPanel();
        chcRespeitarAliquotaIcmsDevolucao = new ContatoCheckBox();
        chcRespeitarAliquotaIpiDevolucao = new ContatoCheckBox();
        chcRespeitarAliquotaPisCofinsDevolucao = new ContatoCheckBox();
        chcCalcularSTDespAcessorias = new ContatoCheckBox();
        contatoPanel14 = new ContatoPanel();
        chcRespeitarPlanoContaClienteForn = new ContatoCheckBox();
        chkInformarPlanosConta = new ContatoCheckBox();
        contatoPanel15 = new ContatoPanel();
        pnlUnidadeFatFornecedor = new UnidadeFatFornecedorSearchFrame();
        pnlUnidadeFatCliente = new UnidadeFatClienteSearchFrame();
        contatoPanel11 = new ContatoPanel();
        lblParcelas = new ContatoLabel();
        txtParcelas = new ContatoTextField();
        lblClassificacaoVendas = new ContatoLabel();
        cmbClassificacaoVendas = new ContatoComboBox();
        cmbCondicoesPagamento = new ContatoComboBox();
        lblCondicoesPagamento1 = new ContatoLabel();
        cmbCentroEstoque = new ContatoComboBox();
        lblCondicoesPagamento = new ContatoLabel();
        cmbNaturezaOperacao = new ContatoComboBox();
        lblNaturezaOperacao = new ContatoLabel();
        pnlTipoDevolucao = new ContatoPanel();
        rdbDevolucaoVenda = new ContatoRadioButton();
        rdbDevolucaoCompra = new ContatoRadioButton();
        rdbDevolucaoNFProdutor = new ContatoRadioButton();
        pnlDevolucaoTroca = new ContatoPanel();
        rdbDevolucao = new ContatoRadioButton();
        rdbTroca = new ContatoRadioButton();
        pnlTipoNota = new ContatoPanel();
        rdbNotaTerceiros = new ContatoRadioButton();
        rdbNotaPropria = new ContatoRadioButton();
        pnlPlanoContaCredito = new PlanoContaSearchFrame();
        pnlPlanoContaDebito = new PlanoContaSearchFrame();
        
        btnDevTotalmente = new ContatoButton();

        setLayout(new GridBagLayout());

        add(contatoPanel5, new GridBagConstraints());

        pnlNotaPropria.setBorder(BorderFactory.createTitledBorder("Nota Própria"));
        pnlNotaPropria.setMinimumSize(new Dimension(750, 170));
        pnlNotaPropria.setPreferredSize(new Dimension(750, 170));

        chcFaturadoSuframa.setText("Faturado Suframa");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel4.add(chcFaturadoSuframa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtInscricaoSuframa, gridBagConstraints);

        chcCopiarEnderecoRetirada.setText("Copiar endereço retirada");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(chcCopiarEnderecoRetirada, gridBagConstraints);

        chcCopiarEnderecoEntrega.setText("Copiar endereço entrega");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(chcCopiarEnderecoEntrega, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlNotaPropria.add(contatoPanel4, gridBagConstraints);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Cliente da Nota a ser gerada"));

        contatoButtonGroup2.add(rdbClienteNotaOrigem);
        rdbClienteNotaOrigem.setText("Cliente da Nota Origem");
        contatoPanel3.add(rdbClienteNotaOrigem, new GridBagConstraints());

        contatoButtonGroup2.add(rdbClienteEmpresaEmissora);
        rdbClienteEmpresaEmissora.setText("Empresa Emissora da Nota Fiscal");
        contatoPanel3.add(rdbClienteEmpresaEmissora, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlNotaPropria.add(contatoPanel3, gridBagConstraints);

        lblModeloDocFiscal.setText("Modelo de Documento Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel6.add(lblModeloDocFiscal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel6.add(txtModeloDocFiscalNotaPropria, gridBagConstraints);

        lblSituacaoDocumento.setText("Situação de Documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(lblSituacaoDocumento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel6.add(cmbSituacaoDocumento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaPropria.add(contatoPanel6, gridBagConstraints);

        lblDataEmissao2.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel19.add(lblDataEmissao2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel19.add(txtDataEmissaoNotaPropria, gridBagConstraints);

        lblDataEntradaSaida.setText("Data Entrada/Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(lblDataEntradaSaida, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel19.add(txtDataEntradaSaidaNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaPropria.add(contatoPanel19, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 48;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        // weighty 10 gives this panel most of the spare vertical space while it is visible.
        add(pnlNotaPropria, gridBagConstraints);

        pnlNotaTerceiros.setBorder(BorderFactory.createTitledBorder("Nota Terceiros"));
        pnlNotaTerceiros.setMinimumSize(new Dimension(750, 170));
        pnlNotaTerceiros.setPreferredSize(new Dimension(750, 170));

        lblSituacaoDocumento1.setText("Modelo de Documento Fiscal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel16.add(lblSituacaoDocumento1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel16.add(cmbModeloDocFiscalTerceiros, gridBagConstraints);

        lblSituacaoDocumento2.setText("Situação de Documento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(lblSituacaoDocumento2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(cmbSituacaoDocumentoNotaTerceiros, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);

        pnlNotaTerceiros.add(contatoPanel16, gridBagConstraints);

        lblDataEmissao3.setText("Data Emissão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(lblDataEmissao3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(txtDataEmissaoNotaTerceiros, gridBagConstraints);

        lblDataEntradaSaida1.setText("Data Competência");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(lblDataEntradaSaida1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(txtDataEntradaSaidaNotaTerceiros, gridBagConstraints);

        lblDataEntradaSaida2.setText("Data Entrada/Saída");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(lblDataEntradaSaida2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel17.add(txtDataCompetenciaNotaTerceiros, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 5);
        pnlNotaTerceiros.add(contatoPanel17, gridBagConstraints);

        lblSerie.setText("Série");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(lblSerie, gridBagConstraints);

        txtSerieNota.setMinimumSize(new Dimension(70, 18));
        txtSerieNota.setPreferredSize(new Dimension(70, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel18.add(txtSerieNota, gridBagConstraints);

        lblNumeroNota.setText("Nr. da Nota");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(lblNumeroNota, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(txtNrNota, gridBagConstraints);

        lblChaveNFE.setText("Chave NFe/CTe");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(lblChaveNFE, gridBagConstraints);

        txtChaveNFE.setMinimumSize(new Dimension(119, 25));
        txtChaveNFE.setPreferredSize(new Dimension(119, 25));
        
        try {
            // Eleven groups of four digits, 44 in all, with two spaces between groups.
            // setValueContainsLiteralCharacters is false, so the formatter's value leaves the
            // spaces out. The checks read getText, however, so they refine the text before
            // expecting 44 characters.
            MaskFormatter mask = new MaskFormatter("####  ####  ####  ####  ####  ####  ####  ####  ####  ####  ####");
            mask.setValueContainsLiteralCharacters(false);
            // The same mask serves as default, display and edit formatter.
            DefaultFormatterFactory factory = new DefaultFormatterFactory(mask, mask, mask);
            txtChaveNFE.setFormatterFactory(factory);
            
        } catch (ParseException e) {
            // A ParseException can only come from an invalid mask pattern. The trace is printed
            // and the field is left without this mask.
            e.printStackTrace();
        }
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel18.add(txtChaveNFE, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlNotaTerceiros.add(contatoPanel18, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 43;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(pnlNotaTerceiros, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(652, 400));
        jScrollPane1.setPreferredSize(new Dimension(652, 400));
       
        // Placeholder four-column model, replaced by initTable right after initComponents returns.
        tblNotas.setModel(new DefaultTableModel(new Object [][] {{null, null, null, null},{null, null, null, null},{null, null, null, null},{null, null, null, null}},new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane1.setViewportView(tblNotas);
 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new Dimension(352, 400));
        jScrollPane2.setPreferredSize(new Dimension(352, 400));

        tblItensNota.setModel(new DefaultTableModel(new Object [][] {{null, null, null, null},{null, null, null, null},{null, null, null, null},{null, null, null, null}},new String [] {"Title 1", "Title 2", "Title 3", "Title 4"}));
        jScrollPane2.setViewportView(tblItensNota);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 32;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 18;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 53;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        add(contatoPanel2, gridBagConstraints);

        btnRemover.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemover.setText("Remover");
        btnRemover.setMinimumSize(new Dimension(140, 20));
        btnRemover.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 24;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel8.add(btnRemover, gridBagConstraints);

        btnPesquisarNotaTerceiros.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNotaTerceiros.setText("Nota Terceiros");
        btnPesquisarNotaTerceiros.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNotaTerceiros.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 18;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNotaTerceiros, gridBagConstraints);

        btnPesquisarNotaPropria.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNotaPropria.setText("Nota Própria");
        btnPesquisarNotaPropria.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNotaPropria.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNotaPropria, gridBagConstraints);

        btnPesquisarPedido.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarPedido.setText("Pedido");
        btnPesquisarPedido.setMinimumSize(new Dimension(140, 20));
        btnPesquisarPedido.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarPedido, gridBagConstraints);

        btnPesquisarNFCe.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnPesquisarNFCe.setText("NFCe");
        btnPesquisarNFCe.setMinimumSize(new Dimension(140, 20));
        btnPesquisarNFCe.setPreferredSize(new Dimension(140, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel8.add(btnPesquisarNFCe, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 29;
        // Row 15 of the main grid holds the search and remove buttons; btnDevTotalmente sits at a
        // far column of the same row.
        add(contatoPanel8, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 34;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel10, gridBagConstraints);

        add(contatoPanel12, new GridBagConstraints());

        contatoPanel1.setBorder(BorderFactory.createTitledBorder("Financeiro"));
        contatoPanel1.setMinimumSize(new Dimension(744, 210));
        contatoPanel1.setPreferredSize(new Dimension(744, 210));

        chcEstornoComissao.setText("Estornar Comissão Representante");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 20;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel9.add(chcEstornoComissao, gridBagConstraints);

        lblDataLancamentoEstorno.setText("Data Lançamento Estorno:");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 30;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 25, 0, 3);
        contatoPanel9.add(lblDataLancamentoEstorno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 37;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel9.add(txtDataLancamentoEstorno, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(contatoPanel9, gridBagConstraints);

        pnlTipoNota1.setBorder(BorderFactory.createTitledBorder("Baixar títulos"));
        pnlTipoNota1.setMinimumSize(new Dimension(410, 66));
        pnlTipoNota1.setPreferredSize(new Dimension(410, 66));

        // Parcial is the default set by the constructor. getParams sends 0 for it and 1 for the
        // saldo option, and showPanel maps a saved tipoBaixaDevolucao the same way.
        contatoButtonGroup5.add(rdbBaixaParcial);
        rdbBaixaParcial.setText("Parcialmente em todos títulos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoNota1.add(rdbBaixaParcial, gridBagConstraints);

        contatoButtonGroup5.add(rdbBaixaSaldoTitulo);
        rdbBaixaSaldoTitulo.setText("De acordo com o saldo do título ordenando pela data vencimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoNota1.add(rdbBaixaSaldoTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 5, 0, 0);
        contatoPanel1.add(pnlTipoNota1, gridBagConstraints);

        chcNaoGerarLancAdicional.setText("Se gerar título antecipado, não gerar Lançamento Contábil Adicional para este título (Não recomendado)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(chcNaoGerarLancAdicional, gridBagConstraints);

        // Its initial state comes from the financial option getGerarCupomDescontoDevolucaoVenda,
        // set in the constructor.
        chcGerarCupomDesconto.setText("Se gerar titulo antecipado, gerar o Cupom de Desconto (para ser utilizado nos pdvs)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(chcGerarCupomDesconto, gridBagConstraints);

        lblTituloBaixaDevolucao.setText("Título Baixa Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(lblTituloBaixaDevolucao, gridBagConstraints);

        cmbTituloBaixaDevolucao.setMinimumSize(new Dimension(500, 20));
        cmbTituloBaixaDevolucao.setPreferredSize(new Dimension(500, 20));
        cmbTituloBaixaDevolucao.setToolTipText("Selecione uma Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbTituloBaixaDevolucao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.gridheight = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel1, gridBagConstraints);

        contatoPanel7.setBorder(BorderFactory.createTitledBorder("Impostos"));

        chcRespeitarAliquotaIcmsDevolucao.setText("Respeitar Aliquota ICMS / Perc. Redução BC ICMS da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaIcmsDevolucao, gridBagConstraints);

        chcRespeitarAliquotaIpiDevolucao.setText("Respeitar Aliquota/CST IPI da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaIpiDevolucao, gridBagConstraints);

        chcRespeitarAliquotaPisCofinsDevolucao.setText("Respeitar Aliquota/CST Pis/Cofins da Nota Fiscal de Devolução");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcRespeitarAliquotaPisCofinsDevolucao, gridBagConstraints);

        chcCalcularSTDespAcessorias.setText("Importar valores de ICMS ST(Fiscal), levando esse valores para Desp. Acessorias");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel7.add(chcCalcularSTDespAcessorias, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel7, gridBagConstraints);

        contatoPanel14.setBorder(BorderFactory.createTitledBorder("Mais Opções"));

        chcRespeitarPlanoContaClienteForn.setText("Respeitar Plano Conta do Cliente/Fornecedor (Plano Conta da nota que está sendo devolvida)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel14.add(chcRespeitarPlanoContaClienteForn, gridBagConstraints);

        chkInformarPlanosConta.setText("Ignorar parametrização contábil e utilizar as contas informadas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel14.add(chkInformarPlanosConta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 25;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        contatoPanel13.add(contatoPanel14, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlUnidadeFatFornecedor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 16;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel15.add(pnlUnidadeFatCliente, gridBagConstraints);

        // The label's example is the exact format verificarTextoCondMutante demands, including the
        // trailing semicolon.
        lblParcelas.setText("Parcelas (Ex: 30;60;90;)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(lblParcelas, gridBagConstraints);

        txtParcelas.setToolTipText("Informe o Número de Parcelas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel11.add(txtParcelas, gridBagConstraints);

        lblClassificacaoVendas.setText("Classificação Vendas");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 0, 0);
        contatoPanel11.add(lblClassificacaoVendas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel11.add(cmbClassificacaoVendas, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel15.add(contatoPanel11, gridBagConstraints);

        cmbCondicoesPagamento.setMinimumSize(new Dimension(500, 20));
        cmbCondicoesPagamento.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel15.add(cmbCondicoesPagamento, gridBagConstraints);

        lblCondicoesPagamento1.setText("Condições de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel15.add(lblCondicoesPagamento1, gridBagConstraints);

        cmbCentroEstoque.setMinimumSize(new Dimension(500, 20));
        cmbCentroEstoque.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel15.add(cmbCentroEstoque, gridBagConstraints);

        lblCondicoesPagamento.setText("Centro de Estoque");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 3);
        contatoPanel15.add(lblCondicoesPagamento, gridBagConstraints);

        cmbNaturezaOperacao.setToolTipText("Selecione uma Natureza de Operação");
        cmbNaturezaOperacao.setMinimumSize(new Dimension(500, 20));
        cmbNaturezaOperacao.setPreferredSize(new Dimension(500, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(cmbNaturezaOperacao, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza de Operação");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel15.add(lblNaturezaOperacao, gridBagConstraints);

        pnlTipoDevolucao.setBorder(BorderFactory.createTitledBorder("Gerar uma Devolução de:"));
        pnlTipoDevolucao.setMinimumSize(new Dimension(300, 46));
        pnlTipoDevolucao.setPreferredSize(new Dimension(300, 46));

        contatoButtonGroup3.add(rdbDevolucaoVenda);
        rdbDevolucaoVenda.setText("Venda");
        rdbDevolucaoVenda.setFont(new Font("Tahoma", 0, 14)); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoDevolucao.add(rdbDevolucaoVenda, gridBagConstraints);

        contatoButtonGroup3.add(rdbDevolucaoCompra);
        rdbDevolucaoCompra.setText("Compra");
        rdbDevolucaoCompra.setFont(new Font("Tahoma", 0, 14)); 
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoDevolucao.add(rdbDevolucaoCompra, gridBagConstraints);

        contatoButtonGroup3.add(rdbDevolucaoNFProdutor);
        rdbDevolucaoNFProdutor.setText("NF Produtor");
        rdbDevolucaoNFProdutor.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoDevolucao.add(rdbDevolucaoNFProdutor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlTipoDevolucao, gridBagConstraints);

        pnlDevolucaoTroca.setBorder(BorderFactory.createTitledBorder("Devolucao ou Troca"));
        pnlDevolucaoTroca.setMinimumSize(new Dimension(200, 46));
        pnlDevolucaoTroca.setPreferredSize(new Dimension(200, 46));

        contatoButtonGroup4.add(rdbDevolucao);
        rdbDevolucao.setText("Devolução");
        rdbDevolucao.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlDevolucaoTroca.add(rdbDevolucao, gridBagConstraints);

        contatoButtonGroup4.add(rdbTroca);
        rdbTroca.setText("Troca");
        rdbTroca.setFont(new Font("Tahoma", 0, 14));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlDevolucaoTroca.add(rdbTroca, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 9;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlDevolucaoTroca, gridBagConstraints);

        pnlTipoNota.setBorder(BorderFactory.createTitledBorder("Gerar uma Nota:"));
        pnlTipoNota.setMinimumSize(new Dimension(210, 46));
        pnlTipoNota.setPreferredSize(new Dimension(210, 46));

        contatoButtonGroup1.add(rdbNotaTerceiros);
        rdbNotaTerceiros.setText("Terceiros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlTipoNota.add(rdbNotaTerceiros, gridBagConstraints);

        contatoButtonGroup1.add(rdbNotaPropria);
        rdbNotaPropria.setText("Própria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTipoNota.add(rdbNotaPropria, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel15.add(pnlTipoNota, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 12;
        contatoPanel13.add(contatoPanel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(1, 4, 0, 0);
        contatoPanel13.add(pnlPlanoContaCredito, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 36;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 32;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(1, 4, 0, 0);
        contatoPanel13.add(pnlPlanoContaDebito, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 70;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel13, gridBagConstraints);
        btnDevTotalmente.setText("Dev. Totalmente");
        // The only button with its own anonymous listener; the others report to actionPerformed.
        btnDevTotalmente.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
            	btnDevTotalmenteActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 52;
        gridBagConstraints.gridy = 15;
        add(btnDevTotalmente, gridBagConstraints);
    }

    /**
     * Delegates to devTotalmente.
     */
    private void btnDevTotalmenteActionPerformed(ActionEvent evt) {
        devTotalmente();
    }

    /**
     * Only action 2 has an effect. It resets the step for a new return and then, if
     * devolucaoVendas carries a generated own or third-party note, restores that return and locks
     * its choices. Other actions leave the screen untouched.
     */
    @Override
    public void showPanel(HashMap parameters, int action) {
        if (action == 2) {
            // Rebuilding the table models drops any rows left from an earlier use of the panel.
            initTable();

            // Reassigning the parameter only changes the local reference; the caller's map is not
            // modified.
            parameters = new HashMap();
            map = new HashMap();

            clearNotaPropria();
            clearNotaTerceiros();
            tblItensNota.clearTable();
            tblNotas.clearTable();
            // Selects the nature and payment condition configured for returns in the
            // purchase/supply options, when they are present.
            preencherNaturezaOpAndCondicoesPagamento();
            // Applies the title option configured for the currently selected return type.
            validarTituloBaixaDevolucao();

            // The reversal checkbox is locked when the financial options block it, but it is
            // ticked in both cases. For a saved return, dadosDevolucaoToScreen later replaces the
            // flag with the stored one.
            if (StaticObjects.getOpcaoFinanceira() != null
                    && ToolMethods.isAffirmative(StaticObjects.getOpcaoFinanceira().getBloquearCampoEstornoComissaoDevolucaoVendas())) {
                chcEstornoComissao.setEnabled(false);
            } else {
                chcEstornoComissao.setEnabled(true);
            }

            chcEstornoComissao.setSelected(true);
            // Today's date is the default posting date of the commission reversal, which
            // isValidNext requires while the checkbox is ticked.
            txtDataLancamentoEstorno.setCurrentDate(new Date());

            // Re-enables choices that an earlier saved return may have locked.
            rdbNotaPropria.setEnabled(true);
            rdbNotaTerceiros.setEnabled(true);
            pnlNotaPropria.setEnabled(true);
            pnlTipoDevolucao.setEnabled(true);
            pnlDevolucaoTroca.setEnabled(true);
            // Resets to a sale return. habilitaPesquisaNotaPropriaTerceiros then applies it: sets
            // the visible searches, selects an own note, empties the tables and reloads the
            // natures.
            rdbDevolucaoVenda.setSelected(true);
            rdbDevolucao.setSelected(true);
            habilitaPesquisaNotaPropriaTerceiros();
            // For a saved return, this re-selects its type, applies it again and locks the type,
            // exchange, title and commission fields. With no saved return it does nothing.
            dadosDevolucaoToScreen();

            // Saved return with a generated own note: the note kind and baixa choice are locked
            // and the header is copied from that note. The stock center comes from its first item,
            // so the generated note must have at least one item.
            if ((devolucaoVendas != null) && (devolucaoVendas.getNotaPropriaGerada() != null)) {
                rdbNotaPropria.setSelected(true);
                rdbNotaPropria.setEnabled(false);
                rdbNotaTerceiros.setEnabled(false);
                // The baixa choice cannot change once a note has been generated.
                rdbBaixaParcial.setEnabled(false);
                rdbBaixaSaldoTitulo.setEnabled(false);
                habilitaDesabilitaNotas();

                // setSelectedItem on a non-editable JComboBox changes the selection only when an
                // equal item is already in the model. These values therefore show only if they are
                // among the loaded options.
                cmbNaturezaOperacao.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getNaturezaOperacao());
                cmbCondicoesPagamento.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getCondicaoPagamento());
                txtParcelas.setText(devolucaoVendas.getNotaPropriaGerada().getParcelas());
                cmbCentroEstoque.setSelectedItem(((ItemNotaFiscalPropria) devolucaoVendas.getNotaPropriaGerada().getItensNotaPropria().get(0)).getCentroEstoque());
                cmbSituacaoDocumento.setSelectedItem(devolucaoVendas.getNotaPropriaGerada().getSituacaoDocumento());
                txtDataEmissaoNotaPropria.setCurrentDate(devolucaoVendas.getNotaPropriaGerada().getDataEmissaoNota());
                txtDataEntradaSaidaNotaPropria.setCurrentDate(devolucaoVendas.getNotaPropriaGerada().getDataEntradaSaida());

                // Disabled only after its fields were filled from the generated note.
                pnlNotaPropria.setEnabled(false);

                // Own origin notes take precedence; third-party origin notes load only when there
                // are none. Both paths use the same routines as a search, so the client, supplier
                // and duplicate rules apply and quantities start at zero.
                if ((devolucaoVendas.getNotasPropriaDevolvida() != null) && (!devolucaoVendas.getNotasPropriaDevolvida().isEmpty())) {
                    List<NotaFiscalPropria> lista = new ArrayList<NotaFiscalPropria>();
                    for (DevolucaoVendasNFPropria d : devolucaoVendas.getNotasPropriaDevolvida()) {
                        lista.add(d.getNotaFiscalPropria());
                    }
                    preencherNotasProprias(lista);
                } else if ((devolucaoVendas.getNotasTerceirosDevolvida() != null) && (!devolucaoVendas.getNotasTerceirosDevolvida().isEmpty())) {
                    // Collects the third-party notes of the saved return for
                    // preencherNotasTerceiros.
                    List<NotaFiscalTerceiros> lista = new ArrayList<NotaFiscalTerceiros>();
                    for (DevolucaoVendasNFTerceiros d : devolucaoVendas.getNotasTerceirosDevolvida()) {
                        lista.add(d.getNotaFiscalTerceiros());
                    }
                    preencherNotasTerceiros(lista);
                }

                // A null or 0 tipoBaixaDevolucao selects the partial option and any other value
                // the balance option, the same mapping getParams uses in reverse.
                if ((devolucaoVendas.getTipoBaixaDevolucao() != null) && (!devolucaoVendas.getTipoBaixaDevolucao().equals((short) 0))) {
                    rdbBaixaSaldoTitulo.setSelected(true);
                } else {
                    rdbBaixaParcial.setSelected(true);
                }

            } else if ((devolucaoVendas != null) && (devolucaoVendas.getNotaTerceirosGerada() != null)) {
                // Saved return with a generated third-party note. Nature and stock center come
                // from the note's first item, the rest of the header from the note itself, and the
                // own origin notes are reloaded. getNotasPropriaDevolvida is iterated directly
                // here, so it must not be null.
                rdbNotaTerceiros.setSelected(true);
                rdbNotaPropria.setEnabled(false);
                rdbNotaTerceiros.setEnabled(false);
                rdbBaixaParcial.setEnabled(false);
                rdbBaixaSaldoTitulo.setEnabled(false);
                habilitaDesabilitaNotas();
                cmbNaturezaOperacao.setSelectedItem(((ItemNotaTerceiros) devolucaoVendas.getNotaTerceirosGerada().getItemNotaTerceiros().get(0)).getNaturezaOperacao());
                cmbCondicoesPagamento.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getCondicoesPagamento());
                txtParcelas.setText(devolucaoVendas.getNotaTerceirosGerada().getParcelas());
                cmbCentroEstoque.setSelectedItem(((ItemNotaTerceiros) devolucaoVendas.getNotaTerceirosGerada().getItemNotaTerceiros().get(0)).getCentroEstoque());
                cmbSituacaoDocumentoNotaTerceiros.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getSituacaoDocumento());
                cmbModeloDocFiscalTerceiros.setSelectedItem(devolucaoVendas.getNotaTerceirosGerada().getModeloDocFiscal());
                txtDataEmissaoNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataEmissao());
                txtDataEntradaSaidaNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataEntrada());
                txtDataCompetenciaNotaTerceiros.setCurrentDate(devolucaoVendas.getNotaTerceirosGerada().getDataCompetencia());
                txtSerieNota.setText(devolucaoVendas.getNotaTerceirosGerada().getSerie());
                txtNrNota.setInteger(devolucaoVendas.getNotaTerceirosGerada().getNumeroNota());
                txtChaveNFE.setText(devolucaoVendas.getNotaTerceirosGerada().getChaveNFE());

                List<NotaFiscalPropria> lista = new ArrayList<NotaFiscalPropria>();
                for (DevolucaoVendasNFPropria d : devolucaoVendas.getNotasPropriaDevolvida()) {
                    lista.add(d.getNotaFiscalPropria());
                }
                preencherNotasProprias(lista);

                if ((devolucaoVendas.getTipoBaixaDevolucao() != null) && (!devolucaoVendas.getTipoBaixaDevolucao().equals((short) 0))) {
                    rdbBaixaSaldoTitulo.setSelected(true);
                } else {
                    rdbBaixaParcial.setSelected(true);
                }
            }
        }
    }

    /**
     * With action 1, builds the result map. Every action clears devolucaoVendas and returns a map,
     * which is empty unless action 1 succeeded.
     */
    @Override
    public HashMap closePanel(int action) {
        HashMap h = new HashMap();

        if (action == 1) {
            try {
                VODevolucaoComprasVendas v = new VODevolucaoComprasVendas();
                // Origin documents are set first: getParams reads the first of them to pick the
                // client or supplier, and getOut reads both documents and params. getNotasOrigem
                // also strips zero-quantity grades from the documents held by tblNotas.
                v.setNotasOrigem(getNotasOrigem());
                v.setParams(getParams(v));
                v.setOut(getOut(v));

                h.put("voDevolucaoComprasVendas", v);
            } catch (ExceptionInvalidData ex) {
                // An ExceptionInvalidData from getOut is logged and shown, and the map is returned
                // without the voDevolucaoComprasVendas entry.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao realizar devolução: \n" + ex.getMessage());
            }
        }

        // Cleared for every action, including cancel, so the saved return is not shown again by a
        // later showPanel.
        devolucaoVendas = null;

        return h;
    }

    /**
     * The checks run in order and stop at the first failure, which shows a message, usually
     * focuses the field and returns false. An exchange may also raise two yes/no questions; any
     * answer other than the first option (0) stops the step.
     */
    @Override
    public boolean isValidNext() {
        // Only a null list is rejected here. An empty table passes this check but fails later,
        // because no grade has a quantity to return.
        if (tblNotas.getObjects() == null) {
            DialogsHelper.showError("Informe uma Nota Própria ou NFCe ou uma Nota de Terceiros!");
            btnPesquisarNotaPropria.requestFocus();
            return false;
        }

        if (cmbNaturezaOperacao.getSelectedItem() == null) {
            DialogsHelper.showError("Informe a Natureza de Operação!");
            cmbNaturezaOperacao.requestFocus();
            return false;
        }

        NaturezaOperacao no = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();

        // The chosen nature must carry a fiscal model, the same model naturezaOperacaoStateChanged
        // displays for the own note.
        if (ToolMethods.isNull(no.getModeloDocFiscal())) {
            DialogsHelper.showError("Natureza de Operação " + no.getIdentificador() + " - " + no.getDescricao() + " não tem Modelo Doc Fiscal Informado!");
            cmbNaturezaOperacao.requestFocus();
            return false;
        }

        // A payment condition is required for both note kinds.
        CondicoesPagamento c = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();

        if (c == null) {
            DialogsHelper.showError("Informe a Condição de Pagamento!");
            cmbCondicoesPagamento.requestFocus();
            return false;
        }

        // Installments are rechecked only for a mutating condition (condMutante 1), the only kind
        // that enables txtParcelas.
        if (c.getCondMutante() != null) {
            if (c.getCondMutante().shortValue() == 1) {
                if (verificarParcelasMutantes() == false) {
                    return false;
                }
            }
        }

        // The reversal date is needed only while commission reversal is ticked.
        // habilitaPesquisaNotaPropriaTerceiros hides and unticks it for purchase and producer
        // returns.
        if (chcEstornoComissao.isSelected() && txtDataLancamentoEstorno.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a data de lançamento de estorno da comissão");
            txtDataLancamentoEstorno.requestFocus();
            return false;
        }

        // Own note: a situation is required, and a sales classification when the billing options
        // demand one.
        if (rdbNotaPropria.isSelected()) {
            if (cmbSituacaoDocumento.getSelectedItem() == null) {
                DialogsHelper.showError("Informe a Situaçao do Documento!");
                cmbSituacaoDocumento.requestFocus();
                return false;
            }

            // The same condition that makes the classification combo visible in initFields.
            if ((StaticObjects.getOpcoesFaturamento() != null)
                    && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null)
                    && (StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) 
                    && (cmbClassificacaoVendas.getSelectedItem() == null)) {
                DialogsHelper.showError("Informe a Classificação de Vendas!");
                cmbClassificacaoVendas.requestFocus();
                return false;
            }
        } else {
            // Third-party note: situation, non-zero number, non-empty series and fiscal model must
            // be present before any access-key check.
            if (cmbSituacaoDocumentoNotaTerceiros.getSelectedItem() == null) {
                DialogsHelper.showError("Informe a Situaçao do Documento!");
                cmbSituacaoDocumentoNotaTerceiros.requestFocus();
                return false;
            }
            // getInteger is compared with 0.0, so a number of 0 is rejected along with an empty
            // field.
            if ((txtNrNota.getInteger() == null) || (txtNrNota.getInteger() == 0.0)) {
                DialogsHelper.showError("Informe o número da nota!");
                txtNrNota.requestFocus();
                return false;
            }

            if ((txtSerieNota.getText() == null) || (txtSerieNota.getText().isEmpty())) {
                DialogsHelper.showError("Informe a série da nota!");
                txtSerieNota.requestFocus();
                return false;
            }

            if (cmbModeloDocFiscalTerceiros.getSelectedItem() == null) {
                DialogsHelper.showError("Informe o Modelo de Documento Fiscal!");
                cmbModeloDocFiscalTerceiros.requestFocus();
                return false;
            } else {

                ModeloDocFiscal modDocFiscal = (ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem();
                // Only model codes 55 and 57 need an access key. Their key must have 44 characters
                // once separators are removed, and conferirChaveAcesso then compares its parts
                // with the header.
                if (modDocFiscal.getCodigo().equalsIgnoreCase("55") || modDocFiscal.getCodigo().equalsIgnoreCase("57")) {
                    if ((txtChaveNFE.getText() == null) || (ClearUtil.refina(txtChaveNFE.getText().trim()).length() != 44)) {
                        DialogsHelper.showError("O campo Chave NFe é obrigatório e deve possuir 44 caracteres!");
                        txtChaveNFE.requestFocus();
                        return false;
                    }

                    if (conferirChaveAcesso() == false) {
                        return false;
                    }
                }
            }

            // validarExisteNotaTerceiros returns true when a note with the same series, number and
            // supplier is already registered, which makes the step invalid.
            if (validarExisteNotaTerceiros()) {
                return false;
            }
        }

        List<VODocumento> documentos = tblNotas.getObjects();

        Boolean achou = false;

        // Looks for at least one grade, in any document, with a positive quantity to return.
        for (Object o : documentos) {
            VODocumento voNF = (VODocumento) o;
            for (Object ob : voNF.getItens()) {
                VODocumentoItem voItem = (VODocumentoItem) ob;
                for (Object obj : voItem.getGrades()) {
                    VODocumentoItemGrade voGrade = (VODocumentoItemGrade) obj;
                    // The break ends only the grade loop, so the remaining items and documents are
                    // still scanned. achou is never reset, though, so the outcome is the same.
                    if (voGrade.getQuantidadeDevolver() > 0f) {
                        achou = true;
                        break;
                    }
                }
            }
        }

        if (achou == false) {
            DialogsHelper.showError("Informe ao menos um item para ser devolvido!");
            return false;
        }

        // An exchange with any title option other than the no-baixa one would move the financials,
        // so the user must confirm. A null selection skips the question.
        if (rdbTroca.isSelected() && cmbTituloBaixaDevolucao.getSelectedItem() != null) {
            if (!ToolMethods.isEquals((EnumConstOpFinanceirasTitulosBaixasDevolucao) cmbTituloBaixaDevolucao.getSelectedItem(), EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER)) {
                int op = DialogsHelper.showQuestion("Está sendo gerada uma devolução de troca e está selecionado para gerar uma baixa de devolução, movimentando assim o financeiro. Essa operação pode estar incorreta. Mesmo assim, deseja continuar?");
                if (op != 0) {
                    return false;
                }
            }
        }


        // An exchange with commission reversal ticked also needs the user's confirmation.
        if (rdbTroca.isSelected() && chcEstornoComissao.isSelected()) {
            int op = DialogsHelper.showQuestion("Está sendo gerada uma devolução de troca e está selecionado para gerar estorno de comissão do representante. Essa operação pode estar incorreta. Mesmo assim, deseja continuar?");
            if (op != 0) {
                return false;
            }
        }

        // Both plan accounts are required when the user chose to ignore the accounting parameters.
        if (chkInformarPlanosConta.isSelected() && (pnlPlanoContaDebito.getCurrentObject() == null || pnlPlanoContaCredito.getCurrentObject() == null)) {
            DialogsHelper.showError("A opção \"Ignorar parametrização contábil e utilizar as contas informadas\" está selecionada, então deverá ser informado o Plano de Contas de Débito e Crédito, que será utilizado na nota fiscal a ser gerada!");
            return false;
        }

        return true;
    }

    /**
     * Returns false for every call, so this step never reports that it may go back.
     */
    @Override
    public boolean isValidPrior() {
        return false;
    }

    /**
     * Makes the model and Suframa fields read-only and registers this panel as listener of the
     * buttons, radios, plan-account checkbox, txtParcelas and the two combos. It hides both finder
     * panels until a document supplies a client or supplier, and shows the sales classification
     * only when the billing options enable it.
     */
    private void initFields() {

        txtModeloDocFiscalNotaPropria.setEnabled(false);
        txtInscricaoSuframa.setEnabled(false);
        chcFaturadoSuframa.setEnabled(false);
        btnPesquisarNotaPropria.addActionListener(this);
        btnPesquisarNFCe.addActionListener(this);
        btnRemover.addActionListener(this);
        btnPesquisarPedido.addActionListener(this);
        btnPesquisarNotaTerceiros.addActionListener(this);
        rdbNotaPropria.addActionListener(this);
        rdbNotaTerceiros.addActionListener(this);
        rdbDevolucaoVenda.addActionListener(this);
        rdbDevolucaoCompra.addActionListener(this);
        rdbDevolucaoNFProdutor.addActionListener(this);
        rdbDevolucao.addActionListener(this);
        rdbTroca.addActionListener(this);
        chkInformarPlanosConta.addActionListener(this);
        txtParcelas.addFocusListener(this);
        cmbNaturezaOperacao.addItemListener(this);
        cmbCondicoesPagamento.addItemListener(this);
        pnlUnidadeFatCliente.setVisible(false);
        pnlUnidadeFatFornecedor.setVisible(false);

        // getUsarClassificacaoVendas is a Short compared with a short constant, so it is unboxed;
        // the null checks before it keep that from failing.
        boolean visibleClassificacao =
                StaticObjects.getOpcoesFaturamento() != null &&
                        StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null &&
                        StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1;
        lblClassificacaoVendas.setVisible(visibleClassificacao);
        cmbClassificacaoVendas.setVisible(visibleClassificacao);
    }

    /**
     * Loads the lookup combos once the panel is shown. In order: conditions without payment,
     * document situations, fiscal models, stock centers of the logged company, active sales
     * classifications when enabled, and the title options. Each query failure is logged and shown.
     */
    @Override
    public void afterShow() {
        List objects = null;
        try {
            // Conditions come from getCondicoesSemPagDev, matching the message that asks for
            // conditions with no payment.
            ServiceCondicoesPagamentoImpl service = (ServiceCondicoesPagamentoImpl) Context.get(ServiceCondicoesPagamentoImpl.class);
            objects = service.getCondicoesSemPagDev();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Condições de Pagamento." + ex.getMessage());
        }
        if ((objects == null) || (objects.isEmpty())) {
            DialogsHelper.showInfo("Primeiro, cadastre as Condições de Pagamento. Condições devem ser do tipo sem pagamento.");
        }

        // No condition is preselected; showPanel may later select the configured return condition.
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbCondicoesPagamento.setSelectedIndex(-1);
        // Only a warning; the remaining combos still load without billing options.
        if (StaticObjects.getOpcoesFaturamento() == null)
            DialogsHelper.showError("Primeiro cadastre a Opção do Faturamento.");

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOSituacaoDocumento());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Situações de Documento." + ex.getMessage());
        }
        // One situation list fills both situation combos. Their selection is not cleared, so each
        // starts on the first situation, which a DefaultComboBoxModel built from an array selects
        // by default.
        cmbSituacaoDocumento.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbSituacaoDocumentoNotaTerceiros.setModel(new DefaultComboBoxModel<>(objects.toArray()));

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOModeloDocFiscal());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Modelos de Documentos Fiscais." + ex.getMessage());
        }
        cmbModeloDocFiscalTerceiros.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);

        try {
            // Stock centers are filtered by the identifier of the logged company. The selection is
            // cleared and selectCentroEstoqueSugerido picks the default.
            objects = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOCentroEstoque(), "empresa.identificador", StaticObjects.getLogedEmpresa().getIdentificador(),
                    0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Centros de Estoque." + ex.getMessage());
        }
        cmbCentroEstoque.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbCentroEstoque.setSelectedIndex(-1);
        selectCentroEstoqueSugerido();
        if (StaticObjects.getOpcoesFaturamento() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) {
            try {
                // An empty list only raises a warning; the combo is still rebuilt from it.
                List aux = ClassificacaoVendasUtilities.getClassificacaoVendasAtivas();
                if ((aux == null) || (aux.isEmpty())) {
                    DialogsHelper.showError("Primeiro cadastre as classificações de vendas.");
                }
                cmbClassificacaoVendas.setModel(new DefaultComboBoxModel<>(aux.toArray()));
                cmbClassificacaoVendas.setSelectedIndex(-1);
            } catch (ExceptionService ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao pesquisar as classificações de vendas.");
            }
        }

        // Every title option except NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO, which
        // validarTituloBaixaDevolucao treats as no fixed value.
        List<EnumConstOpFinanceirasTitulosBaixasDevolucao> lista = Arrays.stream(EnumConstOpFinanceirasTitulosBaixasDevolucao.values())
                .filter(e -> e.getEnumId() != EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO.getEnumId())
                .collect(Collectors.toList());

        // The model built from an array starts on the first option until
        // validarTituloBaixaDevolucao or a saved return selects another.
        cmbTituloBaixaDevolucao.setModel(new DefaultComboBoxModel<>(lista.toArray()));
    }

    /**
     * The panel itself is the wizard's view.
     */
    @Override
    public Component getViewComponent() {
        return this;
    }

    @Override
    public String getDescription() {
        return "";
    }

    /**
     * Dispatches on the event source. After a document search, default dates go to the third-party
     * header when a third-party note is being generated, otherwise to the own-note header.
     * Return-type radios reset searches and tables and rebuild the grade model.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnPesquisarNotaPropria)) {
            findNotaProprias();
            // rdbNotaTerceiros is visible only for sale returns, so after an own-note search
            // either header may be the one in use.
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (e.getSource().equals(btnPesquisarNFCe)) {
            findNFCe();
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (e.getSource().equals(btnPesquisarNotaTerceiros)) {
            // Third-party notes can be searched only in purchase and producer returns, which force
            // an own note, so the own-note header is filled.
            findNotaTerceiros();
            preencherDadosNotaPropria();
        } else if (e.getSource().equals(rdbDevolucaoCompra)) {
            habilitaPesquisaNotaPropriaTerceiros();
            // A new grade model built with true. validarTituloBaixaDevolucao then applies the
            // title option configured for purchases.
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
            validarTituloBaixaDevolucao();
        } else if (e.getSource().equals(rdbDevolucaoVenda)) {
            habilitaPesquisaNotaPropriaTerceiros();
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
            validarTituloBaixaDevolucao();
        } else if (e.getSource().equals(rdbDevolucaoNFProdutor)) {
            habilitaPesquisaNotaPropriaTerceiros();
            // The producer-note return uses the grade model built with false and keeps the
            // no-baixa title option habilitaPesquisaNotaPropriaTerceiros just set.
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, false));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
        } else if (e.getSource().equals(btnRemover)) {
            removerNotas();
        } else if (e.getSource().equals(rdbNotaPropria)) {
            // Switching note kind swaps the header panels and reloads the nature list; the rows in
            // tblNotas stay.
            habilitaDesabilitaNotas();
        } else if (e.getSource().equals(rdbNotaTerceiros)) {
            habilitaDesabilitaNotas();
        } else if (e.getSource().equals(btnPesquisarPedido)) {
            findPedidos();
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (e.getSource().equals(rdbTroca)) {
            // Choosing an exchange sets the no-baixa title option and unticks commission reversal
            // and plan-account respect; choosing Devolução afterwards leaves them as they are.
            setFinanceiro(false);
        } else if (e.getSource().equals(chkInformarPlanosConta)) {
            exibePlanosContaDebitoCredito(chkInformarPlanosConta.isSelected());
        }
    }

    /**
     * Opens the own-note finder only once a nature is selected. preencherTabelaNotas then keeps
     * the authorized notes.
     */
    private void findNotaProprias() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NotaFiscalPropria> notas = FinderFrame.find(DAOFactory.getInstance().getNotaFiscalPropriaDAO());
            preencherTabelaNotas(notas);
        }
    }

    /**
     * Same gate for NFC-e. preencherTabelaNFCe then keeps the authorized ones.
     */
    private void findNFCe() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NFCe> notas = FinderFrame.find(DAOFactory.getInstance().getDAONFCe());
            preencherTabelaNFCe(notas);
        }
    }

    /**
     * Same gate for third-party notes, which go straight to preencherNotasTerceiros with no status
     * filter.
     */
    private void findNotaTerceiros() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NotaFiscalTerceiros> notas = FinderFrame.find(DAOFactory.getInstance().getDAONotaFiscalTerceiros());
            preencherNotasTerceiros(notas);
        }
    }

    /**
     * Sets today's date as emission and entry/exit date. For sale and purchase returns the first
     * situation in the list is selected; a producer-note return keeps the situation chosen by
     * setSituacaoDocumentoReNe.
     */
    private void preencherDadosNotaPropria() {
        txtDataEntradaSaidaNotaPropria.setCurrentDate(new Date());
        txtDataEmissaoNotaPropria.setCurrentDate(new Date());

        if (rdbDevolucaoVenda.isSelected() || rdbDevolucaoCompra.isSelected()) {
            cmbSituacaoDocumento.setSelectedIndex(0);
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * Leaving a non-blank txtParcelas checks its format and average days at once, ahead of
     * isValidNext.
     */
    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtParcelas)) {
            if ((txtParcelas.getText() != null) && (txtParcelas.getText().trim().length() > 0)) {
                verificarParcelasMutantes();
            }
        }
    }

    /**
     * A selection change delivers both a DESELECTED and a SELECTED event. The handlers read the
     * current selection, so running twice gives the same result. Nature changes are ignored while
     * the combo is disabled, as for a saved return with a generated note.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if ((e.getSource().equals(cmbNaturezaOperacao)) && cmbNaturezaOperacao.isEnabled()) {
            naturezaOperacaoStateChanged();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            cmbCondicoesPagamentoItemStateChanged();
        }
    }

    /**
     * Shows the fiscal model of the selected nature. A null nature, or one without a model, leaves
     * the previous text.
     */
    private void naturezaOperacaoStateChanged() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        if ((nat != null) && (nat.getModeloDocFiscal() != null)) {
            txtModeloDocFiscalNotaPropria.setText(nat.getModeloDocFiscal().getDescricao());
        }
    }

    private void cmbCondicoesPagamentoItemStateChanged() {
        cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
    }

    /**
     * A condition with condMutante 1 enables the installments field; anything else, no selection
     * included, disables it.
     */
    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        if ((cp != null) && (cp.getCondMutante() != null) && (cp.getCondMutante() == (short) 1)) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
    }

    /**
     * Enables or disables txtParcelas and its label. A condition with mutanteFixa 1 then disables
     * the field anyway and fills it with the condition's own installments; in every other case the
     * field is cleared. A fixed mutating condition therefore shows its stored days read-only, and
     * a free one leaves an empty editable field.
     */
    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == (short) 1)) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

    /**
     * Returns false only for a mutating condition whose text fails verificarTextoCondMutante or
     * the average-days rule of HelperCondicoesPagamento; any other condition passes. A condition
     * with a non-null condMutante must be selected, since the flag is unboxed directly.
     */
    private Boolean verificarParcelasMutantes() {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        if (condicao.getCondMutante() == (short) 1) {
            if (!verificarTextoCondMutante(txtParcelas.getText())) {
                DialogsHelper.showInfo("Condição inválida!");
                // Invalid text is cleared and focus returned, so the user types it again.
                txtParcelas.clear();
                txtParcelas.requestFocus();
                return false;
            }
            // This runs only after the text check above has passed.
            if (!((HelperCondicoesPagamento) ConfApplicationContext.getBean(HelperCondicoesPagamento.class)).validaNrDiasMedios(condicao, txtParcelas.getText())) {
                // When the average-days limit fails, the text is kept so it can be adjusted.
                DialogsHelper.showInfo("Número máximo de dias médios deve ser menor ou igual a " + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
                return false;
            }
            return true;
        }
        return true;
    }

    // Espera os dias das parcelas separados e terminados por ';', ex.: 30;60;90;
    private boolean verificarTextoCondMutante(String parcelas) {
        // Traces: 30;60;90; reads 30, 60 and 90 and returns true. 30;60 fails for lacking the
        // final semicolon. 30;;60; fails when the next separator is at index 0, and 30;x; fails on
        // the number. -30; is accepted because Integer.valueOf parses the sign.
        List<Integer> p = new ArrayList<>();
        String temp = "";

        if (!parcelas.endsWith(";")) {
            return false;
        }
        // Each pass cuts one number and its semicolon off the front. Because the text ends with a
        // semicolon, the loop ends exactly when the remainder is empty.
        do {
            int indice = parcelas.indexOf(";");
            // indexOf cannot be -1 inside the loop, so a value below 1 means an empty part before
            // the separator.
            if (indice < 1) {
                return false;
            }
            temp = parcelas.substring(0, indice);
            try {
                p.add(Integer.valueOf(temp));
            } catch (NumberFormatException ex) {
                return false;
            }
            parcelas = parcelas.substring(indice + 1, parcelas.length());
        } while (parcelas.contains(";"));
        return true;
    }

    /**
     * Clears the own-note header and the shared nature, condition and installment fields. The
     * stock center is re-suggested rather than left empty, and the client finder is emptied.
     */
    private void clearNotaPropria() {
        cmbNaturezaOperacao.setSelectedIndex(-1);
        selectCentroEstoqueSugerido();
        cmbCondicoesPagamento.setSelectedIndex(-1);
        cmbSituacaoDocumento.setSelectedIndex(-1);
        txtModeloDocFiscalNotaPropria.clear();
        txtParcelas.clear();
        txtDataEmissaoNotaPropria.clear();
        txtDataEntradaSaidaNotaPropria.clear();
        chcFaturadoSuframa.clear();
        txtInscricaoSuframa.clear();
        pnlUnidadeFatCliente.setAndShowCurrentObject(null);

    }

    /**
     * Guards every document search: a nature must be chosen first.
     */
    private boolean validarInsercaoNotaPropriaTerceiros() {
        if (cmbNaturezaOperacao.getSelectedItem() == null) {
            DialogsHelper.showError("Primeiro informe a Natureza de Operação!");
            return false;
        }
        return true;
    }

    /**
     * Like clearNotaPropria for the third-party header, and it also empties both tables and the
     * supplier finder.
     */
    private void clearNotaTerceiros() {

        tblNotas.clearTable();
        tblItensNota.clearTable();
        cmbNaturezaOperacao.setSelectedIndex(-1);
        selectCentroEstoqueSugerido();
        cmbCondicoesPagamento.setSelectedIndex(-1);
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(-1);
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);
        txtParcelas.clear();
        txtDataEmissaoNotaTerceiros.clear();
        txtDataEntradaSaidaNotaTerceiros.clear();
        txtDataCompetenciaNotaTerceiros.clear();
        chcFaturadoSuframa.clear();
        txtInscricaoSuframa.clear();
        txtChaveNFE.setText(null);
        pnlUnidadeFatFornecedor.setAndShowCurrentObject(null);
    }

    /**
     * Deletes the selected document rows. The grade table is emptied because it showed the
     * selected document.
     */
    private void removerNotas() {
        tblNotas.deleteSelectedRowsFromStandardTableModel(true);
        tblItensNota.clearTable();
    }

    /**
     * Fills the third-party header with today's date for emission, entry and competence, then
     * selects the first situation.
     */
    private void preencherDadosNotaTerceiros() {
        txtDataEntradaSaidaNotaTerceiros.setCurrentDate(new Date());
        txtDataCompetenciaNotaTerceiros.setCurrentDate(new Date());
        txtDataEmissaoNotaTerceiros.setCurrentDate(new Date());
        // Only an own note in row 0 supplies the model and client; an empty table or another
        // document type leaves them as they are.
        Object row = tblNotas.getObjects().isEmpty() ? null : tblNotas.getObject(0);
        NotaFiscalPropria nota = (row instanceof VONFPropria) ? ((VONFPropria) row).getSource() : null;
        if (nota != null) {
            cmbModeloDocFiscalTerceiros.setSelectedItem(nota.getModeloDocFiscal());
            showCliente(nota.getUnidadeFatCliente());
        }
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(0);
    }

    /**
     * Shows the client finder and hides the supplier one. A known unit is shown read-only; null
     * clears the finder and makes it editable so a client can be picked. The two cases call
     * manageComponentsState with different arguments.
     */
    private void showCliente(UnidadeFatCliente unid) {
        pnlUnidadeFatCliente.setAndShowCurrentObject(unid);
        pnlUnidadeFatCliente.setVisible(true);
        pnlUnidadeFatFornecedor.setVisible(false);
        
        
        if (unid != null) {
            pnlUnidadeFatCliente.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatCliente, 0, false, 4);
        } else {
            pnlUnidadeFatCliente.clearScreen();
            pnlUnidadeFatCliente.setReadWrite();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatCliente, 1, false, 1);
        }
    }

    /**
     * Counterpart of showCliente for suppliers, except that a null unit is cleared and still left
     * read-only.
     */
    private void showFornecedor(UnidadeFatFornecedor unid) {
        pnlUnidadeFatFornecedor.setAndShowCurrentObject(unid);
        pnlUnidadeFatFornecedor.setVisible(true);
        pnlUnidadeFatCliente.setVisible(false);
        if (unid != null) {
            pnlUnidadeFatFornecedor.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatFornecedor, 0, false, 4);
        } else {
            pnlUnidadeFatFornecedor.clearScreen();
            pnlUnidadeFatFornecedor.setReadOnly();
            ContatoManageComponents.manageComponentsState(pnlUnidadeFatFornecedor, 1, false, 4);
        }
    }

    // 0 = nota própria, 1 = nota de terceiros
    private Short getTipoNota() {
        // Anything other than an own note counts as third-party; getParams sends the value as
        // tipoNota.
        if (rdbNotaPropria.isSelected()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Shows one header panel by note kind and clears the fields of the other. The NFC-e search
     * appears for an own note on a sale return. The nature list is then reloaded for the new
     * combination, which clears its selection.
     */
    private void habilitaDesabilitaNotas() {
        if (rdbNotaTerceiros.isSelected()) {
            pnlNotaTerceiros.setVisible(true);
            pnlNotaPropria.setVisible(false);
            clearDadosNotaPropria();
            btnPesquisarNFCe.setVisible(false);
        } else {
            pnlNotaTerceiros.setVisible(false);
            pnlNotaPropria.setVisible(true);
            clearDadosNotaTerceiros();
            // For an own note on a purchase or producer return, the button keeps the hidden state
            // set by habilitaPesquisaNotaPropriaTerceiros.
            if (rdbDevolucaoVenda.isSelected()) {
                btnPesquisarNFCe.setVisible(true);
            }
        }
        popularComboNaturezaOperacao();
    }

    /**
     * Clears the own-note dates, Suframa, model text, installments and situation; the client
     * choice, tables and nature stay.
     */
    private void clearDadosNotaPropria() {
        txtDataEmissaoNotaPropria.clear();
        txtDataEntradaSaidaNotaPropria.clear();
        txtInscricaoSuframa.clear();
        txtModeloDocFiscalNotaPropria.clear();
        txtParcelas.clear();
        cmbSituacaoDocumento.setSelectedIndex(-1);
    }

    /**
     * Clears the third-party dates, situation, model, series and number; the access key is left as
     * it is, unlike in clearNotaTerceiros.
     */
    private void clearDadosNotaTerceiros() {
        txtDataEmissaoNotaTerceiros.clear();
        txtDataEntradaSaidaNotaTerceiros.clear();
        txtDataCompetenciaNotaTerceiros.clear();
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(-1);
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);
        txtSerieNota.clear();
        txtNrNota.clear();
    }

    /**
     * Each default applies only when the purchase/supply options define it, and shows only if it
     * is among the loaded combo items.
     */
    private void preencherNaturezaOpAndCondicoesPagamento() {
        OpcoesCompraSuprimentos opcoesCompra = StaticObjects.getOpcoesCompraSuprimentos();
        if ((opcoesCompra != null) && (opcoesCompra.getNaturezaOperacaoDevolucao() != null)) {
            cmbNaturezaOperacao.setSelectedItem(opcoesCompra.getNaturezaOperacaoDevolucao());
        }
        if ((opcoesCompra != null) && (opcoesCompra.getCondicoesPagamentoDevolucao() != null)) {
            cmbCondicoesPagamento.setSelectedItem(opcoesCompra.getCondicoesPagamentoDevolucao());
        }
    }

    /**
     * Keeps only notes whose status EnumConstNFeStatus counts as authorized and reports any
     * dropped. The client shown is that of the last authorized note: with three notes and the
     * second unauthorized, the first and third go on and the third's client is shown.
     * preencherNotasProprias then applies the client, model and duplicate rules.
     */
    private void preencherTabelaNotas(List<NotaFiscalPropria> notas) {

        List<NotaFiscalPropria> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (NotaFiscalPropria n : notas) {
            if (EnumConstNFeStatus.isStatusAutorizada(n.getStatus().intValue())) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas pois não estão autorizadas!");
        }

        preencherNotasProprias(notasAprovadas);
    }

    /**
     * The same filter for NFC-e, whose status is passed as it is rather than through intValue.
     */
    private void preencherTabelaNFCe(List<NFCe> notas) {
        List<NFCe> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (NFCe n : notas) {
            if (EnumConstNFeStatus.isStatusAutorizada(n.getStatus())) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas pois não estão autorizadas!");
        }
        preencherNFCe(notasAprovadas);
    }

    /**
     * Adds own notes under three rules. A note already present as an own-note row is skipped, and
     * a note whose fiscal model differs from the first row's is rejected. All notes must share one
     * client, taken from the first row or else from the first note accepted. Each rule that drops
     * a note gives one message after the loop, and accepted notes become item and grade VOs with
     * zero to return.
     */
    private void preencherNotasProprias(List<NotaFiscalPropria> notasAprovadas) {
        List<VONFPropria> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        // Only the first row is read. Third-party rows give no client or model, so they impose no
        // restriction.
        for (Object o : tblNotas.getObjects()) {
            cliente = getUnidadeFatClienteDocumento(o);
            modeloDocFiscal = getModeloDocFiscalDocumento(o);
            break;
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : notasAprovadas) {
            Boolean naoAdicionar = false;
            NotaFiscalPropria n = (NotaFiscalPropria) o;
            // Duplicates are looked for among own-note rows only.
            for (Object ob : tblNotas.getObjects()) {
                if (!(ob instanceof VONFPropria)) {
                    continue;
                }
                VONFPropria v1 = (VONFPropria) ob;
                NotaFiscalPropria n1 = v1.getSource();
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }

            if (naoAdicionar) {
                continue;
            }
            if ((modeloDocFiscal != null) && (!n.getModeloDocFiscal().equals(modeloDocFiscal))) {
                modelosDiferentes = true;
            } else {
                // Example with an empty table: notes A and B of client X then C of client Y. A
                // sets X, B is added, and C is rejected with the client message.
                if (cliente == null) {
                    VONFPropria v = new VONFPropria();
                    v.build(n);
                    lista.add(v);
                    cliente = n.getUnidadeFatCliente();
                } else if (n.getUnidadeFatCliente().equals(cliente)) {
                    VONFPropria v = new VONFPropria();
                    v.build(n);
                    lista.add(v);
                } else {
                    clientesDiferentes = true;
                }
            }
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já foram adicionadas anteriormente.");
        }
        List<VONFPropria> documentos = new ArrayList<>();

        for (VONFPropria vo : lista) {
            // Every item and every grade of each accepted note is expanded.
            for (ItemNotaFiscalPropria i : vo.getSource().getItensNotaPropria()) {
                VONFPropriaItem voItem = new VONFPropriaItem(i);
                voItem.build(i, vo);

                for (GradeItemNotaFiscalPropria g : i.getGradesNotaFiscalPropria()) {
                    VONFPropriaItemGrade voGrade = new VONFPropriaItemGrade(g);
                    voGrade.build(g, voItem);
                    // Nothing is returned until the user types a quantity or uses Dev. Totalmente.
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }

        tblNotas.addRows(documentos, true);

    }

    /**
     * Adds NFC-e with the same duplicate and client rules as own notes. On an empty table the
     * model reference is taken from the first NFC-e accepted, so later ones in the same search
     * must match it. Only items with status 1 are expanded, each as a single grade built from the
     * item itself.
     */
    private void preencherNFCe(List<NFCe> notasAprovadas) {
        List<VONFCe> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        for (Object o : tblNotas.getObjects()) {
            cliente = getUnidadeFatClienteDocumento(o);
            modeloDocFiscal = getModeloDocFiscalDocumento(o);
            break;
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;

        for (Object o : notasAprovadas) {
            NFCe n = (NFCe) o;
            Boolean naoAdicionar = false;
            for (Object ob : tblNotas.getObjects()) {
                if (!(ob instanceof VONFCe)) {
                    continue;
                }
                VONFCe vNFCe = (VONFCe) ob;
                NFCe n1 = vNFCe.getSource();
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            if ((modeloDocFiscal != null) && (!n.getModeloDocFiscal().equals(modeloDocFiscal))) {
                modelosDiferentes = true;
                continue;
            }
            if (modeloDocFiscal == null) {
                modeloDocFiscal = n.getModeloDocFiscal();
            }
            if (cliente == null) {
                VONFCe v = new VONFCe();
                v.build(n);
                lista.add(v);
                cliente = n.getUnidadeFatCliente();
            } else if (n.getUnidadeFatCliente().equals(cliente)) {
                VONFCe v = new VONFCe();
                v.build(n);
                lista.add(v);
            } else {
                clientesDiferentes = true;
            }
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já foram adicionadas anteriormente.");
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        List<VONFCe> documentos = new ArrayList<>();

        for (VONFCe vo : lista) {
            for (NFCeItem i : vo.getSource().getItens()) {
                // Items with any other status are left out of the document.
                if (ToolMethods.isEquals(i.getStatus(), (short) 1)) {
                    VONFCeItem voItem = new VONFCeItem(i);
                    voItem.build(i, vo);

                    VONFCeItemGrade voGrade = new VONFCeItemGrade(i);
                    voGrade.build(i, voItem);
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                    vo.getItens().add(voItem);
                }
            }
            documentos.add(vo);
        }
        tblNotas.addRows(documentos, true);
        // With the issuing company selected, getParams's NFC-e branch uses the client finder first
        // and otherwise looks up the client by the issuing company's CNPJ.
        rdbClienteEmpresaEmissora.setSelected(true);
    }

    /**
     * Adds third-party notes, skipping those already in the table and those from a supplier other
     * than the reference one: the first row's supplier, or else the first note accepted. Rows are
     * cast to VONFTerceiros, so the table must hold only third-party notes when this runs. The
     * supplier finder then shows the reference supplier.
     */
    private void preencherNotasTerceiros(List<NotaFiscalTerceiros> notasAprovadas) {
        List<VONFTerceiros> lista = new ArrayList<>();
        UnidadeFatFornecedor unidadeFatFornecedor = null;
        Iterator iterator = tblNotas.getObjects().iterator();
        if (iterator.hasNext()) {
            Object o = iterator.next();
            VONFTerceiros vnf = (VONFTerceiros) o;
            NotaFiscalTerceiros n = vnf.getSource();
            unidadeFatFornecedor = n.getUnidadeFatFornecedor();
        }
        Boolean fornecedoresDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : notasAprovadas) {
            Boolean naoAdicionar = false;
            NotaFiscalTerceiros n = (NotaFiscalTerceiros) o;
            //Verificar se a nota já não está na lista
            for (Object ob : tblNotas.getObjects()) {
                VONFTerceiros vnf = (VONFTerceiros) ob;
                NotaFiscalTerceiros n1 = vnf.getSource();
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            //Somente notas do mesmo fornecedor
            if (unidadeFatFornecedor == null) {
                VONFTerceiros v = new VONFTerceiros();
                v.build(n);
                lista.add(v);
                unidadeFatFornecedor = n.getUnidadeFatFornecedor();
            } else if (n.getUnidadeFatFornecedor().equals(unidadeFatFornecedor)) {
                VONFTerceiros v = new VONFTerceiros();
                v.build(n);
                lista.add(v);
            } else {
                fornecedoresDiferentes = true;
            }
        }
        if (fornecedoresDiferentes) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois são de Fornecedores diferentes.");
        }

        if (notasDuplicadas) {
            DialogsHelper.showError("Algumas notas não puderam ser adicionadas, pois já tinham sido adicionadas anteriormente.");
        }

        List<VONFTerceiros> documentos = new ArrayList<>();
        //Os itens entram com quantidade a devolver zerada
        for (VONFTerceiros vo : lista) {
            for (ItemNotaTerceiros i : vo.getSource().getItemNotaTerceiros()) {
                VONFTerceirosItem voItem = new VONFTerceirosItem(i);
                voItem.build(i, vo);
                for (GradeItemNotaTerceiros g : i.getGrade()) {
                    VONFTerceirosItemGrade voGrade = new VONFTerceirosItemGrade(g);
                    voGrade.build(g, voItem);
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }
        // The reference supplier is null when nothing was added to an empty table, which clears
        // the finder.
        showFornecedor(unidadeFatFornecedor);
        tblNotas.addRows(documentos, true);
    }

    /**
     * Lets the user choose orders and drops those already invoiced, meaning the chosen expedition
     * has an own note. preencherTabelaPedidos filters and adds the rest. The client finder ends up
     * showing the last order kept here, or nothing when the finder returns null.
     */
    private void findPedidos() {
        List<Pedido> pedidos = FinderFrame.find(DAOFactory.getInstance().getDAOPedido());
        UnidadeFatCliente unid = null;
        if (pedidos != null) {
            List<Pedido> notas = new ArrayList<>();
            Boolean faturado = false;
            for (Pedido p : pedidos) {
                // With several expeditions the user picks one; an order without expeditions counts
                // as not invoiced.
                Expedicao exp = findExpedicaoFromPedido(p.getExpedicao());
                if ((exp != null) && (exp.getNotaFiscalPropria() != null)) {
                    faturado = true;
                } else {
                    notas.add(p);
                    unid = p.getUnidadeFatCliente();
                }
            }
            if (faturado) {
                DialogsHelper.showError("Alguns pedidos não foram adicionados pois já foram faturados. Pesquise pela Nota Fiscal gerada para o pedido!");
            }
            preencherTabelaPedidos(notas);
        }
        showCliente(unid);
    }

    /**
     * Null or empty gives null; a single expedition is returned directly; several are offered to
     * the user through SelecionarExpedicaoPanel.
     */
    private Expedicao findExpedicaoFromPedido(List<Expedicao> expedicoes) {
        if ((expedicoes != null) && (!expedicoes.isEmpty())) {
            if ((expedicoes.size() == 1)) {
                return expedicoes.get(0);
            }

            return SelecionarExpedicaoPanel.showExpedicoes(expedicoes);
        }

        return null;
    }

    /**
     * Returns the transport data already saved on the note (identifier set). Otherwise it builds
     * new data with the NFC-e's freight type and carrier, linked to the note.
     */
    private DadosTransNfPropria getDadosTransfNFCe(NFCe nfce, NotaFiscalPropria vo) {
        if ((vo.getDadosTransNfPropria() != null) && (vo.getDadosTransNfPropria().getIdentificador() != null)) {
            return vo.getDadosTransNfPropria();
        }

        DadosTransNfPropria d = new DadosTransNfPropria();
        d.setTipoFrete(nfce.getDadosTransporte().getTipoFrete());
        d.setTransportador(nfce.getDadosTransporte().getTransportador());
        d.setNotaFiscalPropria(vo);
        return d;
    }

    /**
     * Same reuse rule. New data take carrier and freight type from the client's billing data,
     * falling back to the billing options; an ExceptionService asks for them to be registered when
     * neither has a value.
     */
    private DadosTransNfPropria getDadosTransfNFTerceiros(NotaFiscalTerceiros notaTerceirosDevolucao, NotaFiscalPropria vo) throws ExceptionService {
        if ((vo.getDadosTransNfPropria() != null) && (vo.getDadosTransNfPropria().getIdentificador() != null)) {
            return vo.getDadosTransNfPropria();
        }

        DadosTransNfPropria d = new DadosTransNfPropria();

        if (vo.getUnidadeFatCliente().getCliente().getFaturamento().getTransportadora() != null) {
            d.setTransportador(vo.getUnidadeFatCliente().getCliente().getFaturamento().getTransportadora());
        } else if (StaticObjects.getOpcoesFaturamento().getTransportador() != null) {
            d.setTransportador(StaticObjects.getOpcoesFaturamento().getTransportador());
        } else {
            throw new ExceptionService("Primeiro, cadastre o Transportador no Cliente ou em Opções de Faturamento.");
        }

        if (vo.getUnidadeFatCliente().getCliente().getFaturamento().getTipoFrete() != null) {
            d.setTipoFrete(vo.getUnidadeFatCliente().getCliente().getFaturamento().getTipoFrete());
        } else if (StaticObjects.getOpcoesFaturamento().getTipoFrete() != null) {
            d.setTipoFrete(StaticObjects.getOpcoesFaturamento().getTipoFrete());
        } else {
            throw new ExceptionService("Primeiro, cadastre o Tipo de Frete no Cliente ou em Opções de Faturamento.");
        }

        d.setNotaFiscalPropria(vo);

        return d;
    }

    /**
     * Returns the first billing unit of the active client with that CNPJ, so such a client must
     * have at least one unit. When no client is found, an error is shown and null is returned.
     */
    private UnidadeFatCliente findClientePorCnpj(String cnpj) {
        Cliente cliente = serviceClienteImp.getClienteCpfCpnjAtivo(cnpj);
        if (cliente != null) {
            return cliente.getUnidadeFatClientes().get(0);
        } else {
            DialogsHelper.showError("Nenhum Cliente encontrado. Primeiro cadastre um Cliente para a pessoa da empresa logada no sistema!");
        }

        return null;
    }

    /**
     * Reloads cmbNaturezaOperacao for the current choice. A third-party note gets entry natures
     * marked for return. An own note gets billing entry natures on a sale or producer return and
     * exit natures on a purchase return. An empty list or a failure clears the combo and tells the
     * user.
     */
    public void popularComboNaturezaOperacao() {
        ServiceNaturezaOperacaoImpl service = (ServiceNaturezaOperacaoImpl) Context.get(ServiceNaturezaOperacaoImpl.class);
        if (rdbNotaTerceiros.isSelected()) {
            try {
                List lista = service.getNatOpEntAtivaDev(StaticObjects.getLogedEmpresa());
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Entrada e marcadas como devolução.");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        } else if ((rdbNotaPropria.isSelected()) && ((rdbDevolucaoCompra.isSelected()) || (rdbDevolucaoVenda.isSelected()))) {
            try {
                List lista = new ArrayList();
                if (rdbDevolucaoVenda.isSelected()) {
                    lista = service.getNatOpFatEntAtivaDev(StaticObjects.getLogedEmpresa());
                } else {
                    lista = service.getNatOpSaiAtivaDev(StaticObjects.getLogedEmpresa());
                }
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Faturamento de Entrada");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        } else if ((rdbNotaPropria.isSelected()) && ((rdbDevolucaoNFProdutor.isSelected()))) {
            try {
                List lista = service.getNatOpFatEntAtivaDev(StaticObjects.getLogedEmpresa());
                if ((lista != null) && (!lista.isEmpty())) {
                    cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(lista.toArray()));
                    cmbNaturezaOperacao.setSelectedIndex(-1);
                } else {
                    DialogsHelper.showInfo("Primeiro, cadastre as Naturezas de Operação de Faturamento de Entrada");
                    cmbNaturezaOperacao.clearData();
                }
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar as Naturezas de Operação." + ex.getMessage());
                cmbNaturezaOperacao.clearData();
            }
        }
    }

    /**
     * Applies the return type: visible searches, a forced own note, and commission reversal on for
     * sales but hidden and off otherwise. A producer-note return also sets the no-baixa title
     * option, unticks the ICMS rate option and selects situation code 08. Both tables are then
     * emptied, so changing the type discards the documents found so far.
     */
    private void habilitaPesquisaNotaPropriaTerceiros() {
        if ((rdbDevolucaoVenda.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(false);
            btnPesquisarNotaPropria.setVisible(true);
            btnPesquisarPedido.setVisible(true);
            // Selecting the own note here makes habilitaDesabilitaNotas below show the own header.
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(true);
            chcEstornoComissao.setVisible(true);
            chcEstornoComissao.setSelected(true);
            lblDataLancamentoEstorno.setVisible(true);
            txtDataLancamentoEstorno.setVisible(true);
            // rdbNotaPropria was just selected, so the NFC-e search is shown for every sale
            // return.
            if (rdbNotaPropria.isSelected()) {
                btnPesquisarNFCe.setVisible(true);
            }
        } else if ((rdbDevolucaoCompra.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(true);
            btnPesquisarNotaPropria.setVisible(false);
            btnPesquisarNFCe.setVisible(false);
            btnPesquisarPedido.setVisible(false);
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(false);
            chcEstornoComissao.setVisible(false);
            chcEstornoComissao.setSelected(false);
            lblDataLancamentoEstorno.setVisible(false);
            txtDataLancamentoEstorno.setVisible(false);
        } else if ((rdbDevolucaoNFProdutor.isSelected())) {
            btnPesquisarNotaTerceiros.setVisible(true);
            btnPesquisarNotaPropria.setVisible(false);
            btnPesquisarNFCe.setVisible(false);
            btnPesquisarPedido.setVisible(false);
            rdbNotaPropria.setSelected(true);
            rdbNotaTerceiros.setVisible(false);
            chcEstornoComissao.setVisible(false);
            chcEstornoComissao.setSelected(false);
            cmbTituloBaixaDevolucao.setSelectedItem(EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER);
            lblDataLancamentoEstorno.setVisible(false);
            txtDataLancamentoEstorno.setVisible(false);
            chcRespeitarAliquotaIcmsDevolucao.setSelected(false);
            // Selects the situation whose code is 08 in both situation combos.
            setSituacaoDocumentoReNe();
        }
        tblItensNota.clearTable();
        tblNotas.clearTable();
        habilitaDesabilitaNotas();
    }

    /**
     * Copies a saved return's choices to the screen and locks them. tipoDevolucao 0 is purchase, 1
     * is sale and anything else, null included, is producer note; devolucaoTroca 0 is return and
     * anything else exchange. setSelected fires no ActionEvent, so
     * habilitaPesquisaNotaPropriaTerceiros is called directly to apply the type.
     */
    private void dadosDevolucaoToScreen() {
        if (devolucaoVendas != null) {
            if ((devolucaoVendas.getTipoDevolucao() != null) && (devolucaoVendas.getTipoDevolucao().equals((short) 0))) {
                rdbDevolucaoCompra.setSelected(true);
            } else if ((devolucaoVendas.getTipoDevolucao() != null) && (devolucaoVendas.getTipoDevolucao().equals((short) 1))) {
                rdbDevolucaoVenda.setSelected(true);
            } else {
                rdbDevolucaoNFProdutor.setSelected(true);
            }

            if ((devolucaoVendas.getDevolucaoTroca() != null) && (devolucaoVendas.getDevolucaoTroca().equals((short) 0))) {
                rdbDevolucao.setSelected(true);
            } else {
                rdbTroca.setSelected(true);
            }

            habilitaPesquisaNotaPropriaTerceiros();

            // The nature stays editable unless a note was already generated.
            if ((devolucaoVendas.getNotaPropriaGerada() != null) || (devolucaoVendas.getNotaTerceirosGerada() != null)) {
                cmbNaturezaOperacao.setEnabled(false);
            }
            pnlTipoDevolucao.setEnabled(false);
            pnlDevolucaoTroca.setEnabled(false);
            cmbTituloBaixaDevolucao.setEnabled(false);
            chcEstornoComissao.setEnabled(false);
            // The tax flags and the commission choice come from the saved return instead of the
            // defaults.
            chcRespeitarAliquotaIcmsDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaIcmsDevolucao());
            chcRespeitarAliquotaIpiDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaIpiDevolucao());
            chcRespeitarAliquotaPisCofinsDevolucao.setSelectedFlag(devolucaoVendas.getRespeitarAliquotaPisCofinsDevolucao());

            // Maps the stored id back to the enum. It shows only if that value is among the
            // combo's options, which leave out the user-chooses one.
            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.get(devolucaoVendas.getGerarTituloBaixaDevolucao());
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            chcEstornoComissao.setSelectedFlag(devolucaoVendas.getGerarLancamentoEstornoComissao());
        }
    }

    /**
     * Only false has an effect: it sets the no-baixa title option and unticks commission reversal
     * and plan-account respect. actionPerformed calls it when an exchange is chosen.
     */
    private void setFinanceiro(boolean b) {
        if (!b) {
            cmbTituloBaixaDevolucao.setSelectedItem(EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_GERAR_BAIXA_DEVOLUCAO_CREDITO_TITULO_DEVOLVER);
            chcEstornoComissao.setSelected(b);
            chcRespeitarPlanoContaClienteForn.setSelected(b);
        }
    }

    /**
     * 1 for sale, 0 for purchase, 2 for producer note; getParams sends it as tipoDevolucao.
     */
    private Short getTipoDevolucao() {
        if (rdbDevolucaoVenda.isSelected()) {
            return (short) 1;
        } else if (rdbDevolucaoCompra.isSelected()) {
            return (short) 0;
        } else {
            return (short) 2;
        }
    }

    /**
     * Looks up the unique document situation with code 08 and selects it in both combos. A search
     * error is logged and shown, and the selections stay as they were.
     */
    private void setSituacaoDocumentoReNe() {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOSituacaoDocumento().getVOClass());
            b.and().equal("codigo", "08");
            SituacaoDocumento s = (SituacaoDocumento) CoreService.executeSearchUniqueResult(b);
            cmbSituacaoDocumento.setSelectedItem(s);
            cmbSituacaoDocumentoNotaTerceiros.setSelectedItem(s);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Situações de Documento");
        }
    }

    /**
     * Compares the access key with the third-party header. The series digits 001 parse to 1, so
     * txtSerieNota must read exactly 1, not 001. The number digits 000001234 parse to 1234 and
     * must equal txtNrNota. The model digits must equal the selected model's code. A key that is
     * empty after refining is accepted.
     */
    private boolean conferirChaveAcesso() {
        String chaveNFe = ClearUtil.refina(txtChaveNFE.getText().trim());
        String cnpj;
        String modelo;
        String serie;
        String numeroNFe;
        Integer serie1;
        Integer numeroNota;
        if (chaveNFe != null && chaveNFe.length() > 0) {
            // Extrai CNPJ, modelo, serie e numero das posicoes fixas da chave de acesso
            cnpj = chaveNFe.substring(6, 20);
            modelo = chaveNFe.substring(20, 22);
            serie1 = Integer.parseInt(chaveNFe.substring(22, 25));
            serie = String.valueOf(serie1);
            numeroNFe = chaveNFe.substring(25, 34);
            numeroNota = Integer.parseInt(numeroNFe);

            // isValidNext calls this only after the situation, model, series and number were
            // checked as filled.
            SituacaoDocumento sitDoc = (SituacaoDocumento) cmbSituacaoDocumentoNotaTerceiros.getSelectedItem();
            Pessoa pessoa = findPessoaNotaFiscal();
            if (pessoa == null && pnlUnidadeFatCliente.getCurrentObject() != null) {
                pessoa = ((UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject()).getCliente().getPessoa();
            }
            // Situation code "08" is the only case that skips the CNPJ check. The pessoa comes
            // from the first own or third-party note in tblNotas. When the table holds only NFC-e
            // or order documents, the client shown in pnlUnidadeFatCliente is used instead. A null
            // selected situation also throws here.
            if (!sitDoc.getCodigo().equals("08") && !cnpj.equals(pessoa.getComplemento().getCnpj())) {
                ContatoDialogsHelper.showError("O CNPJ do fornecedor " + pessoa.getNome() + " não corresponde com a Chave de Acesso!");
                return false;
            }
            ModeloDocFiscal modDocFiscal = (ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem();
            if (!modelo.equals(modDocFiscal.getCodigo())) {
                ContatoDialogsHelper.showError("O Modelo de Documento Fiscal não corresponde com o Modelo de Documento Fiscal da Chave de Acesso!");
                return false;
            }
            if (!serie.equals(txtSerieNota.getText())) {
                ContatoDialogsHelper.showError("A Serie não corresponde com a Serie da Chave de Acesso!");
                return false;
            }
            if (!numeroNota.equals(txtNrNota.getInteger())) {
                ContatoDialogsHelper.showError("O Número da Nota não corresponde com o Número da Nota da Chave de Acesso!");
                return false;
            }

        }

        return true;
    }

    /**
     * Returns the person of the first own-note or third-party row, skipping any NFC-e or order
     * rows before it; null when there is none.
     */
    private Pessoa findPessoaNotaFiscal() {
        for (Object o : tblNotas.getObjects()) {
            VODocumento voDoc = (VODocumento) o;
            if (voDoc instanceof VONFPropria) {
                VONFPropria nota = (VONFPropria) voDoc;
                return nota.getPessoa();
            }
            if (voDoc instanceof VONFTerceiros) {
                VONFTerceiros nota = (VONFTerceiros) voDoc;
                return nota.getPessoa();
            }
        }
        return null;
    }

    /**
     * Sets every grade's quantity to return to what is still returnable, asking the return service
     * per grade by source type. Third-party balances are multiplied by the item's conversion
     * factor, so a balance of 10 with factor 12 becomes 120. A source of another type, or a failed
     * lookup, gives 0. The item table is repainted to show the new values.
     */
    private void devTotalmente() {
        tblItensNota.getObjects();
        for (Object ob : tblNotas.getObjects()) {
            VODocumento voDoc = (VODocumento) ob;
            for (Object objItem : voDoc.getItens()) {
                VODocumentoItem voItem = (VODocumentoItem) objItem;
                for (Object objGrade : voItem.getGrades()) {
                    VODocumentoItemGrade voGrade = (VODocumentoItemGrade) objGrade;
                    Double saldo = 0.0;
                    if (voGrade.getSource() instanceof GradeItemNotaFiscalPropria) {
                        GradeItemNotaFiscalPropria gr = (GradeItemNotaFiscalPropria) voGrade.getSource();
                        saldo = getSaldoNotaPropria(gr);
                    }
                    if (voGrade.getSource() instanceof GradeItemNotaTerceiros) {
                        GradeItemNotaTerceiros gr = (GradeItemNotaTerceiros) voGrade.getSource();
                        saldo = getSaldoNotaTerceiros(gr) * gr.getItemNotaTerceiros().getFatorConversao();
                    }
                    if (voGrade.getSource() instanceof NFCeItem) {
                        NFCeItem gr = (NFCeItem) voGrade.getSource();
                        saldo = getSaldoNFCe(gr);
                    }
                    if (voGrade.getSource() instanceof GradeItemPedido) {
                        GradeItemPedido gr = (GradeItemPedido) voGrade.getSource();
                        saldo = getSaldoPedido(gr);
                    }
                    voGrade.setQuantidadeDevolver(saldo);
                }
            }
        }
        tblItensNota.repaint();
    }

    /**
     * Copies the screen choices into the service parameters. The flags map as return 0 / exchange
     * 1, partial baixa 0 / balance 1, informed accounts 1 / not 0, and origin client 0 / issuing
     * company 1. An own note also gets situation, dates, Suframa, address copies and a client; a
     * third-party note gets its header and, from an own-note origin, a supplier.
     */
    private VODevolucaoComprasVendas.Params getParams(VODevolucaoComprasVendas v) {
        VODevolucaoComprasVendas.Params params = new VODevolucaoComprasVendas.Params();
        params.setCentroEstoque((CentroEstoque) cmbCentroEstoque.getSelectedItem());
        params.setClassificacaoVendas((ClassificacaoVendas) cmbClassificacaoVendas.getSelectedItem());
        params.setCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
        params.setDataLancamentoEstornoComissao(txtDataLancamentoEstorno.getCurrentDate());
        params.setDevolucaoTroca(rdbDevolucao.isSelected() ? (short) 0 : (short) 1);
        params.setGerarLancamentoEstornoComissao(chcEstornoComissao.isSelectedFlag());
        EnumConstOpFinanceirasTitulosBaixasDevolucao enu = (EnumConstOpFinanceirasTitulosBaixasDevolucao) cmbTituloBaixaDevolucao.getSelectedItem();
        // A title option must be selected; the service receives its enum id.
        params.setGerarTituloBaixaDevolucao(enu.getEnumId());
        params.setNaoGerarLancAdicional(chcNaoGerarLancAdicional.isSelectedFlag());
        params.setNaturezaOperacao((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        params.setParcelas(txtParcelas.getText());
        params.setRespeitarPlanoContaClienteFornecedor(chcRespeitarPlanoContaClienteForn.isSelectedFlag());
        params.setRespeitarAliquotaIpiDevolucao(chcRespeitarAliquotaIpiDevolucao.isSelectedFlag());
        params.setRespeitarAliquotaIcmsDevolucao(chcRespeitarAliquotaIcmsDevolucao.isSelectedFlag());
        params.setRespeitarAliquotaPisCofinsDevolucao(chcRespeitarAliquotaPisCofinsDevolucao.isSelectedFlag());
        params.setCalcularSTDespAcessorias(chcCalcularSTDespAcessorias.isSelectedFlag());
        params.setTipoBaixaDevolucao(rdbBaixaParcial.isSelected() ? (short) 0 : (short) 1);
        params.setTipoDevolucao(getTipoDevolucao());
        params.setTipoNota(getTipoNota());
        params.setInformarPlanosConta(chkInformarPlanosConta.isSelected() ? (short) 1 : (short) 0);
        params.setPlanoContaDebito((PlanoConta) pnlPlanoContaDebito.getCurrentObject());
        params.setPlanoContaCredito((PlanoConta) pnlPlanoContaCredito.getCurrentObject());
        params.setGerarCupomDesconto(chcGerarCupomDesconto.isSelectedFlag());
        if (rdbNotaPropria.isSelected()) {
            params.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumento.getSelectedItem());
            params.setDataEmissao(txtDataEmissaoNotaPropria.getCurrentDate());
            params.setDataEntradaSaida(txtDataEntradaSaidaNotaPropria.getCurrentDate());
            params.setTipoCliente(rdbClienteNotaOrigem.isSelected() ? (short) 0 : (short) 1);
            params.setFaturadoSuframa(chcFaturadoSuframa.isSelectedFlag());
            params.setSuframa(txtInscricaoSuframa.getText());
            params.setCopiarEnderecoRetirada(chcCopiarEnderecoRetirada.isSelectedFlag());
            params.setCopiarEnderecoEntrega(chcCopiarEnderecoEntrega.isSelectedFlag());

            // The first origin document decides the client, since the add routines hold all
            // documents to one client or supplier.
            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            if (voDoc instanceof VONFPropria) {
                VONFPropria vNF = (VONFPropria) voDoc;
                NotaFiscalPropria np = vNF.getSource();
                // With the issuing company selected, the client is looked up by the CNPJ of the
                // note's issuing company; otherwise the note's own client is used.
                if (rdbClienteEmpresaEmissora.isSelected()) {
                    params.setUnidadeFatCliente(findClientePorCnpj(np.getEmpresa().getPessoa().getComplemento().getCnpj()));
                } else {
                    params.setUnidadeFatCliente(np.getUnidadeFatCliente());
                }
            } else if (voDoc instanceof VONFTerceiros) {
                // For a third-party origin, a supplier with a state registration is matched to a
                // client by CNPJ and registration, and a miss shows an error. With no
                // registration, or after a miss, the client is looked up by the supplier's CNPJ
                // alone.
                VONFTerceiros vNF = (VONFTerceiros) voDoc;
                NotaFiscalTerceiros nt = vNF.getSource();
                UnidadeFatCliente u = null;

                if (ToolMethods.isStrWithData(nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst())) {
                    u = findClientePorCnpjAndInscricaoEstadual(nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getCnpj(), nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst());
                    if (u == null) {
                        DialogsHelper.showError("Nenhum Cliente encontrado. Primeiro cadastre um Cliente com o cnpj: "
                                + nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getCnpj() + " e inscrição estadual: "
                                + nt.getUnidadeFatFornecedor().getPessoa().getComplemento().getInscEst());
                    }
                }
                if (u == null) {
                    u = findClientePorCnpj(nt.getUnidadeFatFornecedor().getFornecedor().getPessoa().getComplemento().getCnpj());
                }
                params.setUnidadeFatCliente(u);
            } else if (voDoc instanceof VONFCe) {
                // For an NFC-e origin, a client held by the client finder takes precedence.
                VONFCe vNF = (VONFCe) voDoc;
                NFCe nfce = vNF.getSource();
                UnidadeFatCliente u = null;
                if (pnlUnidadeFatCliente.getCurrentObject() != null) {
                    u = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
                } else if (!rdbClienteEmpresaEmissora.isSelected() && (pnlUnidadeFatCliente.getCurrentObject() != null || nfce.getUnidadeFatCliente() != null)) {
                    // Reaching this branch means the finder is empty. The NFC-e's own client is
                    // used when the issuing company is not selected and the NFC-e has one;
                    // otherwise the client is found by the issuing company's CNPJ.
                    u = nfce.getUnidadeFatCliente();
                } else {
                    u = findClientePorCnpj(nfce.getEmpresa().getPessoa().getComplemento().getCnpj());
                }
                params.setUnidadeFatCliente(u);

            } else if (voDoc instanceof VOPed) {
                // Orders follow the same client rule as own notes.
                VOPed vNF = (VOPed) voDoc;
                Pedido np = vNF.getSource();
                if (rdbClienteEmpresaEmissora.isSelected()) {
                    params.setUnidadeFatCliente(findClientePorCnpj(np.getEmpresa().getPessoa().getComplemento().getCnpj()));
                } else {
                    params.setUnidadeFatCliente(np.getUnidadeFatCliente());
                }
            }
        } else {
            // The third-party header fields go straight to the params. The access key is passed as
            // returned by getText, without refining.
            params.setSituacaoDocumento((SituacaoDocumento) cmbSituacaoDocumentoNotaTerceiros.getSelectedItem());
            params.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscalTerceiros.getSelectedItem());
            params.setDataEmissao(txtDataEmissaoNotaTerceiros.getCurrentDate());
            params.setDataEntradaSaida(txtDataEntradaSaidaNotaTerceiros.getCurrentDate());
            params.setDataCompetencia(txtDataCompetenciaNotaTerceiros.getCurrentDate());
            params.setNumeroNota(txtNrNota.getInteger());
            params.setSerie(txtSerieNota.getText());
            params.setChaveNFe(txtChaveNFE.getText());

            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            // Only an own-note origin supplies a supplier, found through the CNPJ of the note's
            // client.
            if (voDoc instanceof VONFPropria) {
                VONFPropria vNF = (VONFPropria) voDoc;
                NotaFiscalPropria np = vNF.getSource();
                params.setUnidadeFatFornecedor(serviceUnidadeFatFornecedorImpl.getFirstByCnpjCPF(np.getUnidadeFatCliente().getCliente().getPessoa().getComplemento().getCnpj()));
            }
        }

        return params;
    }

    /**
     * Fills the output with the logged company. When the client/supplier plan account is to be
     * respected, it also sets the regular and advance accounts of the first origin document's
     * client, supplier or order client. An NFC-e without a client leaves both accounts unset.
     */
    private VODevolucaoComprasVendas.Out getOut(VODevolucaoComprasVendas v) throws ExceptionInvalidData {
        StaticObjects.getOpcoesContabeis();
        VODevolucaoComprasVendas.Out out = new VODevolucaoComprasVendas.Out();
        out.setEmpresa(StaticObjects.getLogedEmpresa());
        // Testando se precisa respeitar o plano de conta do cliente/fornecedor no destino
        if (ToolMethods.isEquals(v.getParams().getRespeitarPlanoContaClienteFornecedor(), (short) 1)) {
            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            if(voDoc instanceof VONFPropria){
                VONFPropria vnfPropria = (VONFPropria) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfPropria.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfPropria.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            } else if(voDoc instanceof VONFTerceiros){
                VONFTerceiros vnfTerceiros = (VONFTerceiros) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfTerceiros.getSource().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfTerceiros.getSource().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            }else if(voDoc instanceof VONFCe){
                VONFCe vnfCe = (VONFCe) voDoc;
                if(vnfCe.getSource().getUnidadeFatCliente() != null){
                    PlanoConta planoConta = builderPC.getPlanoConta(vnfCe.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                    PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfCe.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                    out.setPlanoConta(planoConta);
                    out.setPlanoContaAntecipacao(planoContaAntec);
                }
            } else if(voDoc instanceof VOPed){
                VOPed vnfPed = (VOPed) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfPed.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfPed.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            }
        }
        return out;
    }

    /**
     * Keeps grades with a quantity to return above zero, items with at least one such grade and
     * documents with at least one such item. It edits the documents of tblNotas in place. Example:
     * a document whose item A has grades of 0 and 3 and whose item B has one grade of 0 comes back
     * with item A holding only the grade of 3.
     */
    private List<VODocumento> getNotasOrigem() {
        Predicate<VODocumentoItemGrade> filtroQuantidade = x -> x.getQuantidadeDevolver() > 0.0;
        List<VODocumento> documentos = tblNotas.getObjects();
        List<VODocumento> novosDocumentos = new ArrayList<>();

        for (VODocumento voNF : documentos) {
            List<VODocumentoItem> novosItens = new ArrayList<>();
            List<VODocumentoItem> voItens = voNF.getItens();

            for (VODocumentoItem item : voItens) {
                List<VODocumentoItemGrade> voItemGrades = (List) item.getGrades().stream().filter(filtroQuantidade).collect(Collectors.toList());

                // The item's own grade list is emptied and refilled from the filtered copy.
                item.getGrades().clear();
                if (ToolMethods.isWithData(voItemGrades)) {
                    voItemGrades.forEach(grade -> item.getGrades().add(grade));
                }
                if (ToolMethods.isWithData(item.getGrades())) {
                    novosItens.add(item);
                }
            }
            voNF.getItens().clear();
            voNF.getItens().addAll(novosItens);
        }

        // Documents left with no items are not returned, though they stay in the table's list.
        documentos.forEach(doc -> {
            if (ToolMethods.isWithData(doc.getItens())) {
                novosDocumentos.add(doc);
            }
        });

        return novosDocumentos;
    }

    /**
     * Asks the client unit service for an active unit with that CNPJ and state registration;
     * getParams treats a null result as not found.
     */
    private UnidadeFatCliente findClientePorCnpjAndInscricaoEstadual(String cnpj, String inscEst) {

        ServiceUnidadeFatClienteImpl serviceCliente = (ServiceUnidadeFatClienteImpl) ConfApplicationContext.getBean(ServiceUnidadeFatClienteImpl.class);
        UnidadeFatCliente unid = serviceCliente.getCNPJInscEstAtivo(cnpj, inscEst);

        return unid;
    }

    /**
     * Keeps orders whose situation has cancelarTitulos 0 and reports the others as cancelled. It
     * shows the client of the last order kept and passes the kept orders to preencherPedidos.
     */
    private void preencherTabelaPedidos(List<Pedido> notas) {
        List<Pedido> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (Pedido n : notas) {
            if (n.getSituacaoPedido().getCancelarTitulos().equals((short) 0)) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionados pois estão cancelados!");
        }

        preencherPedidos(notasAprovadas);
    }

    /**
     * Adds orders with the same duplicate, model and client rules as preencherNFCe; an order's
     * fiscal model is that of its nature of operation. Each order becomes item and grade VOs with
     * nothing to return yet.
     */
    private void preencherPedidos(List<Pedido> pedidos) {
        List<VOPed> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        Iterator iterator = tblNotas.getObjects().iterator();
        if (iterator.hasNext()) {
            Object o = iterator.next();
            cliente = getUnidadeFatClienteDocumento(o);
            modeloDocFiscal = getModeloDocFiscalDocumento(o);
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : pedidos) {
            Boolean naoAdicionar = false;

            Pedido n = ((Pedido) o);
            // Duplicates are looked for among order rows only.
            for (Object ob : tblNotas.getObjects()) {
                if (!(ob instanceof VOPed)) {
                    continue;
                }
                VOPed v1 = (VOPed) ob;
                Pedido n1 = v1.getSource();
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            // The order's nature of operation must have a fiscal model here, since equals is
            // called on it.
            if (modeloDocFiscal != null && !n.getNaturezaOperacao().getModeloDocFiscal().equals(modeloDocFiscal)) {
                modelosDiferentes = true;
                continue;
            }

            if (cliente == null) {
                VOPed v = new VOPed();
                v.build(n);
                lista.add(v);
                cliente = n.getUnidadeFatCliente();
                // O primeiro pedido aceito define o modelo exigido dos demais
                if (modeloDocFiscal == null) {
                    modeloDocFiscal = n.getNaturezaOperacao().getModeloDocFiscal();
                }
            } else if (n.getUnidadeFatCliente().equals(cliente)) {
                VOPed v = new VOPed();
                v.build(n);
                lista.add(v);
            } else {
                clientesDiferentes = true;
            }
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois já foram adicionados anteriormente.");
        }

        // Adicionando os pedidos com seus itens e grades
        List<VOPed> documentos = new ArrayList<>();
        for (VOPed vo : lista) {
            for (ItemPedido i : vo.getSource().getItemPedido()) {   // Iterando nos itens dos pedidos
                VOPedItem voItem = new VOPedItem(i);
                voItem.build(i, vo);
                for (GradeItemPedido g : i.getGradeItemPedido()) {
                    VOPedItemGrade voGrade = new VOPedItemGrade(g);
                    voGrade.build(g, voItem);
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }
        this.tblNotas.addRows(documentos, true);
    }

    /**
     * Third-party rows, and any other type, give null, so they set no client reference.
     */
    private UnidadeFatCliente getUnidadeFatClienteDocumento(Object o) {
        if (o instanceof VONFPropria) {
            return ((VONFPropria) o).getSource().getUnidadeFatCliente();
        } else if (o instanceof VONFCe) {
            return ((VONFCe) o).getSource().getUnidadeFatCliente();
        } else if (o instanceof VOPed) {
            return ((VOPed) o).getSource().getUnidadeFatCliente();
        }
        return null;
    }

    /**
     * Orders have no fiscal model of their own, so the model of their nature of operation is used.
     */
    private ModeloDocFiscal getModeloDocFiscalDocumento(Object o) {
        if (o instanceof VONFPropria) {
            return ((VONFPropria) o).getSource().getModeloDocFiscal();
        } else if (o instanceof VONFCe) {
            return ((VONFCe) o).getSource().getModeloDocFiscal();
        } else if (o instanceof VOPed) {
            return ((VOPed) o).getSource().getNaturezaOperacao().getModeloDocFiscal();
        }
        return null;
    }

    /**
     * Shows or hides both plan-account finders together.
     */
    private void exibePlanosContaDebitoCredito(Boolean b) {
        pnlPlanoContaDebito.setVisible(b);
        pnlPlanoContaCredito.setVisible(b);
    }

    /**
     * Looks for a supplier with the CNPJ of the client shown in pnlUnidadeFatCliente, which must
     * hold a client. If one exists, verificarExistenciaNota is asked whether a note with the same
     * series, model, number, supplier and company is registered. True blocks the step; no
     * supplier, or a service error, returns false.
     */
    private Boolean validarExisteNotaTerceiros() {
        UnidadeFatCliente ufc = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        UnidadeFatFornecedor f = serviceUnidadeFatFornecedorImpl.getFirstByCnpjCPF(ufc.getCliente().getPessoa().getComplemento().getCnpj());
        if (!ToolMethods.isNull(f)) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("serie", this.txtSerieNota.getText());
            r.setAttribute("modeloDocFiscal", this.cmbModeloDocFiscalTerceiros.getSelectedItem());
            r.setAttribute("numeroNota", this.txtNrNota.getInteger());
            r.setAttribute("fornecedor", f.getFornecedor());
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            try {
                Boolean result = (Boolean) ServiceFactory.getNotaFiscalTerceirosService().execute(r, "verificarExistenciaNota");

                if (result) {
                    DialogsHelper.showInfo("Já existe um Documento Fiscal de Terceiros cadastrado com esta Série, Número e Fornecedor.");
                    return true;
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao validar o documento, ao verificar se o mesmo já foi cadastrado.");
            }
        }
        return false;
    }

    /**
     * Asks the return service for the returnable balance of an own-note grade through
     * findSaldoGradeNotaPropriaDevolucao. On ExceptionService it logs, shows the error and returns
     * 0.0, so devTotalmente sets that grade to zero.
     */
    private Double getSaldoNotaPropria(GradeItemNotaFiscalPropria grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNotaPropria", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNotaPropriaDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same lookup for a third-party grade through findSaldoGradeNotaTerceirosDevolucao.
     * devTotalmente multiplies the result by the item's conversion factor.
     */
    private Double getSaldoNotaTerceiros(GradeItemNotaTerceiros grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNotaTerceiros", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNotaTerceirosDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same lookup for an NFC-e item, which serves as its own grade, through
     * findSaldoGradeNFCeDevolucao.
     */
    private Double getSaldoNFCe(NFCeItem grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNFCe", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNFCeDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same lookup for an order grade through findSaldoGradePedidoDevolucao.
     */
    private Double getSaldoPedido(GradeItemPedido grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemPedido", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradePedidoDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Selects the return stock center from the purchase/supply options. If the combo still has no
     * selection, HelperCentroEstoque supplies the center for the stock options, company and user,
     * covering both entry and exit. A center already selected is kept when no return center is
     * configured.
     */
    private void selectCentroEstoqueSugerido() {
        if (StaticObjects.getOpcoesCompraSuprimentos() != null && StaticObjects.getOpcoesCompraSuprimentos().getCentroEstoqueDevolucao() != null) {
            this.cmbCentroEstoque.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getCentroEstoqueDevolucao());
        }
        if (this.cmbCentroEstoque.getSelectedItem() == null) {
            HelperCentroEstoque helperCentroEstoque = (HelperCentroEstoque) Context.get(HelperCentroEstoque.class);
            CentroEstoque cc = helperCentroEstoque.getCentroEstoque(StaticObjects.getOpcoesEstoque(true), StaticObjects.getLogedEmpresa(), null, StaticObjects.getUsuario(), EnumConstParamCenEstEntSai.AMBOS);
            this.cmbCentroEstoque.setSelectedItem(cc);
        }
    }

    /**
     * Reads the title option configured for purchases on a purchase return, and the one for sales
     * otherwise, producer notes included. A configured value other than
     * NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO is selected and locked. Otherwise the combo is
     * enabled and preset to GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER.
     */
    private void validarTituloBaixaDevolucao() {
        Short tituloBaixaDevolucao;
        if (rdbDevolucaoCompra.isSelected()) {
            tituloBaixaDevolucao = StaticObjects.getOpcaoFinanceira().getTituloBaixaDevolucaoCompra();
        } else {
            tituloBaixaDevolucao = StaticObjects.getOpcaoFinanceira().getTituloBaixaDevolucaoVenda();
        }

        if (ToolMethods.isNotNull(tituloBaixaDevolucao)
                && !ToolMethods.isEquals(tituloBaixaDevolucao, EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO.getEnumId())) {
            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.get(tituloBaixaDevolucao);
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            cmbTituloBaixaDevolucao.setEnabled(false);
        } else {
            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER;
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            cmbTituloBaixaDevolucao.setEnabled(true);
        }
    }
}
