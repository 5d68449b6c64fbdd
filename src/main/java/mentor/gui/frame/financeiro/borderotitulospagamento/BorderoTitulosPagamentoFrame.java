/*
 * Swing form for building a borderô of titles to pay. It loads payable titles from an origin
 * carteira and turns each into an ItemBorderoPagamento row with a computed value, meio de
 * pagamento, forma de lançamento and bank account. On save it moves every listed title to the
 * destination carteira and calls the borderô service. getBloquearTitulos decides the path: 1 works
 * through ItemLiberacaoTitulo records, 0 works on Titulo directly. Each row is a HashMap whose
 * "ITEM_BORDERO" entry is edited in place by the side-panel combos. Titles removed from the table
 * collect in titulosRemovidos, which is sent on confirm and reset by clearScreen.
 */
package mentor.gui.frame.financeiro.borderotitulospagamento;

import com.touchcomp.basementor.constants.enums.cnab.pagamento.EnumConstFormaLancamentoCnabPagamento;
import com.touchcomp.basementor.constants.enums.cnab.pagamento.EnumConstTipoServicoCnabPagamento;
import com.touchcomp.basementor.constants.enums.meiopagamento.EnumConstTipoMeioPagamento;
import com.touchcomp.basementor.model.vo.BorderoPagamento;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.FinalidadeTransferenciaDoc;
import com.touchcomp.basementor.model.vo.FinalidadeTransferenciaTed;
import com.touchcomp.basementor.model.vo.FormaLancamentoCnabPagamento;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.ItemBorderoPagamento;
import com.touchcomp.basementor.model.vo.ItemLiberacaoTitulo;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.RemessaCnabPagamento;
import com.touchcomp.basementor.model.vo.TipoServicoCnabPagamento;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.exception.LinkClassException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.especificos.carteiracobranca.SearchCarteiraCobrancaFrame;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cnabnovo.pagamento.RemessaCnabPagamentoFrame;
import mentor.gui.frame.financeiro.borderotitulospagamento.model.BorderoTitulosPagamentoColunmModel;
import mentor.gui.frame.financeiro.borderotitulospagamento.model.BorderoTitulosPagamentoTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.model.LinkClass;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.exceptions.ExceptionValidation;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.impl.financeiro.cnabnovo.validation.CnabPagamentoValidation;
import mentorcore.service.impl.financeiro.utility.UtilityArquivoCnab;

/**
 * The frame listens to its own three buttons, to the focus of the borderô date and to both
 * carteira search panels. actionPerformed, focusLost, objectChanged and objectFindChanged each
 * dispatch by event source. Through getLinks and processLink it also offers a link to the CNAB
 * remittance frame. Through getOptions and processOption it offers a search of borderôs by title.
 */
public class BorderoTitulosPagamentoFrame extends BasePanel implements ActionListener, FocusListener, EntityChangedListener, LinkedClass, OptionMenuClass {

    private TLogger logger = TLogger.get(BorderoTitulosPagamentoFrame.class);
    /**
     * Holds the value read in currentObjectToScreen, so screenToCurrentObject can send the same
     * value back to the service with the rebuilt borderô. clearScreen sets it to null.
     */
    private Timestamp dataAtualizacao;
    /**
     * Holds titles taken out of the table whose carteira differed from the origin one. Each title
     * has already had its carteira set back to the origin before it is queued. confirmAction sends
     * the list as "titulosRemovidos", and clearScreen starts a fresh list.
     */
    private List<Titulo> titulosRemovidos = new ArrayList<Titulo>();

    /**
     * The order matters. initEvents and initTable use components created by initComponents, and
     * initTable replaces the placeholder table model that initComponents installs.
     */
    public BorderoTitulosPagamentoFrame() {
        initComponents();
        initEvents();
        initTable();
    }

    /**
     * Binds both carteira panels to the carteira DAO and labels them. It registers the frame as
     * listener and sets the starting visibility of the transfer controls: the account, DOC and TED
     * controls start hidden and are shown later for the selected row.
     */
    private void initEvents() {
        pnlCarteiraCobrancaOrigem.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca());
        pnlCarteiraCobrancaOrigem.getLblCustom().setText("Carteira Financeira de Origem");
        pnlCarteiraCobrancaDestino.setBaseDAO(CoreDAOFactory.getInstance().getDAOCarteiraCobranca());
        pnlCarteiraCobrancaDestino.getLblCustom().setText("Carteira Financeira de Destino");

        btnCarregarTitulos.addActionListener(this);
        btnAdicionarTitulos.addActionListener(this);
        btnRemoverSelecionados.addActionListener(this);
        txtDataBordero.addFocusListener(this);

        pnlCarteiraCobrancaOrigem.addEntityChangedListener(this);
        pnlCarteiraCobrancaDestino.addEntityChangedListener(this);

        lblContaBancaria.setVisible(false);
        cmbContaBancaria.setVisible(false);
        btnRecarregarContaBancaria.setVisible(false);

        // These calls hide the same account controls again, together with the DOC and TED
        // finalidade label/combo pairs, through the shared visibility helpers.
        setVisibleContaBancaria(Boolean.FALSE);
        setVisibleFinalidadeDoc(Boolean.FALSE);
        setVisibleFinalidadeTed(Boolean.FALSE);

