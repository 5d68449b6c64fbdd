/*
 * Settles the money side of a return as one step of a wizard. It collects the titles of the
 * documents being returned and sums their open balances. Then, by the return's chosen option, it
 * either splits the return total into a write-off against those titles, an advance credit and a
 * refund title, or creates refund titles spread over the original due dates with no write-off.
 * showPanel fills the screen from the VODevolucaoComprasVendas found in the wizard parameters, and
 * focus or table edits keep the total and difference fields in step. isValidNext checks the split,
 * and closePanel builds the write-off groups, credit and refund titles and stores them in that
 * object's output before handing the map on.
 */
package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.cupomdesconto.EnumConstCupomDesconto;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.lancamentogerencial.EnumTipoLancamentoCTBGerencial;
import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.CupomDesconto;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.Fornecedor;
import com.touchcomp.basementor.model.vo.GeracaoContaPessoa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.InfPagamentoNfPropria;
import com.touchcomp.basementor.model.vo.InfPagamentoNfTerceiros;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NFCePagamento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPed;
import com.touchcomp.basementorservice.components.planoconta.CompPlanoConta;
import com.touchcomp.basementorservice.helpers.impl.grupodebaixa.HelperGrupoDeBaixa;
import com.touchcomp.basementorservice.helpers.impl.lancamentoctbgerencial.HelperLancamentoCtbGerencial;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos.ServiceOpcoesContabeisBaixaTitulosImpl;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.number.ToolNumber;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.wizard.ContatoWizardException;
import contato.swing.wizard.WizardInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.devolucaovendas1.model.BaixaDevolucaoColumnModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.BaixaDevolucaoTableModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.TitulosDevolverColumnModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.TitulosDevolverTableModel;
import mentor.gui.frame.fiscal.devolucaovendas1.util.BaixaDevolucao;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.tools.ContatoFormatUtil;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.titulos.UtilityTitulos;

/**
 * Wizard page whose state is shared across calls: showPanel must run first to set params, the
 * return object and the counterparty, which addTitulo, isValidNext and closePanel then read.
 */
public class DadosPagamentoDevolucaoFrame extends JPanel implements WizardInterface, FocusListener, ActionListener, AfterShow {

    private final TLogger logger = TLogger.get(DadosPagamentoDevolucaoFrame.class);
    /**
     * Wizard parameter map received in showPanel; closePanel puts the updated return object back
     * into this same map and returns it, so closePanel depends on showPanel having stored it.
     */
    private HashMap params;
    /**
     * The return being processed, read from params under the key voDevolucaoComprasVendas. Its
     * getParams() options choose the mode and the pagRec values, and its getOut() section receives
     * every amount, group and title this step produces.
     */
    private VODevolucaoComprasVendas voDevolucaoComprasVendas;
    /**
     * Counterparty of the generated note, set in setValoresTituloBaixaDevolucao from the client
     * when tipoNota is 0 or the supplier when it is 1; addTitulo filters its title search by it.
     */
    private Pessoa pessoa;
    /**
     * Plan-of-accounts and accounting-options services are taken from the application context when
     * the panel is built, so that context must be up before the constructor runs.
     */
    private final SCompPlanoConta scPlanoConta = (SCompPlanoConta) ConfApplicationContext.getBean(SCompPlanoConta.class);
    private final CompPlanoConta cPlanoConta = (CompPlanoConta) ConfApplicationContext.getBean(CompPlanoConta.class);
    private final ServiceOpcoesContabeisBaixaTitulosImpl serviceOpcoesContabeisBaixaTitulos = (ServiceOpcoesContabeisBaixaTitulosImpl) ConfApplicationContext.getBean(ServiceOpcoesContabeisBaixaTitulosImpl.class);

