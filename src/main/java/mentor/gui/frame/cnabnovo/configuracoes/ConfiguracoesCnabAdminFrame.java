/*
 * Provides the Swing panel for creating and editing a CNAB configuration (ConfiguracaoCnab),
 * holding a description, bank, layout code, CNAB type, an ordered table of item specifications, a
 * free-text filling-details area tied to the selected row, eight settlement-value flags and a
 * document-number choice. The constructor builds the widgets and then wires the table model,
 * combos and listeners, while afterShow fills the bank and CNAB-type combos from the database.
 * Data moves between the entity and the widgets through currentObjectToScreen and
 * screenToCurrentObject, and isValidBeforeSave checks the rebuilt entity. Table row order decides
 * each item's sequencia. confirmAction saves the entity together with listTipoRemessaCnab, which
 * newAction and editAction reset and cloneObject fills.
 */
package mentor.gui.frame.cnabnovo.configuracoes;

import com.touchcomp.basementor.model.vo.ConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.InstituicaoValores;
import com.touchcomp.basementor.model.vo.ItemConfiguracaoCnab;
import com.touchcomp.basementor.model.vo.TipoCnab;
import com.touchcomp.basementor.model.vo.TipoRemessaCnab;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.configuracaocnab.ServiceConfiguracaoCnabImpl;
import com.touchcomp.basementorservice.service.impl.tiporemessacnab.ServiceTipoRemessaCnabImpl;
import com.touchcomp.basementortools.tools.clone.ToolClone;

import contato.swing.ContatoButton;
import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cnabnovo.configuracoes.model.ItemConfiguracaoCnabMasterColumnModel;
import mentor.gui.frame.cnabnovo.configuracoes.model.ItemConfiguracaoCnabMasterTableModel;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

/**
 * The class implements AfterShow so that afterShow can load the database-backed combos. It
 * implements ActionListener so that one actionPerformed handles the four table buttons registered
 * in addEvents.
 */
public class ConfiguracoesCnabAdminFrame extends BasePanel implements AfterShow, ActionListener {

    /**
     * initComponents must run first, because initFields replaces models on, and adds listeners to,
     * the widgets it creates; in the reverse order those fields would still be null.
     */
    public ConfiguracoesCnabAdminFrame() {
        initComponents();
        initFields();
    }

    /**
     * Used by afterShow and cloneObject to log the exceptions they catch before reporting or
     * rethrowing them.
     */
    private TLogger logger = TLogger.get(this.getClass());

    /**
     * No widget shows the update timestamp, so it is kept from currentObjectToScreen and written
     * back by screenToCurrentObject; the rebuilt entity would otherwise lose it.
     */
    private Timestamp dataAtualizacao;
    /**
     * Groups the two document-number radio buttons so that at most one of them is selected.
     */
    private ContatoButtonGroup TipoNumeroDocumento;
    protected ContatoButton btnAddItens;
    protected ContatoButton btnParaBaixo;
    protected ContatoButton btnParaCima;
    protected ContatoButton btnRemoverItens;
    private ContatoCheckBox chkValorAbatimento;
    private ContatoCheckBox chkValorDesconto;
    private ContatoCheckBox chkValorDespesaBancaria;
    private ContatoCheckBox chkValorIof;
    private ContatoCheckBox chkValorJuros;
    private ContatoCheckBox chkValorMulta;
    private ContatoCheckBox chkValorOutrosCreditos;
    private ContatoCheckBox chkValorTarifa;
    protected ContatoComboBox cmbBancos;
    protected ContatoComboBox cmbLayout;
    protected ContatoComboBox cmbTipoCnab;
    protected ContatoLabel contatoLabel1;
    protected ContatoLabel contatoLabel10;
    protected ContatoLabel contatoLabel2;
    protected ContatoLabel contatoLabel9;
    protected ContatoLabel jLabel1;
    protected JScrollPane jScrollPane1;
    protected JScrollPane jScrollPane6;
    protected ContatoLabel lblDescricao;
    protected ContatoPanel pnlButtons;
    protected ContatoPanel pnlCabecalho;
    protected ContatoPanel pnlCombos;
    protected ContatoPanel pnlDados;
    protected ContatoPanel pnlEspecificacoes;
    private ContatoPanel pnlTipoNumeroBoleto;
    private ContatoPanel pnlValoresInclusosBaixaCnab;
    private ContatoRadioButton rdbNumeroOrigemTitulo;
    private ContatoRadioButton rdbNumeroTitulo;
    protected ContatoTabbedPane tabEspecificacoes;
    protected ContatoTable tblItens;
    protected ContatoDateTextField txtDataCadastro;
    protected ContatoTextField txtDescricao;
    protected ContatoTextArea txtDetalhesPreenchimento;
    protected ContatoLongTextField txtIdentificador;
    protected ContatoTextField txtNomeEmpresa;

