/*
 * Swing form that edits one PrevisaoGrupoSituacao record: header fields for identifier,
 * registration date, company and description, plus two tabs that show the same list of forecast
 * items. The "Itens" tab embeds an item editor panel, and the "Previsao" tab shows those items in
 * a table whose real values can be recomputed through the order service. currentObjectToScreen
 * copies a loaded record into the fields, the panel and the table. screenToCurrentObject builds a
 * new record from the fields and the panel's list, so the panel's list, not the table, is what
 * gets saved. dataAtualizacao is the only record value kept between loading and saving without
 * being shown on screen.
 */
package mentor.gui.frame.dadosbasicos.vendasgruposituacao;

import com.touchcomp.basementor.model.vo.ItemPrevisaoGrupoSituacao;
import com.touchcomp.basementor.model.vo.PrevisaoGrupoSituacao;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDateTimeTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.ItemPrevisaoGrupoSituacaoFrame;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.ItemPrevGrupoColumnModel;
import mentor.gui.frame.dadosbasicos.vendasgruposituacao.itemprevisao.model.ItemPrevGrupoTableModel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.util.ExceptionUtilities;

public class PrevisaoGrupoSituacaoFrame extends BasePanel implements ActionListener {
    
    /**
     * Embedded item editor created when the field is initialised, so it exists before initFields
     * places it in its tab. Its list is what screenToCurrentObject saves and what
     * atualizarItensTabela copies into the table.
     */
    private final ItemPrevisaoGrupoSituacaoFrame pnlItemPrevisao = new ItemPrevisaoGrupoSituacaoFrame();
    /**
     * Update timestamp of the loaded record, held here because no field displays it; it is written
     * back unchanged on save and reset to null by clearScreen, so a new record starts without one.
     */
    private Timestamp dataAtualizacao;

    /**
     * initComponents must run first, because initFields and initTable both use the components it
     * creates.
     */
    public PrevisaoGrupoSituacaoFrame() {
        initComponents();
        initFields();
        initTable();
    }

    /**
     * Puts the item panel inside the "Itens" scroll pane and gives it a reference back to this
     * frame. It also registers this frame as the button's listener, which is the only registration
     * that makes actionPerformed fire.
     */
    private void initFields() {
        scrollItens.setViewportView(pnlItemPrevisao);
        pnlItemPrevisao.setPrevisao(this);
        btnAtualizarTabela.addActionListener(this);
    }

    /**
     * Replaces the four-column placeholder model set in initComponents with the item-specific
     * table and column models, starting from an empty list so rows appear only when items are
     * loaded or copied in.
     */
    private void initTable() {
        tblPrevisao.setModel(new ItemPrevGrupoTableModel(new ArrayList()));
        tblPrevisao.setColumnModel(new ItemPrevGrupoColumnModel());
        tblPrevisao.setAutoKeyEventListener(true);
        tblPrevisao.setReadWrite();
    }

    /**
     * Builds the layout on a grid: row 0 holds the identifier label, row 1 the identifier, date
     * and company, rows 2 and 3 the description, and row 4 the tab pane. The tab pane takes all
     * spare space because it alone has weight 1.0 on both axes.
     */
    private void initComponents() {

        lblIdentificador = new ContatoLabel();
        txtIdentificador = new ContatoLongTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtEmpresa = new ContatoTextField();
        lblDescricao = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        tabbed = new ContatoTabbedPane();
        pnlItens = new ContatoPanel();
        scrollItens = new ContatoScrollPane();
        pnlPrevisao = new ContatoPanel();
        lblUltimaAtualizacao = new ContatoLabel();
        txtUltimaAtualizacao = new ContatoDateTimeTextField();
        btnAtualizarTabela = new ContatoButton();
        jScrollPane4 = new JScrollPane();
        tblPrevisao = new ContatoTable();

        setLayout(new GridBagLayout());

        lblIdentificador.setText("Identificador");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        txtIdentificador.setText("");
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtIdentificador, gridBagConstraints);

        txtDataCadastro.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The 150-pixel left inset spaces the date field away from the identifier; the button on
        // the "Previsao" tab uses the same gap.
        gridBagConstraints.insets = new Insets(0, 150, 0, 0);
        add(txtDataCadastro, gridBagConstraints);

