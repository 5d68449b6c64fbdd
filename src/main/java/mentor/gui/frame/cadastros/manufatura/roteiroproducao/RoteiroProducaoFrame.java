/*
 * Swing editing panel for a production routing record (RoteiroProducao). It copies a loaded record
 * into its fields and tables, and for saving it builds a fresh record from the screen, pointing
 * each child row back at that record: grade/colour items, product groups, productive phases,
 * technical sheets and SPED production types. Products reach the grade/colour table through a
 * multi-select finder or by typing a product id or auxiliary code, and each of these paths accepts
 * only products whose ativo flag is 1. The embedded phase panel and the phase summary table show
 * the same phases, linked by popularTabela and a row-selection listener. A background check
 * reports products that also sit in other routings or repeat within this one.
 */
package mentor.gui.frame.cadastros.manufatura.roteiroproducao;

import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.FichaTecRoteiroProducao;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GrupoProdutoRoteiroProducao;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducaoGrCor;
import com.touchcomp.basementor.model.vo.RoteiroProducaoTpProdSped;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementortools.tools.clone.ToolClone;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.roteiroproducao.ValidRoteiroProducao;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.FaseProdutivaColumnModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.FaseProdutivaTableModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.RotProdGrCorColumnModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.RotProdGrCorTableModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.RoteiroTipoProdSpedColumnModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.model.RoteiroTipoProdSpedTableModel;
import mentor.gui.frame.cadastros.manufatura.roteiroproducao.relatorios.IndividualRoteiroProducaoFrame;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.GrupoProdColumnModel;
import mentor.gui.frame.cadastros.produtosservicos.grupoprodutos.model.GrupoProdTableModel;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;

/**
 * ActionListener routes all button clicks through one dispatcher. KeyListener and FocusListener
 * serve the two product-entry fields. OptionMenuClass adds a search-by-grade/colour entry to the
 * menu.
 */
public class RoteiroProducaoFrame extends BasePanel implements ActionListener, OptionMenuClass, KeyListener, FocusListener {

    /**
     * Update timestamp of the loaded record, held outside the widgets so screenToCurrentObject can
     * copy it onto the new record it builds. clearScreen resets it to null, so a new record starts
     * without one.
     */
    private Timestamp dataAtualizacao;
    /**
     * Phase editor shown in the Fases Produtivas tab. Its list becomes the record's phases on save
     * and feeds the summary table tblFasesProdutivas.
     */
    private FaseProdutivaFrame pnlFaseProdutiva;
    private static final TLogger logger = TLogger.get(RoteiroProducaoFrame.class);

    /**
     * Order matters here. initComponents creates the widgets, then the phase panel is built and
     * placed, then initTableFaseProdutiva and initTables replace the placeholder models, and only
     * then are listeners attached in initEvents.
     */
    public RoteiroProducaoFrame() {
        initComponents();
        pnlFaseProdutiva = new FaseProdutivaFrame();
        scrollFase.setViewportView(pnlFaseProdutiva);
        initTableFaseProdutiva();
        initTables();
        // Gives the phase panel a reference back to this frame.
        pnlFaseProdutiva.setPnlRoteiroProducao(this);
        initEvents();
        // Registers the scroll pane holding the phase summary table with the Exibir Resumo Fases
        // checkbox.
        chcExibirResumoFases.addComponentToControlVisibility(jScrollPane2);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Dispatches on the identity of the event source. This frame is registered with
        // addActionListener(this) on all seven buttons in initComponents. A new button therefore
        // needs both that registration and a branch here, otherwise its clicks fall through every
        // test and nothing happens.
        if (evt.getSource() == btnAdicionarGrCor) {
            btnAdicionarGrCorActionPerformed(evt);
        } else if (evt.getSource() == btnRemoverGrCor) {
            btnRemoverGrCorActionPerformed(evt);
        } else if (evt.getSource() == btnVerificarProdutos) {
            btnVerificarProdutosActionPerformed(evt);
        } else if (evt.getSource() == btnAdicionarGrupo) {
            btnAdicionarGrupoActionPerformed(evt);
        } else if (evt.getSource() == btnRemoverGrupo) {
            btnRemoverGrupoActionPerformed(evt);
        } else if (evt.getSource() == btnRemoverTpProducao) {
            btnRemoverTpProducaoActionPerformed(evt);
        } else if (evt.getSource() == btnPesquisarTpProducao) {
            btnPesquisarTpProducaoActionPerformed(evt);
        }
    }

    private void btnAdicionarGrCorActionPerformed(ActionEvent evt) {
        btnAdicionarGrCorActionPerformed();
    }

    private void btnRemoverGrCorActionPerformed(ActionEvent evt) {
        // Removes the highlighted grade/colour rows from the table only. The record changes when
        // screenToCurrentObject rebuilds it from the table.
        tblGradeCor.deleteSelectedRowsFromStandardTableModel();
    }

    private void btnAdicionarGrupoActionPerformed(ActionEvent evt) {
        adicionarGrupoProdutos();
    }

    private void btnRemoverGrupoActionPerformed(ActionEvent evt) {
        removerGrupoProdutos();
    }

    private void btnPesquisarTpProducaoActionPerformed(ActionEvent evt) {
        pesquisarTiposProducao();
    }

    private void btnRemoverTpProducaoActionPerformed(ActionEvent evt) {
        removerTiposProducao();
    }

    private void btnVerificarProdutosActionPerformed(ActionEvent evt) {
        verificarProdutosEmOutrosRoteiros();
    }

    /**
     * Does nothing. The defaults for a new record are applied in newAction.
     */
    @Override
    public void initializeObject(Object object) {
    }