        // The transfer data panel is hidden only when a financial option is loaded and
        // getBloquearTitulos is 0. When no option is loaded, or the value is anything else, the
        // panel is shown.
        if (!(StaticObjects.getOpcaoFinanceira() == null)
                && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 0))) {
            pnlTiposTransferecia.setVisible(false);
        } else {
            pnlTiposTransferecia.setVisible(true);
        }

    }

    private void initTable() {
        // The row model reacts to edits in column 10, whose new value is cast to MeioPagamento.
        // The test reads the item's own meio after super.setValueAt has run. A TRANSFERENCIA meio
        // loads the account data into the panel and shows the account combo. Any other meio, or a
        // null value, hides the combo and clears the item's DOC finalidade, TED finalidade and
        // bank account.
        tblTitulos.setModel(new BorderoTitulosPagamentoTableModel(new ArrayList()) {

            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                // Repaints so the renderer in createTable recomputes the row colours after any
                // edit.
                tblTitulos.repaint();
                if (column == 10) {
                    // The edited row is assumed to be the selected row, so the item read here is
                    // the one whose meio just changed.
                    HashMap h = (HashMap) tblTitulos.getSelectedObject();
                    ItemBorderoPagamento item =
                            ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
                    MeioPagamento meioPagamento = (MeioPagamento) aValue;
                    if ((meioPagamento != null)
                            && (isEquals(item.getMeioPagamento().getTipoMeioPagamento(),
                            EnumConstTipoMeioPagamento.TRANSFERENCIA.value))) {
                        currentObjectDadosTransferencia();
                        setVisibleContaBancaria(Boolean.TRUE);

                    } else {
                        setVisibleContaBancaria(Boolean.FALSE);
                        item.setFinalidadeDoc(null);
                        item.setFinalidadeTed(null);
                        item.setContaBancaria(null);
                    }
                }
            }
        });
        tblTitulos.setColumnModel(new BorderoTitulosPagamentoColunmModel());
        tblTitulos.setDontController();

        // Each selection change rebuilds the transfer panel from the selected item. The combos are
        // cleared first, so no value from the previous row remains. When the item has a forma, the
        // forma combo is refilled with the formas of that forma's tipo de serviço, and forma and
        // tipo are selected. A transfer meio then shows the account and finalidade data; otherwise
        // those controls are hidden.
        tblTitulos.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {

                    public void valueChanged(ListSelectionEvent lse) {
                        HashMap h = (HashMap) tblTitulos.getSelectedObject();
                        if (h != null) {
                            ItemBorderoPagamento item =
                                    ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));


                            clearAllDadosTransferencia();

                            if (item.getFormaLancamento() != null) {
                                TipoServicoCnabPagamento tipoServico =
                                        item.getFormaLancamento().getTipoServico();

                                // Selecting a forma here can fire the forma combo's item listener.
                                // That listener writes the same forma back to the selected item
                                // through setFormaLancamentoItemBordero and refreshes the
                                // finalidade and account controls.
                                cmbFormaLancamento.setModel(
                                        new DefaultComboBoxModel(tipoServico.getFormaLancamento().toArray()));
                                cmbFormaLancamento.setSelectedItem(
                                        item.getFormaLancamento());
                                cmbTipoServico.setSelectedItem(
                                        item.getFormaLancamento().getTipoServico());


                                if ((item.getMeioPagamento() != null)
                                        && (isEquals(item.getMeioPagamento().getTipoMeioPagamento(),
                                        EnumConstTipoMeioPagamento.TRANSFERENCIA.value))) {
                                    preencherDadosMeioPagamentoTransferencia(item);

                                } else {
                                    setVisibleFinalidadeDoc(Boolean.FALSE);
                                    setVisibleFinalidadeTed(Boolean.FALSE);
                                    setVisibleContaBancaria(Boolean.FALSE);
                                }
                            } else {
                                setVisibleFinalidadeDoc(Boolean.FALSE);
                                setVisibleFinalidadeTed(Boolean.FALSE);
                                setVisibleContaBancaria(Boolean.FALSE);
                            }

                            // The transfer combos are read-only while getCurrentState is 0 and
                            // editable in any other state.
                            if (getCurrentState() == 0) {
                                enableDadosTransferencia(Boolean.FALSE);
                            } else {
                                enableDadosTransferencia(Boolean.TRUE);
                            }
                        } else {
                            // When no row is selected, only the clearing runs and the visibility
                            // of the controls is left as it was.
                            clearAllDadosTransferencia();
                        }
                    }
                });

    }

    public void focusGained(FocusEvent e) {
    }

    /**
     * Both carteira search panels report here. A change in the origin panel runs
     * validarCarteiraCobrancaOrigem and a change in the destination panel runs
     * validarCarteiraCobrancaDestino, the same dispatch as objectFindChanged.
     */
    public void objectChanged(Object change, Object source) {
        if (source.equals(pnlCarteiraCobrancaOrigem)) {
            validarCarteiraCobrancaOrigem();
        } else if (source.equals(pnlCarteiraCobrancaDestino)) {
            validarCarteiraCobrancaDestino();
        }
    }

    /**
     * Creates every widget and places it on GridBagLayout grids: header fields on the top rows,
     * the carteira panels on rows 4 and 5, the filter on row 6, the buttons on row 8, and the
     * title table with the transfer panel on row 9. Listeners added here only forward to the small
     * handler methods that follow.
     */
    private void initComponents() {
        groupTipoCarteira = new ContatoButtonGroup();
        lblIdentificador = new ContatoLabel();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        txtEmpresa = new EmpresaTextField();
        lblDataBordero = new ContatoLabel();
        txtDataBordero = new ContatoDateTextField();
        pnlFiltro = new ContatoPanel();
        lblDataEmissaoInicial = new ContatoLabel();
        txtDataVencimentoInicial = new ContatoDateTextField();
        lblDataEmissaoFinal = new ContatoLabel();
        txtDataVencimentoFinal = new ContatoDateTextField();
        btnCarregarTitulos = new ContatoButton();
        chkPesquisarTituloFolha = new ContatoCheckBox();
        chkMeioPagTitulo = new ContatoCheckBox();
        chkIgnorarDataVencimento = new ContatoCheckBox();
        pnlCarteiraCobrancaDestino = new SearchCarteiraCobrancaFrame();
        pnlCarteiraCobrancaOrigem = new SearchCarteiraCobrancaFrame();
        pnlBotoes = new ContatoPanel();
        btnRemoverSelecionados = new ContatoButton();
        btnAdicionarTitulos = new ContatoButton();
        pnlTiposTransferecia = new ContatoPanel();
        lblTipoTansferencia = new ContatoLabel();
        lblContaBancaria = new ContatoLabel();
        cmbFormaLancamento = new ContatoComboBox();
        contatoLabel1 = new ContatoLabel();
        cmbTipoServico = new ContatoComboBox();
        cmbContaBancaria = new ContatoComboBox();
        cmbFinalidadeTed = new ContatoComboBox();
        lblFinalidadeTed = new ContatoLabel();
        cmbFinalidadeDoc = new ContatoComboBox();
        lblFinalidadeDoc = new ContatoLabel();
        btnRecarregarContaBancaria = new ContatoButton();
        pnlTitulos = new ContatoPanel();
        jScrollPane2 = new JScrollPane();
        // createTable returns the table subclass whose renderer colours rows. The same instance is
        // referenced by the renderer's selection check.
        tblTitulos = tblTitulos = createTable();

        setLayout(new GridBagLayout());

        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 150, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        lblDataBordero.setText("Data do Borderô");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblDataBordero, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtDataBordero, gridBagConstraints);

        // The filter panel has a fixed size of 850 by 110 pixels as its minimum, preferred and
        // maximum size, so the dates, the load button and the three checkboxes keep their
        // positions.
        pnlFiltro.setBorder(BorderFactory.createTitledBorder("Filtro"));
        pnlFiltro.setMaximumSize(new Dimension(850, 110));
        pnlFiltro.setMinimumSize(new Dimension(850, 110));
        pnlFiltro.setPreferredSize(new Dimension(850, 110));
        lblDataEmissaoInicial.setText("Data de Vencimento Inicial");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFiltro.add(lblDataEmissaoInicial, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFiltro.add(txtDataVencimentoInicial, gridBagConstraints);

        lblDataEmissaoFinal.setText("Data de Vencimento Final");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFiltro.add(lblDataEmissaoFinal, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFiltro.add(txtDataVencimentoFinal, gridBagConstraints);

        btnCarregarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnCarregarTitulos.setText("Carregar Títulos");
        btnCarregarTitulos.setMinimumSize(new Dimension(147, 20));
        btnCarregarTitulos.setPreferredSize(new Dimension(147, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlFiltro.add(btnCarregarTitulos, gridBagConstraints);

        chkPesquisarTituloFolha.setText("Pesquisar Títulos de Folha Pagamento, Férias e ou Rescisão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.LINE_START;
        pnlFiltro.add(chkPesquisarTituloFolha, gridBagConstraints);

        chkMeioPagTitulo.setText("Considerar Meio de Pagamento do Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltro.add(chkMeioPagTitulo, gridBagConstraints);

        chkIgnorarDataVencimento.setText("Ignorar Data de Vencimento ao Adicionar Títulos Manualmente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlFiltro.add(chkIgnorarDataVencimento, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlFiltro, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        add(pnlCarteiraCobrancaDestino, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        add(pnlCarteiraCobrancaOrigem, gridBagConstraints);

        btnRemoverSelecionados.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverSelecionados.setText("Remover");
        btnRemoverSelecionados.setMinimumSize(new Dimension(165, 20));
        btnRemoverSelecionados.setPreferredSize(new Dimension(165, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBotoes.add(btnRemoverSelecionados, gridBagConstraints);

        btnAdicionarTitulos.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnAdicionarTitulos.setText("Adicionar");
        btnAdicionarTitulos.setMinimumSize(new Dimension(165, 20));
        btnAdicionarTitulos.setPreferredSize(new Dimension(165, 20));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlBotoes.add(btnAdicionarTitulos, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        add(pnlBotoes, gridBagConstraints);

        // The transfer panel's grid stacks, from row 0 down, the tipo de serviço, forma, TED, DOC
        // and account label/combo pairs. Hiding a pair leaves its rows empty rather than moving
        // the others.
        pnlTiposTransferecia.setBorder(BorderFactory.createTitledBorder("Dados Transferência/Crédito em Conta"));
        pnlTiposTransferecia.setMinimumSize(new Dimension(300, 300));
        pnlTiposTransferecia.setPreferredSize(new Dimension(300, 300));
        lblTipoTansferencia.setText("Tipo de Serviço");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTiposTransferecia.add(lblTipoTansferencia, gridBagConstraints);

        lblContaBancaria.setText("Conta Bancaria");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTiposTransferecia.add(lblContaBancaria, gridBagConstraints);

        // A change of selection in the forma combo runs setFormaLancamentoItemBordero. That method
        // stores the forma on the selected item and decides which finalidade combo to show.
        cmbFormaLancamento.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbFormaLancamentoItemStateChanged(evt);
            }
        });
        cmbFormaLancamento.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cmbFormaLancamentoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTiposTransferecia.add(cmbFormaLancamento, gridBagConstraints);

        contatoLabel1.setText("Forma de Lançamento/Pagamento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTiposTransferecia.add(contatoLabel1, gridBagConstraints);

        // A change of tipo de serviço runs findFormaLancamentoByTipoServico, which refills the
        // forma combo for that tipo and keeps the item's forma in step.
        cmbTipoServico.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbTipoServicoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTiposTransferecia.add(cmbTipoServico, gridBagConstraints);

        // A change of account selection stores the chosen account on the selected row's item.
        cmbContaBancaria.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbContaBancariaItemStateChanged(evt);
            }
        });
        cmbContaBancaria.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cmbContaBancariaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weighty = 10.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTiposTransferecia.add(cmbContaBancaria, gridBagConstraints);

        // A change of TED finalidade is stored on the selected item and clears its DOC finalidade.
        cmbFinalidadeTed.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbFinalidadeTedItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTiposTransferecia.add(cmbFinalidadeTed, gridBagConstraints);

        lblFinalidadeTed.setText("Finalidade TED");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlTiposTransferecia.add(lblFinalidadeTed, gridBagConstraints);

        // A change of DOC finalidade is stored on the selected item and clears its TED finalidade.
        cmbFinalidadeDoc.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                cmbFinalidadeDocItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTiposTransferecia.add(cmbFinalidadeDoc, gridBagConstraints);

        lblFinalidadeDoc.setText("Finalidade DOC");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlTiposTransferecia.add(lblFinalidadeDoc, gridBagConstraints);

        // This small button beside the account combo reloads the list through
        // recarregarContaBancaria.
        btnRecarregarContaBancaria.setIcon(new ImageIcon(getClass().getResource("/images/connect.png")));
        btnRecarregarContaBancaria.setMaximumSize(new Dimension(15, 27));
        btnRecarregarContaBancaria.setMinimumSize(new Dimension(15, 20));
        btnRecarregarContaBancaria.setPreferredSize(new Dimension(15, 20));
        btnRecarregarContaBancaria.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRecarregarContaBancariaActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 10.0;
        pnlTiposTransferecia.add(btnRecarregarContaBancaria, gridBagConstraints);

        // The transfer panel sits at column 4, beside the title table, and spans three rows,
        // filling vertically.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_END;
        gridBagConstraints.weighty = 1.0;
        add(pnlTiposTransferecia, gridBagConstraints);

        pnlTitulos.setMinimumSize(new Dimension(845, 400));
        pnlTitulos.setPreferredSize(new Dimension(845, 400));
        // This four-column model is only a placeholder. initTable replaces it with
        // BorderoTitulosPagamentoTableModel after initComponents returns.
        tblTitulos.setModel(new DefaultTableModel(new Object[][]{{null, null, null, null}, {null, null, null, null}, {null, null, null, null}, {null, null, null, null}}, new String[]{"Title 1", "Title 2", "Title 3", "Title 4"}));

        jScrollPane2.setViewportView(tblTitulos);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlTitulos.add(jScrollPane2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        // The table panel takes the remaining width and height of the frame through its 0.1
        // weights and BOTH fill.
        add(pnlTitulos, gridBagConstraints);
    }

    private void cmbTipoServicoItemStateChanged(ItemEvent evt) {
        findFormaLancamentoByTipoServico();
    }

    private void cmbFormaLancamentoItemStateChanged(ItemEvent evt) {
        setFormaLancamentoItemBordero();
    }

    private void cmbFormaLancamentoActionPerformed(ActionEvent evt) {
    }

    private void cmbContaBancariaActionPerformed(ActionEvent evt) {
    }

    private void btnRecarregarContaBancariaActionPerformed(ActionEvent evt) {
        recarregarContaBancaria();
    }

    private void cmbFinalidadeTedItemStateChanged(ItemEvent evt) {
        setFinalidadeTransferenciaTed();
    }

    private void cmbFinalidadeDocItemStateChanged(ItemEvent evt) {
        setFinalidadeTransferenciaDoc();
    }

    private void cmbContaBancariaItemStateChanged(ItemEvent evt) {
        setContaBancariaItemBordero();
    }
    private ContatoButton btnAdicionarTitulos;
    private ContatoButton btnCarregarTitulos;
    private ContatoButton btnRecarregarContaBancaria;
    private ContatoButton btnRemoverSelecionados;
    private ContatoCheckBox chkIgnorarDataVencimento;
    private ContatoCheckBox chkMeioPagTitulo;
    private ContatoCheckBox chkPesquisarTituloFolha;
    private ContatoComboBox cmbContaBancaria;
    private ContatoComboBox cmbFinalidadeDoc;
    private ContatoComboBox cmbFinalidadeTed;
    private ContatoComboBox cmbFormaLancamento;
    private ContatoComboBox cmbTipoServico;
    private ContatoLabel contatoLabel1;
    private ContatoButtonGroup groupTipoCarteira;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblContaBancaria;
    private ContatoLabel lblDataBordero;
    private ContatoLabel lblDataEmissaoFinal;
    private ContatoLabel lblDataEmissaoInicial;
    private ContatoLabel lblFinalidadeDoc;
    private ContatoLabel lblFinalidadeTed;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblTipoTansferencia;
    private ContatoPanel pnlBotoes;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaDestino;
    private SearchCarteiraCobrancaFrame pnlCarteiraCobrancaOrigem;
    private ContatoPanel pnlFiltro;
    private ContatoPanel pnlTiposTransferecia;
    private ContatoPanel pnlTitulos;
    private ContatoTable tblTitulos;
    private ContatoDateTextField txtDataBordero;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataVencimentoFinal;
    private ContatoDateTextField txtDataVencimentoInicial;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;

    /**
     * Copies a loaded borderô onto the screen and does nothing when currentObject is null. The
     * table is cleared before the items are added, so rows from the previous borderô never remain.
     */
    public void currentObjectToScreen() {
        BorderoPagamento vo = (BorderoPagamento) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setEmpresa(vo.getEmpresa());

            dataAtualizacao = vo.getDataAtualizacao();

            txtDataBordero.setCurrentDate(vo.getDataBordero());
            chkIgnorarDataVencimento.setSelectedFlag(vo.getIgnorarDataVencimentoAoAdicionarTituloManual());

            pnlCarteiraCobrancaOrigem.setAndShowCurrentObject(vo.getCarteiraOrigem());
            pnlCarteiraCobrancaDestino.setAndShowCurrentObject(vo.getCarteiraCobranca());

            tblTitulos.clear();
            // The value shown for each row comes from the title's saldo. This is unlike the search
            // path, which shows the sum already paid by borderôs.
            preencherTabelaTituloCurrent(vo.getItemBordero());
        }
    }

    /**
     * Builds a new BorderoPagamento from the screen on every call instead of editing
     * currentObject, so only the fields set here reach the save. The dataAtualizacao kept from
     * loading is copied back.
     */
    public void screenToCurrentObject() {
        BorderoPagamento vo = new BorderoPagamento();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataBordero(txtDataBordero.getCurrentDate());

        vo.setIgnorarDataVencimentoAoAdicionarTituloManual(chkIgnorarDataVencimento.isSelectedFlag());
        vo.setCarteiraOrigem((CarteiraCobranca) pnlCarteiraCobrancaOrigem.getCurrentObject());
        vo.setCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject());

        // As a side effect, getItemBorderoPagamento sets every listed title's carteira to the
        // destination carteira and links each item to this new borderô.
        vo.setItemBordero(getItemBorderoPagamento(vo));
        currentObject = vo;
    }

    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOBorderoPagamento();
    }

    public void getFirstFocus() {
        pnlCarteiraCobrancaOrigem.requestFocus();
    }

    /**
     * Besides the base clearing, drops the stored dataAtualizacao, the table rows and the queue of
     * removed titles. A following borderô therefore never sends titles removed from an earlier
     * one.
     */
    public void clearScreen() {
        super.clearScreen();
        dataAtualizacao = null;
        tblTitulos.clear();
        titulosRemovidos = new ArrayList<Titulo>();
    }

    /**
     * Sends the borderô and titulosRemovidos to the "salvarBorderoPagamento" service call.
     * currentObject is replaced with the object the service returns.
     */
    public void confirmAction() throws ExceptionService {
        BorderoPagamento bordero = (BorderoPagamento) currentObject;
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("borderoPagamento", bordero);
        request.setAttribute("titulosRemovidos", titulosRemovidos);
        currentObject = ServiceFactory.getBorderoTitulosService().execute(request, "salvarBorderoPagamento");
    }

    /**
     * Checks in a fixed order and stops at the first failure: borderô date, destination carteira,
     * item list. Only when getBloquearTitulos is 1 does it add the per-item field check and the
     * payment-date warning. An item whose payment date is after its title's due date is listed;
     * answering the question with 0 saves anyway, any other answer cancels.
     */
    public boolean isValidBeforeSave() {
        BorderoPagamento vo = (BorderoPagamento) currentObject;

        boolean retValue = true;

        retValue = TextValidation.validateRequired(vo.getDataBordero());
        if (retValue == false) {
            DialogsHelper.showError("Data do Borderô é obrigatório!");
            txtDataBordero.requestFocus();
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getCarteiraCobranca());
        if (retValue == false) {
            DialogsHelper.showError("Carteira de Cobrança de Destino é obrigatório!");
            pnlCarteiraCobrancaDestino.requestFocus();
            return false;
        }

        // This passes when the list is null or holds at least one item, and fails for an empty
        // list.
        retValue = (vo.getItemBordero() == null) || (vo.getItemBordero().size() > 0);
        if (retValue == false) {
            DialogsHelper.showError("Informe pelo menos um título na tabela!");
            return false;
        }

        if (!(StaticObjects.getOpcaoFinanceira() == null)) {
            if (StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 1))) {
                // isValidCampoItens gathers the messages for all items in one string. An empty
                // string means every checked item passed.
                String msgError = isValidCampoItens(vo);

                if (!msgError.isEmpty()) {
                    DialogsHelper.showBigInfo(msgError);
                    return false;
                }

                String msgDataPagamentoMaior = "";
                // Titles are read through each item's liberação, which is how items are built when
                // getBloquearTitulos is 1.
                for (ItemBorderoPagamento item : vo.getItemBordero()) {
                    Titulo t = item.getItemLiberacao().getTitulo();
                    if ((item.getDataPagamento() != null)
                            && item.getDataPagamento().after(t.getDataVencimento())) {
                        msgDataPagamentoMaior += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está com Data de Pagamento superior a Data de Vencimento!\n";
                    }
                }

                if (!(msgDataPagamentoMaior.isEmpty())) {
                    DialogsHelper.showBigInfo(msgDataPagamentoMaior);
                    int op = DialogsHelper.showQuestion("Deseja continuar?");
                    if (op == 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        }
        return retValue;
    }

    /**
     * Cloning is always refused by throwing.
     */
    public void cloneObject() throws Exception {
        throw new Exception("Operação não permitida!");
    }

    /**
     * Routes the load, add and remove buttons by event source. Any other source is ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnCarregarTitulos)) {
            validarFiltrosTitulosPesquisa();
        } else if (e.getSource().equals(btnAdicionarTitulos)) {
            validarFiltrosTitulosAdicionar();
        } else if (e.getSource().equals(btnRemoverSelecionados)) {
            removerSelecionados();
        }
    }

    /**
     * Compares against the inner date component, because that component is the one that loses
     * focus. Leaving the borderô date checks it against the destination contract and reloads the
     * tipos de serviço.
     */
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtDataBordero.getComponentDateTextField())) {
            isValidDataContratoAndFindTipoServico();
        }
    }

    /**
     * Same dispatch as objectChanged, for changes made through the panels' finder.
     */
    public void objectFindChanged(Object change, Object source) {
        if (source.equals(pnlCarteiraCobrancaOrigem)) {
            validarCarteiraCobrancaOrigem();
        } else if (source.equals(pnlCarteiraCobrancaDestino)) {
            validarCarteiraCobrancaDestino();
        }
    }

    /**
     * A new borderô starts with today's date in the borderô date and in both due-date filters, so
     * a search with no edits covers titles due today. Both carteira panels are made editable
     * again, since editAction leaves them read-only.
     */
    @Override
    public void newAction() throws ExceptionService {
        super.newAction();

        txtDataBordero.setCurrentDate(new Date());
        txtDataVencimentoInicial.setCurrentDate(new Date());
        txtDataVencimentoFinal.setCurrentDate(new Date());

        // Re-applies the filter locking for whatever rows the table holds at this point.
        bloquearCamposFiltros();

        pnlCarteiraCobrancaDestino.setReadWrite();
        pnlCarteiraCobrancaDestino.manageStateComponents();

        pnlCarteiraCobrancaOrigem.setReadWrite();
        pnlCarteiraCobrancaOrigem.manageStateComponents();
    }

    /**
     * Runs the inactive-carteira test on the destination panel's current object, and clears the
     * destination panel when that test rejects it.
     */
    private void validarCarteiraCobrancaOrigem() {
        if (verificarCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject())) {
            pnlCarteiraCobrancaDestino.clear();
        }
    }

    /**
     * An inactive destination carteira is cleared. An accepted one triggers the contract-date
     * check and the reload of tipos de serviço, both of which depend on the destination bank.
     */
    private void validarCarteiraCobrancaDestino() {
        if (verificarCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject())) {
            pnlCarteiraCobrancaDestino.clear();
        } else {
            isValidDataContratoAndFindTipoServico();
        }
    }

    /**
     * Returns true when the carteira must be rejected because its ativo flag is set to something
     * other than 1. A null carteira or a null flag passes. The method shows the error itself, so
     * callers only clear the panel.
     */
    private boolean verificarCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        if (carteiraCobranca != null) {
            if ((carteiraCobranca.getAtivo() != null) && (carteiraCobranca.getAtivo() != 1)) {
                DialogsHelper.showError("Carteira de Cobrança inativa!");
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a contract due on the 10th with a borderô dated the 11th clears the date, shows the
     * message and returns focus to the date; a borderô dated the 10th passes because after is
     * strict. The tipo de serviço reload runs in every case, even with no carteira or no date.
     */
    private void isValidDataContratoAndFindTipoServico() {
        CarteiraCobranca carteiraCobranca = (CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject();
        if ((carteiraCobranca != null) && (txtDataBordero.getCurrentDate() != null)) {
            if ((carteiraCobranca.getDataVencContrato() != null)
                    && txtDataBordero.getCurrentDate().after(carteiraCobranca.getDataVencContrato())) {
                txtDataBordero.clear();
                DialogsHelper.showInfo("Data do Borderô Incorreta!\n A Data do Borderô não pode ser Maior que a data de Vencimento do Contrato da Carteira de Cobrança!");
                txtDataBordero.requestFocus();
            }
        }
        findTipoServicoCnabPagamento();
    }

    /**
     * Every search starts from an empty table and replaces earlier rows. Both carteiras and a
     * valid date range are required. getBloquearTitulos 0 searches titles directly; 1, any other
     * value, or no financial option at all searches by liberação.
     */
    private void validarFiltrosTitulosPesquisa() {
        tblTitulos.clearTable();
        if (validarCarteiraCobranca() && validarDatas()) {
            if (!(StaticObjects.getOpcaoFinanceira() == null)
                    && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 1))) {
                buscarTitulosByLiberacacao();
            } else if (!(StaticObjects.getOpcaoFinanceira() == null)
                    && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 0))) {
                buscarTitulos();
            } else {
                buscarTitulosByLiberacacao();
            }
        }
    }

    /**
     * Adding titles by hand requires both carteiras but not a valid date range. The dates only
     * enter adicionarTitulos as a BETWEEN filter.
     */
    private void validarFiltrosTitulosAdicionar() {
        if (validarCarteiraCobranca()) {
            adicionarTitulos();
        }
    }

    /**
     * The origin carteira is checked first. Whichever carteira is missing receives focus and stops
     * the operation.
     */
    private boolean validarCarteiraCobranca() {
        if (pnlCarteiraCobrancaOrigem.getCurrentObject() == null) {
            DialogsHelper.showInfo("Primeiro informe a Carteira de Cobrança de Origem do Filtro!");
            pnlCarteiraCobrancaOrigem.requestFocus();
            return false;
        }
        if (pnlCarteiraCobrancaDestino.getCurrentObject() == null) {
            DialogsHelper.showInfo("Primeiro informe a Carteira de Cobrança de Destino do Filtro!");
            pnlCarteiraCobrancaDestino.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Requires both dates, with the final date not before the initial one. Equal dates pass
     * because before is strict, so a range of a single day is accepted.
     */
    private boolean validarDatas() {
        if (txtDataVencimentoInicial.getCurrentDate() == null) {
            DialogsHelper.showInfo("Primeiro informe a Data de Vencimento Inicial do Filtro!");
            txtDataVencimentoInicial.requestFocus();
            return false;
        } else if (txtDataVencimentoFinal.getCurrentDate() == null) {
            DialogsHelper.showInfo("Primeiro informe a Data de Vencimento Final do Filtro!");
            txtDataVencimentoFinal.requestFocus();
            return false;
        } else if (txtDataVencimentoFinal.getCurrentDate().before(txtDataVencimentoInicial.getCurrentDate())) {
            DialogsHelper.showInfo("Data de Vencimento Final do Filtro deve ser maior ou igual a Data de Vencimento Inicial!");
            txtDataVencimentoFinal.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Search, filtering and table filling run inside an ExecuteWithWait handed to
     * ThreadExecuteWithWait. The results first pass through isValidItemLiberacaoTitulo, which
     * drops titles already in the table or refused by verificaExisteBorderoByTitulo. An empty
     * result shows the checklist message and leaves the table untouched.
     */
    private void buscarTitulosByLiberacacao() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    // A service failure is logged and reported as a search error. No rows are
                    // added in that case.
                    List<ItemLiberacaoTitulo> listTitulo = isValidItemLiberacaoTitulo(pesquisarTitulosByLiberacao());
                    if ((listTitulo == null) || (listTitulo.isEmpty())) {
                        DialogsHelper.showBigInfo("Nenhum Título foi encontrado verifique se:\t\n"
                                + "*A carteira de cobrança do Título é diferente da carteira de origem selecionada;\t\n"
                                + "*A data de vencimento do(s) Título(s) está dentro do período das datas informadas;\t\n"
                                + "*Existem Títulos liberados com carteira e período informado.\t");
                    } else {
                        validarTitulosByLiberacao(listTitulo);
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao pesquisar os Títulos!");
                }
            }
        };
        ThreadExecuteWithWait.execute(e);
    }

    /**
     * Both search methods send the same attributes: the filter dates, pagRec 0, provisao 1, both
     * carteiras, the folha checkbox as "tipoPesquisa" and the logged company's group. Only the
     * service method name and the element type of the result differ.
     */
    private List<ItemLiberacaoTitulo> pesquisarTitulosByLiberacao() throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("dataInicial", txtDataVencimentoInicial.getCurrentDate());
        request.setAttribute("dataFinal", txtDataVencimentoFinal.getCurrentDate());
        request.setAttribute("pagRec", (short) 0);
        request.setAttribute("provisao", (short) 1);
        request.setAttribute("carteiraOrigem", pnlCarteiraCobrancaOrigem.getCurrentObject());
        request.setAttribute("carteiraDestino", pnlCarteiraCobrancaDestino.getCurrentObject());
        request.setAttribute("tipoPesquisa", chkPesquisarTituloFolha.isSelectedFlag());
        request.setAttribute("grupoEmpresaLog", StaticObjects.getLogedEmpresa().getGrupoEmpresa());
        return (List<ItemLiberacaoTitulo>) ServiceFactory.getBorderoTitulosService().execute(request, "findTitulosToBorderoPagamentoByLiberacao");
    }

    /**
     * Same request as pesquisarTitulosByLiberacao, sent to "findTitulosToBorderoPagamento" and
     * returning Titulo objects.
     */
    private List<Titulo> pesquisarTitulos() throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("dataInicial", txtDataVencimentoInicial.getCurrentDate());
        request.setAttribute("dataFinal", txtDataVencimentoFinal.getCurrentDate());
        request.setAttribute("pagRec", (short) 0);
        request.setAttribute("provisao", (short) 1);
        request.setAttribute("carteiraOrigem", pnlCarteiraCobrancaOrigem.getCurrentObject());
        request.setAttribute("carteiraDestino", pnlCarteiraCobrancaDestino.getCurrentObject());
        request.setAttribute("tipoPesquisa", chkPesquisarTituloFolha.isSelectedFlag());
        request.setAttribute("grupoEmpresaLog", StaticObjects.getLogedEmpresa().getGrupoEmpresa());
        return (List<Titulo>) ServiceFactory.getBorderoTitulosService().execute(request, "findTitulosToBorderoPagamento");
    }

    private void validarTitulosByLiberacao(List<ItemLiberacaoTitulo> itensLiberacao) throws ExceptionService {
        verificarBaixaTituloByLiberacao(itensLiberacao);
    }

    /**
     * One "sumVrBaixaByTitulo" call per item gives the total baixa of its title. Example: a title
     * of 500.00 with 200.00 of baixa stays, while one with 500.00 of baixa is dropped. The
     * surviving items become rows; when none survive, the table is left as it is.
     */
    private void verificarBaixaTituloByLiberacao(List<ItemLiberacaoTitulo> itens) throws ExceptionService {
        List<ItemLiberacaoTitulo> itensLiberacao = new ArrayList<ItemLiberacaoTitulo>();
        List<ItemBorderoPagamento> itensBordero = new ArrayList<ItemBorderoPagamento>();
        Double valorBaixa;
        for (ItemLiberacaoTitulo item : itens) {
            valorBaixa = (Double) ServiceFactory.getBorderoTitulosService().execute(new CoreRequestContext().setAttribute("titulo", item.getTitulo()), "sumVrBaixaByTitulo");
            // only titles without write-offs or still with an open amount
            if ((valorBaixa == 0) || (item.getTitulo().getValor() > valorBaixa)) {
                itensLiberacao.add(item);
            }
        }
        if (!(itensLiberacao.isEmpty())) {
            itensBordero = createItensBorderoPagamento(itensLiberacao);
            preencherTabelaTitulo(itensBordero);
        }
    }

    private void validarTitulos(List<Titulo> titulos) throws ExceptionService {
        verificarBaixaTitulo(titulos);
    }

    /**
     * Direct-title path: a title is listed only when its saldo is above zero. Unlike the liberação
     * path, the item pays the full title value, not saldo minus discount and earlier borderôs. It
     * keeps the title itself with no liberação and is marked with compoeRemessa 1.
     */
    private void verificarBaixaTitulo(List<Titulo> titulos) throws ExceptionService {
        List<ItemBorderoPagamento> itensBordero = new ArrayList<ItemBorderoPagamento>();
        for (Titulo t : titulos) {
            if (t.getValorSaldo() > 0) {
                ItemBorderoPagamento itemBordero = new ItemBorderoPagamento();
                itemBordero.setItemLiberacao(null);
                itemBordero.setValorPago(t.getValor());
                itemBordero.setDataPagamento(t.getDataVencimento());
                itemBordero.setMeioPagamento(getMeioPagamento(t));
                itemBordero.setFormaLancamento(getFormaLancamento(t));
                itemBordero.setContaBancaria(getContaBancaria(t));
                itemBordero.setCompoeRemessa((short) 1);
                itemBordero.setTitulo(t);
                itensBordero.add(itemBordero);
            }
        }
        if (!(itensBordero.isEmpty())) {
            preencherTabelaTitulo(itensBordero);
        }
    }

    /**
     * Appends the rows and selects the first one. The selection listener then loads that row's
     * transfer panel, and the filters are locked because the table now holds rows. Errors from the
     * paid-amount lookup propagate to the caller.
     */
    private void preencherTabelaTitulo(List<ItemBorderoPagamento> itens) throws ExceptionService {
        tblTitulos.addRows(converterTitulosBordero(itens), true);
        tblTitulos.setSelectRows(0, 0);
        bloquearCamposFiltros();
    }

    /**
     * Same as preencherTabelaTitulo, but for the items of a loaded borderô and without any service
     * call.
     */
    private void preencherTabelaTituloCurrent(List<ItemBorderoPagamento> itens) {
        tblTitulos.addRows(converterTitulosBorderoCurrent(itens), true);
        tblTitulos.setSelectRows(0, 0);
        bloquearCamposFiltros();
    }

    /**
     * Opens a finder limited to the origin carteira, pagRec 0, provisao 1 and the logged company's
     * group. The due-date range is added unless the "ignorar" checkbox is checked. With
     * getBloquearTitulos 1 the finder lists ItemLiberacaoTitulo, the filter paths carry the
     * "titulo." prefix, and the results go through the same filtering as a search. Otherwise it
     * lists Titulo directly.
     */
    private void adicionarTitulos() {
        List<BaseFilter> restrictions = new ArrayList<BaseFilter>();
        if (!(StaticObjects.getOpcaoFinanceira() == null)
                && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 1))) {
            restrictions.addAll(Arrays.asList(
                    new BaseFilter("titulo.carteiraCobranca", EnumConstantsCriteria.EQUAL, pnlCarteiraCobrancaOrigem.getCurrentObject()),
                    new BaseFilter("titulo.pagRec", EnumConstantsCriteria.EQUAL, (short) 0),
                    new BaseFilter("titulo.provisao", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("titulo.empresa.empresaDados.grupoEmpresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa().getGrupoEmpresa())));
            if (!(chkIgnorarDataVencimento.isSelected())) {
                restrictions.add(new BaseFilter("titulo.dataVencimento", EnumConstantsCriteria.BETWEEN, txtDataVencimentoInicial.getCurrentDate(), txtDataVencimentoFinal.getCurrentDate()));
            }
            // With the "ignorar" checkbox checked, any due date is accepted, so titles outside the
            // filter range can be added.
            List<ItemLiberacaoTitulo> listTitulos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOItemLiberacaoTitulo(), restrictions);
            try {
                listTitulos = isValidItemLiberacaoTitulo(listTitulos);
                validarTitulosByLiberacao(listTitulos);
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os Títulos!");
            }

        } else {
            List<Titulo> aux = new ArrayList<Titulo>();
            restrictions.addAll(Arrays.asList(
                    new BaseFilter("carteiraCobranca", EnumConstantsCriteria.EQUAL, pnlCarteiraCobrancaOrigem.getCurrentObject()),
                    new BaseFilter("pagRec", EnumConstantsCriteria.EQUAL, (short) 0),
                    new BaseFilter("provisao", EnumConstantsCriteria.EQUAL, (short) 1),
                    new BaseFilter("empresa.empresaDados.grupoEmpresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa().getGrupoEmpresa())));
            if (!(chkIgnorarDataVencimento.isSelected())) {
                restrictions.add(new BaseFilter("dataVencimento", EnumConstantsCriteria.BETWEEN, txtDataVencimentoInicial.getCurrentDate(), txtDataVencimentoFinal.getCurrentDate()));
            }
            List<Titulo> listTitulos = FinderFrame.find(CoreDAOFactory.getInstance().getDAOTitulo(), restrictions);
            if (!(listTitulos == null) && !(listTitulos.isEmpty())) {
                for (Titulo t : listTitulos) {
                    // tituloNaoPresente returns true when the title is already in a row, so only
                    // titles not yet listed are kept.
                    if (!(tituloNaoPresente(t))) {
                        aux.add(t);
                    }
                }
                try {
                    validarTitulos(aux);
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao adicionar o Titulo na tabela!" + ex.getMessage());
                }
            }
        }
    }

    /**
     * Each element may be an ItemLiberacaoTitulo or an Object[] whose first entry is the item, and
     * both shapes are accepted. An item is skipped when it is already in the table or when
     * verificaExisteBorderoByTitulo returns false. A single notice is shown if any item was
     * skipped. Null or empty input yields an empty list and no notice.
     */
    private List<ItemLiberacaoTitulo> isValidItemLiberacaoTitulo(List<ItemLiberacaoTitulo> itensLiberacao) {
        List result = new ArrayList();
        ItemLiberacaoTitulo item;
        boolean b = false;
        if ((itensLiberacao != null) && (!itensLiberacao.isEmpty())) {
            for (Object o : itensLiberacao) {
                if (o instanceof ItemLiberacaoTitulo) {
                    item = (ItemLiberacaoTitulo) o;
                } else {
                    Object[] ob = (Object[]) o;
                    item = (ItemLiberacaoTitulo) ob[0];
                }
                if (existeTituloTabela(item)) {
                    b = true;
                    continue;
                }
                if (!(verificaExisteBorderoByTitulo(item.getTitulo()))) {
                    b = true;
                    continue;
                }
                result.add(item);
            }
            if (b) {
                DialogsHelper.showInfo("Alguns títulos não puderam ser adicionados:\n*Pois já existem na tabela ou existe um Borderô para o(s) Título(s) selecionado(s) que Resulta no valor total do mesmo.");
            }
        }
        return result;
    }

    /**
     * Matches rows by their liberação item using equals.
     */
    private boolean existeTituloTabela(ItemLiberacaoTitulo item) {
        for (Object o : tblTitulos.getObjects()) {
            HashMap h = (HashMap) o;
            ItemBorderoPagamento it =
                    ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            if (it.getItemLiberacao().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the title's carteira back to the origin and queues it, so the save can persist the
     * change after the row is gone.
     */
    private void atualizarCarteiraOrigemTitulo(Titulo titulo) throws ExceptionService {
        titulo.setCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaOrigem.getCurrentObject());
        titulosRemovidos.add(titulo);
    }

    /**
     * Needs confirmation, where 0 proceeds. For each selected row, the title comes from the
     * liberação when there is one, else from the item itself. It is queued only when its carteira
     * differs from the origin. The rows are deleted after the loop, and the filters are locked or
     * unlocked for what remains.
     */
    private void removerSelecionados() {
        int op = DialogsHelper.showQuestion("Ao serem excluídos, os títulos voltarão para a Carteira de Origem, continuar?");
        if (op == 0) {
            try {
                CarteiraCobranca carteiraOrigem = (CarteiraCobranca) pnlCarteiraCobrancaOrigem.getCurrentObject();
                for (Object o : tblTitulos.getSelectedObjects()) {
                    HashMap h = (HashMap) o;
                    ItemBorderoPagamento item =
                            ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
                    if (item.getItemLiberacao() != null) {
                        if (!(carteiraOrigem.equals(item.getItemLiberacao().getTitulo().getCarteiraCobranca()))) {
                            atualizarCarteiraOrigemTitulo(item.getItemLiberacao().getTitulo());
                        }
                    } else if ((item.getTitulo() != null)) {
                        if (!(carteiraOrigem.equals(item.getTitulo().getCarteiraCobranca()))) {
                            atualizarCarteiraOrigemTitulo(item.getTitulo());
                        }
                    }
                }
                tblTitulos.deleteSelectedRowsFromStandardTableModel();
                tblTitulos.repaint();
                bloquearCamposFiltros();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao atualizar os Títulos.");
            }
        }
    }

    /**
     * Filters stay editable only while the table is empty, so rows built from one carteira and
     * date range are not mixed with rows from another. With rows present, the "ignorar" checkbox
     * is disabled only when it is checked; an unchecked box stays editable.
     */
    private void bloquearCamposFiltros() {
        if (tblTitulos.getObjects().isEmpty()) {
            pnlCarteiraCobrancaDestino.setEnabled(true);
            pnlCarteiraCobrancaDestino.setEnabled(true);
            txtDataVencimentoInicial.setEnabled(true);
            txtDataVencimentoFinal.setEnabled(true);
            chkIgnorarDataVencimento.setEnabled(true);
        } else {
            pnlCarteiraCobrancaDestino.setEnabled(false);
            pnlCarteiraCobrancaDestino.setEnabled(false);
            txtDataVencimentoInicial.setEnabled(false);
            txtDataVencimentoFinal.setEnabled(false);
            if (chkIgnorarDataVencimento.isSelected()) {
                chkIgnorarDataVencimento.setEnabled(false);
            }
        }
    }

    /**
     * Editing is refused when getBloquearTitulos is 0. In every other case, including no financial
     * option, verificarMovimentosBorderoTitulos must pass first. The "ignorar" checkbox is enabled
     * only when the borderô did not store it as 1. Both carteira panels become read-only.
     */
    @Override
    public void editAction() throws ExceptionService {
        if (!(StaticObjects.getOpcaoFinanceira() == null)) {
            if (StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 0))) {
                throw new ExceptionService("Para Editar o Bordero Pagamento deverá ser marcada a opção de Liberação de Titulo em Opções Financeiras!");
            } else {
                BorderoPagamento vo = (BorderoPagamento) currentObject;
                verificarMovimentosBorderoTitulos(vo);
                chkIgnorarDataVencimento.setEnabled(travarIgnorarDataVencimento(vo));
                DialogsHelper.showInfo("Altere sob sua responsabilidade!");
                pnlCarteiraCobrancaDestino.setReadOnly();
                pnlCarteiraCobrancaDestino.manageStateComponents();
                pnlCarteiraCobrancaOrigem.setReadOnly();
                pnlCarteiraCobrancaOrigem.manageStateComponents();
            }
        } else {
            BorderoPagamento vo = (BorderoPagamento) currentObject;
            verificarMovimentosBorderoTitulos(vo);
            chkIgnorarDataVencimento.setEnabled(travarIgnorarDataVencimento(vo));
            DialogsHelper.showInfo("Altere sob sua responsabilidade!");
            pnlCarteiraCobrancaDestino.setReadOnly();
            pnlCarteiraCobrancaDestino.manageStateComponents();
            pnlCarteiraCobrancaOrigem.setReadOnly();
            pnlCarteiraCobrancaOrigem.manageStateComponents();
        }
    }

    /**
     * Returns true, meaning the checkbox is enabled, for any stored value other than 1.
     */
    private boolean travarIgnorarDataVencimento(BorderoPagamento vo) {
        Short ignorarDataVencimento = vo.getIgnorarDataVencimentoAoAdicionarTituloManual();
        if (ignorarDataVencimento != 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The four checks run in order, and the first match throws. Both edit and delete call this. A
     * borderô with no origin carteira, with a CNAB remittance, with a financial movement, or whose
     * titles appear in another borderô can therefore be neither changed nor removed.
     */
    private void verificarMovimentosBorderoTitulos(BorderoPagamento borderoPagamento) throws ExceptionService {
        if (borderoPagamento.getCarteiraOrigem() == null) {
            throw new ExceptionService("Este borderô não pode ser editado, pois a Carteira de origem não foi informada!");
        }
        if (existeCnabBordero(borderoPagamento)) {
            throw new ExceptionService("Operação não permitida. Já existe uma Remessa CNAB com este Borderô!");
        }
        if (existeMovimentoFinanceiroBordero(borderoPagamento)) {
            throw new ExceptionService("Operação não permitida, pois este Borderô de Títulos foi feito um Movimento Financeiro a partir deste Borderô!");
        }
        if (existeTituloNoBordero(borderoPagamento)) {
            throw new ExceptionService("Operação não permitida, pois foi feito outro borderô de Título com esses Título!");

        }
    }

    /**
     * A failed lookup shows an error and the exception is passed on, so the edit or delete stops.
     */
    private boolean existeCnabBordero(BorderoPagamento borderoPagamento) throws ExceptionService {
        try {
            // Searches for a remittance that has an item pointing back to this borderô's
            // identifier. A unique result means one exists.
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAORemessaCnabPagamento().getVOClass());
            b.and().equal("itemRemessaPagamento.itemBordero.borderoPagamento.identificador", borderoPagamento.getIdentificador());
            RemessaCnabPagamento remessa =
                    (RemessaCnabPagamento) Service.executeSearchUniqueResult(b);
            if (remessa == null) {
                return false;
            } else {
                return true;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar Remessa CNAB Pagamento!");
            throw ex;
        }
    }

    /**
     * Looks for a bank movement counterpart whose "bordero" is this borderô. Any result blocks the
     * operation.
     */
    private boolean existeMovimentoFinanceiroBordero(BorderoPagamento borderoPagamento) throws ExceptionService {
        return Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getContraPartMovimentoBancarioDAO(), "bordero", borderoPagamento, 0) != null;
    }

    /**
     * Sends the borderô identifier as an int to "verificarBorderoPagamentoNoTitulo". Any returned
     * row counts as a match.
     */
    private boolean existeTituloNoBordero(BorderoPagamento borderoPagamento) throws ExceptionService {
        List list =
                (List) ServiceFactory.getBorderoTitulosService().execute(
                new CoreRequestContext().setAttribute("id_bordero", borderoPagamento.getIdentificador().intValue()), "verificarBorderoPagamentoNoTitulo");
        return ToolMethods.isWithData(list);
    }

    /**
     * The checks run before the service call, so a blocked borderô is never sent. The service
     * receives the origin carteira along with the borderô.
     */
    public void deleteAction() throws ExceptionService {
        BorderoPagamento vo = (BorderoPagamento) currentObject;
        verificarMovimentosBorderoTitulos(vo);
        ServiceFactory.getBorderoTitulosService().execute(
                new CoreRequestContext().
                setAttribute("carteira", vo.getCarteiraOrigem()).setAttribute("vo", vo), "apagarBorderoPagamento");
    }

    /**
     * Declares a single link, id 1, to the CNAB remittance frame. processLink acts only on that
     * id.
     */
    public List getLinks() {
        List l = new ArrayList();
        l.add(LinkClass.newInstance(RemessaCnabPagamentoFrame.class).setTextoLink("Gerar Remessa Cnab Pagamento").setIdLink(1).setState(2));
        return l;
    }

    /**
     * Refuses when getBloquearTitulos is 0. A borderô with a positive identifier is read again by
     * primary key, so the remittance frame receives the stored borderô and not the values on
     * screen. For link id 1, comp is cast to RemessaCnabPagamentoFrame, then filled and validated.
     */
    public void processLink(LinkClass linkClass, Component comp) throws LinkClassException {
        try {
            BorderoPagamento borderoPagamento = (BorderoPagamento) currentObject;
            if (!(StaticObjects.getOpcaoFinanceira() == null)) {
                if (StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 0))) {
                    DialogsHelper.showError("Para Gerar Remessa devera ser marcada a opção de Liberação de Titulo em Opções Financeiras.");
                    return;
                }
            }
            if ((borderoPagamento != null) && (borderoPagamento.getIdentificador() != null) && (borderoPagamento.getIdentificador() > 0)) {
                borderoPagamento =
                        (BorderoPagamento) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOBorderoPagamento(), borderoPagamento.getIdentificador());
                if (linkClass.getIdLink() == 1) {
                    ((RemessaCnabPagamentoFrame) comp).preencherPnlBorderoTitulosPagamento(borderoPagamento);
                    ((RemessaCnabPagamentoFrame) comp).validarBorderoTitulosPagamento(borderoPagamento);
                }
            } else {
                DialogsHelper.showError("Primeiro selecione um Borderô valido!");
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao recarregar o Borderô de Pagamento! " + ex.getMessage());
        }
    }

    /**
     * Returns the service's answer, and isValidItemLiberacaoTitulo keeps a title only when it is
     * true. On a service error the method shows a message and returns true, so the title stays in
     * the list.
     */
    private boolean verificaExisteBorderoByTitulo(Titulo t) {
        try {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("titulo", t);
            return (Boolean) ServiceFactory.getBorderoTitulosService().execute(request, "verificaBorderoPagamentoByTitulo");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao consultar Borderô para o Título!");
            return true;
        }
    }

    /**
     * Walks every row, sets each title's carteira to the destination carteira and links the item
     * to the new borderô. The row objects themselves are changed, so the table's items now
     * reference the new borderô too.
     */
    private List<ItemBorderoPagamento> getItemBorderoPagamento(BorderoPagamento vo) {
        ItemBorderoPagamento itemBordero;
        List<ItemBorderoPagamento> listReturn = new ArrayList<ItemBorderoPagamento>();
        for (Object o : tblTitulos.getObjects()) {
            HashMap h = (HashMap) o;
            itemBordero = ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            if (itemBordero.getItemLiberacao() != null) {
                itemBordero.getItemLiberacao().getTitulo().setCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject());
            } else {
                itemBordero.getTitulo().setCarteiraCobranca((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject());
            }
            itemBordero.setBorderoPagamento(vo);
            listReturn.add(itemBordero);
        }
        return listReturn;
    }

    /**
     * Liberação path: each item's value is getValorPagamentoComEncargos, and items with zero or
     * negative value are skipped. The title is reached through the liberação, so the item's own
     * title is null. A service error ends the loop, shows the message and returns the items built
     * so far.
     */
    private List<ItemBorderoPagamento> createItensBorderoPagamento(List<ItemLiberacaoTitulo> itensLiberacao) {
        List<ItemBorderoPagamento> listReturn = new ArrayList<ItemBorderoPagamento>();
        Double valorPagamento;
        try {
            for (ItemLiberacaoTitulo item : itensLiberacao) {
                // Example: a saldo of 1000.00, a discount of 50.00 and 300.00 already in other
                // borderôs give 650.00. With 950.00 already paid the result is 0.00, and the title
                // is skipped.
                valorPagamento = getValorPagamentoComEncargos(item.getTitulo());
                if (valorPagamento > 0) {
                    ItemBorderoPagamento itemBordero = new ItemBorderoPagamento();
                    itemBordero.setItemLiberacao(item);
                    itemBordero.setValorPago(valorPagamento);
                    itemBordero.setDataPagamento(item.getTitulo().getDataVencimento());
                    itemBordero.setMeioPagamento(getMeioPagamento(item.getTitulo()));
                    itemBordero.setFormaLancamento(getFormaLancamento(item.getTitulo()));
                    itemBordero.setContaBancaria(getContaBancaria(item.getTitulo()));
                    itemBordero.setTitulo(null);
                    listReturn.add(itemBordero);
                }
            }
        } catch (ExceptionService ex) {
            DialogsHelper.showError("Erro ao criar o Item Bordero Pagamento: " + ex.getMessage() + "!");
        }
        return listReturn;
    }

    /**
     * Priority order: the title's own meio when that checkbox is set; else the financial option's
     * folha meio for folha titles; else the first active PAGAMENTO meio for titles with a barcode;
     * else the first active TRANSFERENCIA meio. The checkbox case returns null when the title has
     * no meio.
     */
    private MeioPagamento getMeioPagamento(Titulo titulo) throws ExceptionService {
        if (chkMeioPagTitulo.isSelected()) {
            return (titulo.getMeioPagamento());
        } else if ((titulo.getTitulosFolha() != null) || (UtilityArquivoCnab.findOutrosTitulosFolha(titulo))) {
            return (StaticObjects.getOpcaoFinanceira().getMeioPagamentoFolha());
        } else if ((titulo.getCodigoDeBarras() != null) && (!(titulo.getCodigoDeBarras().isEmpty()))) {
            return findMelhorMeioByTipo(EnumConstTipoMeioPagamento.PAGAMENTO);
        } else {
            return findMelhorMeioByTipo(EnumConstTipoMeioPagamento.TRANSFERENCIA);
        }
    }

    /**
     * Called after a column-10 edit, and reads the selected row. It restores the item's account,
     * forma and tipo into the combos, then replaces the account list with the title pessoa's
     * active accounts.
     */
    private void currentObjectDadosTransferencia() {
        HashMap h = (HashMap) tblTitulos.getSelectedObject();
        ItemBorderoPagamento item =
                ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
        if (item != null) {
            cmbContaBancaria.setSelectedItem(item.getContaBancaria());
            cmbFormaLancamento.setSelectedItem(item.getFormaLancamento());
            if (item.getFormaLancamento() != null) {
                cmbTipoServico.setSelectedItem(item.getFormaLancamento().getTipoServico());
            }
            // The bank accounts come from the title of the liberação, or from the item's own
            // title when the item was built without a liberação.
            Titulo titulo = getTituloItem(item);
            List<ContaBancariaPessoa> contaBancaria = getListContaBancaria(titulo);
            if (ToolMethods.isWithData(contaBancaria)) {
                // A new DefaultComboBoxModel built from an array selects its first element. The
                // following store therefore gives the item the first active account of the new
                // list.
                cmbContaBancaria.setModel(new DefaultComboBoxModel(contaBancaria.toArray()));
                setContaBancariaItemBordero();
            } else {
                DialogsHelper.showError("Nenhuma Conta Bancária foi encontrada para a pessoa: " + titulo.getPessoa() + "!");
            }
        }
    }

    public void afterShow() throws FrameDependenceException {
    }

    /**
     * Reads the pessoa again by primary key and keeps its active accounts. On error it shows a
     * message and returns an empty list, never null.
     */
    private List<ContaBancariaPessoa> getListContaBancaria(Titulo titulo) {
        List<ContaBancariaPessoa> aux = new ArrayList<ContaBancariaPessoa>();
        try {
            Pessoa pessoa =
                    (Pessoa) CoreService.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOPessoa(), titulo.getPessoa().getIdentificador());
            aux = UtilityArquivoCnab.getContaBancariaAtivaByPessoa(pessoa.getContasBancarias());
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao validar Conta Bancária Ativa." + ex.getMessage() + "!");
        }
        return aux;
    }

    /**
     * The title of the item's liberação, or the item's own title when it was built without one.
     */
    private Titulo getTituloItem(ItemBorderoPagamento item) {
        return (item.getItemLiberacao() != null) ? item.getItemLiberacao().getTitulo() : item.getTitulo();
    }

    /**
     * Only items with compoeRemessa 1 are checked. Each item gets at most one message for the
     * first missing value among meio, date, value, forma and tipo de serviço. The barcode test
     * applies when tipo 20 uses forma 30 or 31. Transfer items then get account and finalidade
     * checks, which may add several lines, plus anything CnabPagamentoValidation reports.
     */
    private String isValidCampoItens(BorderoPagamento vo) {
        String msgError = "";
        for (ItemBorderoPagamento item : vo.getItemBordero()) {
            if (item.getCompoeRemessa().equals((short) 1)) {
                // Every checked item must have a liberação. This method runs only when
                // getBloquearTitulos is 1.
                Titulo t = item.getItemLiberacao().getTitulo();

                if (item.getMeioPagamento() == null) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Meio Pagamento. Favor informar!\n";
                    continue;
                } else if (item.getDataPagamento() == null) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Data de Pagamento. Favor informar!\n";
                    continue;
                } else if (item.getValorPago() == null) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem o Valor do Pagamento. Favor informar!\n";
                    continue;
                } else if (item.getFormaLancamento() == null) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Forma de Lançamento. Favor informar!\n";
                    continue;
                } else if (item.getFormaLancamento().getTipoServico() == null) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Tipo de Serviço. Favor informar!\n";
                    continue;
                } else if (((item.getFormaLancamento() != null) && (item.getFormaLancamento().getTipoServico() != null) && (isEquals(item.getFormaLancamento().getTipoServico().getCodigo(), EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_20.getCodigo()))
                        && ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_30.getCodigo())) || (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_31.getCodigo()))))
                        && ((t.getCodigoDeBarras() == null) || (t.getCodigoDeBarras().isEmpty()))) {
                    msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Código de Barras. Favor informar!\n";
                    continue;
                } else if ((isEquals(item.getMeioPagamento().getTipoMeioPagamento(), EnumConstTipoMeioPagamento.TRANSFERENCIA.value))) {
                    if (item.getContaBancaria() == null) {
                        msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Conta Bancária. Favor informar!\n";
                    }

                    // The finalidade rules depend on isBancoSantander. When it is true, forma 03
                    // needs a DOC finalidade when its description contains "DOC" and a TED
                    // finalidade otherwise. For other banks, formas 03 and 07 need DOC, and 41 and
                    // 43 need TED. These are the same rules setFormaLancamentoItemBordero uses to
                    // show the combos.
                    if (!isBancoSantander()) {
                        if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo()))
                                || (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_07.getCodigo()))) {
                            if (item.getFinalidadeDoc() == null) {
                                msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Finalidade DOC. Favor informar!\n";
                            }
                        }
                        if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_41.getCodigo()))
                                || (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_43.getCodigo()))) {
                            if (item.getFinalidadeTed() == null) {
                                msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Finalidade TED. Favor informar!\n";
                            }
                        }
                    } else {
                        if (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo())
                                && (item.getFormaLancamento().getDescricao().contains("DOC"))) {
                            if (item.getFinalidadeDoc() == null) {
                                msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Finalidade DOC. Favor informar!\n";
                            }
                        }
                        if (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo())
                                && !(item.getFormaLancamento().getDescricao().contains("DOC"))) {
                            if (item.getFinalidadeTed() == null) {
                                msgError += "O Título: " + t.getIdentificador() + " - " + t.getPessoa().getNome().toUpperCase() + " está sem Finalidade TED. Favor informar!\n";
                            }
                        }
                    }
                    // Validation failures are appended rather than thrown, so every item is
                    // reported in a single message.
                    try {
                        CnabPagamentoValidation.isValidDadosCnabPagamento240(vo, item);
                    } catch (ExceptionValidation ex) {
                        msgError += ex.getMessage();
                    }
                }
            }
        }
        return msgError;
    }

    /**
     * Loads the tipos de serviço of the destination carteira's bank into the combo. When there are
     * none, the tipo, forma and account combos are emptied. Without a destination carteira nothing
     * happens.
     */
    private void findTipoServicoCnabPagamento() {
        if (pnlCarteiraCobrancaDestino.getCurrentObject() != null) {
            List<TipoServicoCnabPagamento> tipoServico = new ArrayList<TipoServicoCnabPagamento>();
            try {
                BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOTipoServicoCnabPagamento().getVOClass());
                b.and().equal("instituicaoValores", ((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject()).getContaValor().getAgenciaValor().getInstituicaoValor());
                tipoServico = Service.executeSearch(b);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar os Tipos de Transferência!");
            }
            if ((tipoServico != null) && (!(tipoServico.isEmpty()))) {
                cmbTipoServico.setModel(new DefaultComboBoxModel(tipoServico.toArray()));
            } else {
                cmbTipoServico.clearData();
                cmbFormaLancamento.clearData();
                cmbContaBancaria.clearData();
            }
        }
    }

    /**
     * A barcode of exactly 44 characters is classified by its prefix. Arrecadação codes go to
     * getFormaLancamentoTitulosArrecadacao; other barcodes compare their bank prefix with the
     * destination bank. Folha titles get tipo 30 with forma 01. Anything else, including barcodes
     * of other lengths, gets null and needs a manual choice.
     */
    private FormaLancamentoCnabPagamento getFormaLancamento(Titulo titulo) throws ExceptionService {
        String codTipoServico;
        String codFormaLancamento;
        InstituicaoValores banco =
                ((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject()).getContaValor().getAgenciaValor().getInstituicaoValor();
        if ((titulo.getCodigoDeBarras() != null) && (!(titulo.getCodigoDeBarras().isEmpty())) && titulo.getCodigoDeBarras().length() == 44) {
            String codigoArrecadacao = titulo.getCodigoDeBarras().substring(0, 2);
            if (isCodigoBarrasArrecadacao(codigoArrecadacao)) {
                return (getFormaLancamentoTitulosArrecadacao(codigoArrecadacao, banco));
            } else {
                // the first three digits of a bank slip barcode identify the issuing bank
                String numeroBanco = titulo.getCodigoDeBarras().substring(0, 3);
                return (getFormaLancamentoCodigoBarrasPadrao(numeroBanco, banco));
            }
        } else if ((titulo.getTitulosFolha() != null) || (UtilityArquivoCnab.findOutrosTitulosFolha(titulo))) {
            codTipoServico = EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_30.getCodigo();
            codFormaLancamento = EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_01.getCodigo();
            return (findFormaLancamentoCreateItemBorderoPagamento(codTipoServico, codFormaLancamento));
        } else {
            return null;
        }
    }

    /**
     * Finds the unique forma with the given codes under the destination bank. When a forma is
     * found, the transfer combos are enabled as well. Returns null when nothing matches or the
     * search fails.
     */
    private FormaLancamentoCnabPagamento findFormaLancamentoCreateItemBorderoPagamento(String codTipoServico, String codFormaLancamento) {
        try {
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOFormaLancamentoCnabPagamento().getVOClass());
            b.and().equal("codigo", codFormaLancamento);
            b.and().equal("tipoServico.codigo", codTipoServico);
            b.and().equal("tipoServico.instituicaoValores", ((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject()).
                    getContaValor().getAgenciaValor().getInstituicaoValor());
            FormaLancamentoCnabPagamento vo = (FormaLancamentoCnabPagamento) Service.executeSearchUniqueResult(b);
            if (vo != null) {
                enableDadosTransferencia(Boolean.TRUE);
            }
            return vo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Formas de Lancamnetos!");

        }
        return null;
    }

    /**
     * Does nothing when the combo has no selection. Otherwise stores the chosen account on the
     * selected row's item.
     */
    private void setContaBancariaItemBordero() {
        if (cmbContaBancaria.getSelectedItem() != null) {
            HashMap h = (HashMap) tblTitulos.getSelectedObject();
            ItemBorderoPagamento item =
                    ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            item.setContaBancaria((ContaBancariaPessoa) cmbContaBancaria.getSelectedItem());
        }
    }

    /**
     * Writes the chosen forma to the selected item, then shows the DOC or TED combo that forma
     * needs. The combo is filled from the destination bank and set to the item's current
     * finalidade, or to the default one when the item has none. Formas that need neither clear
     * both finalidades. For transfer items, the account list is reloaded and the item's account is
     * selected again.
     */
    private void setFormaLancamentoItemBordero() {
        if (cmbFormaLancamento.getSelectedItem() != null) {
            HashMap h = (HashMap) tblTitulos.getSelectedObject();
            ItemBorderoPagamento item =
                    ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            item.setFormaLancamento(
                    (FormaLancamentoCnabPagamento) cmbFormaLancamento.getSelectedItem());

            if (isBancoSantander()) {
                if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo()))
                        && (item.getFormaLancamento().getDescricao().contains("DOC"))) {

                    setVisibleFinalidadeDoc(Boolean.TRUE);
                    setVisibleFinalidadeTed(Boolean.FALSE);
                    List<FinalidadeTransferenciaDoc> finalidadeDoc = findFinalidfadeDoc();
                    cmbFinalidadeDoc.setModel(new DefaultComboBoxModel(finalidadeDoc.toArray()));

                    // Example: with three DOC finalidades where the second has padrão 1, an item
                    // without a finalidade gets the second. An item that already has one keeps it.
                    if ((item.getFinalidadeDoc() == null) && !(finalidadeDoc.isEmpty())) {
                        cmbFinalidadeDoc.setSelectedItem(getFinalidadeDocPadrao(finalidadeDoc));
                    } else {
                        cmbFinalidadeDoc.setSelectedItem(item.getFinalidadeDoc());

                    }
                    // Stores whatever the combo ended up selecting, so the item and the combo
                    // agree, including null when the list was empty.
                    item.setFinalidadeDoc((FinalidadeTransferenciaDoc) cmbFinalidadeDoc.getSelectedItem());

                } else if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo()))
                        && !(item.getFormaLancamento().getDescricao().contains("DOC"))) {


                    setVisibleFinalidadeDoc(Boolean.FALSE);
                    setVisibleFinalidadeTed(Boolean.TRUE);
                    List<FinalidadeTransferenciaTed> finalidadeTed = findFinalidfadeTed();
                    cmbFinalidadeTed.setModel(new DefaultComboBoxModel(finalidadeTed.toArray()));

                    if ((item.getFinalidadeTed() == null) && !(finalidadeTed.isEmpty())) {
                        cmbFinalidadeTed.setSelectedItem(getFinalidadeTedPadrao(finalidadeTed));
                    } else {
                        cmbFinalidadeTed.setSelectedItem(item.getFinalidadeTed());

                    }
                    item.setFinalidadeTed((FinalidadeTransferenciaTed) cmbFinalidadeTed.getSelectedItem());

                } else {
                    setVisibleFinalidadeDoc(Boolean.FALSE);
                    setVisibleFinalidadeTed(Boolean.FALSE);
                    item.setFinalidadeDoc(null);
                    item.setFinalidadeTed(null);
                }
            } else {
                if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_03.getCodigo()))
                        || (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_07.getCodigo()))) {

                    setVisibleFinalidadeDoc(Boolean.TRUE);
                    setVisibleFinalidadeTed(Boolean.FALSE);
                    List<FinalidadeTransferenciaDoc> finalidadeDoc = findFinalidfadeDoc();
                    cmbFinalidadeDoc.setModel(new DefaultComboBoxModel(finalidadeDoc.toArray()));

                    if ((item.getFinalidadeDoc() == null) && !(finalidadeDoc.isEmpty())) {
                        cmbFinalidadeDoc.setSelectedItem(getFinalidadeDocPadrao(finalidadeDoc));
                    } else {
                        cmbFinalidadeDoc.setSelectedItem(item.getFinalidadeDoc());

                    }
                    item.setFinalidadeDoc((FinalidadeTransferenciaDoc) cmbFinalidadeDoc.getSelectedItem());


                } else if ((isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_41.getCodigo()))
                        || (isEquals(item.getFormaLancamento().getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_43.getCodigo()))) {

                    setVisibleFinalidadeDoc(Boolean.FALSE);
                    setVisibleFinalidadeTed(Boolean.TRUE);
                    List<FinalidadeTransferenciaTed> finalidadeTed = findFinalidfadeTed();
                    cmbFinalidadeTed.setModel(new DefaultComboBoxModel(finalidadeTed.toArray()));

                    if ((item.getFinalidadeTed() == null) && !(finalidadeTed.isEmpty())) {
                        cmbFinalidadeTed.setSelectedItem(getFinalidadeTedPadrao(finalidadeTed));
                    } else {
                        cmbFinalidadeTed.setSelectedItem(item.getFinalidadeTed());

                    }
                    item.setFinalidadeTed((FinalidadeTransferenciaTed) cmbFinalidadeTed.getSelectedItem());

                } else {
                    setVisibleFinalidadeDoc(Boolean.FALSE);
                    setVisibleFinalidadeTed(Boolean.FALSE);
                    item.setFinalidadeDoc(null);
                    item.setFinalidadeTed(null);
                }
            }

            // After setModel the first account is selected, and setSelectedItem then moves to the
            // item's account. An item whose account is not in the list may therefore end up with
            // the first account once the selection is written back.
            if (item.getMeioPagamento() != null) {
                if ((isEquals(item.getMeioPagamento().getTipoMeioPagamento(), EnumConstTipoMeioPagamento.TRANSFERENCIA.value))) {
                    setVisibleContaBancaria(Boolean.TRUE);
                    List<ContaBancariaPessoa> conta = getListContaBancaria(getTituloItem(item));
                    cmbContaBancaria.setModel(new DefaultComboBoxModel(conta.toArray()));
                    cmbContaBancaria.setSelectedItem(item.getContaBancaria());
                    item.setContaBancaria((ContaBancariaPessoa) cmbContaBancaria.getSelectedItem());
                }
            }

        }
    }

    /**
     * Returns the first forma with padrão 1, else the first forma of the tipo, else null when the
     * tipo has no formas.
     */
    private FormaLancamentoCnabPagamento getFormaLancamentoPadrao(TipoServicoCnabPagamento tipoServico) {
        for (FormaLancamentoCnabPagamento formaLanc : tipoServico.getFormaLancamento()) {
            if (formaLanc.getPadrao().equals((short) 1)) {
                return formaLanc;
            }
        }
        if ((ToolMethods.isWithData(tipoServico.getFormaLancamento()))) {
            return tipoServico.getFormaLancamento().get(0);
        }
        return null;
    }

    /**
     * Picks the active meio of the given type with the lowest identificador. Returns null when
     * none exists or the search fails.
     */
    private MeioPagamento findMelhorMeioByTipo(EnumConstTipoMeioPagamento val) {
        try {
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOMeioPagamento().getVOClass());
            b.and().equal("ativo", (short) 1);
            b.and().equal("tipoMeioPagamento", val.value);
            b.ascend("identificador");
            List<MeioPagamento> meiosPagamento =
                    (List<MeioPagamento>) Service.executeSearch(b);
            if ((meiosPagamento == null) || (meiosPagamento.isEmpty())) {
                return null;
            } else {
                return meiosPagamento.get(0);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Meios de Pagamento de Pagamento!");
        }
        return null;
    }

    /**
     * Table whose renderer paints unselected rows yellow, but only when getBloquearTitulos is 1. A
     * row is painted when its pessoa's active preferred account is at a bank other than the
     * destination carteira's. Rows without such an account keep the default colour.
     */
    private ContatoTable createTable() {
        return new ContatoTable() {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                try {
                    if ((!(StaticObjects.getOpcaoFinanceira() == null)) && (StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 1)))) {
                        // Converts the view row to a model row, so sorting never attaches the
                        // colour to a different item.
                        int aux =  convertRowIndexToModel(row);
                        HashMap h = (HashMap) getObject(aux);
                        ItemBorderoPagamento item =
                                ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
                        // Selected rows keep the selection colour.
                        if ((item != null) && (!(isLineSelected(row)))) {
                            CarteiraCobranca carteiraDestino =
                                    (CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject();
                            Pessoa pessoa = item.getItemLiberacao().getTitulo().getPessoa();
                            ContaBancariaPessoa conta =
                                    UtilityArquivoCnab.getContaBancariaAtivaAndPreferencialByPessoa(pessoa.getContasBancarias());
                            // highlights rows whose preferred account is at a bank other than the destination one
                            if ((conta != null) && !(conta.getInstituicaoValor().equals(carteiraDestino.getContaValor().getAgenciaValor().getInstituicaoValor()))) {
                                comp.setBackground(Color.YELLOW);
                            }
                        }
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao carregar conta Bancária ativa!");
                }

                return comp;
            }

            // Returns true when the view row is one of the table's selected rows.
            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblTitulos.getSelectedRows().length; i++) {
                    if (tblTitulos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Returns true only when a destination carteira is set and its bank number equals "033",
     * ignoring case. The finalidade rules in setFormaLancamentoItemBordero and isValidCampoItens
     * branch on this result.
     */
    private boolean isBancoSantander() {
        if (pnlCarteiraCobrancaDestino.getCurrentObject() != null) {
            CarteiraCobranca carteira = (CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject();
            if (carteira.getContaValor().getAgenciaValor().getInstituicaoValor().getNrBanco().equalsIgnoreCase("033")) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Direct-title counterpart of buscarTitulosByLiberacacao. It uses the same wait wrapper, sends
     * the results straight to verificarBaixaTitulo without duplicate filtering, and shows a
     * shorter checklist message.
     */
    private void buscarTitulos() {
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    List<Titulo> listTitulo = pesquisarTitulos();
                    if ((listTitulo == null) || (listTitulo.isEmpty())) {
                        DialogsHelper.showBigInfo("Nenhum Título foi encontrado verifique se:\t\n"
                                + "*A carteira de cobrança do Título é diferente da carteira de origem selecionada;\t\n"
                                + "*A data de vencimento do(s) Título(s) está dentro do período das datas informadas;\t\n");
                    } else {
                        validarTitulos(listTitulo);
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao pesquisar os Títulos!");
                }
            }
        };
        ThreadExecuteWithWait.execute(e);
    }

    /**
     * Wraps each item in a row map. "ITEM_BORDERO" holds the item, and "VALOR_BORDERO" holds the
     * amount already paid by borderôs for its title, read from the liberação's title when there is
     * one.
     */
    private List converterTitulosBordero(List<ItemBorderoPagamento> itens) throws ExceptionService {
        List<HashMap> hashs = new ArrayList<HashMap>();
        for (ItemBorderoPagamento i : itens) {
            HashMap h = new HashMap();
            Double valorPago = 0.0;
            if (i.getItemLiberacao() != null) {
                valorPago = getValorPagoBordero(i.getItemLiberacao().getTitulo());
            } else {
                valorPago = getValorPagoBordero(i.getTitulo());
            }
            h.put("ITEM_BORDERO", i);
            h.put("VALOR_BORDERO", valorPago);
            hashs.add(h);
        }
        return hashs;
    }

    /**
     * For a loaded borderô the row's "VALOR_BORDERO" is the title's saldo, and no service call is
     * made.
     */
    private List converterTitulosBorderoCurrent(List<ItemBorderoPagamento> itens) {
        List<HashMap> hashs = new ArrayList<HashMap>();
        for (ItemBorderoPagamento i : itens) {
            HashMap h = new HashMap();
            h.put("ITEM_BORDERO", i);
            if (i.getItemLiberacao() != null) {
                h.put("VALOR_BORDERO", i.getItemLiberacao().getTitulo().getValorSaldo());
            } else {
                h.put("VALOR_BORDERO", i.getTitulo().getValorSaldo());
            }
            hashs.add(h);
        }
        return hashs;
    }

    /**
     * Returns true when some row's own title equals t. adicionarTitulos uses this to skip titles
     * already listed.
     */
    private boolean tituloNaoPresente(Titulo t) {
        for (Object ob : tblTitulos.getObjects()) {
            HashMap h = (HashMap) ob;
            ItemBorderoPagamento item = ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            if (item.getTitulo().equals(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * When a financial option is loaded and getVisualizarSaldosMovFinancOutEmp is 1, the finder
     * runs through findWithouFixedRest and the method returns true. Otherwise the base search
     * runs.
     */
    public boolean findAction() throws ExceptionService {
        if ((StaticObjects.getOpcaoFinanceira(false) != null) && (isEquals(StaticObjects.getOpcaoFinanceira(false).getVisualizarSaldosMovFinancOutEmp(), (short) 1))) {
            setList(FinderFrame.findWithouFixedRest(getDAO()));
            return true;
        } else {
            return super.findAction();
        }
    }

    /**
     * Arrecadação codes 82, 83 and 84 get tipo 20 with forma 13 when the destination bank number
     * is "341", and forma 11 for "001" or "237". Any other bank gets null. Code 81 gets tipo 22
     * with forma 19 for every bank.
     */
    private FormaLancamentoCnabPagamento getFormaLancamentoTitulosArrecadacao(String codigoArrecadacao, InstituicaoValores banco) {
        if (isEquals(codigoArrecadacao, "83") || isEquals(codigoArrecadacao, "82") || isEquals(codigoArrecadacao, "84")) {
            if (isEquals(banco.getNrBanco(), "341")) {
                return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_20.getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_13.getCodigo()));
            } else if (isEquals(banco.getNrBanco(), "001") || isEquals(banco.getNrBanco(), "237")) {
                return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_20.getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_11.getCodigo()));
            }
        } else if (isEquals(codigoArrecadacao, "81")) {
            return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_22.getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_19.getCodigo()));
        }
        return null;
    }

    // barcodes starting with 81 to 84 belong to collection (arrecadação) slips
    private boolean isCodigoBarrasArrecadacao(String cod) {
        if (isEquals(cod, "83") || isEquals(cod, "82")
                || isEquals(cod, "84") || isEquals(cod, "81")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * #######INICIO DAS VALIDACOES DOS CODIGOS DE FORMA DE LANCAMENTO#######
     */
    private FormaLancamentoCnabPagamento getFormaLancamentoCodigoBarrasPadrao(String numeroBanco, InstituicaoValores banco) {
        // When the destination bank is "422", the BLQ tipo is used, with CAB when the barcode
        // prefix is also "422" and COB otherwise. For other banks, a matching prefix gives tipo 20
        // with forma 30. A different prefix tries tipo 20 with forma 31 first and then tipo 07
        // with forma 31. Example: prefix "111" with destination bank "222" takes the forma 31
        // route.
        if (isEquals(banco.getNrBanco(), "422")) {
            if (numeroBanco.equals("422")) {
                return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_BLQ.getCodigo(),
                        EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_CAB.getCodigo()));
            }
            return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_BLQ.getCodigo(),
                    EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_COB.getCodigo()));
        } else if (numeroBanco.equals(banco.getNrBanco())) {

            return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_20.getCodigo(),
                    EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_30.getCodigo()));
        } else {
            FormaLancamentoCnabPagamento vo = (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_20.getCodigo(),
                    EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_31.getCodigo()));
            if (vo != null) {
                return vo;
            } else {
                return (findFormaLancamentoCreateItemBorderoPagamento(EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_07.getCodigo(),
                        EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_31.getCodigo()));
            }
        }
    }

    /**
     * Uses the accounts already loaded on the title's pessoa and returns the active preferred one.
     * On error it shows a message and returns null.
     */
    private ContaBancariaPessoa getContaBancaria(Titulo titulo) {
        try {
            return UtilityArquivoCnab.getContaBancariaAtivaAndPreferencialByPessoa(titulo.getPessoa().getContasBancarias());
        } catch (ExceptionService ex) {
            ex.printStackTrace();
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar ao carregar conta ativa e preferencial!");
            return null;
        }
    }

    /**
     * Saldo minus financial discount minus what borderôs already pay, rounded to two decimal
     * places. createItensBorderoPagamento gives a worked value.
     */
    private Double getValorPagamentoComEncargos(Titulo titulo) throws ExceptionService {
        return (ToolFormatter.arrredondarNumero(
                (titulo.getValorSaldo() -
                titulo.getDescontoFinanceiro()) -
                getValorPagoBordero(titulo), 2));
    }

    /**
     * Sum of what borderôs already pay for the title; a service error is passed on, so the caller
     * shows it and stops instead of offering the full balance again.
     */
    private Double getValorPagoBordero(Titulo vo) throws ExceptionService {
        // Sends the title together with the empresaUtilizaLiberacao flag, so the sum follows the
        // same liberação mode as the rest of the frame.
        try {
            return (Double) ServiceFactory.getBorderoTitulosService().
                    execute(new CoreRequestContext().setAttribute("titulo", vo).setAttribute("possuiLiberacao", empresaUtilizaLiberacao()), "sumValorPagoBorderoPagamento");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw ex;
        }
    }

    /**
     * True only when a financial option is loaded and getBloquearTitulos is 1.
     */
    private boolean empresaUtilizaLiberacao() {
        return !isEquals(StaticObjects.getOpcaoFinanceira(), null)
                && isEquals(StaticObjects.getOpcaoFinanceira().getBloquearTitulos(), (short) 1);
    }

    /**
     * A single option with id 0, handled by processOption, opens the search of borderôs by title.
     */
    public List getOptions() {
        List aux = new ArrayList();
        aux.add(OptionMenu.newInstance().setTexto("Pesquisar P/ Titulo").setIdOption(0));
        return aux;
    }

    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 0) {
            findBorderoCobrancaPorTitulo();
        }
    }

    /**
     * Allowed only when getCurrentState is 0. The title is matched through liberação items when
     * getBloquearTitulos is 1, and through the item's own title otherwise. Found borderôs replace
     * the frame's list and the first is shown. When none are found, the list and the screen are
     * emptied before the error appears.
     */
    private void findBorderoCobrancaPorTitulo() {
        if (getCurrentState() == 0) {
            Titulo titulo = (Titulo) finder(DAOFactory.getInstance().getDAOTitulo());
            List<BorderoPagamento> borderos = new ArrayList<BorderoPagamento>();
            if (titulo != null) {
                try {
                    BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOBorderoPagamento().getVOClass());
                    if (!(StaticObjects.getOpcaoFinanceira() == null)
                            && StaticObjects.getOpcaoFinanceira().getBloquearTitulos().equals(((short) 1))) {
                        bc.and().equal("itemBordero.itemLiberacao.titulo.identificador", titulo.getIdentificador());
                    } else {
                        bc.and().equal("itemBordero.titulo.identificador", titulo.getIdentificador());
                    }

                    borderos = (List<BorderoPagamento>) Service.executeSearch(bc);
                    if ((borderos != null) && (!(borderos.isEmpty()))) {
                        setList(borderos);
                        first();
                        currentObjectToScreen();
                    } else {
                        setList(new ArrayList());
                        currentObjectToScreen();
                        clearScreen();
                        DialogsHelper.showError("O Título não possue nenhum Borderô de Pagamentos!");
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getCause(), ex);
                    DialogsHelper.showError("Erro ao pesquisar os Borderô de Pagamento!");

                }
            } else {
                DialogsHelper.showError("Primeiro informe um Título para pesquisa!");
            }

        } else {
            DialogsHelper.showError("O status da tela não permite esta operação!");
        }
    }

    private void setVisibleFinalidadeDoc(boolean b) {
        lblFinalidadeDoc.setVisible(b);
        cmbFinalidadeDoc.setVisible(b);
    }

    private void setVisibleFinalidadeTed(boolean b) {
        lblFinalidadeTed.setVisible(b);
        cmbFinalidadeTed.setVisible(b);
    }

    /**
     * Returns an empty list when the bank has no DOC finalidades.
     */
    private List<FinalidadeTransferenciaDoc> findFinalidfadeDoc() {
        // Lists the destination bank's DOC finalidades ordered by codigo. A search error also
        // yields an empty list after the message, so callers can always call toArray on the
        // result.
        List<FinalidadeTransferenciaDoc> finalidadeDoc = new ArrayList<FinalidadeTransferenciaDoc>();
        try {
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOFinalidadeTransferenciaDoc().getVOClass());
            b.and().equal("finalidadeTransferencia.instituicaoValores", ((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject()).getContaValor().getAgenciaValor().getInstituicaoValor());
            b.ascend("codigo");
            finalidadeDoc = Service.executeSearch(b);
            if ((finalidadeDoc == null) || (finalidadeDoc.isEmpty())) {
                return new ArrayList<FinalidadeTransferenciaDoc>();
            } else {
                return finalidadeDoc;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Finalidades de Transferência DOC!");
        }
        return finalidadeDoc;
    }

    /**
     * Returns an empty list when the bank has no TED finalidades.
     */
    private List<FinalidadeTransferenciaTed> findFinalidfadeTed() {
        // TED version of findFinalidfadeDoc, with the same ordering by codigo and the same empty
        // result on error.
        List<FinalidadeTransferenciaTed> finalidadeTed = new ArrayList<FinalidadeTransferenciaTed>();
        try {
            BaseCriteria b = BaseCriteria.create(CoreDAOFactory.getInstance().getDAOFinalidadeTransferenciaTed().getVOClass());
            b.and().equal("finalidadeTransferencia.instituicaoValores", ((CarteiraCobranca) pnlCarteiraCobrancaDestino.getCurrentObject()).getContaValor().getAgenciaValor().getInstituicaoValor());
            b.ascend("codigo");
            finalidadeTed = Service.executeSearch(b);
            if ((finalidadeTed == null) || (finalidadeTed.isEmpty())) {
                return new ArrayList<FinalidadeTransferenciaTed>();
            } else {
                return finalidadeTed;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Finalidades de Transferência TED!");
        }
        return finalidadeTed;
    }

    /**
     * Clears all five transfer combos. It runs on every selection change, so no previous row's
     * values remain.
     */
    private void clearAllDadosTransferencia() {
        cmbContaBancaria.clear();
        cmbTipoServico.clear();
        cmbFormaLancamento.clear();
        cmbFinalidadeDoc.clear();
        cmbFinalidadeTed.clear();
    }

    /**
     * Enables or disables the five transfer combos together.
     */
    private void enableDadosTransferencia(Boolean flag) {
        cmbContaBancaria.setEnabled(flag);
        cmbTipoServico.setEnabled(flag);
        cmbFormaLancamento.setEnabled(flag);
        cmbFinalidadeDoc.setEnabled(flag);
        cmbFinalidadeTed.setEnabled(flag);
    }

    /**
     * Looks up accounts through getContaSalarioCoaboradorDAO for the liberação title's pessoa,
     * limited to ativo 1. It shows them and assigns the first to the selected item. An empty
     * result leaves both the combo and the item unchanged.
     */
    private void recarregarContaBancaria() {
        HashMap h = (HashMap) tblTitulos.getSelectedObject();
        ItemBorderoPagamento item =
                ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
        if (item != null) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().
                        getContaSalarioCoaboradorDAO().getVOClass());
                b.and().equal("pessoa", item.getItemLiberacao().getTitulo().getPessoa());
                b.and().equal("ativo", (short) 1);
                List<ContaBancariaPessoa> contaBancaria = Service.executeSearch(b);
                if ((contaBancaria != null) && (!(contaBancaria.isEmpty()))) {
                    cmbContaBancaria.setModel(new DefaultComboBoxModel(contaBancaria.toArray()));
                    cmbContaBancaria.setSelectedItem(contaBancaria.get(0));
                    item.setContaBancaria(contaBancaria.get(0));
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError("Erro ao pesquisar a(s) Conta(s) Bancária(s)!");
            }
        } else {
            DialogsHelper.showInfo("Primeiro selecione um Título!");
        }
    }

    private void setVisibleContaBancaria(Boolean flag) {
        cmbContaBancaria.setVisible(flag);
        lblContaBancaria.setVisible(flag);
        btnRecarregarContaBancaria.setVisible(flag);
    }

    /**
     * Keeps at most one finalidade per item, so choosing a TED clears the DOC.
     */
    private void setFinalidadeTransferenciaTed() {
        HashMap h = (HashMap) tblTitulos.getSelectedObject();
        // Clearing the table (after a save) clears the combo too, with no row selected.
        ItemBorderoPagamento item = h == null ? null : ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
        if ((item != null) && (cmbFinalidadeTed.getSelectedItem() != null)) {
            item.setFinalidadeTed((FinalidadeTransferenciaTed) cmbFinalidadeTed.getSelectedItem());
            item.setFinalidadeDoc(null);
        }
    }

    /**
     * Choosing a DOC clears the TED, the mirror of setFinalidadeTransferenciaTed.
     */
    private void setFinalidadeTransferenciaDoc() {
        HashMap h = (HashMap) tblTitulos.getSelectedObject();
        // Clearing the table (after a save) clears the combo too, with no row selected.
        ItemBorderoPagamento item = h == null ? null : ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
        if ((item != null) && (cmbFinalidadeDoc.getSelectedItem() != null)) {
            item.setFinalidadeDoc((FinalidadeTransferenciaDoc) cmbFinalidadeDoc.getSelectedItem());
            item.setFinalidadeTed(null);
        }


    }

    /**
     * Returns the first finalidade with padrão 1, else the first element. The callers pass only
     * non-empty lists.
     */
    private FinalidadeTransferenciaDoc getFinalidadeDocPadrao(List<FinalidadeTransferenciaDoc> finalidadeDoc) {
        for (FinalidadeTransferenciaDoc f : finalidadeDoc) {
            if (f.getPadrao().equals((short) 1)) {
                return f;
            }
        }
        return finalidadeDoc.get(0);
    }

    /**
     * Same rule as getFinalidadeDocPadrao, applied to TED finalidades.
     */
    private FinalidadeTransferenciaTed getFinalidadeTedPadrao(List<FinalidadeTransferenciaTed> finalidadeTed) {
        for (FinalidadeTransferenciaTed f : finalidadeTed) {
            if (f.getPadrao().equals((short) 1)) {
                return f;
            }
        }
        return finalidadeTed.get(0);
    }

    /**
     * Shows the transfer controls for an item: the DOC combo when it has a DOC finalidade, else
     * the TED combo when it has a TED one, else neither. The account combo lists the title
     * pessoa's active accounts. The item keeps its own account if it has one, else gets the first
     * listed, or null when none exist, and the result is written back.
     */
    private void preencherDadosMeioPagamentoTransferencia(ItemBorderoPagamento item) {
        enableDadosTransferencia(Boolean.TRUE);
        setVisibleContaBancaria(Boolean.TRUE);
        if (item.getFinalidadeDoc() != null) {
            setVisibleFinalidadeDoc(Boolean.TRUE);
            cmbFinalidadeDoc.setSelectedItem(item.getFinalidadeDoc());
        } else if (item.getFinalidadeTed() != null) {
            setVisibleFinalidadeTed(Boolean.TRUE);
            cmbFinalidadeTed.setSelectedItem(item.getFinalidadeTed());
        } else {
            setVisibleFinalidadeDoc(Boolean.FALSE);
            setVisibleFinalidadeTed(Boolean.FALSE);
        }
        List<ContaBancariaPessoa> contas = getListContaBancaria(getTituloItem(item));
        if ((contas != null) && !(contas.isEmpty())) {
            cmbContaBancaria.setModel(new DefaultComboBoxModel(contas.toArray()));
        } else {
            cmbContaBancaria.setModel(new DefaultComboBoxModel());
        }
        if (item.getContaBancaria() != null) {
            cmbContaBancaria.setSelectedItem(item.getContaBancaria());
        } else {
            if ((contas != null) && ((!(contas.isEmpty())))) {
                cmbContaBancaria.setSelectedItem(contas.get(0));
            } else {
                cmbContaBancaria.setSelectedItem(null);
            }
        }
        item.setContaBancaria((ContaBancariaPessoa) cmbContaBancaria.getSelectedItem());
    }

    /**
     * Acts only when getCurrentState is 1 or 2. If the chosen tipo matches the tipo of the item's
     * current forma, that forma is selected again. Otherwise the forma combo is rebuilt for the
     * new tipo, its default forma is assigned to the item, and the transfer controls are
     * refreshed.
     */
    private void findFormaLancamentoByTipoServico() {
        if ((getCurrentState() == 1)
                || (getCurrentState() == 2)) {
            HashMap h = (HashMap) tblTitulos.getSelectedObject();
            ItemBorderoPagamento item =
                    ((ItemBorderoPagamento) h.get("ITEM_BORDERO"));
            if (cmbTipoServico.getSelectedItem() != null) {
                if ((item != null) && (item.getFormaLancamento() != null) && (cmbTipoServico.getSelectedItem().equals(item.getFormaLancamento().getTipoServico()))) {
                    cmbFormaLancamento.setSelectedItem(item.getFormaLancamento());
                } else {
                    TipoServicoCnabPagamento tipoServico =
                            (TipoServicoCnabPagamento) cmbTipoServico.getSelectedItem();
                    cmbFormaLancamento.setModel(new DefaultComboBoxModel(tipoServico.getFormaLancamento().toArray()));
                    cmbFormaLancamento.setSelectedItem(getFormaLancamentoPadrao(tipoServico));
                    item.setFormaLancamento((FormaLancamentoCnabPagamento) cmbFormaLancamento.getSelectedItem());
                    if ((item.getMeioPagamento() != null)
                            && (isEquals(item.getMeioPagamento().getTipoMeioPagamento(),
                            EnumConstTipoMeioPagamento.TRANSFERENCIA.value))) {
                        preencherDadosMeioPagamentoTransferencia(item);
                    } else {
                        setVisibleFinalidadeDoc(Boolean.FALSE);
                        setVisibleFinalidadeTed(Boolean.FALSE);
                        setVisibleContaBancaria(Boolean.FALSE);
                    }
                }
                // For tipo 30 with forma 01, both finalidades are removed from the item.
                if ((item != null) && (isEquals(((TipoServicoCnabPagamento) cmbTipoServico.getSelectedItem()).getCodigo(), EnumConstTipoServicoCnabPagamento.TIPO_SERVICO_30.getCodigo())
                        && (cmbFormaLancamento.getSelectedItem() != null)) && (isEquals(((FormaLancamentoCnabPagamento) cmbFormaLancamento.getSelectedItem()).getCodigo(), EnumConstFormaLancamentoCnabPagamento.FORMA_LANCAMENTO_01.getCodigo()))) {
                    item.setFinalidadeDoc(null);
                    item.setFinalidadeTed(null);
                }
            }
        }
    }
}