        txtEmpresa.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtEmpresa, gridBagConstraints);

        lblDescricao.setText("Descricao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(lblDescricao, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtDescricao, gridBagConstraints);

        tabbed.setPreferredSize(new Dimension(985, 850));

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.weighty = 1.0;
        pnlItens.add(scrollItens, gridBagConstraints1);

        tabbed.addTab("Itens", pnlItens);

        lblUltimaAtualizacao.setText("Ultima Atualizacao");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlPrevisao.add(lblUltimaAtualizacao, gridBagConstraints);

        txtUltimaAtualizacao.setMinimumSize(new Dimension(130, 18));
        txtUltimaAtualizacao.setPreferredSize(new Dimension(190, 25));
        txtUltimaAtualizacao.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlPrevisao.add(txtUltimaAtualizacao, gridBagConstraints);

        btnAtualizarTabela.setIcon(new ImageIcon(getClass().getResource("/images/connect.png"))); // NOI18N
        btnAtualizarTabela.setText("Atualizar Tabela");
        btnAtualizarTabela.setMinimumSize(new Dimension(136, 25));
        btnAtualizarTabela.setPreferredSize(new Dimension(136, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 150, 0, 0);
        pnlPrevisao.add(btnAtualizarTabela, gridBagConstraints);

        jScrollPane4.setMinimumSize(new Dimension(700, 292));
        jScrollPane4.setPreferredSize(new Dimension(700, 292));

        // Placeholder model with four empty rows; initTable replaces it right after construction.
        tblPrevisao.setModel(new DefaultTableModel(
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
        tblPrevisao.setMaximumSize(new Dimension(300, 64));
        tblPrevisao.setMinimumSize(new Dimension(300, 64));
        tblPrevisao.setPreferredScrollableViewportSize(new Dimension(750, 400));
        jScrollPane4.setViewportView(tblPrevisao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        pnlPrevisao.add(jScrollPane4, gridBagConstraints);

        tabbed.addTab("Previsao", pnlPrevisao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        add(tabbed, gridBagConstraints);

    }

    @Override
    public void currentObjectToScreen() {
        // Only a non-null current object is shown. The company name is read through the company's
        // person record, not typed by the user.
        PrevisaoGrupoSituacao vo = (PrevisaoGrupoSituacao) currentObject;
        if (ToolMethods.isNotNull(vo)) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            dataAtualizacao = vo.getDataAtualizacao();
            txtDescricao.setText(vo.getDescricao());
            // The last calculation time is turned into a plain Date through getTime for the
            // date-time field. When it is null, the field is not touched and keeps what it showed
            // before.
            if (ToolMethods.isNotNull(vo.getUltimaApuracao())) {
                txtUltimaAtualizacao.setCurrentDate(new Date(vo.getUltimaApuracao().getTime()));
            }
            // When the record has items, the panel gets the list and is moved to its first item,
            // and the table gets the same list, so both tabs start out showing the same item
            // objects.
            if (ToolMethods.isWithData(vo.getItemPrevisao())) {
                pnlItemPrevisao.setList(vo.getItemPrevisao());
                pnlItemPrevisao.first();

                tblPrevisao.addRows(vo.getItemPrevisao(), false);
            }
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a fresh record instead of changing the loaded one. The identifier is copied only
        // when the field has a value, so a new record is saved without one.
        PrevisaoGrupoSituacao vo = new PrevisaoGrupoSituacao();
        if (ToolMethods.isWithData(txtIdentificador.getLong())) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        // The company always comes from the logged-in company, never from the read-only text
        // field.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDescricao(txtDescricao.getText());
        // The last calculation time is set to the moment of saving, whether or not "Atualizar
        // Tabela" was pressed.
        vo.setUltimaApuracao(new Date());
        vo.setItemPrevisao(pnlItemPrevisao.getList());
        // Each item is pointed at the new record object. Without this loop, items would keep
        // whatever parent they already referenced, such as the previously loaded record or none.
        for (ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao : vo.getItemPrevisao()) {
            itemPrevisaoGrupoSituacao.setPrevisao(vo);
        }
        currentObject = vo;
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getPrevisaoGrupoSituacaoDAO();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    @Override
    public void clearScreen() {
        // After the base clear, the screen is filled with defaults for a new record: today's date,
        // the logged-in company's name, no stored update time and an empty item list.
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        dataAtualizacao = null;
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
        pnlItemPrevisao.setList(new ArrayList());
        pnlItemPrevisao.clearScreen();
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlItemPrevisao.afterShow();
    }

    @Override
    public void newAction() throws ExceptionService {
        // Only the item editor is cleared here; the header defaults come from clearScreen.
        pnlItemPrevisao.clearScreen();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            // Turns a unique-constraint violation into a message about a duplicate description.
            // The form is kept as it was, so the user can change the description and save again.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_PREVISAO_GRUPO_SITUACAO")) {
                throw new ExceptionService("Já existe uma Previsao cadastrada com mesma Descrição!");
            } else {
                // Any other failure is rethrown unchanged, so the base class handles it as usual.
                throw ex;
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the refresh button is registered with this listener, so other sources are ignored.
        if (isEquals(e.getSource(), btnAtualizarTabela)) {
            atualizarTabela();
        }
    }

    /**
     * Recomputes the real value of every row in the table with one service call per item. The
     * request carries the item's start and end dates, date type, situation group id and the ids of
     * its companies and business branches. Items are changed in place, so repaint is enough to
     * show the new values. For example, an item linked to companies 3 and 7 sends listEmpresa [3,
     * 7].
     */
    private void atualizarTabela(){
        try {
            for(ItemPrevisaoGrupoSituacao itemPrevisaoGrupoSituacao : (List<ItemPrevisaoGrupoSituacao>) tblPrevisao.getObjects()){
                // Stream.toList gives unmodifiable lists of ids, which are enough because the
                // request only reads them.
                List<Long> listEmpresa = itemPrevisaoGrupoSituacao.getEmpresaItemPrevisaoGrupoSituacao().stream().map((item) -> item.getEmpresa().getIdentificador()).toList();
                List<Long> listRamoAtividade = itemPrevisaoGrupoSituacao.getRamoAtividadeItemPrevisaoGrupoSituacao().stream().map((item) -> item.getRamoAtividade().getIdentificador()).toList();
                CoreRequestContext request = new CoreRequestContext();
                request.setAttribute("dataInicial", itemPrevisaoGrupoSituacao.getDataInicial());
                request.setAttribute("dataFinal", itemPrevisaoGrupoSituacao.getDataFinal());
                request.setAttribute("tipoData", itemPrevisaoGrupoSituacao.getTipoData());
                request.setAttribute("id", itemPrevisaoGrupoSituacao.getGrupoDeSituacoes().getIdentificador());
                request.setAttribute("listEmpresa", listEmpresa);
                request.setAttribute("listRamoAtividade", listRamoAtividade);
                // The result is cast to Double. If a call throws, the loop stops: rows already
                // handled keep their new values, later rows keep their old ones, and the repaint
                // is skipped.
                Double valor = (Double)ServiceFactory.getPedidoService().execute(request, "findValoresPrevGrSitPed");
                itemPrevisaoGrupoSituacao.setValorReal(valor);                
            }
            tblPrevisao.repaint();
        } catch (ExceptionService ex) {
            // The error is logged with its stack trace, and the user sees only a generic message.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao atualizar a tabela.");
        }
    }

    /**
     * Replaces the table rows with the panel's current items.
     */
    public void atualizarItensTabela(){
        // Public so that the item panel, which holds this frame through setPrevisao, can ask for
        // the table to be synced after its list changes.
        tblPrevisao.addRows(pnlItemPrevisao.getList(), false);
    }

    /**
     * All these components are created in initComponents. tabbed is protected, so subclasses can
     * add or reach tabs.
     */
    private ContatoButton btnAtualizarTabela;
    private JScrollPane jScrollPane4;
    private ContatoLabel lblDescricao;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblUltimaAtualizacao;
    private ContatoPanel pnlItens;
    private ContatoPanel pnlPrevisao;
    private ContatoScrollPane scrollItens;
    protected ContatoTabbedPane tabbed;
    private ContatoTable tblPrevisao;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtDescricao;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdentificador;
    private ContatoDateTimeTextField txtUltimaAtualizacao;
}