    /**
     * Copies the record in currentObject into every widget, and leaves the screen untouched when
     * currentObject is null. Loading fills the tables with addRows(list, false), whereas rows the
     * user adds through the finders use addRows(list, true).
     */
    @Override
    public void currentObjectToScreen() {
        RoteiroProducao vo = (RoteiroProducao) currentObject;
        if (vo != null) {
            txtIdenficador.setLong(vo.getIdentificador());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDescricao.setText(vo.getDescricao());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // The phase panel gets the record's phase list and moves to its first entry, so its
            // fields show a phase straight away.
            pnlFaseProdutiva.setList(vo.getFasesProdutivas());
            pnlFaseProdutiva.first();
            // The timestamp is kept in a field rather than a widget, so it survives until the next
            // save.
            dataAtualizacao = vo.getDataAtualizacao();
            tblGradeCor.addRows(vo.getRoteiroProducaoGrCor(), false);
            chcAtivo.setSelectedFlag(vo.getAtivo());
            chcDividirTempo.setSelectedFlag(vo.getDividirTempoNrGrades());
            chcPrincipal.setSelectedFlag(vo.getPrincipal());
            tblGrupoProdutos.addRows(vo.getGrupoProdutos(), false);
            pnlEspecificacoes.setList(vo.getFichasTecnicas());
            pnlEspecificacoes.first();
            tblTiposProducao.addRows(vo.getTiposProducaoSped(), false);
            chkNaoCalcTempoInfMan.setSelectedFlag(vo.getNaoCalcTempoInfMan());
            txtRevisao.setText(vo.getRevisao());
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a brand-new RoteiroProducao instead of editing the loaded instance. Every value,
        // including the identifier and the kept update timestamp, must therefore be read back from
        // the screen, or the saved record loses it.
        RoteiroProducao vo = new RoteiroProducao();
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        // getFasesProdutivas sets vo as the parent of each phase before the list is attached.
        vo.setFasesProdutivas(getFasesProdutivas(vo));
        vo.setIdentificador(txtIdenficador.getLong());
        vo.setDescricao(txtDescricao.getText());
        vo.setDataAtualizacao(dataAtualizacao);
        vo.setAtivo(chcAtivo.isSelectedFlag());
        vo.setDividirTempoNrGrades(chcDividirTempo.isSelectedFlag());
        vo.setPrincipal(chcPrincipal.isSelectedFlag());
        vo.setRoteiroProducaoGrCor(getGradeCor(vo));
        vo.setGrupoProdutos(tblGrupoProdutos.getObjects());
        // Each child row must reference the new parent. Otherwise rows that came from the loaded
        // record keep pointing at that instance, and rows added on screen have no parent set at
        // all.
        vo.getGrupoProdutos().forEach(i -> i.setRoteiroProducao(vo));
        vo.setFichasTecnicas(pnlEspecificacoes.getList());
        vo.getFichasTecnicas().forEach(f -> f.setRoteiroProducao(vo));
        vo.setTiposProducaoSped(tblTiposProducao.getObjects());
        vo.getTiposProducaoSped().forEach(i -> i.setRoteiroProducao(vo));
        vo.setNaoCalcTempoInfMan(chkNaoCalcTempoInfMan.isSelectedFlag());
        vo.setRevisao(txtRevisao.getText());
        // currentObject is replaced only at the end, so an exception from any step above leaves
        // the previous record in place.
        currentObject = vo;
    }

    @Override
    public void clearScreen() {
        // After the inherited clearing, also resets the state this class keeps itself: the stored
        // timestamp, the phase panel's list and the panel's current phase.
        super.clearScreen();
        dataAtualizacao = null;
        pnlFaseProdutiva.setList(new ArrayList());
        pnlFaseProdutiva.setCurrentObject(null);
    }

    @Override
    public boolean isValidBeforeSave() {
        // Validation is delegated to the ValidRoteiroProducao bean obtained through getBean.
        return isValidBefore((ValidGenericEntitiesImpl) getBean(ValidRoteiroProducao.class));
    }

    @Override
    public void confirmAction() throws ExceptionService {
        try {
            super.confirmAction();
        } catch (ExceptionService ex) {
            // If any message in the exception chain contains UNQ1_FASE_PRODUTIVA, the error is
            // replaced by a readable message about two phases sharing an order number, with the
            // original kept as cause. Every other ExceptionService is rethrown unchanged.
            if (ExceptionUtilities.findMessage(ex, "UNQ1_FASE_PRODUTIVA")) {
                throw new ExceptionService("Existem duas fases produtivas com o mesmo número de ordem.", ex);
            } else {
                throw ex;
            }
        }
    }

    @Override
    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getRoteiroProducaoDAO();
    }

    @Override
    public void getFirstFocus() {
        txtDescricao.requestFocus();
    }

    /**
     * Adiciona o Roteiro Produção atual para o retorno doas fases que serão
     * inseridas
     *
     * @param vo
     * @return
     */
    private List getFasesProdutivas(RoteiroProducao vo) {
        // Sets vo as the parent of every phase in the panel's list and returns that list. An empty
        // list is returned as it is.
        List<FaseProdutiva> fasesProd = pnlFaseProdutiva.getList();
        for (FaseProdutiva v : fasesProd) {
            v.setRoteiroProducao(vo);
        }
        return fasesProd;
    }

    @Override
    public void print() {
        // Opens the report window from RelatoriosBaseFrame.getInstance() with the individual
        // routing report registered under the name Individual.
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Individual", new IndividualRoteiroProducaoFrame());
        relatorio.setVisible(true);
    }

    public void popularTabela() {
        // Loads the phase panel's current list into the summary table tblFasesProdutivas.
        tblFasesProdutivas.addRows(pnlFaseProdutiva.getList(), false);
    }