    /**
     * Order matters: initComponents creates the widgets, initFields wires listeners onto them, and
     * initTable replaces the placeholder table models that initComponents installed.
     */
    public DadosPagamentoDevolucaoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    private void initTable() {
        // Each cell edit in the write-off table repaints it and recomputes the write-off total,
        // then the informed total and difference, so hand-edited amounts flow straight into the
        // summary fields.
        tblTitulos.setModel(new BaixaDevolucaoTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                tblTitulos.repaint();
                calcularTotalizadoresBaixaDevolucao();
            }
        });
        tblTitulos.setColumnModel(new BaixaDevolucaoColumnModel());
        tblTitulos.setReadWrite();
        // Starts with no rows; rows appear only when refund titles are generated in the
        // no-write-off mode.
        tblTituloDevolucao.setModel(new TitulosDevolverTableModel(null));
        tblTituloDevolucao.setColumnModel(new TitulosDevolverColumnModel());
        tblTituloDevolucao.setReadWrite();
    }

    /**
     * The four summary fields are read-only because calcularTotalizadoresBaixaDevolucao and
     * calcularValorTotal fill them. The add and delete buttons also get a listener in
     * initComponents whose handlers do nothing, so their clicks are served by actionPerformed
     * registered here. Losing focus in the write-off, credit or refund field recomputes the
     * informed total and difference.
     */
    public void initFields() {
        txtTotalDevolucoes.setEnabled(false);
        txtVrTotalInformado.setEnabled(false);
        txtVrBaixaDevolucao.setEnabled(false);
        txtVrDiferenca.setEnabled(false);
        btnAdicionarTitulo.addActionListener(this);
        btnExcluirTitulo.addActionListener(this);
        txtVrBaixaDevolucao.addFocusListener(this);
        txtVrCredito.addFocusListener(this);
        txtVrDevolvido.addFocusListener(this);
    }

    /**
     * Builds the layout: a header with the return total, informed total and difference plus the
     * payment-method combo, a row of three amount boxes (write-off, advance credit, refund with
     * due date), and two tabs, one for titles written off by the return and one for titles to be
     * generated.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        contatoPanel2 = new ContatoPanel();
        contatoLabel1 = new ContatoLabel();
        txtTotalDevolucoes = new ContatoDoubleTextField();
        txtVrTotalInformado = new ContatoDoubleTextField();
        lblVrTotalInformado = new ContatoLabel();
        contatoLabel2 = new ContatoLabel();
        cmbMeioPagamento = new ContatoComboBox();
        contatoLabel7 = new ContatoLabel();
        txtVrDiferenca = new ContatoDoubleTextField();
        tabTitulosComBaixa = new ContatoTabbedPane();
        pnlTitulosComBaixa = new ContatoPanel();
        contatoPanel9 = new ContatoPanel();
        btnAdicionarTitulo = new ContatoButton();
        btnExcluirTitulo = new ContatoButton();
        jScrollPane10 = new JScrollPane();
        tblTitulos = new ContatoTable();
        pnlValoresBaixas = new ContatoPanel();
        contatoPanel3 = new ContatoPanel();
        contatoLabel5 = new ContatoLabel();
        txtVrBaixaDevolucao = new ContatoDoubleTextField();
        contatoPanel4 = new ContatoPanel();
        contatoLabel6 = new ContatoLabel();
        txtVrCredito = new ContatoDoubleTextField();
        txtDevCreditoAntecipado = new ContatoButton();
        contatoPanel5 = new ContatoPanel();
        contatoLabel3 = new ContatoLabel();
        txtVrDevolvido = new ContatoDoubleTextField();
        txtDataVencTitulo = new ContatoDateTextField();
        contatoLabel8 = new ContatoLabel();
        txtCreditoDinheiro = new ContatoButton();
        contatoPanel6 = new ContatoPanel();
        tabTitulosSemBaixa = new ContatoTabbedPane();
        pnlTitulosSemBaixa = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        tblTituloDevolucao = new ContatoTable();

        setLayout(new GridBagLayout());

        contatoLabel1.setText("Vr. Total Devoluções");
        contatoLabel1.setFont(new Font("Tahoma", 0, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoLabel1, gridBagConstraints);

        txtTotalDevolucoes.setFont(new Font("Tahoma", 0, 16));
        txtTotalDevolucoes.setMinimumSize(new Dimension(140, 25));
        txtTotalDevolucoes.setPreferredSize(new Dimension(140, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtTotalDevolucoes, gridBagConstraints);

        txtVrTotalInformado.setFont(new Font("Tahoma", 0, 16));
        txtVrTotalInformado.setMinimumSize(new Dimension(140, 25));
        txtVrTotalInformado.setPreferredSize(new Dimension(140, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(txtVrTotalInformado, gridBagConstraints);

        lblVrTotalInformado.setText("Vr Total Informado");
        lblVrTotalInformado.setFont(new Font("Tahoma", 0, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(lblVrTotalInformado, gridBagConstraints);

        contatoLabel2.setText("Meio de Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        contatoPanel2.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbMeioPagamento, gridBagConstraints);

        contatoLabel7.setText("Vr Diferença");
        contatoLabel7.setFont(new Font("Tahoma", 0, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(contatoLabel7, gridBagConstraints);

        txtVrDiferenca.setFont(new Font("Tahoma", 0, 16));
        txtVrDiferenca.setMinimumSize(new Dimension(140, 25));
        txtVrDiferenca.setPreferredSize(new Dimension(140, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        contatoPanel2.add(txtVrDiferenca, gridBagConstraints);

        add(contatoPanel2, new GridBagConstraints());

        btnAdicionarTitulo.setIcon(new ImageIcon(getClass().getResource("/images/clipboard.png")));
        btnAdicionarTitulo.setText("Adicionar");
        btnAdicionarTitulo.setMinimumSize(new Dimension(110, 20));
        btnAdicionarTitulo.setPreferredSize(new Dimension(110, 20));
        btnAdicionarTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAdicionarTituloActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 15.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel9.add(btnAdicionarTitulo, gridBagConstraints);

        btnExcluirTitulo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnExcluirTitulo.setText("Excluir");
        btnExcluirTitulo.setMinimumSize(new Dimension(110, 20));
        btnExcluirTitulo.setPreferredSize(new Dimension(110, 20));
        btnExcluirTitulo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExcluirTituloActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 15.0;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel9.add(btnExcluirTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        pnlTitulosComBaixa.add(contatoPanel9, gridBagConstraints);

        jScrollPane10.setMinimumSize(new Dimension(702, 402));
        jScrollPane10.setPreferredSize(new Dimension(702, 402));

        // Placeholder model only; initTable replaces it with the write-off model and its column
        // model.
        tblTitulos.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane10.setViewportView(tblTitulos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 20;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlTitulosComBaixa.add(jScrollPane10, gridBagConstraints);

        tabTitulosComBaixa.addTab("Títulos baixados por Devolução", pnlTitulosComBaixa);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        add(tabTitulosComBaixa, gridBagConstraints);

        contatoPanel3.setBorder(BorderFactory.createTitledBorder("Baixa Devolução"));
        contatoPanel3.setMinimumSize(new Dimension(160, 70));
        contatoPanel3.setPreferredSize(new Dimension(160, 70));

        contatoLabel5.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel3.add(contatoLabel5, gridBagConstraints);

        txtVrBaixaDevolucao.setMinimumSize(new Dimension(110, 25));
        txtVrBaixaDevolucao.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel3.add(txtVrBaixaDevolucao, gridBagConstraints);

        pnlValoresBaixas.add(contatoPanel3, new GridBagConstraints());

        contatoPanel4.setBorder(BorderFactory.createTitledBorder("Crédito (Antecipado)"));
        contatoPanel4.setMinimumSize(new Dimension(180, 70));
        contatoPanel4.setPreferredSize(new Dimension(180, 70));

        contatoLabel6.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel4.add(contatoLabel6, gridBagConstraints);

        txtVrCredito.setMinimumSize(new Dimension(110, 25));
        txtVrCredito.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel4.add(txtVrCredito, gridBagConstraints);

        // Check button beside the credit amount; its handler moves the current difference into the
        // credit box.
        txtDevCreditoAntecipado.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        txtDevCreditoAntecipado.setMinimumSize(new Dimension(51, 25));
        txtDevCreditoAntecipado.setPreferredSize(new Dimension(51, 25));
        txtDevCreditoAntecipado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtDevCreditoAntecipadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 4;
        contatoPanel4.add(txtDevCreditoAntecipado, gridBagConstraints);

        pnlValoresBaixas.add(contatoPanel4, new GridBagConstraints());

        contatoPanel5.setBorder(BorderFactory.createTitledBorder("Devolução em Título"));

        contatoLabel3.setText("Valor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        contatoPanel5.add(contatoLabel3, gridBagConstraints);

        txtVrDevolvido.setMinimumSize(new Dimension(110, 25));
        txtVrDevolvido.setPreferredSize(new Dimension(110, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel5.add(txtVrDevolvido, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel5.add(txtDataVencTitulo, gridBagConstraints);

        contatoLabel8.setText("Data Venc. Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 3, 0, 0);
        contatoPanel5.add(contatoLabel8, gridBagConstraints);

        // Check button beside the refund amount; its handler moves the current difference into the
        // refund box.
        txtCreditoDinheiro.setIcon(new ImageIcon(getClass().getResource("/images/check.png")));
        txtCreditoDinheiro.setMinimumSize(new Dimension(51, 25));
        txtCreditoDinheiro.setPreferredSize(new Dimension(51, 25));
        txtCreditoDinheiro.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                txtCreditoDinheiroActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        contatoPanel5.add(txtCreditoDinheiro, gridBagConstraints);

        pnlValoresBaixas.add(contatoPanel5, new GridBagConstraints());

        pnlValoresBaixas.add(contatoPanel6, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        // The amount boxes sit in row 3, above the write-off tab in row 4 and the generated-titles
        // tab in row 5; habilitarInabilitarCampos hides either the boxes with the write-off tab or
        // the generated-titles tab.
        add(pnlValoresBaixas, gridBagConstraints);

        // Placeholder model only; initTable replaces it with the refund-title model and its column
        // model.
        tblTituloDevolucao.setModel(new DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane2.setViewportView(tblTituloDevolucao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlTitulosSemBaixa.add(jScrollPane2, gridBagConstraints);

        tabTitulosSemBaixa.addTab("Títulos a serem gerados na Devolução", pnlTitulosSemBaixa);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(7, 0, 0, 0);
        add(tabTitulosSemBaixa, gridBagConstraints);
    }

    private void btnAdicionarTituloActionPerformed(ActionEvent evt) {
    }

    private void btnExcluirTituloActionPerformed(ActionEvent evt) {
    }

    /**
     * Puts the whole current difference into the credit box and empties the refund box. Example:
     * total 1000, write-off 700, credit and refund empty, difference 300, so credit becomes 300.
     * This handler does not call calcularValorTotal, so the informed total and difference refresh
     * on the next focus loss in an amount field or table edit.
     */
    private void txtDevCreditoAntecipadoActionPerformed(ActionEvent evt) {
        txtVrCredito.setDouble(txtVrDiferenca.getDouble());
        txtVrDevolvido.clear();
    }

    /**
     * Same as the credit button but into the refund box: with total 1000 and write-off 700 the
     * refund becomes 300 and the credit is emptied; a refund above 0 then needs a due date to pass
     * validarValores.
     */
    private void txtCreditoDinheiroActionPerformed(ActionEvent evt) {
        txtVrDevolvido.setDouble(txtVrDiferenca.getDouble());
        txtVrCredito.clear();
    }

    /**
     * Clears the write-off table before reloading so that re-entering the page does not stack the
     * same titles twice. Without a return object in the parameters nothing is loaded, and later
     * steps see only what the map already held.
     */
    public void showPanel(HashMap parameters, int action) throws ContatoWizardException {
        tblTitulos.clearTable();
        params = parameters;
        voDevolucaoComprasVendas = (VODevolucaoComprasVendas) params.get("voDevolucaoComprasVendas");
        if (voDevolucaoComprasVendas != null) {
            setValoresTituloBaixaDevolucao();
        }
    }

    /**
     * Only action 1 builds output; any other action returns the map with the return object as it
     * was. In the write-off mode a false result from gerarBaixas becomes a ContatoWizardException.
     * In the no-write-off mode the refund titles already generated are copied from the table into
     * the output. The return object is put back under its key in every case.
     */
    public HashMap closePanel(int action) throws ContatoWizardException {
        HashMap h = params;
        if (action == 1) {
            if (voDevolucaoComprasVendas != null && ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getGerarTituloBaixaDevolucao(), EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER.getEnumId())) {
                // On failure the error has already been shown, and the step does not move on.
                if (!gerarBaixas()) {
                    throw new ContatoWizardException("Erro ao gerar as baixas da devolução.");
                }
            } else if (voDevolucaoComprasVendas != null && ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getGerarTituloBaixaDevolucao(), EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_TITULOS_DEVOLVER_DATA_VENCIMENTO_SEM_GERAR_BAIXAS.getEnumId())) {
                getTitulosSemBaixas();
            }
        }
        h.put("voDevolucaoComprasVendas", voDevolucaoComprasVendas);

        return h;
    }

    @Override
    public boolean isValidNext() throws ContatoWizardException {
        // The entered amounts are checked only when the return's write-off option is 1; with any
        // other option, or with no return object, the wizard moves on without checks.
        if (voDevolucaoComprasVendas != null && ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getGerarTituloBaixaDevolucao(), (short) 1)) {
            Boolean b = validarValores();
            if (!b) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean isValidPrior() {
        return true;
    }

    @Override
    public Component getViewComponent() {
        return this;
    }

    @Override
    public String getDescription() {
        return "";
    }

    /**
     * Gathers the titles of every source document and sums their open balances, reads the return
     * total and counterparty from the generated note, then prepares the screen for the chosen
     * mode. Which titles count depends on the document type, as the branches below show. Example:
     * two own-note titles with balances 300 and 500 give totalTitulosAberto 800 and a list of both
     * titles.
     */
    private void setValoresTituloBaixaDevolucao() throws ContatoWizardException {
        Double vrTotalDevolucoes = 0.0;
        Double totalTitulosAberto = 0.0;
        List<Titulo> titulos = new ArrayList<>();
        for (VODocumento voDoc : voDevolucaoComprasVendas.getNotasOrigem()) {
            if (voDoc instanceof VONFPropria) {
                VONFPropria vNFP = (VONFPropria) voDoc;
                NotaFiscalPropria np = vNFP.getSource();
                for (InfPagamentoNfPropria i : np.getInfPagamentoNfPropria()) {
                    // Own notes contribute only payment entries whose getTipoPagDifal is 0; titles
                    // under other entries are left out of both the list and the open total.
                    if (ToolMethods.isEquals(i.getTipoPagDifal(), (short) 0)) {
                        for (Titulo t : i.getTitulos()) {
                            totalTitulosAberto += t.getValorSaldo();
                            titulos.add(t);
                        }
                    }
                }
            } else if (voDoc instanceof VOPed) {
                VOPed vPed = (VOPed) voDoc;
                Pedido np = vPed.getSource();
                for (InfPagamentoPedido i : np.getInfPagamentoPedido()) {
                    for (Titulo t : i.getTitulos()) {
                        // Order titles count only when their provisao is 1; other order titles are
                        // skipped entirely.
                        if (ToolMethods.isEquals(t.getProvisao(), (short) 1)) {
                            totalTitulosAberto += t.getValorSaldo();
                            titulos.add(t);
                        }
                    }
                }
            } else if (voDoc instanceof VONFTerceiros) {
                VONFTerceiros vNFT = (VONFTerceiros) voDoc;
                NotaFiscalTerceiros np = vNFT.getSource();
                for (InfPagamentoNfTerceiros i : np.getInfPagamentoNfTerceiros()) {
                    for (Titulo t : i.getTitulos()) {
                        totalTitulosAberto += t.getValorSaldo();
                        titulos.add(t);
                    }
                }
            } else if (voDoc instanceof VONFCe) {
                VONFCe vNFCe = (VONFCe) voDoc;
                NFCe nfce = vNFCe.getSource();
                for (NFCePagamento i : nfce.getPagamentos()) {
                    // NFCe documents contribute the titles generated by each payment, all of them.
                    for (Titulo t : i.getTitulosGerados()) {
                        totalTitulosAberto += t.getValorSaldo();
                        titulos.add(t);
                    }
                }
            }
        }
        // tipoNota 0 reads total and counterparty from the generated own note, tipoNota 1 from the
        // generated third-party note; any other value leaves the total at 0 and the counterparty
        // unchanged.
        if (voDevolucaoComprasVendas != null && ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getTipoNota(), (short) 0)) {
            vrTotalDevolucoes = voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getValoresNfPropria().getValorTotal();
            txtTotalDevolucoes.setDouble(vrTotalDevolucoes);
            pessoa = voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getUnidadeFatCliente().getCliente().getPessoa();
        } else if (voDevolucaoComprasVendas != null && ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getTipoNota(), (short) 1)) {
            vrTotalDevolucoes = voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getValoresNfTerceiros().getValorTotal();
            txtTotalDevolucoes.setDouble(vrTotalDevolucoes);
            pessoa = voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getFornecedor().getPessoa();
        }

        // Write-off mode: the write-off is capped at what is still open. Example: return 1000 with
        // 800 open gives write-off 800 and difference 200, which the user then moves to credit or
        // refund. A return of 600 with 800 open writes off 600 and leaves no difference. Both
        // figures are rounded to cents before the comparison.
        if (ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getGerarTituloBaixaDevolucao(), EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER.getEnumId())) {
            vrTotalDevolucoes = ToolFormatter.arrredondarNumero(vrTotalDevolucoes, 2);
            totalTitulosAberto = ToolFormatter.arrredondarNumero(totalTitulosAberto, 2);
            if (vrTotalDevolucoes <= totalTitulosAberto) {
                txtVrBaixaDevolucao.setDouble(vrTotalDevolucoes);
            } else {
                Double diferenca = ToolFormatter.arrredondarNumero((vrTotalDevolucoes - totalTitulosAberto), 2);
                txtVrBaixaDevolucao.setDouble(totalTitulosAberto);
                txtVrDiferenca.setDouble(diferenca);
            }
            // Today is set as the default due date only when none is present, so a date entered
            // earlier survives re-entering the step.
            if (txtDataVencTitulo.getCurrentDate() == null) {
                txtDataVencTitulo.setCurrentDate(new Date());
            }
            // Rows must be added and given amounts before the totals run;
            // calcularTotalizadoresBaixaDevolucao then overwrites the write-off field with the sum
            // of the row amounts and refreshes the informed total and difference.
            addTitulosBaixaDevolucao(titulos);
            calcularTotalizadoresBaixaDevolucao();
            habilitarInabilitarCampos(EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER.getEnumId());
        } else if (ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getGerarTituloBaixaDevolucao(), EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_TITULOS_DEVOLVER_DATA_VENCIMENTO_SEM_GERAR_BAIXAS.getEnumId())) {
            try {
                // A generation error in this mode stops the wizard here; its message is shown.
                criarTitulosIndepentendeBaixa(titulos, vrTotalDevolucoes);
            } catch (ExceptionGeracaoTitulos ex) {
                Logger.getLogger(DadosPagamentoDevolucaoFrame.class.getName()).log(Level.SEVERE, null, ex);
                throw new ContatoWizardException(ex.getMessage());
            } catch (ExceptionInvalidData ex) {
                Logger.getLogger(DadosPagamentoDevolucaoFrame.class.getName()).log(Level.SEVERE, null, ex);
                throw new ContatoWizardException(ex.getMessage());
            }
            habilitarInabilitarCampos(EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_TITULOS_DEVOLVER_DATA_VENCIMENTO_SEM_GERAR_BAIXAS.getEnumId());
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    /**
     * Any focus loss in the write-off, credit or refund field refreshes the informed total and
     * difference; the figures are only checked against the return total in isValidNext.
     */
    @Override
    public void focusLost(FocusEvent e) {

        calcularValorTotal();

    }

    /**
     * Serves the add and delete buttons registered in initFields; events from other sources fall
     * through both branches.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAdicionarTitulo)) {
            addTitulo();
        } else if (e.getSource().equals(btnExcluirTitulo)) {
            removerTitulo();
        }
    }

    /**
     * The write-off field always shows the sum of the row amounts, so a value typed into it is
     * replaced after the next cell edit or row removal. Example: rows of 300 and 200 set it to
     * 500, and the informed total and difference follow.
     */
    private void calcularTotalizadoresBaixaDevolucao() {
        Double valorBaixaDevolucao = 0.0;
        for (Object o : tblTitulos.getObjects()) {
            BaixaDevolucao b = (BaixaDevolucao) o;
            valorBaixaDevolucao += b.getValorBaixa();
        }
        txtVrBaixaDevolucao.setDouble(valorBaixaDevolucao);

        calcularValorTotal();
    }

    /**
     * Informed total is write-off plus credit plus refund, and the difference is the return total
     * minus it; a negative difference means more was informed than returned. Example: total 1000,
     * write-off 700, credit 200, refund 50 give informed 950 and difference 50. Nothing is rounded
     * here; validarValores compares rounded figures.
     */
    private void calcularValorTotal() {
        Double valorInf = (txtVrBaixaDevolucao.getDouble()) + (txtVrCredito.getDouble()) + (txtVrDevolvido.getDouble());
        txtVrTotalInformado.setDouble(valorInf);
        txtVrDiferenca.setDouble(txtTotalDevolucoes.getDouble() - txtVrTotalInformado.getDouble());
    }

    /**
     * With a write-off of 0 or less no rows are added and the table stays empty. Otherwise each
     * title gets one row, then tipoBaixaDevolucao 0 spreads the amount proportionally over all
     * titles, and any other value fills titles in list order until the amount runs out.
     */
    private void addTitulosBaixaDevolucao(List<Titulo> titulos) {
        // Reads the capped amount that setValoresTituloBaixaDevolucao has just set, so the
        // write-off field must be filled before this call.
        Double vrBaixaDevolucao = txtVrBaixaDevolucao.getDouble();
        if (vrBaixaDevolucao > 0.0) {
            for (Titulo t : titulos) {
                BaixaDevolucao b = new BaixaDevolucao();
                b.setTitulo(t);
                tblTitulos.addRow(b);
            }
            vrBaixaDevolucao = ContatoFormatUtil.arrredondarNumero(vrBaixaDevolucao, 2);
            if (ToolMethods.isEquals(voDevolucaoComprasVendas.getParams().getTipoBaixaDevolucao(), (short) 0)) {
                baixarTitulosParcialmente(vrBaixaDevolucao);
            } else {
                baixarTitulosPorSaldo(vrBaixaDevolucao);
            }
        }
    }

    /**
     * Writes every title off by the same percentage of its balance, with the percentage rounded to
     * six decimals and each amount to cents. The last row absorbs the rounding so that the rows
     * add up to the requested amount. Example: 100 over balances of 100, 100 and 100 gives
     * 33.333333% and 33.33 each; the total of 99.99 is 0.01 short, so the last row becomes 33.34.
     */
    private void baixarTitulosParcialmente(Double vrBaixaDevolucao) {
        Double valorSaldoTitulos = 0.0;
        int nrParcelas = 0;
        for (Object o : tblTitulos.getObjects()) {
            BaixaDevolucao b = (BaixaDevolucao) o;
            valorSaldoTitulos += b.getTitulo().getValorSaldo();
            nrParcelas++;
        }
        Double percentual = ContatoFormatUtil.arrredondarNumero((vrBaixaDevolucao * 100.0) / valorSaldoTitulos, 6);
        Double valorTotalBaixasGeradas = 0.0;
        int count = 0;
        for (Object o : tblTitulos.getObjects()) {
            BaixaDevolucao b = (BaixaDevolucao) o;
            Titulo t = b.getTitulo();
            count++;
            Double valorBaixa = ContatoFormatUtil.arrredondarNumero(t.getValorSaldo()
                    * percentual / 100, 2);
            valorTotalBaixasGeradas += valorBaixa;
            // Both branches add the signed difference to the last amount: a positive difference
            // raises it and a negative one lowers it.
            if (nrParcelas == count && !vrBaixaDevolucao.equals(valorTotalBaixasGeradas)) {
                Double diferenca = ContatoFormatUtil.arrredondarNumero(vrBaixaDevolucao - valorTotalBaixasGeradas, 2);
                if (diferenca > 0) {
                    valorBaixa = ContatoFormatUtil.arrredondarNumero(valorBaixa + diferenca, 2);
                } else {
                    valorBaixa = ContatoFormatUtil.arrredondarNumero(valorBaixa - (diferenca * -1), 2);
                }
            }
            b.setValorBaixa(valorBaixa);
        }
    }

    /**
     * Spends the amount title by title in table order: each title takes its full balance until the
     * remainder fits in one title, which takes the remainder, and later rows are left untouched.
     * Example: 500 over balances of 300, 300 and 300 gives 300, 200 and nothing for the third.
     */
    private void baixarTitulosPorSaldo(Double vrBaixaDevolucao) {
        for (Object o : tblTitulos.getObjects()) {
            BaixaDevolucao bd = (BaixaDevolucao) o;
            Titulo t = bd.getTitulo();
            Double valorBaixa = 0.0;
            if (vrBaixaDevolucao > 0.0) {
                if (vrBaixaDevolucao <= t.getValorSaldo()) {
                    valorBaixa = vrBaixaDevolucao;
                    vrBaixaDevolucao = 0.0;
                } else {
                    // Rounding the remainder to cents at each step keeps floating-point drift from
                    // leaving a tiny positive amount for the next title.
                    vrBaixaDevolucao = ContatoFormatUtil.arrredondarNumero(vrBaixaDevolucao - t.getValorSaldo(), 2);
                    valorBaixa = ContatoFormatUtil.arrredondarNumero(t.getValorSaldo(), 2);
                }
                if (valorBaixa > 0.0) {
                    bd.setValorBaixa(valorBaixa);
                }
            }
        }
    }

    /**
     * Reloads the active payment methods into the combo each time the panel is shown. If loading
     * fails the error is logged and shown, and the combo keeps whatever model it had.
     */
    @Override
    public void afterShow() {
        try {
            List<MeioPagamento> meios = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
            cmbMeioPagamento.setModel(new DefaultComboBoxModel<MeioPagamento>(meios.toArray(new MeioPagamento[]{})));
            cmbMeioPagamento.clear();
        } catch (Exception ex) {
            TLogger.get(this.getClass()).error(ex);
            DialogsHelper.showError("Erro ao carregar os meios de pagamento.");
        }
    }

    /**
     * Opens the search dialog limited to titles of the current counterparty, with pagRec 1 when
     * tipoDevolucao is 1 and 0 otherwise, and adds one row per chosen title. This method does not
     * set an amount on the new rows or recompute the totals; a cell edit does both.
     */
    private void addTitulo() {
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        restrictions.add(new BaseFilter("pessoa", EnumConstantsCriteria.EQUAL, pessoa));
        Short pagRec = voDevolucaoComprasVendas.getParams().getTipoDevolucao().equals((short) 1) ? (short) 1 : (short) 0;
        restrictions.add(new BaseFilter("pagRec", EnumConstantsCriteria.EQUAL, pagRec));
        List<Titulo> titulos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTitulo(), restrictions);
        if (titulos != null && !titulos.isEmpty()) {
            for (Titulo t : titulos) {
                BaixaDevolucao b = new BaixaDevolucao();
                b.setTitulo(t);
                tblTitulos.addRow(b);
            }
        }
    }

    /**
     * Deletes the selected rows, then recomputes the totals so the write-off field and difference
     * reflect only the rows left.
     */
    public void removerTitulo() {
        tblTitulos.deleteSelectedRowsFromStandardTableModel(true);
        calcularTotalizadoresBaixaDevolucao();
    }

    /**
     * Both sides are rounded to cents before an exact Double comparison, so 999.999 against 1000
     * passes. A due date is required only when a refund amount above 0 is entered. Each failure
     * shows its own message and returns false.
     */
    private boolean validarValores() {
        Double vlrInf = ContatoFormatUtil.arrredondarNumero(txtVrBaixaDevolucao.getDouble() + txtVrCredito.getDouble() + txtVrDevolvido.getDouble(), 2);
        Double vrTotalDev = ContatoFormatUtil.arrredondarNumero(txtTotalDevolucoes.getDouble(), 2);
        if (!vlrInf.equals(vrTotalDev)) {
            DialogsHelper.showError("O valor total (Vr. Baixa Devolução + "
                    + "Vr. Crédito + Vr. a ser devolvido)" + " deve ser igual ao "
                    + "Vr.Total Devoluções!");
            return false;
        }
        if (txtVrDevolvido.getDouble() > 0.0 && txtDataVencTitulo.getCurrentDate() == null) {
            DialogsHelper.showError("Informe a data de vencimento do título a ser devolvido em dinheiro!");
            return false;
        }
        return true;
    }

    /**
     * Copies the three amounts and the return total into the output before anything is generated,
     * because gerarTituloUnicoASerDevolvido reads the refund amount back from there. Any
     * generation, database, service or data error is logged, shown and reported as false; output
     * fields already set before the failure stay set.
     */
    private Boolean gerarBaixas() {
        voDevolucaoComprasVendas.getOut().setValorBaixaDevolucao(txtVrBaixaDevolucao.getDouble());
        voDevolucaoComprasVendas.getOut().setValorCredito(txtVrCredito.getDouble());
        voDevolucaoComprasVendas.getOut().setValorDevolver(txtVrDevolvido.getDouble());
        voDevolucaoComprasVendas.getOut().setValorTotalDevolucoes(txtTotalDevolucoes.getDouble());
        // The due date is stored only when there is something to refund.
        if (voDevolucaoComprasVendas.getOut().getValorDevolver() > 0.0) {
            voDevolucaoComprasVendas.getOut().setDataVencimentoTituloDevolver(txtDataVencTitulo.getCurrentDate());
        }
        try {
            getGrupoDeBaixaDevolucao();
        } catch (ExceptionGeracaoTitulos | ExceptionDatabase | ExceptionService | ExceptionInvalidData ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Each part is built only when its amount is above 0; otherwise its output slot is set to
     * null, so a value left over from an earlier pass through the step is dropped. The order is
     * write-off group, then refund title, then credit title with its own group, and an exception
     * in one part stops the later ones.
     */
    private void getGrupoDeBaixaDevolucao() throws ExceptionGeracaoTitulos, ExceptionDatabase, ExceptionService, ExceptionInvalidData {
        if (txtVrBaixaDevolucao.getDouble() > 0.0) {
            gerarBaixaDevolucao();
        } else {
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixa(null);
        }
        if (txtVrDevolvido.getDouble() > 0.0) {
            gerarTituloUnicoASerDevolvido();
        } else {
            voDevolucaoComprasVendas.getOut().setTituloDevolver(null);
        }
        if (txtVrCredito.getDouble() > 0.0) {
            gerarTituloCreditoAntecipado();
        } else {
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixaCredito(null);
        }
    }

    /**
     * Uses the entry date of a generated third-party note as the liquidation date, otherwise the
     * issue date of the generated own note. A group left in the output by an earlier pass is
     * reused with its date refreshed and its write-off lists emptied, so re-running does not stack
     * entries; otherwise a new group is built. Each row then becomes a write-off added to every
     * form, ledger entries are made per form, and the group is kept only if its first form holds
     * write-offs.
     */
    private void gerarBaixaDevolucao() throws ExceptionService {
        Date dataBaixa = null;
        if (voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada() != null) {
            dataBaixa = voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getDataEntrada();
        } else {
            dataBaixa = voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getDataEmissaoNota();
        }
        GrupoDeBaixa g = null;
        if (voDevolucaoComprasVendas.getOut().getGrupoDeBaixa() != null) {
            g = voDevolucaoComprasVendas.getOut().getGrupoDeBaixa();
            g.setDataLiquidacao(dataBaixa);
            for (GrupoDeBaixaFormas gbf : voDevolucaoComprasVendas.getOut().getGrupoDeBaixa().getGrupoDeBaixaFormas()) {
                gbf.setBaixaTitulo(new ArrayList<BaixaTitulo>());
            }
        } else {
            // tipoDevolucao 1 gives a pagRec 1 group and any other value pagRec 0; refund titles
            // use the opposite value.
            Short pagRec = voDevolucaoComprasVendas.getParams().getTipoDevolucao().equals((short) 1) ? (short) 1 : (short) 0;
            g = getGrupoDeBaixa(dataBaixa, StaticObjects.getLogedEmpresa(), pagRec);
        }
        for (Object o : tblTitulos.getObjects()) {
            BaixaDevolucao bd = (BaixaDevolucao) o;
            BaixaTitulo b = getBaixaTitulo(bd, g);
            // Rows without a positive amount, such as titles left over by the balance-order split,
            // produce no write-off.
            if (b.getValor() > 0.0) {
                for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
                    gbf.getBaixaTitulo().add(b);
                }
            }
        }
        // Devolution entries are built first, then liquidation entries; both read the write-offs
        // already attached to the form.
        for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
            gerarLancamentosGerenciaisDevolucao(gbf, StaticObjects.getEmpresaContabil());
            gerarLancamentosGerenciaisLiquidacao(gbf);
        }
        // setLancamentoPisCofins runs only on a group whose first form has write-offs; a group
        // left empty is discarded and the output slot cleared.
        if (!g.getGrupoDeBaixaFormas().isEmpty() && !(g.getGrupoDeBaixaFormas().get(0).getBaixaTitulo().isEmpty())) {
            new HelperGrupoDeBaixa(g).setLancamentoPisCofins();
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixa(g);
        } else {
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixa(null);
        }
    }

    /**
     * New group stamped with today's registration date, the logged user, the given liquidation
     * date, company and pagRec, holding one form with agrupamento 0 and formaPagamento 2. The
     * forms list comes from Arrays.asList, so it is fixed-size: its form can be changed, but forms
     * cannot be added or removed.
     */
    private GrupoDeBaixa getGrupoDeBaixa(Date dataBaixa, Empresa empresa, Short pagRec) {
        GrupoDeBaixa g = new GrupoDeBaixa();
        g.setDataCadastro(new Date());
        g.setUsuario(StaticObjects.getUsuario());
        g.setDataLiquidacao(dataBaixa);
        g.setEmpresa(empresa);
        g.setPagRec(pagRec);
        GrupoDeBaixaFormas gbf = new GrupoDeBaixaFormas();
        gbf.setGrupoDeBaixa(g);
        gbf.setAgrupamento((short) 0);
        gbf.setFormaPagamento((short) 2);
        gbf.setGrupoDeBaixa(g);
        g.setGrupoDeBaixaFormas(Arrays.asList(gbf));
        return g;
    }

    /**
     * The write-off's value and operation total both equal the row amount. The loop leaves it
     * linked to the last form of the group; groups built by getGrupoDeBaixa have only one.
     */
    private BaixaTitulo getBaixaTitulo(BaixaDevolucao bd, GrupoDeBaixa g) {
        BaixaTitulo b = new BaixaTitulo();
        b.setTitulo(bd.getTitulo());
        b.setValor(bd.getValorBaixa());
        b.setTotalOperacao(bd.getValorBaixa());

        for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
            b.setGrupoDeBaixaFormas(gbf);
        }
        return b;
    }

    /**
     * Makes one management ledger entry per write-off in the form, for its amount on the
     * liquidation date. Groups with pagRec 0 post a credit to the company's payment-return plan
     * with Terceiros in the history; any other group posts a debit to the receipt-return plan with
     * Propria. A missing plan throws ExceptionService and stops the loop. The cost center comes
     * from the accounting options for the write-off and the title's company, and any entry already
     * on the write-off is handed to the helper.
     */
    private void gerarLancamentosGerenciaisDevolucao(GrupoDeBaixaFormas g, EmpresaContabilidade empresaContabilidade) throws ExceptionService {
        for (BaixaTitulo baixa : g.getBaixaTitulo()) {
            String historico = "Valor Dev. NF ";
            Short debCred;
            PlanoContaGerencial planoContaGerencial;
            if (baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getPagRec() == 0) {
                debCred = EnumLancamentoCTBGerencial.CREDITO.getValue();
                historico += "Terceiros: ";
                if (empresaContabilidade.getPlanoDevGerenPagamento() == null) {
                    throw new ExceptionService("Primeiro, informe o Plano Gerencial de Devolução de "
                            + "Pagamento no cadastro de Empresa Contabilidade!");
                }
                planoContaGerencial = empresaContabilidade.getPlanoDevGerenPagamento();
            } else {
                debCred = EnumLancamentoCTBGerencial.DEBITO.getValue();
                historico += "Propria: ";
                if (empresaContabilidade.getPlanoDevGerenRecebimento() == null) {
                    throw new ExceptionService("Primeiro, informe o Plano Gerencial de Devolução de "
                            + "Recebimento no cadastro de Empresa Contabilidade!");
                }
                planoContaGerencial = empresaContabilidade.getPlanoDevGerenRecebimento();
            }
            // The history ends with the title's person as text, for example Valor Dev. NF
            // Terceiros: followed by that text.
            historico += baixa.getTitulo().getPessoa();

            OpcoesContabeisBaixaTitulos opcoesContabeisBaixaTitulos = serviceOpcoesContabeisBaixaTitulos.getOpcoesContabeisByBaixa(baixa, baixa.getTitulo().getEmpresa());
            CentroCusto centroCusto = opcoesContabeisBaixaTitulos.getCentroCustoLiquidacao();

            LancamentoCtbGerencial lancamentoCtbGerencial = ((HelperLancamentoCtbGerencial) Context.get(HelperLancamentoCtbGerencial.class)).newLancamentoCtbGerencial(
                    baixa.getLancamentoCtbGerencial(),
                    baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                    baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getDataLiquidacao(),
                    debCred, baixa.getGrupoDeBaixaFormas().getGrupoDeBaixa().getEmpresa(),
                    EnumConstantsMentorSimNao.SIM.getValue(),
                    historico,
                    planoContaGerencial,
                    baixa.getTitulo().getProvisao(),
                    EnumTipoLancamentoCTBGerencial.COMPETENCIA_LIQUIDACAO.getValue(),
                    centroCusto,
                    baixa.getValor(), null);
            baixa.setLancamentoCtbGerencial(lancamentoCtbGerencial);
        }
    }

    /**
     * Liquidation ledger entries for the form's write-offs come from the shared utility, called
     * after the devolution entries are attached.
     */
    private void gerarLancamentosGerenciaisLiquidacao(GrupoDeBaixaFormas g) {
        CoreUtilityFactory.getUtilityLancamentosGerenciais().criarLancamentosCTBGerencialLiquidacao(g);
    }

    /**
     * Creates a single refund title due on the date field, for the refund amount gerarBaixas
     * stored in the output, with whatever payment method is selected, which can be none. Its
     * pagRec is the opposite of the write-off group: 0 when tipoDevolucao is 1, else 1. The
     * one-element list replaces any refund list already in the output.
     */
    private void gerarTituloUnicoASerDevolvido() throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        MeioPagamento meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
        Short pagRec = voDevolucaoComprasVendas.getParams().getTipoDevolucao().equals((short) 1) ? (short) 0 : (short) 1;
        Titulo t = new UtilityTitulos().criarTituloDevolucaoVendas(voDevolucaoComprasVendas,
                StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(),
                txtDataVencTitulo.getCurrentDate(), pagRec, meioPagamento, StaticObjects.getOpcoesContabeis(), voDevolucaoComprasVendas.getOut().getValorDevolver());
        List<Titulo> listTitulo = new ArrayList<Titulo>();
        listTitulo.add(t);
        voDevolucaoComprasVendas.getOut().setTituloDevolver(listTitulo);
    }

    /**
     * Picks the person, account and advance account for the credit title, creates the title,
     * writes it off at once through a group of its own, and can add a discount coupon. With a
     * generated own note the person is its client, otherwise the generated third-party note's
     * supplier. When respeitarPlanoContaClienteFornecedor is set and not 0 the accounts come from
     * the output; otherwise they are looked up for that client or supplier and the logged company.
     * A missing advance account throws ExceptionGeracaoTitulos.
     */
    private void gerarTituloCreditoAntecipado() throws ExceptionGeracaoTitulos, ExceptionDatabase, ExceptionService, ExceptionInvalidData {
        Pessoa pessoa = null;
        PlanoConta pc = null;
        PlanoConta pcAntecipacao = null;
        if (voDevolucaoComprasVendas.getOut().getNotaPropriaGerada() != null) {
            pessoa = voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getUnidadeFatCliente().getCliente().getPessoa();

            if (voDevolucaoComprasVendas.getParams().getRespeitarPlanoContaClienteFornecedor() != null && !voDevolucaoComprasVendas.getParams().getRespeitarPlanoContaClienteFornecedor().equals((short) 0)) {
                pc = voDevolucaoComprasVendas.getOut().getPlanoConta();
                pcAntecipacao = voDevolucaoComprasVendas.getOut().getPlanoContaAntecipacao();
                NotaFiscalPropria notaPropriaDevolvida = getNotaPropriaDevolvida();
                NotaFiscalTerceiros notaTerceirosDevolvida = getNotaTerceirosDevolvida();
                Pedido pedidoDevolvido = getPedidoDevolvida();
                // Runs only when the output has no advance account, and only the first match
                // applies: an own source note wins over an order, and an order over a third-party
                // source note.
                if (pcAntecipacao == null && notaPropriaDevolvida != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoCliente(notaPropriaDevolvida.getUnidadeFatCliente().getCliente());
                } else if (pcAntecipacao == null && pedidoDevolvido != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoCliente(pedidoDevolvido.getUnidadeFatCliente().getCliente());
                } else if (pcAntecipacao == null && notaTerceirosDevolvida != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoFornecedor(notaTerceirosDevolvida.getUnidadeFatFornecedor().getFornecedor());
                }
            } else {
                pc = scPlanoConta.getPlanoConta(voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                pcAntecipacao = scPlanoConta.getPlanoContaAntecip(voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
            }
            // The own-note path has no further fallback: a lookup that finds no advance account
            // ends here with an error.
            if (pcAntecipacao == null) {
                throw new ExceptionGeracaoTitulos("Primeiro, cadastre o Plano de Contas de Antecipação no cadastro de Cliente/Fornecedor!");
            }
        } else {
            pessoa = voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getFornecedor().getPessoa();

            if (voDevolucaoComprasVendas.getParams().getRespeitarPlanoContaClienteFornecedor() != null && !voDevolucaoComprasVendas.getParams().getRespeitarPlanoContaClienteFornecedor().equals((short) 0)) {
                pc = voDevolucaoComprasVendas.getOut().getPlanoConta();
                pcAntecipacao = voDevolucaoComprasVendas.getOut().getPlanoContaAntecipacao();
                NotaFiscalPropria notaPropriaDevolvida = getNotaPropriaDevolvida();
                NotaFiscalTerceiros notaTerceirosDevolvida = getNotaTerceirosDevolvida();
                Pedido pedidoDevolvido = getPedidoDevolvida();
                if (pcAntecipacao == null && notaPropriaDevolvida != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoCliente(notaPropriaDevolvida.getUnidadeFatCliente().getCliente());
                } else if (pcAntecipacao == null && pedidoDevolvido != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoCliente(pedidoDevolvido.getUnidadeFatCliente().getCliente());
                } else if (pcAntecipacao == null && notaTerceirosDevolvida != null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoFornecedor(notaTerceirosDevolvida.getUnidadeFatFornecedor().getFornecedor());
                }
            } else {
                pc = scPlanoConta.getPlanoConta(voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());
                pcAntecipacao = scPlanoConta.getPlanoContaAntecip(voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());

                // On the supplier path a lookup that comes back empty is tried once more through
                // gerarPlanoContaAntecipacaoFornecedor before the null check.
                if (pcAntecipacao == null) {
                    pcAntecipacao = gerarPlanoContaAntecipacaoFornecedor(voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getUnidadeFatFornecedor().getFornecedor());
                }
            }
            if (pcAntecipacao == null) {
                throw new ExceptionGeracaoTitulos("Primeiro, cadastre o Plano de Contas de Antecipação no cadastro de Fornecedor/Cliente!");
            }
        }
        // The credit title and its group use the same pagRec as the write-off group: 1 when
        // tipoDevolucao is 1, else 0.
        Short pagRec = voDevolucaoComprasVendas.getParams().getTipoDevolucao().equals((short) 1) ? (short) 1 : (short) 0;
        Titulo t = new UtilityTitulos().criarTituloCreditoAntecipadoDevolucaoVendas(voDevolucaoComprasVendas,
                StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(), pagRec, pessoa, pc, pcAntecipacao);
        gerarBaixaCreditoDevolucao(t, pagRec);
        // The coupon is attached to the credit title only when gerarCupomDesconto is affirmative,
        // after the title's write-off has been built.
        if (ToolMethods.isAffirmative(voDevolucaoComprasVendas.getParams().getGerarCupomDesconto())) {
            gerarCupomDesconto(t);
        }
    }

    /**
     * Asks the plan-of-accounts component to generate the client's advance accounts for the logged
     * company and returns the active advance account, or null when nothing was generated.
     */
    private PlanoConta gerarPlanoContaAntecipacaoCliente(Cliente cliente) throws ExceptionInvalidData {
        GeracaoContaPessoa contasPessoa = cPlanoConta.gerarPlanoContaClienteAntecip(cliente, StaticObjects.getLogedEmpresa());
        if (contasPessoa != null) {
            return contasPessoa.getPlanoContaAntecAtivo();
        }
        return null;
    }

    /**
     * Works like gerarBaixaDevolucao but for the credit title alone: same date rule and same reuse
     * of an earlier group with emptied lists, with one write-off for the title's full value and no
     * ledger entries. The group goes into the output only if that write-off was added; a title
     * whose value is 0 clears the slot.
     */
    private void gerarBaixaCreditoDevolucao(Titulo t, Short pagRec) {
        Date dataBaixa = null;
        if (voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada() != null) {
            dataBaixa = voDevolucaoComprasVendas.getOut().getNotaTerceirosGerada().getDataEntrada();
        } else {
            dataBaixa = voDevolucaoComprasVendas.getOut().getNotaPropriaGerada().getDataEmissaoNota();
        }
        GrupoDeBaixa g = null;
        if (voDevolucaoComprasVendas.getOut().getGrupoDeBaixaCredito() != null) {
            g = voDevolucaoComprasVendas.getOut().getGrupoDeBaixaCredito();
            g.setDataLiquidacao(dataBaixa);
            for (GrupoDeBaixaFormas gbf : voDevolucaoComprasVendas.getOut().getGrupoDeBaixaCredito().getGrupoDeBaixaFormas()) {
                gbf.setBaixaTitulo(new ArrayList<BaixaTitulo>());
            }
        } else {
            g = getGrupoDeBaixa(dataBaixa, StaticObjects.getLogedEmpresa(), pagRec);
        }
        if (t.getValor() > 0.0) {
            BaixaTitulo b = getBaixaTitulo(t, t.getValor(), g);
            for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
                gbf.getBaixaTitulo().add(b);
            }
        }
        if (!g.getGrupoDeBaixaFormas().isEmpty() && !(g.getGrupoDeBaixaFormas().get(0).getBaixaTitulo().isEmpty())) {
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixaCredito(g);
        } else {
            voDevolucaoComprasVendas.getOut().setGrupoDeBaixaCredito(null);
        }
    }

    /**
     * Returns the supplier's advance account for the logged company as the lookup gives it, null
     * included.
     */
    private PlanoConta gerarPlanoContaAntecipacaoFornecedor(Fornecedor fornecedor) throws ExceptionService, ExceptionInvalidData {
        PlanoConta planoContaAntec = scPlanoConta.getPlanoContaAntecip(fornecedor, StaticObjects.getLogedEmpresa());
        return planoContaAntec;
    }

    /**
     * Variant used for the credit title: value and operation total are the given amount, and the
     * write-off is linked to the last form of the group.
     */
    private BaixaTitulo getBaixaTitulo(Titulo t, Double valorBaixa, GrupoDeBaixa g) {
        BaixaTitulo b = new BaixaTitulo();
        b.setTitulo(t);
        b.setValor(valorBaixa);
        b.setTotalOperacao(valorBaixa);
        for (GrupoDeBaixaFormas gbf : g.getGrupoDeBaixaFormas()) {
            b.setGrupoDeBaixaFormas(gbf);
        }
        return b;
    }

    /**
     * Returns the first own note among the source documents, or null when there is none; any later
     * own notes are ignored.
     */
    private NotaFiscalPropria getNotaPropriaDevolvida() {
        for (VODocumento voDoc : voDevolucaoComprasVendas.getNotasOrigem()) {
            if (voDoc instanceof VONFPropria) {
                VONFPropria v = (VONFPropria) voDoc;
                return v.getSource();
            }
        }
        return null;
    }

    /**
     * Returns the first third-party note among the source documents, or null when there is none.
     */
    private NotaFiscalTerceiros getNotaTerceirosDevolvida() {
        for (VODocumento voDoc : voDevolucaoComprasVendas.getNotasOrigem()) {
            if (voDoc instanceof VONFTerceiros) {
                VONFTerceiros v = (VONFTerceiros) voDoc;
                return v.getSource();
            }
        }
        return null;
    }

    /**
     * Returns the first order among the source documents, or null when there is none.
     */
    private Pedido getPedidoDevolvida() {
        for (VODocumento voDoc : voDevolucaoComprasVendas.getNotasOrigem()) {
            if (voDoc instanceof VOPed) {
                VOPed v = (VOPed) voDoc;
                return v.getSource();
            }
        }
        return null;
    }

    /**
     * The coupon starts with value and balance equal to the title's value, status ABERTO, today's
     * registration date, the title's person and a sync serial. It is appended to the title's
     * coupon list, so it is carried along with the credit title.
     */
    private void gerarCupomDesconto(Titulo t) {
        CupomDesconto c = new CupomDesconto();
        c.setPessoa(t.getPessoa());
        c.setValor(t.getValor());
        c.setSaldo(t.getValor());
        c.setTituloAntecipado(t);
        c.setStatus(EnumConstCupomDesconto.ABERTO.getValue());
        c.setDataCadastro(new Date());
        c.setSerialForSinc(getSerial(c));
        t.getCupomDesconto().add(c);
    }

    /**
     * Six random digits padded to six, a dot, then the current time as ddMMyyHHmmssSSS: 6 + 1 + 15
     * characters, 22 in all.
     */
    public static String getSerial(CupomDesconto c) {
        String aux = ToolString.completaZeros(ToolNumber.getNrAleatorioStr(6), 6, true);
        aux += ".";
        aux += ToolDate.dateToStr(new Date(), "ddMMyyHHmmssSSS");
        return aux;
    }

    /**
     * Splits the return total over the source titles in proportion to their face values, not
     * balances, keeping each title's due date. Amounts already past due are merged into one title
     * due now. Example: a return of 300 over titles of 400 and 600 gives 30%, so 120 and 180; if
     * the 120 was past due it becomes a single 120 title dated now. The merged title goes to the
     * end of the list, and ordenarParcelas numbers parcels in list order.
     */
    private void criarTitulosIndepentendeBaixa(List<Titulo> titulos, Double valorTotalDevolucoes) throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        Double valorTotal = 0.0;
        List<DadosTitulo> dadosTitulos = new ArrayList();
        for (Titulo t : titulos) {
            valorTotal += t.getValor();
        }
        valorTotal = ToolFormatter.arrredondarNumero(valorTotal, 2);
        Double percDevolucao = ToolFormatter.arrredondarNumero((valorTotalDevolucoes * 100) / valorTotal, 6);
        for (Titulo t : titulos) {
            Double valor = ToolFormatter.arrredondarNumero((t.getValor() * percDevolucao) / 100, 2);
            DadosTitulo d = new DadosTitulo(t.getDataVencimento(), valor);
            dadosTitulos.add(d);
        }
        List<DadosTitulo> dadosTitulosNova = new ArrayList();
        Double valorAcumulado = 0.0;
        for (DadosTitulo d : dadosTitulos) {
            // Compared with the current instant, so the time of day on the due date counts too.
            if (d.dataVencimento.before(new Date())) {
                valorAcumulado += d.valor;
            } else {
                DadosTitulo dd = new DadosTitulo(d.dataVencimento, d.valor);
                dadosTitulosNova.add(dd);
            }
        }
        if (valorAcumulado > 0.0) {
            DadosTitulo dd = new DadosTitulo(new Date(), valorAcumulado);
            dadosTitulosNova.add(dd);
        }
        // When there were no source titles and nothing came out of the split, one title for the
        // whole return total, due now, is created instead.
        if (!ToolMethods.isWithData(titulos) && !ToolMethods.isWithData(dadosTitulosNova)) {
            DadosTitulo dd = new DadosTitulo(new Date(), valorTotalDevolucoes);
            dadosTitulosNova.add(dd);
        }
        gerarTitulosASerDevolvido(dadosTitulosNova);
    }

    /**
     * Creates one refund title per entry with the selected payment method and the pagRec opposite
     * to the write-off group. It numbers them in order, stores the list as the output's refund
     * titles and shows them in the generated-titles table.
     */
    private void gerarTitulosASerDevolvido(List<DadosTitulo> listTitulo) throws ExceptionGeracaoTitulos, ExceptionInvalidData {
        MeioPagamento meioPagamento = (MeioPagamento) cmbMeioPagamento.getSelectedItem();
        Short pagRec = voDevolucaoComprasVendas.getParams().getTipoDevolucao().equals((short) 1) ? (short) 0 : (short) 1;
        LinkedList<Titulo> titulosGerados = new LinkedList<>();
        for (DadosTitulo t : listTitulo) {
            Titulo titulo = new UtilityTitulos().criarTituloDevolucaoVendas(voDevolucaoComprasVendas,
                    StaticObjects.getOpcaoFinanceira(), StaticObjects.getEmpresaContabil(),
                    t.dataVencimento, pagRec, meioPagamento, StaticObjects.getOpcoesContabeis(), t.valor);
            titulosGerados.add(titulo);
        }
        ordenarParcelas(titulosGerados);
        voDevolucaoComprasVendas.getOut().setTituloDevolver(titulosGerados);
        tblTituloDevolucao.addRows(titulosGerados, false);
    }

    /**
     * Due date and amount of one refund title before the title itself is created.
     */
    public record DadosTitulo(Date dataVencimento, Double valor) {

    }

    /**
     * The no-write-off mode hides the informed total, difference, amount boxes and write-off tab
     * and shows only the generated-titles tab; any other id shows those and hides the
     * generated-titles tab.
     */
    private void habilitarInabilitarCampos(Short enumId) {
        if (ToolMethods.isEquals(enumId, EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_TITULOS_DEVOLVER_DATA_VENCIMENTO_SEM_GERAR_BAIXAS.getEnumId())) {
            lblVrTotalInformado.setVisible(false);
            txtVrTotalInformado.setVisible(false);
            contatoLabel7.setVisible(false);
            txtVrDiferenca.setVisible(false);
            pnlValoresBaixas.setVisible(false);
            tabTitulosComBaixa.setVisible(false);
            tabTitulosSemBaixa.setVisible(true);
        } else {
            lblVrTotalInformado.setVisible(true);
            txtVrTotalInformado.setVisible(true);
            contatoLabel7.setVisible(true);
            txtVrDiferenca.setVisible(true);
            pnlValoresBaixas.setVisible(true);
            tabTitulosComBaixa.setVisible(true);
            tabTitulosSemBaixa.setVisible(false);
        }
    }

    /**
     * Takes the refund titles from the table instead of creating them again, so closePanel stores
     * the titles showPanel generated. A selected payment method is set on every title; with none
     * selected the titles keep the method they were created with.
     */
    private void getTitulosSemBaixas() {
        voDevolucaoComprasVendas.getOut().setValorTotalDevolucoes(txtTotalDevolucoes.getDouble());
        voDevolucaoComprasVendas.getOut().setTituloDevolver(tblTituloDevolucao.getObjects());
        if (cmbMeioPagamento.getSelectedItem() != null) {
            for (Titulo t : voDevolucaoComprasVendas.getOut().getTituloDevolver()) {
                t.setMeioPagamento((MeioPagamento) cmbMeioPagamento.getSelectedItem());
            }
        }
    }

    /**
     * Numbers the titles 1 to n in list order and sets n as the parcel count on each; three titles
     * become parcels 1, 2 and 3 of 3.
     */
    private void ordenarParcelas(LinkedList<Titulo> titulosGerados) {
        Short contador = 1;
        Integer numeroParcelas = titulosGerados.size();
        for (Titulo t : titulosGerados) {
            t.setNumParcTituloEstnota(contador);
            t.setNumeroParcelas(numeroParcelas.shortValue());
            contador++;
        }
    }
    private ContatoButton btnAdicionarTitulo;
    private ContatoButton btnExcluirTitulo;
    /**
     * Payment methods filled in afterShow; the selected one goes onto every refund title, in both
     * modes.
     */
    private ContatoComboBox cmbMeioPagamento;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoLabel contatoLabel7;
    private ContatoLabel contatoLabel8;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel9;
    private JScrollPane jScrollPane10;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblVrTotalInformado;
    private ContatoPanel pnlTitulosComBaixa;
    private ContatoPanel pnlTitulosSemBaixa;
    private ContatoPanel pnlValoresBaixas;
    private ContatoTabbedPane tabTitulosComBaixa;
    private ContatoTabbedPane tabTitulosSemBaixa;
    /**
     * Refund titles generated in the no-write-off mode; getTitulosSemBaixas reads them back into
     * the output.
     */
    private ContatoTable tblTituloDevolucao;
    /**
     * One BaixaDevolucao row per title with the amount to write off; its model recomputes the
     * totals after every cell edit.
     */
    private ContatoTable tblTitulos;
    private ContatoButton txtCreditoDinheiro;
    /**
     * Due date for the single refund title; validarValores requires it whenever the refund amount
     * is above 0.
     */
    private ContatoDateTextField txtDataVencTitulo;
    private ContatoButton txtDevCreditoAntecipado;
    /**
     * Return total read from the generated note; the write-off, credit and refund amounts must add
     * up to it.
     */
    private ContatoDoubleTextField txtTotalDevolucoes;
    /**
     * Write-off amount, always reset to the sum of the row amounts in the write-off table.
     */
    private ContatoDoubleTextField txtVrBaixaDevolucao;
    private ContatoDoubleTextField txtVrCredito;
    private ContatoDoubleTextField txtVrDevolvido;
    /**
     * Return total minus the informed total; the two check buttons copy it into the credit or
     * refund box.
     */
    private ContatoDoubleTextField txtVrDiferenca;
    private ContatoDoubleTextField txtVrTotalInformado;
}