    /**
     * Passed to the save service in confirmAction next to the configuration. newAction and
     * editAction replace it with an empty list, and cloneObject fills it with clones of the source
     * configuration's remittance types.
     */
    private List<TipoRemessaCnab> listTipoRemessaCnab = new ArrayList<TipoRemessaCnab>();

    /**
     * Sets the fixed layout codes, replaces the table model and adds its selection listener, and
     * then registers the buttons with actionPerformed.
     */
    private void initFields() {
        popularCombos();
        initTable();
        addEvents();
    }

    /**
     * Builds the widget tree with GridBagLayout. The panel's own rows are header 0, data 1,
     * settlement values 2 and the specifications tab 3.
     */
    private void initComponents() {

        TipoNumeroDocumento = new ContatoButtonGroup();
        pnlCabecalho = new ContatoPanel();
        jLabel1 = new ContatoLabel();
        txtDataCadastro = new ContatoDateTextField();
        txtNomeEmpresa = new ContatoTextField();
        txtIdentificador = new ContatoLongTextField();
        contatoLabel2 = new ContatoLabel();
        pnlDados = new ContatoPanel();
        txtDescricao = new ContatoTextField();
        lblDescricao = new ContatoLabel();
        pnlCombos = new ContatoPanel();
        cmbLayout = new ContatoComboBox();
        contatoLabel10 = new ContatoLabel();
        cmbBancos = new ContatoComboBox();
        contatoLabel9 = new ContatoLabel();
        cmbTipoCnab = new ContatoComboBox();
        contatoLabel1 = new ContatoLabel();
        pnlTipoNumeroBoleto = new ContatoPanel();
        rdbNumeroOrigemTitulo = new ContatoRadioButton();
        rdbNumeroTitulo = new ContatoRadioButton();
        tabEspecificacoes = new ContatoTabbedPane();
        pnlEspecificacoes = new ContatoPanel();
        jScrollPane6 = new JScrollPane();
        tblItens = new ContatoTable();
        pnlButtons = new ContatoPanel();
        btnRemoverItens = new ContatoButton();
        btnAddItens = new ContatoButton();
        btnParaBaixo = new ContatoButton();
        btnParaCima = new ContatoButton();
        jScrollPane1 = new JScrollPane();
        txtDetalhesPreenchimento = new ContatoTextArea();
        pnlValoresInclusosBaixaCnab = new ContatoPanel();
        chkValorTarifa = new ContatoCheckBox();
        chkValorIof = new ContatoCheckBox();
        chkValorOutrosCreditos = new ContatoCheckBox();
        chkValorAbatimento = new ContatoCheckBox();
        chkValorDespesaBancaria = new ContatoCheckBox();
        chkValorJuros = new ContatoCheckBox();
        chkValorDesconto = new ContatoCheckBox();
        chkValorMulta = new ContatoCheckBox();

        setLayout(new GridBagLayout());

        jLabel1.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCabecalho.add(jLabel1, gridBagConstraints);

        txtDataCadastro.setToolTipText("Data em que foi efetuado o Cadastro");
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCabecalho.add(txtDataCadastro, gridBagConstraints);

        txtNomeEmpresa.setToolTipText("Empresa em que foi efetuado o Cadastro");
        txtNomeEmpresa.setMinimumSize(new Dimension(300, 18));
        txtNomeEmpresa.setPreferredSize(new Dimension(300, 18));
        txtNomeEmpresa.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCabecalho.add(txtNomeEmpresa, gridBagConstraints);

        // The identifier is never typed by the user; only currentObjectToScreen fills it, and
        // screenToCurrentObject reads it back to tell an existing record from a new one.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlCabecalho.add(txtIdentificador, gridBagConstraints);

        // The HTML text lets the label wrap onto two lines, using the br tag, inside the header.
        contatoLabel2.setText("<html>Atentar para numero inicial do boleto ao cadastrar os titulos. Defina-o na carteira de cobrança onde será gerado os títulos<br/>\nNos primeiros envios, envie como \"Não protesto\". Mude para protestar os títulos apenas quando estiver homologado e estável o envio de arquivos\n</html>");
        contatoLabel2.setFont(new Font("Tahoma", 1, 12));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        pnlCabecalho.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(pnlCabecalho, gridBagConstraints);

        txtDescricao.setMinimumSize(new Dimension(500, 18));
        txtDescricao.setPreferredSize(new Dimension(500, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDados.add(txtDescricao, gridBagConstraints);

        lblDescricao.setText("Descricao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlDados.add(lblDescricao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCombos.add(cmbLayout, gridBagConstraints);

        contatoLabel10.setText("Layout");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlCombos.add(contatoLabel10, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCombos.add(cmbBancos, gridBagConstraints);

        cmbBancos.getAccessibleContext().setAccessibleName("");

        contatoLabel9.setText("Banco");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        pnlCombos.add(contatoLabel9, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCombos.add(cmbTipoCnab, gridBagConstraints);

        contatoLabel1.setText("Tipo Cnab");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        pnlCombos.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlDados.add(pnlCombos, gridBagConstraints);

        pnlTipoNumeroBoleto.setBorder(BorderFactory.createTitledBorder("Tipo do Número do Documento para a Geração do Boleto"));
        pnlTipoNumeroBoleto.setMinimumSize(new Dimension(350, 82));
        pnlTipoNumeroBoleto.setPreferredSize(new Dimension(350, 82));

        TipoNumeroDocumento.add(rdbNumeroOrigemTitulo);
        rdbNumeroOrigemTitulo.setText("Número Documento de Origem (Ex: Nr NFe, Nr CTe..)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlTipoNumeroBoleto.add(rdbNumeroOrigemTitulo, gridBagConstraints);

        TipoNumeroDocumento.add(rdbNumeroTitulo);
        rdbNumeroTitulo.setText("Identificador do Título");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlTipoNumeroBoleto.add(rdbNumeroTitulo, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlDados.add(pnlTipoNumeroBoleto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 5, 0, 0);
        add(pnlDados, gridBagConstraints);

        tabEspecificacoes.setMinimumSize(new Dimension(1000, 900));

        jScrollPane6.setMinimumSize(new Dimension(700, 375));
        jScrollPane6.setPreferredSize(new Dimension(700, 375));

        // This empty model is replaced in initTable, which the constructor calls after
        // initComponents; the columns the user sees come from
        // ItemConfiguracaoCnabMasterColumnModel.
        tblItens.setModel(new DefaultTableModel(
                new Object [][] {
                        new Object [0],
                        new Object [0],
                        new Object [0],
                        new Object [0]
                },
                new String [] {

                }
        ));
        tblItens.setReadWrite();
        jScrollPane6.setViewportView(tblItens);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.weighty = 11.0;
        gridBagConstraints.insets = new Insets(4, 5, 0, 0);
        pnlEspecificacoes.add(jScrollPane6, gridBagConstraints);

        btnRemoverItens.setIcon(new ImageIcon(getClass().getResource("/images/delete.png")));
        btnRemoverItens.setText("Remover");
        btnRemoverItens.setMinimumSize(new Dimension(200, 20));
        btnRemoverItens.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlButtons.add(btnRemoverItens, gridBagConstraints);

        btnAddItens.setIcon(new ImageIcon(getClass().getResource("/images/find.png")));
        btnAddItens.setText("Adicionar");
        btnAddItens.setMinimumSize(new Dimension(200, 20));
        btnAddItens.setPreferredSize(new Dimension(200, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 11.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlButtons.add(btnAddItens, gridBagConstraints);

        btnParaBaixo.setIcon(new ImageIcon(getClass().getResource("/images/para baixo.png")));
        btnParaBaixo.setText("Para baixo");
        btnParaBaixo.setMinimumSize(new Dimension(120, 20));
        btnParaBaixo.setPreferredSize(new Dimension(120, 20));
        btnParaBaixo.setToolTipText("Clique para mover a Linha selecionada para Baixo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlButtons.add(btnParaBaixo, gridBagConstraints);

        btnParaCima.setIcon(new ImageIcon(getClass().getResource("/images/paracima.png")));
        btnParaCima.setText("Para cima");
        btnParaCima.setMinimumSize(new Dimension(120, 20));
        btnParaCima.setPreferredSize(new Dimension(120, 20));
        btnParaCima.setToolTipText("Clique para mover a Linha selecionada para Cima");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlButtons.add(btnParaCima, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlEspecificacoes.add(pnlButtons, gridBagConstraints);

        jScrollPane1.setMinimumSize(new Dimension(166, 150));
        jScrollPane1.setPreferredSize(new Dimension(166, 150));

        txtDetalhesPreenchimento.setColumns(20);
        txtDetalhesPreenchimento.setRows(5);
        // Every caret move, typing included, copies the area's full text into the selected row's
        // item. Together with the selection listener in initTable, this keeps the area and the
        // selected item in step without a separate apply step.
        txtDetalhesPreenchimento.addCaretListener(new CaretListener() {
            public void caretUpdate(CaretEvent evt) {
                txtDetalhesPreenchimentoCaretUpdate(evt);
            }
        });
        jScrollPane1.setViewportView(txtDetalhesPreenchimento);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlEspecificacoes.add(jScrollPane1, gridBagConstraints);

        tabEspecificacoes.addTab("Especificações", pnlEspecificacoes);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(tabEspecificacoes, gridBagConstraints);

        // Each of the eight checkboxes in this panel maps one-to-one to a flag of the same name on
        // ConfiguracaoCnab, in both currentObjectToScreen and screenToCurrentObject.
        pnlValoresInclusosBaixaCnab.setBorder(BorderFactory.createTitledBorder("Valores a serem inclusos na Baixa do CNAB"));
        pnlValoresInclusosBaixaCnab.setMinimumSize(new Dimension(900, 50));
        pnlValoresInclusosBaixaCnab.setPreferredSize(new Dimension(900, 50));

        chkValorTarifa.setText("Valor Tarifa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        pnlValoresInclusosBaixaCnab.add(chkValorTarifa, gridBagConstraints);

        chkValorIof.setText("Valor IOF");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorIof, gridBagConstraints);

        chkValorOutrosCreditos.setText("Valor Outros Creditos");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorOutrosCreditos, gridBagConstraints);

        chkValorAbatimento.setText("Valor Abatimento");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorAbatimento, gridBagConstraints);

        chkValorDespesaBancaria.setText("Valor Despesa Bancária");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorDespesaBancaria, gridBagConstraints);

        chkValorJuros.setText("Valor Juros");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorJuros, gridBagConstraints);

        chkValorDesconto.setText("Valor Desconto");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorDesconto, gridBagConstraints);

        chkValorMulta.setText("Valor Multa");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresInclusosBaixaCnab.add(chkValorMulta, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(pnlValoresInclusosBaixaCnab, gridBagConstraints);


    }

    /**
     * Drops the event and delegates to the no-argument version, which does the copy into the
     * selected item.
     */
    private void txtDetalhesPreenchimentoCaretUpdate(CaretEvent evt) {
        txtDetalhesPreenchimentoCaretUpdate();
    }

    /**
     * The chosen string is stored unchanged as the layout of the configuration. A stored layout
     * must equal one of these strings for currentObjectToScreen to show it selected.
     */
    private void popularCombos() {
        cmbLayout.setModel(new DefaultComboBoxModel(new String[] { "150", "200", "240", "240_V2", "400", "500" }));
    }

    /**
     * Replaces the bank model only when the query returns a non-empty list, and the CNAB-type
     * model whenever the list is non-null, even if it is empty. A failure in either query is
     * caught by the same handler, logged, and reported with the bank-loading message. If that
     * happens, the combos keep their previous models.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            List<InstituicaoValores> bancos = (List<InstituicaoValores>) Service.simpleFindAll(DAOFactory.getInstance().getInstituicaoValoresDAO());
            if (bancos != null && !bancos.isEmpty()) {
                DefaultComboBoxModel model = new DefaultComboBoxModel(bancos.toArray());
                cmbBancos.setModel(model);
            }

            List<TipoCnab> tiposCnab = (List<TipoCnab>) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOTipoCnab());
            if (tiposCnab != null) {
                cmbTipoCnab.setModel(new DefaultComboBoxModel(tiposCnab.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao buscar Instituição de Valores");
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Dispatches by comparing the event source with each button. Only the four buttons
        // registered in addEvents reach this method, and any other source is ignored.
        if (ae.getSource().equals(btnAddItens)) {
            addItensIntoTable();
        } else if (ae.getSource().equals(btnRemoverItens)) {
            removeItensFromTable();
        } else if (ae.getSource().equals(btnParaCima)) {
            moverTableCima();
        } else if (ae.getSource().equals(btnParaBaixo)) {
            moverTableBaixo();
        }
    }

    @SuppressWarnings("rawtypes")
    private void moverTableCima() {
        // After the row moves, reorderIndex renumbers every item so that sequencia matches display
        // order again.
        tblItens.moveUpSelectedRow();
        reorderIndex();
    }

    @SuppressWarnings("rawtypes")
    private void moverTableBaixo() {
        tblItens.moveDownSelectedRow();
        reorderIndex();
    }

    @SuppressWarnings({"rawtypes", "unchecked", "static-access"})
    private void reorderIndex() {
        // Assigns sequencia as position plus one. For example, rows A(1), B(2), C(3) with C moved
        // up become A, C, B, which are renumbered A=1, C=2, B=3.
        List linhas = tblItens.getObjects();
        for (Integer i = 0; i < linhas.size(); i++) {
            ItemConfiguracaoCnab l = (ItemConfiguracaoCnab) linhas.get(i);
            l.setSequencia(i + 1);
        }
        // The items were changed in place rather than through the model, so the table is redrawn
        // to reflect the new values.
        tblItens.repaint();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void addItensIntoTable() {
        // Both flags start at 0, so obrigatorio is non-null when isValidBeforeSave calls
        // shortValue on it. sequencia is left unset here; reorderIndex or
        // setarItensConfiguracaoCnab assigns it later.
        ItemConfiguracaoCnab itemConfiguracaoCnab = new ItemConfiguracaoCnab();
        itemConfiguracaoCnab.setIsNumerico((short) 0);
        itemConfiguracaoCnab.setObrigatorio((short) 0);
        tblItens.addRow(itemConfiguracaoCnab);
    }

    @SuppressWarnings("deprecation")
    private void removeItensFromTable() {
        // Removes the selected rows. The remaining items keep their old sequencia until a move or
        // a save renumbers them, so gaps can exist until then.
        tblItens.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Installs the entity-backed model and its column model. The selection listener loads the
     * selected item's details into the text area, and when no row is selected the area keeps its
     * last text.
     */
    private void initTable() {
        tblItens.setModel(new ItemConfiguracaoCnabMasterTableModel(new ArrayList()));
        tblItens.setColumnModel(new ItemConfiguracaoCnabMasterColumnModel());
        tblItens.setReadWrite();
        tblItens.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                ItemConfiguracaoCnab item = (ItemConfiguracaoCnab) tblItens.getSelectedObject();
                if (item != null)
                    txtDetalhesPreenchimento.setText(item.getDetalhesPreenchimento());
            }
        });
    }

    /**
     * Does nothing when currentObject is null. Otherwise it requires a non-null company with a
     * non-null person, because the company name is read through that chain.
     */
    @Override
    public void currentObjectToScreen() {
        if (currentObject != null) {
            ConfiguracaoCnab vo = (ConfiguracaoCnab) currentObject;
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }
            txtNomeEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtDescricao.setText(vo.getDescricao());
            cmbBancos.setSelectedItem(vo.getInstituicaoValores());
            cmbLayout.setSelectedItem(vo.getLayout());
            cmbTipoCnab.setSelectedItem(vo.getTipoCnab());
            // Sorts the entity's own list in place by sequencia before it is added, so the rows
            // appear in the stored order and later moves start from that order.
            orderLinhas(vo.getItensConfiguracaoCnab());
            tblItens.addRows(vo.getItensConfiguracaoCnab(), false);
            dataAtualizacao = vo.getDataAtualizacao();
            chkValorTarifa.setSelectedFlag(vo.getValorTarifa());
            chkValorIof.setSelectedFlag(vo.getValorIof());
            chkValorOutrosCreditos.setSelectedFlag(vo.getValorOutrosCreditos());
            chkValorAbatimento.setSelectedFlag(vo.getValorAbatimento());
            chkValorDespesaBancaria.setSelectedFlag(vo.getValorDespesaBancaria());
            chkValorJuros.setSelectedFlag(vo.getValorJuros());
            chkValorDesconto.setSelectedFlag(vo.getValorDesconto());
            chkValorMulta.setSelectedFlag(vo.getValorMulta());

            // Only a stored value of 1 selects the origin-document radio; 0, null or any other
            // value selects the title-identifier radio. This mirrors screenToCurrentObject, which
            // writes back only 1 or 0.
            if (vo.getTipoNumeroTitulo() != null &&  vo.getTipoNumeroTitulo().equals((short) 1)) {
                rdbNumeroOrigemTitulo.setSelected(true);
            } else {
                rdbNumeroTitulo.setSelected(true);
            }
        }
    }

    /**
     * Sorts ascending by sequencia. For example, items with sequences 3, 1, 2 end up as 1, 2, 3.
     * Collections.sort is stable, so items with equal sequences keep their relative order, and an
     * item with a null sequencia makes compareTo throw a NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void orderLinhas(List<ItemConfiguracaoCnab> linhas) {
        Collections.sort(linhas, new Comparator<ItemConfiguracaoCnab>() {
            @Override
            public int compare(ItemConfiguracaoCnab o1, ItemConfiguracaoCnab o2) {
                return o1.getSequencia().compareTo(o2.getSequencia());
            }
        });
    }

    /**
     * Builds a new ConfiguracaoCnab each time instead of updating currentObject, so anything not
     * written here is missing from the object that gets validated and saved. isValidBeforeSave and
     * confirmAction both read the object this method leaves in currentObject.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void screenToCurrentObject() {
        ConfiguracaoCnab vo = new ConfiguracaoCnab();
        // An empty identifier or 0 leaves the identifier unset, so the entity is treated as new;
        // for example, 15 is copied as is.
        if ((txtIdentificador.getLong() != null) && (txtIdentificador.getLong()> 0L)) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setLayout((String) cmbLayout.getSelectedItem());
        vo.setTipoCnab((TipoCnab) cmbTipoCnab.getSelectedItem());
        vo.setDescricao(txtDescricao.getText());
        // The company is always the logged-in one, whatever name the header shows.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setInstituicaoValores((InstituicaoValores) cmbBancos.getSelectedItem());
        // The item list is taken straight from the table and then renumbered and linked by
        // setarItensConfiguracaoCnab.
        vo.setItensConfiguracaoCnab(tblItens.getObjects());
        setarItensConfiguracaoCnab(vo);
        vo.setValorTarifa(chkValorTarifa.isSelectedFlag());
        vo.setValorIof(chkValorIof.isSelectedFlag());
        vo.setValorOutrosCreditos(chkValorOutrosCreditos.isSelectedFlag());
        vo.setValorAbatimento(chkValorAbatimento.isSelectedFlag());
        vo.setValorDespesaBancaria(chkValorDespesaBancaria.isSelectedFlag());
        vo.setValorJuros(chkValorJuros.isSelectedFlag());
        vo.setValorDesconto(chkValorDesconto.isSelectedFlag());
        vo.setValorMulta(chkValorMulta.isSelectedFlag());
        // Writes 1 for the origin-document radio and 0 otherwise, including when neither radio is
        // selected.
        if ((rdbNumeroOrigemTitulo.isSelected())){
             vo.setTipoNumeroTitulo((short) 1);
        } else { vo.setTipoNumeroTitulo((short) 0);}

        currentObject = vo;
    }

    /**
     * Numbers the items from 1 in list order and links each one back to the new entity, whatever
     * sequence it had before. For example, rows left with sequences 1, 3, 4 after a removal are
     * saved as 1, 2, 3.
     */
    private void setarItensConfiguracaoCnab(ConfiguracaoCnab vo) {
        int cont = 1;
        for (ItemConfiguracaoCnab item : vo.getItensConfiguracaoCnab()) {
            item.setSequencia(cont);
            item.setConfiguracaoCnab(vo);
            cont++;
        }
    }

    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOConfiguracaoCnab();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    /**
     * Expects currentObject to already hold the entity rebuilt by screenToCurrentObject. The
     * header fields are checked first, in order, and then each item. The first failure shows a
     * message, moves focus to the related control and returns false, so at most one message
     * appears per attempt.
     */
    @Override
    public boolean isValidBeforeSave() {
        ConfiguracaoCnab vo = (ConfiguracaoCnab) currentObject;
        if ((vo.getDescricao() == null) || (vo.getDescricao().isEmpty())) {
            DialogsHelper.showInfo("Campo Descrição é obrigatório");
            txtDescricao.requestFocus();
            return Boolean.FALSE;
        } else if (vo.getInstituicaoValores() == null) {
            DialogsHelper.showInfo("Campo Banco é obrigatório");
            cmbBancos.requestFocus();
            return Boolean.FALSE;
        } else if ((vo.getLayout() == null) || (vo.getLayout().isEmpty())) {
            DialogsHelper.showInfo("Campo Layout é obrigatório");
            cmbLayout.requestFocus();
            return Boolean.FALSE;
        } else if (vo.getTipoCnab() == null) {
            DialogsHelper.showInfo("Campo Tipo Cnab é obrigatório");
            cmbTipoCnab.requestFocus();
            return Boolean.FALSE;
        } else if (tblItens.getObjects().isEmpty()) {
            DialogsHelper.showInfo("É necessário informar pelo menos uma Especificação");
            btnAddItens.requestFocus();
            return Boolean.FALSE;
        } else {
            // For every item, campo, posicaoInicialFinal and chave must be non-empty, and tamanho
            // must be non-null and non-zero. conteudo is required only when obrigatorio is 1; for
            // example, an item with obrigatorio 0 and empty conteudo passes. obrigatorio must be
            // non-null here, because shortValue is called on it.
            for (Object o : tblItens.getObjects()) {
                ItemConfiguracaoCnab item = (ItemConfiguracaoCnab) o;
                if ((item.getCampo() == null) || (item.getCampo().isEmpty())) {
                    DialogsHelper.showInfo("Existem itens na tabela onde não foi informado o Campo");
                    // No single cell can take the focus, so the remove button gets it, letting the
                    // user drop the incomplete row.
                    btnRemoverItens.requestFocus();
                    return Boolean.FALSE;
                } else if ((item.getPosicaoInicialFinal() == null) || (item.getPosicaoInicialFinal().isEmpty())) {
                    DialogsHelper.showInfo("Existem itens na tabela onde não foi informado o Posição Inicial/Final");
                    btnRemoverItens.requestFocus();
                    return Boolean.FALSE;
                } else if ((item.getChave() == null) || (item.getChave().isEmpty())) {
                    DialogsHelper.showInfo("Existem itens na tabela onde não foi informado o Chave");
                    btnRemoverItens.requestFocus();
                    return Boolean.FALSE;
                } else if ((item.getObrigatorio().shortValue() == 1) && ((item.getConteudo() == null) || (item.getConteudo().isEmpty()))) {
                    DialogsHelper.showInfo("Existem itens na tabela que são obrigatórios e não foi informado o Conteúdo");
                    btnRemoverItens.requestFocus();
                    return Boolean.FALSE;
                } else if ((item.getTamanho() == null) || (item.getTamanho().longValue() == 0)) {
                    DialogsHelper.showInfo("Existem itens na tabela onde não foi informado o Tamanho");
                    btnRemoverItens.requestFocus();
                    return Boolean.FALSE;
                }
            }

            return Boolean.TRUE;
        }
    }

    /**
     * After the base clearing, sets today as the registration date and shows the logged-in company
     * using its toString rather than the person's name that currentObjectToScreen shows.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        txtNomeEmpresa.setText(StaticObjects.getLogedEmpresa().toString());
    }

    /**
     * Registers this panel as the single listener for all four table buttons, which
     * actionPerformed then tells apart by event source.
     */
    private void addEvents() {
        btnAddItens.addActionListener(this);
        btnRemoverItens.addActionListener(this);
        btnParaCima.addActionListener(this);
        btnParaBaixo.addActionListener(this);
    }

    /**
     * Overwrites the selected item's details with the area's full text each time. When no row is
     * selected, the text is not stored anywhere.
     */
    private void txtDetalhesPreenchimentoCaretUpdate() {
        ItemConfiguracaoCnab item = (ItemConfiguracaoCnab) tblItens.getSelectedObject();
        if (item != null) {
            item.setDetalhesPreenchimento(txtDetalhesPreenchimento.getText());
        }
    }

    /**
     * Clears the list so that a new record is not saved with remittance types taken from an
     * earlier clone.
     */
    @Override
    public void newAction() throws ExceptionService {
        super.newAction();
        listTipoRemessaCnab = new ArrayList<TipoRemessaCnab>();
    }

    /**
     * Clears the list on edit as well, so only a clone operation ever gives confirmAction
     * remittance types to save.
     */
    @Override
    public void editAction() throws ExceptionService {
        super.editAction();
        listTipoRemessaCnab = new ArrayList<TipoRemessaCnab>();
    }

    /**
     * Clears the list, loads the remittance types linked to the source configuration, and stores a
     * clone of each one before returning a clone of the configuration itself. confirmAction later
     * hands both to the save service. A reflection failure during cloning is logged and rethrown
     * as ExceptionService.
     */
    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            listTipoRemessaCnab = new ArrayList<TipoRemessaCnab>();
            ConfiguracaoCnab vo = (ConfiguracaoCnab) toClone;

            List<TipoRemessaCnab> list = getBean(ServiceTipoRemessaCnabImpl.class).pesquisarTipoRemessaCnabPorConfiguracaoCnab(vo);
            for (TipoRemessaCnab tipoRemessaCnab : list) {
                listTipoRemessaCnab.add((TipoRemessaCnab) ToolClone.cloneEntity(tipoRemessaCnab));
            }

            return ToolClone.cloneEntity(vo);
        } catch (ExceptionReflection ex) {
            logger.error(ex);
            throw new ExceptionService(ex);
        }
    }

    /**
     * Saves the entity left by screenToCurrentObject together with whatever list the latest
     * newAction, editAction or cloneObject left, and replaces currentObject with the object the
     * service returns.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        ConfiguracaoCnab vo = (ConfiguracaoCnab) currentObject;
        currentObject = getBean(ServiceConfiguracaoCnabImpl.class).saveConfiguracaoCnab(vo, listTipoRemessaCnab);
    }
}