    private void initTableFaseProdutiva() {
        tblFasesProdutivas.setModel(new FaseProdutivaTableModel(null));
        tblFasesProdutivas.setReadWrite();
        tblFasesProdutivas.setColumnModel(new FaseProdutivaColumnModel());
        // Clicking a row in the summary table opens that phase in the phase panel, then refreshes
        // the panel's fields and buttons.
        tblFasesProdutivas.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent lse) {
                FaseProdutiva f = (FaseProdutiva) tblFasesProdutivas.getSelectedObject();
                // Selection events with no selected object are ignored.
                if (f != null) {
                    pnlFaseProdutiva.setCurrentObject(f);
                    // The view row is converted to the model index so the panel's current index
                    // matches the phase's position in the list even when the table is sorted.
                    pnlFaseProdutiva.setCurrentIndex(tblFasesProdutivas.convertRowIndexToModel(tblFasesProdutivas.getSelectedRow()));
                    pnlFaseProdutiva.callCurrentObjectToScreen();
                    pnlFaseProdutiva.manageButtons();
                }
            }
        });
    }

    @Override
    public void newAction() throws ExceptionService {
        // New records start active and marked as principal.
        chcAtivo.setSelected(true);
        chcPrincipal.setSelected(true);
        // Carregar o Tipo de Produção Sped padrão das opções de PCP
        if (StaticObjects.getOpcoesPCP().getTipoProducaoSpedPadrao() != null) {
            // When the PCP options define a default SPED production type, one row for it is added
            // to the Tipo Produção table in advance.
            RoteiroProducaoTpProdSped g = new RoteiroProducaoTpProdSped();
            g.setTipoProducaoSped(StaticObjects.getOpcoesPCP().getTipoProducaoSpedPadrao());
            tblTiposProducao.addRow(g);
        }
    }

    /**
     * Inicializar as tabelas do formulário
     */
    private void initTables() {
        // Grade Cor
        tblGradeCor.setModel(new RotProdGrCorTableModel(null));
        // Replaces the placeholder DefaultTableModel from initComponents with the typed table
        // model and its column model, then makes the table editable.
        tblGradeCor.setColumnModel(new RotProdGrCorColumnModel());
        tblGradeCor.setReadWrite();
        // Grupo produtos
        tblGrupoProdutos.setModel(new GrupoProdTableModel(null));
        tblGrupoProdutos.setColumnModel(new GrupoProdColumnModel());
        tblGrupoProdutos.setReadWrite();
        // Tipo de Produçaõ SPED
        tblTiposProducao.setModel(new RoteiroTipoProdSpedTableModel(null));
        tblTiposProducao.setColumnModel(new RoteiroTipoProdSpedColumnModel());
        // Only the SPED table has getOutTableLastCell switched off. The other two tables keep the
        // default.
        tblTiposProducao.setGetOutTableLastCell(false);
        tblTiposProducao.setReadWrite();
    }

    /**
     * Orna os produtos do roteiro produção atual para retornar-los
     *
     * @param vo
     * @return
     */
    private List<RoteiroProducaoGrCor> getGradeCor(RoteiroProducao vo) {
        // Sets vo as the parent of every grade/colour row, then returns the table's rows.
        RoteiroProducaoGrCor gc;
        for (Object o : tblGradeCor.getObjects()) {
            gc = (RoteiroProducaoGrCor) o;
            gc.setRoteiroProducao(vo);
        }
        return tblGradeCor.getObjects();
    }

    /**
     * Finder para pesquisar os produtos que serão adicionados ao Roteiro
     * Produção
     */
    private void btnAdicionarGrCorActionPerformed() {
        // Opens a multi-select finder over GradeCor and adds each chosen item that is not yet in
        // the table. Example: the table holds A, and the user picks A, B (active product) and C
        // (inactive product). A is skipped as a duplicate, only B is added, and one error message
        // about inactive products follows.
        List gr = finderLista(DAOFactory.getInstance().getDAOGradeCor());
        List toAdd = new ArrayList();
        RoteiroProducaoGrCor r;
        GradeCor gc;
        boolean found;
        Boolean inativos = false;
        for (Object o : gr) {
            gc = (GradeCor) o;
            found = false;
            for (Object ob : tblGradeCor.getObjects()) {
                r = (RoteiroProducaoGrCor) ob;
                // Duplicates are found by a linear scan that compares with GradeCor.equals against
                // every current row.
                if (r.getGradeCor().equals(gc)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // A product counts as active only when its ativo value is exactly 1. Any other
                // value is recorded as skipped instead of being added.
                if (gc.getProdutoGrade().getProduto().getAtivo().shortValue() == (short) 1) {
                    r = new RoteiroProducaoGrCor();
                    r.setGradeCor(gc);
                    toAdd.add(r);
                } else {
                    inativos = true;
                }
            }
        }
        // All accepted rows go into the table in a single addRows call. The inactive warning
        // appears once, after the rows are added, however many items were skipped.
        tblGradeCor.addRows(toAdd, true);
        if (inativos) {
            DialogsHelper.showError("Alguns produtos não foram adicionados pois estão inativos!");
        }
    }

    @Override
    public List getOptions() {
        // Contributes one menu entry with id 1. processOption matches on that id, so the two must
        // change together.
        List l = new ArrayList();
        l.add(OptionMenu.newInstance().setIdOption(1).setTexto("Pesquisar por Grade Cor"));
        return l;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            pesquisarProGradeCor();
        }
    }

    /**
     * Finder criado para facilitar a pesquisa de um produto + grade cor e retornar
     * os Roteiros de Producao que possuem esse produto
     */
    private void pesquisarProGradeCor() {
        // Picks one GradeCor with the finder, queries every RoteiroProducaoGrCor row that
        // references it, and loads their parent routings as this frame's browse list, positioned
        // on the first. Cancelling the finder (null) does nothing. Parents are not deduplicated,
        // so a routing that lists the grade twice appears twice.
        GradeCor gc = (GradeCor) finder(DAOFactory.getInstance().getDAOGradeCor());
        if (gc != null) {
            try {
                List l = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getDAORoteiroProducaoGrCor(), "gradeCor", gc, 0, null, true);
                List to = new ArrayList();
                RoteiroProducaoGrCor r;
                for (Object o : l) {
                    r = (RoteiroProducaoGrCor) o;
                    to.add(r.getRoteiroProducao());
                }
                // setList and first run before the emptiness check, so an empty result list is
                // also loaded before the info message appears.
                setList(to);
                first();
                if (l.isEmpty()) {
                    DialogsHelper.showInfo("Nenhum roteiro de produção encontrado para o produto informado.");
                }
            } catch (ExceptionService ex) {
                // Query failures are logged and reported in a dialog. The browse list is left as
                // it was.
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao pesquisar os roteiros de produção");
            }
        }
    }

    /**
     * Inserir Atributos da tela nos elementos da tela
     */
    private void initEvents() {
        // This frame handles Enter in both product-entry fields through keyReleased and focus loss
        // through focusLost.
        txtCodAuxProduto.addKeyListener(this);
        txtIdPRoduto.addKeyListener(this);
        // Inserindo TAB nas teclas de navegação de foco
        HashSet conj = new HashSet(txtCodAuxProduto.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtCodAuxProduto.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        // Inserindo TAB nas teclas de navegação de foco
        conj = new HashSet(txtIdPRoduto.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        conj.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
        txtIdPRoduto.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conj);
        // Focus listeners make tabbing out of a filled field behave like pressing Enter in it.
        txtIdPRoduto.addFocusListener(this);
        txtCodAuxProduto.addFocusListener(this);
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void keyPressed(KeyEvent e) {
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Only Enter is acted on. The field that fired looks up its product: the auxiliary-code
        // field by text, the id field by number. A found grade whose product is active goes to
        // converterGradeCor and the field is cleared. An inactive product shows an error and
        // leaves the text in place for correction.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            if (e.getSource().equals(txtCodAuxProduto)) {
                GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto.getText());
                if (gc != null) {
                    if (gc.getProdutoGrade().getProduto().getAtivo().shortValue() == (short) 1) {
                        converterGradeCor(gc);
                        // Clearing matters because focusLost runs the same lookup. With an empty
                        // code, findGradeCorCodAuxProduto returns null at once instead of querying
                        // again.
                        txtCodAuxProduto.clear();
                    } else {
                        DialogsHelper.showError("Produto Inativo!");
                    }
                }
            } else if (e.getSource().equals(txtIdPRoduto)) {
                GradeCor gc = findGradeCorIDProduto(txtIdPRoduto.getLong());
                if (gc != null) {
                    if (gc.getProdutoGrade().getProduto().getAtivo().shortValue() == (short) 1) {
                        converterGradeCor(gc);
                        txtIdPRoduto.clear();
                    } else {
                        DialogsHelper.showError("Produto Inativo!");
                    }
                }
            }
        }
    }

    /**
     * Encontrar uma grade de acordo com o CÓD AUXILIAR do produto
     *
     * @param codigo
     * @return
     */
    private GradeCor findGradeCorCodAuxProduto(String codigo) {
        try {
            // A null, empty or whitespace-only code returns null without querying. Leaving a blank
            // field therefore does nothing.
            if ((codigo == null) || (codigo.trim().length() <= 0)) {
                return null;
            }
            // Unique-result lookup on codigoAuxiliar. The product found is handed to findGrade to
            // get its first grade/colour.
            Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOProduto(), "codigoAuxiliar", codigo, 0);
            return findGrade(p);
        } catch (ExceptionService ex) {
            // Errors are logged and reported in an info dialog. The method then returns null, so
            // the caller adds nothing and keeps the field text.
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar o produto.");
        }
        return null;
    }

    /**
     * Encontrar a PRIMEIRA GRADE DE COR do produto
     *
     * @param p
     * @return
     * @throws ExceptionService
     */
    private GradeCor findGrade(Produto p) throws ExceptionService {
        // Asks the GradeCor core service, operation findPrimeiraGradeCor, for the product's first
        // grade/colour. The product is passed in a request context under the key produto.
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("produto", p);
        GradeCor gr = (GradeCor) CoreServiceFactory.getServiceGradeCor().execute(cq, "findPrimeiraGradeCor");
        // A null result also shows the message about a product with no grades or only inactive
        // grades, so callers do not warn again.
        if (gr == null) {
            DialogsHelper.showInfo("Produto sem grades ou grades inativas.");
        }
        return gr;
    }

    /**
     * Adiciona a grade cor na tabela caso ainda não esteja presente
     */
    private void converterGradeCor(GradeCor gc) {
        RoteiroProducaoGrCor r;
        // Follows the same duplicate rule as the finder path, a GradeCor.equals scan over every
        // current row. The active check is left to the callers here. Example: entering the same
        // code twice adds one row, and the second Enter only clears the field.
        boolean found = false;
        for (Object ob : tblGradeCor.getObjects()) {
            r = (RoteiroProducaoGrCor) ob;
            if (r.getGradeCor().equals(gc)) {
                found = true;
                break;
            }
        }
        if (!found) {
            RoteiroProducaoGrCor it = new RoteiroProducaoGrCor();
            it.setGradeCor(gc);
            tblGradeCor.addRow(it);
        }
    }

    /**
     * Encontrar uma grade de acordo com o ID do produto
     *
     * @param id
     * @return
     */
    private GradeCor findGradeCorIDProduto(Long id) {
        try {
            // A null, zero or negative id returns null without querying.
            if ((id == null) || (id <= 0)) {
                return null;
            }
            Produto p = (Produto) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOProduto(), "identificador", id, 0);
            return findGrade(p);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao pesquisar o produto.");
        }
        return null;
    }

    /**
     * Remove os grupos de produtos selecionados
     */
    private void removerGrupoProdutos() {
        // Removes the highlighted group rows. The record changes only when screenToCurrentObject
        // rebuilds the group list from the table.
        tblGrupoProdutos.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Faz o finder para selecionar grupos de produtos que serão inseridos no
     * roteiro produção
     */
    private void adicionarGrupoProdutos() {
        // Wraps each chosen GrupoProdutos in a new GrupoProdutoRoteiroProducao row. A null or
        // empty finder result adds nothing. This path has no duplicate check, so picking a group
        // that is already listed adds another row for it.
        List<GrupoProdutos> grupos = finderLista(DAOFactory.getInstance().getDAOGrupoProdutos());
        if ((grupos != null) && (!grupos.isEmpty())) {
            List<GrupoProdutoRoteiroProducao> add = new ArrayList();
            GrupoProdutoRoteiroProducao vo;
            for (GrupoProdutos gr : grupos) {
                vo = new GrupoProdutoRoteiroProducao();
                vo.setGrupoProdutos(gr);
                add.add(vo);
            }
            tblGrupoProdutos.addRows(add, true);
        }
    }

    @Override
    public boolean findAction() throws ExceptionService {
        // When the PCP option to filter routings by company equals 1, the inherited search runs
        // with its filter flag true, otherwise false.
        if (((short) 1) == StaticObjects.getOpcoesPCP().getFiltrarRoteiroProducaoPorEmpresa()) {
            return super.findAction(true);
        } else {
            return super.findAction(false);
        }
    }

    /**
     * Redefinir o método de pesquisa do roteiro de produção para trazer
     * somente roteiros de produção da empresa atual
     *
     * @param key Pk para pesquisar
     * @param useClassFilter Booleano para filtrar ou não o objeto
     */
    @Override
    public void findFromPrimaryKey(Object key, boolean useClassFilter) {
        // Applies the same PCP option as findAction. The caller's useClassFilter value is replaced
        // by that option's result.
        if (((short) 1) == StaticObjects.getOpcoesPCP().getFiltrarRoteiroProducaoPorEmpresa()) {
            super.findFromPrimaryKey(key, true);
        } else {
            super.findFromPrimaryKey(key, false);
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Forwards the after-show hook to the specifications panel. A FrameDependenceException
        // from it propagates to the caller.
        pnlEspecificacoes.afterShow();
    }

    /**
     * Pesquisar Tipos de Produção Sped
     */
    private void pesquisarTiposProducao() {
        // Adds one row for each chosen SPED production type whose TipoProducaoSped is not already
        // equal to a listed one. Example: the table holds T1 and the user picks T1 and T2, so only
        // T2 is added.
        List<TipoProducaoSped> tipos = finderLista(DAOFactory.getInstance().getDAOTipoProducaoSped());
        // The table's rows are read once, before the loop, and each candidate is compared against
        // this list.
        List<RoteiroProducaoTpProdSped> aux = tblTiposProducao.getObjects();
        tipos.forEach(i -> {
            Optional<RoteiroProducaoTpProdSped> found = aux.stream()
                    .filter(a -> a.getTipoProducaoSped().equals(i))
                    .findFirst();
            if (!found.isPresent()) {
                RoteiroProducaoTpProdSped g = new RoteiroProducaoTpProdSped();
                g.setTipoProducaoSped(i);
                tblTiposProducao.addRow(g);
            }
        });
    }

    /**
     * Remover Tipos de Produção Sped
     */
    private void removerTiposProducao() {
        tblTiposProducao.deleteSelectedRowsFromStandardTableModel();
    }

    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        try {
            RoteiroProducao vo = (RoteiroProducao) toClone;
            // Clones the record with ToolClone.cloneEntity and sets its registration date to now.
            vo = (RoteiroProducao) ToolClone.cloneEntity(vo);
            vo.setDataCadastro(new Date());
            // Sets the clone as the parent on each row of its five child lists: grade/colour,
            // product groups, phases, technical sheets and SPED types.
            for (RoteiroProducaoGrCor g : vo.getRoteiroProducaoGrCor()) {
                g.setRoteiroProducao(vo);
            }
            for (GrupoProdutoRoteiroProducao r : vo.getGrupoProdutos()) {
                r.setRoteiroProducao(vo);
            }
            for (FaseProdutiva f : vo.getFasesProdutivas()) {
                f.setRoteiroProducao(vo);
            }
            for (FichaTecRoteiroProducao i : vo.getFichasTecnicas()) {
                i.setRoteiroProducao(vo);
            }
            for (RoteiroProducaoTpProdSped t : vo.getTiposProducaoSped()) {
                t.setRoteiroProducao(vo);
            }
            return vo;
        } catch (ExceptionReflection ex) {
            // Reflection failures from cloning are wrapped in ExceptionService, the only checked
            // exception this method declares.
            throw new ExceptionService(ex);
        }
    }

    /**
     * [VerificarProdutos]: Verifica se os produtos do roteiro atual já existem
     * em outros roteiros de produção
     */
    private void verificarProdutosEmOutrosRoteiros() {
        // Builds one text report inside an ExecuteWithWait task. First, for each grade/colour row
        // it runs a criteria query for routings whose grade/colour items reference it, and lists
        // every routing other than the current one. Then it lists rows whose GradeCor already
        // occurred earlier in the table. When neither part finds anything, a fixed all-clear
        // message is shown instead.
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    // The routing to exclude comes from currentObject, while the products come
                    // from the table as currently edited.
                    RoteiroProducao current = (RoteiroProducao) currentObject;
                    List<RoteiroProducaoGrCor> produtos = tblGradeCor.getObjects();
                    RoteiroProducaoGrCor gc;
                    BaseCriteria b;
                    List<RoteiroProducao> found;
                    String roteirosStr = "";
                    Boolean addMsgAux;
                    Boolean mostrarRoteiros = false;
                    String msgAux;
                    for (RoteiroProducaoGrCor produto : produtos) {
                        gc = produto;
                        addMsgAux = false;
                        msgAux = "";
                        b = BaseCriteria.create(DAOFactory.getInstance().getRoteiroProducaoDAO().getVOClass());
                        b.and().equal("roteiroProducaoGrCor.gradeCor", gc.getGradeCor());
                        found = Service.executeSearch(b);
                        // The product header and the separator are built for every hit. They are
                        // appended to the report only if at least one hit is a routing other than
                        // the current one. A product found only in this routing adds nothing.
                        if (!isEquals(found, null) && found.size() > 0) {
                            msgAux += "Produto " + gc.getGradeCor().getProdutoGrade().getProduto().toString() + " esta presente nos roteiros:\n";
                            for (RoteiroProducao rt : found) {
                                if (!isEquals(rt, current)) {
                                    addMsgAux = true;
                                    mostrarRoteiros = true;
                                    msgAux += "* " + rt.toString() + ";\n";
                                }
                            }
                            msgAux += "---------------------------------------------\n";
                        }
                        if (addMsgAux) {
                            roteirosStr += msgAux;
                        }
                    }
                    // Duplicate scan: the first occurrence of each GradeCor goes into controle,
                    // and every later occurrence is collected. Example: rows A, B, A, A yield two
                    // repeated entries, both for A.
                    List<GradeCor> controle = new ArrayList<>();
                    List<RoteiroProducaoGrCor> repetidas = new ArrayList<>();
                    for (RoteiroProducaoGrCor gc1 : produtos) {

                        if (!controle.contains(gc1.getGradeCor())) {
                            controle.add(gc1.getGradeCor());
                            continue;
                        }
                        repetidas.add(gc1);
                    }
                    String msgProdutosRepetidos = "\nProdutos Repetidos neste Roteiro:\n";
                    Boolean concatenaProdutosRepretidos = false;
                    for (RoteiroProducaoGrCor r : repetidas) {
                        concatenaProdutosRepretidos = true;
                        msgProdutosRepetidos += "* " + r.getGradeCor().getProdutoGrade().getProduto().toString() + ";\n";
                    }
                    if (concatenaProdutosRepretidos) {
                        roteirosStr += msgProdutosRepetidos;
                    }
                    // mostrarRoteiros and concatenaProdutosRepretidos record whether either part
                    // produced text. Only when both are false is the report replaced by the
                    // all-clear sentence.
                    if (!mostrarRoteiros && !concatenaProdutosRepretidos) {
                        roteirosStr = "Produtos Não Encontrados em Outros Roteiros e Não há produtos repretidos neste Roteiro!";
                    }
                    ContatoDialogsHelper.showBigInfo(roteirosStr);
                } catch (ExceptionService ex) {
                    // A failed query aborts the whole report. The error is logged and a short info
                    // message is shown instead.
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showInfo("Erro Procurar Roteiros.");
                }
            }
        };
        // Hands the task to ThreadExecuteWithWait.execute.
        ThreadExecuteWithWait.execute(e);
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Mirrors the Enter handling in keyReleased, so typing a value and tabbing away also adds
        // the product. The same active check, duplicate rule and field clearing apply.
        if (e.getSource().equals(txtIdPRoduto)) {
            GradeCor gc = findGradeCorIDProduto(txtIdPRoduto.getLong());
            if (gc != null) {
                if (gc.getProdutoGrade().getProduto().getAtivo().shortValue() == (short) 1) {
                    converterGradeCor(gc);
                    txtIdPRoduto.clear();
                } else {
                    DialogsHelper.showError("Produto Inativo!");
                }
            }
        } else if (e.getSource().equals(txtCodAuxProduto)) {
            GradeCor gc = findGradeCorCodAuxProduto(txtCodAuxProduto.getText());
            if (gc != null) {
                if (gc.getProdutoGrade().getProduto().getAtivo().shortValue() == (short) 1) {
                    converterGradeCor(gc);
                    txtCodAuxProduto.clear();
                } else {
                    DialogsHelper.showError("Produto Inativo!");
                }
            }
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every widget is created before any is configured or placed, so later layout code can
        // reference any of them.
        contatoLabel1 = new ContatoLabel();
        txtIdenficador = new IdentificadorTextField();
        txtEmpresa = new EmpresaTextField();
        txtDataCadastro = new DataCadastroTextField();
        contatoLabel4 = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        contatoPanel1 = new ContatoPanel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel5 = new ContatoPanel();
        jScrollPane4 = new JScrollPane();
        tblGradeCor = new ContatoTable();
        contatoPanel6 = new ContatoPanel();
        btnAdicionarGrCor = new ContatoButton();
        btnRemoverGrCor = new ContatoButton();
        contatoLabel2 = new ContatoLabel();
        txtIdPRoduto = new ContatoLongTextField();
        contatoLabel3 = new ContatoLabel();
        txtCodAuxProduto = new ContatoTextField();
        btnVerificarProdutos = new ContatoButton();
        contatoPanel7 = new ContatoPanel();
        jScrollPane5 = new JScrollPane();
        tblGrupoProdutos = new ContatoTable();
        contatoPanel8 = new ContatoPanel();
        btnAdicionarGrupo = new ContatoButton();
        btnRemoverGrupo = new ContatoButton();
        scrollFase = new ContatoScrollPane();
        pnlEspecificacoes = new EspecificacoesRoteiroProducaoFrame();
        contatoPanel16 = new ContatoPanel();
        jScrollPane9 = new JScrollPane();
        tblTiposProducao = new ContatoTable();
        contatoPanel17 = new ContatoPanel();
        btnRemoverTpProducao = new ContatoDeleteButton();
        btnPesquisarTpProducao = new ContatoSearchButton();
        jScrollPane2 = new JScrollPane();
        tblFasesProdutivas = new ContatoTable();
        chcAtivo = new ContatoCheckBox();
        chcDividirTempo = new ContatoCheckBox();
        chcExibirResumoFases = new ContatoCheckBox();
        chcPrincipal = new ContatoCheckBox();
        chkNaoCalcTempoInfMan = new ContatoCheckBox();
        contatoLabel5 = new ContatoLabel();
        txtRevisao = new ContatoTextField();

        setToolTipText("Descrição do Roteiro de Produção");
        setLayout(new GridBagLayout());

        // Header layout: labels in row 0; identifier, revision, registration date and company in
        // row 1; checkboxes Ativo, Principal, Dividir tempo and Não calcular in rows 2 to 5;
        // description label and field in rows 6 and 7; the tabbed area from row 8.
        contatoLabel1.setText("Identificador");
        GridBagConstraints gridBagConstraints;
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtIdenficador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new Insets(0, 25, 3, 0);
        add(txtDataCadastro, gridBagConstraints);

        contatoLabel4.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(contatoLabel4, gridBagConstraints);

        // Placeholder text that currentObjectToScreen overwrites when a record is shown.
        txtDescricao.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        add(txtDescricao, gridBagConstraints);

        // Placeholder four-column model. initTables replaces it with RotProdGrCorTableModel.
        tblGradeCor.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane4.setViewportView(tblGradeCor);

        // The table's scroll pane takes all extra space in the Produtos/Grades tab through fill
        // BOTH and weights of 1.0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel5.add(jScrollPane4, gridBagConstraints);

        btnAdicionarGrCor.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrCor.setText("Adicionar");
        btnAdicionarGrCor.setMinimumSize(new Dimension(130, 20));
        btnAdicionarGrCor.setPreferredSize(new Dimension(130, 20));
        btnAdicionarGrCor.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel6.add(btnAdicionarGrCor, gridBagConstraints);

        btnRemoverGrCor.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrCor.setText("Remover");
        btnRemoverGrCor.setMinimumSize(new Dimension(130, 20));
        btnRemoverGrCor.setPreferredSize(new Dimension(130, 20));
        btnRemoverGrCor.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        contatoPanel6.add(btnRemoverGrCor, gridBagConstraints);

        // Toolbar in contatoPanel6: the id and auxiliary-code fields sit at columns 0 and 1 under
        // their labels, and Adicionar, Remover and Verificar Produtos follow at columns 2 to 4 on
        // row 1.
        contatoLabel2.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel6.add(txtIdPRoduto, gridBagConstraints);

        contatoLabel3.setText("Cód. Auxiliar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(contatoLabel3, gridBagConstraints);

        // Fixed 100×18 size for the auxiliary-code field.
        txtCodAuxProduto.setMinimumSize(new Dimension(100, 18));
        txtCodAuxProduto.setName(""); // NOI18N
        txtCodAuxProduto.setPreferredSize(new Dimension(100, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel6.add(txtCodAuxProduto, gridBagConstraints);

        btnVerificarProdutos.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnVerificarProdutos.setText("Verificar Produtos");
        btnVerificarProdutos.setMinimumSize(new Dimension(130, 20));
        btnVerificarProdutos.setPreferredSize(new Dimension(130, 20));
        btnVerificarProdutos.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        contatoPanel6.add(btnVerificarProdutos, gridBagConstraints);

        // The toolbar panel is added with default constraints, so GridBagLayout places it by
        // relative position.
        contatoPanel5.add(contatoPanel6, new GridBagConstraints());

        // Tab order is Produtos/Grades, Grupo Produtos, Fases Produtivas, Especificações, Tipo
        // Produção.
        contatoTabbedPane1.addTab("Produtos/Grades", contatoPanel5);

        // Placeholder model, replaced by GrupoProdTableModel in initTables.
        tblGrupoProdutos.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane5.setViewportView(tblGrupoProdutos);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel7.add(jScrollPane5, gridBagConstraints);

        btnAdicionarGrupo.setIcon(new ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnAdicionarGrupo.setText("Adicionar");
        btnAdicionarGrupo.setMinimumSize(new Dimension(130, 20));
        btnAdicionarGrupo.setPreferredSize(new Dimension(130, 20));
        btnAdicionarGrupo.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel8.add(btnAdicionarGrupo, gridBagConstraints);

        btnRemoverGrupo.setIcon(new ImageIcon(getClass().getResource("/images/delete.png"))); // NOI18N
        btnRemoverGrupo.setText("Remover");
        btnRemoverGrupo.setMinimumSize(new Dimension(130, 20));
        btnRemoverGrupo.setPreferredSize(new Dimension(130, 20));
        btnRemoverGrupo.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        contatoPanel8.add(btnRemoverGrupo, gridBagConstraints);

        contatoPanel7.add(contatoPanel8, new GridBagConstraints());

        contatoTabbedPane1.addTab("Grupo Produtos", contatoPanel7);

        // The phases tab shows scrollFase, which gets the phase panel as its viewport in the
        // constructor after this method returns.
        contatoTabbedPane1.addTab("Fases Produtivas", scrollFase);

        contatoTabbedPane1.addTab("Especificações", pnlEspecificacoes);

        // Fixed 350×200 minimum and preferred size for the SPED table's scroll pane.
        jScrollPane9.setMinimumSize(new Dimension(350, 200));
        jScrollPane9.setPreferredSize(new Dimension(350, 200));

        // Empty placeholder model, replaced by RoteiroTipoProdSpedTableModel in initTables.
        tblTiposProducao.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        jScrollPane9.setViewportView(tblTiposProducao);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel16.add(jScrollPane9, gridBagConstraints);

        // The delete and search buttons get only a listener here. The other buttons also get text,
        // an icon and fixed sizes.
        btnRemoverTpProducao.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 0, 0, 3);
        contatoPanel17.add(btnRemoverTpProducao, gridBagConstraints);

        btnPesquisarTpProducao.addActionListener(this);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        contatoPanel17.add(btnPesquisarTpProducao, gridBagConstraints);

        // The button bar occupies row 0 of the SPED tab, above the table that starts at row 20.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        contatoPanel16.add(contatoPanel17, gridBagConstraints);

        contatoTabbedPane1.addTab("Tipo Produção", contatoPanel16);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel1.add(contatoTabbedPane1, gridBagConstraints);

        // The summary table's scroll pane is 200 pixels high. The constructor registers it with
        // the Exibir Resumo Fases checkbox.
        jScrollPane2.setMinimumSize(new Dimension(16, 200));
        jScrollPane2.setPreferredSize(new Dimension(452, 200));

        // Placeholder model, replaced by FaseProdutivaTableModel in initTableFaseProdutiva.
        tblFasesProdutivas.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tblFasesProdutivas);

        // Placed by relative position with horizontal fill and no weights, so it does not grow
        // vertically as the tabs do.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel1.add(jScrollPane2, gridBagConstraints);

        // contatoPanel1 starts at row 8 and takes the frame's extra space through weights of 1.0
        // and fill BOTH.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 44;
        gridBagConstraints.gridheight = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(contatoPanel1, gridBagConstraints);

        chcAtivo.setText("Ativo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(chcAtivo, gridBagConstraints);

        chcDividirTempo.setText("Dividir tempo de acordo com número de produtos informados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(chcDividirTempo, gridBagConstraints);

        chcExibirResumoFases.setText("Exibir Resumo Fases");
        gridBagConstraints = new GridBagConstraints();
        // Placed at column 12, row 7, beside the description field, which spans columns 0 to 11 of
        // the same row.
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 7;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(chcExibirResumoFases, gridBagConstraints);

        chcPrincipal.setText("Principal");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(chcPrincipal, gridBagConstraints);

        chkNaoCalcTempoInfMan.setText("Não calcular tempo, informar manulamente");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(chkNaoCalcTempoInfMan, gridBagConstraints);

        contatoLabel5.setText("Revisão");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoLabel5, gridBagConstraints);

        // Placeholder text that currentObjectToScreen overwrites with the record's revision.
        txtRevisao.setText("contatoTextField1");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(txtRevisao, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private ContatoButton btnAdicionarGrCor;
    /**
     * These widgets are assigned in initComponents. The four tables get their real models only
     * later in the constructor, so they must not be used before it finishes.
     */
    private ContatoButton btnAdicionarGrupo;
    private ContatoSearchButton btnPesquisarTpProducao;
    private ContatoButton btnRemoverGrCor;
    private ContatoButton btnRemoverGrupo;
    private ContatoDeleteButton btnRemoverTpProducao;
    private ContatoButton btnVerificarProdutos;
    private ContatoCheckBox chcAtivo;
    private ContatoCheckBox chcDividirTempo;
    private ContatoCheckBox chcExibirResumoFases;
    private ContatoCheckBox chcPrincipal;
    private ContatoCheckBox chkNaoCalcTempoInfMan;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel16;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel6;
    private ContatoPanel contatoPanel7;
    private ContatoPanel contatoPanel8;
    private ContatoTabbedPane contatoTabbedPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane5;
    private JScrollPane jScrollPane9;
    /**
     * Specifications tab. Its list becomes the record's technical sheets in screenToCurrentObject,
     * and this frame forwards afterShow to it.
     */
    private EspecificacoesRoteiroProducaoFrame pnlEspecificacoes;
    private ContatoScrollPane scrollFase;
    /**
     * Phase summary table, filled by popularTabela. Selecting a row drives the phase panel.
     */
    private ContatoTable tblFasesProdutivas;
    /**
     * Grade/colour rows, fed by the finder and by the two entry fields. Both paths apply the
     * duplicate and active-product rules.
     */
    private ContatoTable tblGradeCor;
    private ContatoTable tblGrupoProdutos;
    private ContatoTable tblTiposProducao;
    /**
     * Auxiliary-code entry. On Enter or focus loss its text is looked up, and the field is cleared
     * once the product is accepted.
     */
    private ContatoTextField txtCodAuxProduto;
    private DataCadastroTextField txtDataCadastro;
    private ContatoTextField txtDescricao;
    private EmpresaTextField txtEmpresa;
    /**
     * Product id entry, handled like the auxiliary-code field but looked up by identificador.
     */
    private ContatoLongTextField txtIdPRoduto;
    /**
     * Record identifier. screenToCurrentObject reads it back so the rebuilt record keeps its id.
     */
    private IdentificadorTextField txtIdenficador;
    private ContatoTextField txtRevisao;
    // End of variables declaration//GEN-END:variables
}
