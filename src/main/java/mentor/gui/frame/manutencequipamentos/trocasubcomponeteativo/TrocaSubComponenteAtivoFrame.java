/*
 * Swing form for recording that a sub-component asset is moved from its current parent asset to a
 * destination asset, together with the meter readings (collections) that close the old link and
 * open the new one. Picking the sub-component or the destination runs isValidEntity, and a
 * confirmed pick then goes through objectFindChanged to rebuild the item table and fill the
 * read-only former-parent field. Each table row pairs, per control point type, the sub-component's
 * last collection with a newly built one. screenToCurrentObject builds the record from the screen,
 * isValidBeforeSave checks it and confirmAction saves it; records can't be edited, cloned or
 * deleted.
 */
package mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo;

import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.ItemTrocaSubComponenteAtivo;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;
import com.touchcomp.basementor.model.vo.TrocaSubComponenteAtivo;
import com.touchcomp.basementorservice.components.coleta.CompColeta;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.ValidateEntityInterface;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo.model.ItemTrocaSubComponenteColumnModel;
import mentor.gui.frame.manutencequipamentos.trocasubcomponeteativo.model.ItemTrocaSubComponenteTableModel;
import mentor.service.StaticObjects;
import mentor.utilities.coleta.ColetaUtilities;
import mentor.utilities.equipamento.EquipamentoUtilities;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;

public class TrocaSubComponenteAtivoFrame extends BasePanel implements ValidateEntityInterface, EntityChangedListener {

    /**
     * Wrapper panel holding the identifier, registration date and company fields in a row.
     */
    private ContatoPanel contatoPanel3;
    private ContatoLabel lblIdentificador;
    /**
     * Asset that will receive the sub-component; it must not itself have a parent.
     */
    private SearchEntityFrame pnlAtivoDestino;
    /**
     * Former parent of the sub-component, filled only by carregarAtivoPrincipal because its search
     * button and code field are read-only.
     */
    private SearchEntityFrame pnlAtivoPrincipal;
    /**
     * Asset being moved; it must already hang under a parent or have a past sub-component swap.
     */
    private SearchEntityFrame pnlSubComponente;
    private JScrollPane scrollServico;
    /**
     * One row per control point type, each holding an ItemTrocaSubComponenteAtivo built in
     * carregarItens.
     */
    private MentorTable tblItemTrocaSubComponenteAtivo;
    private ContatoLongTextField txtCodigo;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtEmpresa;

    /**
     * The order matters: widgets must exist before initFields sets DAOs on them, and initTable
     * must replace the placeholder model before rows are added.
     */
    public TrocaSubComponenteAtivoFrame() {
        initComponents();
        initFields();
        initTable();
        initListeners();
    }

    private void initComponents() {
        contatoPanel3 = new ContatoPanel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtCodigo = new ContatoLongTextField();
        lblIdentificador = new ContatoLabel();
        pnlAtivoDestino = new SearchEntityFrame();
        pnlSubComponente = new SearchEntityFrame();
        scrollServico = new JScrollPane();
        tblItemTrocaSubComponenteAtivo = new MentorTable();
        pnlAtivoPrincipal = new SearchEntityFrame();

        setLayout(new GridBagLayout());

        txtEmpresa.setToolTipText("Empresa em que foi efetuado o Cadastro");
        // Client property also set on the date field; both fields are filled by the code, not
        // typed by the user.
        txtEmpresa.putClientProperty("ACCESS", 0);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setToolTipText("data em que foi efetuado o Cadastro");
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 60, 0, 0);
        contatoPanel3.add(txtDataCadastro, gridBagConstraints);

        txtCodigo.setToolTipText("Equipamento");
        txtCodigo.setReadOnly();

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(txtCodigo, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoPanel3, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 5, 0, 5);
        add(pnlAtivoDestino, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 5, 0, 5);
        add(pnlSubComponente, gridBagConstraints);

        scrollServico.setPreferredSize(new Dimension(452, 202));

        // Placeholder model with four empty rows; initTable swaps it for the real item model
        // before the form is shown.
        tblItemTrocaSubComponenteAtivo.setModel(new DefaultTableModel(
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
        scrollServico.setViewportView(tblItemTrocaSubComponenteAtivo);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // Spans both grid columns so the table sits under the sub-component and former-parent
        // panels, which share row 2.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.PAGE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(scrollServico, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(10, 0, 0, 0);
        add(pnlAtivoPrincipal, gridBagConstraints);
    }

    private void initFields() {
        // All three finders search equipment, so each pick hands an Equipamento to isValidEntity
        // and objectFindChanged.
        pnlSubComponente.setBaseDAO(DAOFactory.getInstance().getEquipamentoDAO());
        pnlSubComponente.getLblCustom().setText("Ativo Sub-Componente");

        pnlAtivoPrincipal.setBaseDAO(DAOFactory.getInstance().getEquipamentoDAO());
        pnlAtivoPrincipal.getLblCustom().setText("Antigo Ativo Principal");
        // The former parent can't be searched or typed; it always comes from the sub-component's
        // parent lookup.
        pnlAtivoPrincipal.getBtnPesquisar().setReadOnly();
        pnlAtivoPrincipal.getTxtIdentificadorCodigo().setReadOnly();


        pnlAtivoDestino.setBaseDAO(DAOFactory.getInstance().getEquipamentoDAO());
        pnlAtivoDestino.getLblCustom().setText("Ativo Destino");


    }

    private void initListeners() {
        // The former-parent panel gets the validator but no change listener, so its changes never
        // reload the table.
        pnlSubComponente.setValidadeEntity(this);
        pnlSubComponente.addEntityChangedListener(this);
        pnlAtivoPrincipal.setValidadeEntity(this);
        pnlAtivoDestino.setValidadeEntity(this);
        pnlAtivoDestino.addEntityChangedListener(this);
    }

    private void initTable() {
        // Starts empty; rows are added only by carregarItens or when a saved record is shown.
        tblItemTrocaSubComponenteAtivo.setModel(new ItemTrocaSubComponenteTableModel(new ArrayList()));
        tblItemTrocaSubComponenteAtivo.setColumnModel(new ItemTrocaSubComponenteColumnModel());
        tblItemTrocaSubComponenteAtivo.setReadWrite();
    }

    @Override
    public void currentObjectToScreen() {
        // Does nothing when no record is selected, leaving the screen as it is.
        if (this.currentObject != null) {
            TrocaSubComponenteAtivo vo = (TrocaSubComponenteAtivo) this.currentObject;

            if (vo.getIdentificador() != null) {
                txtCodigo.setLong(vo.getIdentificador());
            }

            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // Shows the logged-in company's name, not the company stored on the record.
            txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());

            pnlSubComponente.setCurrentObject(vo.getAtivoSubComponente());
            pnlSubComponente.currentObjectToScreen();

            pnlAtivoPrincipal.setCurrentObject(vo.getAtivoPrincipal());
            pnlAtivoPrincipal.currentObjectToScreen();

            pnlAtivoDestino.setCurrentObject(vo.getAtivoDestino());
            pnlAtivoDestino.currentObjectToScreen();

            // Adds the record's saved items as rows; the false argument is passed through to
            // MentorTable.addRows.
            tblItemTrocaSubComponenteAtivo.addRows(vo.getItemTrocaSubComponenteAtivo(), false);
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a fresh record on each call, so only what is on screen survives; the identifier
        // is carried over only when the code field has text.
        TrocaSubComponenteAtivo vo = new TrocaSubComponenteAtivo();

        if ((txtCodigo.getText() != null) && (txtCodigo.getText().length() > 0)) {
            vo.setIdentificador(txtCodigo.getLong());
        }

        // An empty date field falls back to the current moment rather than leaving the date unset.
        if (txtDataCadastro.getCurrentDate() != null) {
            vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        } else {
            vo.setDataCadastro(new Date());
        }

        // Company and user always come from the logged-in session, whatever the loaded record
        // held.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setUsuario(StaticObjects.getUsuario());

        vo.setAtivoSubComponente((Equipamento) pnlSubComponente.getCurrentObject());

        vo.setAtivoDestino((Equipamento) pnlAtivoDestino.getCurrentObject());
        vo.setAtivoPrincipal((Equipamento) pnlAtivoPrincipal.getCurrentObject());

        // The table rows become the record's items after each one gets a back-reference to this
        // new record.
        vo.setItemTrocaSubComponenteAtivo(getItemTrocaSubComponenteAtivo(tblItemTrocaSubComponenteAtivo.getObjects(), vo));

        this.currentObject = vo;
    }

    /**
     * Sets the parent link on each item in place and returns the same list object, not a copy; an
     * empty list comes back empty.
     */
    private List<ItemTrocaSubComponenteAtivo> getItemTrocaSubComponenteAtivo(List<ItemTrocaSubComponenteAtivo> itemsTrocaSubComponenteAtivo, TrocaSubComponenteAtivo vo) {
        for (ItemTrocaSubComponenteAtivo itemTrocaSubComponenteAtivo : itemsTrocaSubComponenteAtivo) {
            itemTrocaSubComponenteAtivo.setTrocaSubComponenteAtivo(vo);
        }

        return itemsTrocaSubComponenteAtivo;
    }

    // <editor-fold defaultstate="collapsed" desc="Board Methods">
    @Override
    public void cloneObject() throws Exception {
        // Swap records are create-only, so every change-type action below refuses with a message.
        throw new ExceptionService("Clone não disponível para este recurso!");
    }

    @Override
    public void editAction() throws ExceptionService {
        throw new ExceptionService("Não é permitido editar uma Troca de Sub-Componente Ativo!");
    }

    @Override
    public void deleteAction() throws ExceptionService {
        throw new ExceptionService("Não é permitido excluir uma Troca de Sub-Componente Ativo!");
    }

    @Override
    public void deleteMultipleAction() throws Exception {
        throw new ExceptionService("Não é permitido excluir uma Troca de Sub-Componente Ativo!");
    }

    @Override
    public boolean isValidBeforeSave() {
        // The sub-component is the only required field here; destination and items are not checked
        // before saving.
        Boolean retValue = true;

        TrocaSubComponenteAtivo vo = (TrocaSubComponenteAtivo) this.currentObject;

        retValue = TextValidation.validateRequired(vo.getAtivoSubComponente());
        if (!retValue) {
            ContatoDialogsHelper.showError("Primeiro informe o Ativo Sub-Componente!");
            return false;
        }

        return retValue;
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Swaps the screen's object for the one returned by the save, so later screen updates see
        // the stored version.
        this.currentObject = ColetaUtilities.saveTrocaSubComponenteAtivo(
                (TrocaSubComponenteAtivo) this.currentObject);
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOTrocaSubComponenteAtivo();
    }

    @Override
    public void getFirstFocus() {
    }

    // </editor-fold>
    @Override
    public boolean isValidEntity(Object o, Object source) {
        try {
            // Sub-component pick: it must be active with control point types, and must either have
            // a parent or already appear in a sub-component swap.
            if ((o instanceof Equipamento) && (source.equals(pnlSubComponente))) {
                Equipamento equipamento = (Equipamento) o;
                if (!validaAtivo(equipamento)) {
                    return false;
                }

                if (!EquipamentoUtilities.equipamentoTemPai(equipamento)
                        && (!EquipamentoUtilities.equipamentoPossuiTrocaSubComponente(equipamento))) {
                    ContatoDialogsHelper.showError("Ativo não é um Sub-Componente");
                    return false;
                }
                return true;
            } else if ((o instanceof Equipamento) && (source.equals(pnlAtivoDestino))) {
                Equipamento equipamento = (Equipamento) o;
                if (!validaAtivo(equipamento)) {
                    return false;
                }

                if (!EquipamentoUtilities.equipamentoTemPai(equipamento)) {
                    return true;
                }

                ContatoDialogsHelper.showError("Ativo é um Sub-Componente!");
                return false;
            }
        } catch (ExceptionService ex) {
            ContatoDialogsHelper.showError("Erro ao validar Ativo!");
            logger.error(ex.getMessage(), ex);
            return false;
        }
        // Other sources, such as the former-parent panel, and non-equipment objects pass without
        // checks.
        return true;
    }

    private Boolean validaAtivo(Equipamento equipamento) {
        // A null activity flag counts as active; only an explicit 0 rejects the asset.
        if ((equipamento.getAtivo() != null) && (equipamento.getAtivo() == 0)) {
            ContatoDialogsHelper.showError("Ativo não pode estar Inativo!");
            return false;
        }
        // The asset must also pass ColetaUtilities.validaTipoPontoControle, whose failure message
        // says no active control point type was found.
        if (!ColetaUtilities.validaTipoPontoControle(equipamento)) {
            ContatoDialogsHelper.showError("Ativo não possui nenhum Tipo Ponto de Controle Ativo!");
            return false;
        }
        return true;
    }

    @Override
    public void clearScreen() {
        // After the base clear, the date and company are refilled so a new record starts dated
        // today under the logged company.
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().getPessoa().getNome());
    }

    @Override
    public void cancelAction() {
        super.cancelAction();
    }

    @Override
    public void objectChanged(Object o, Object source) {
    }

    /**
     * Only confirmed finds react; objectChanged above is left empty.
     */
    @Override
    public void objectFindChanged(Object o, Object source) {
        if (source.equals(pnlAtivoDestino)) {
            carregarItens();
        } else if (source.equals(pnlSubComponente)) {
            // Items need both assets, so they are reloaded first; the former parent is then looked
            // up from the new sub-component.
            carregarItens();
            carregarAtivoPrincipal();
        }
    }

    private void carregarItens() {
        try {
            // Clears first so stale rows disappear even when one of the two assets is still empty
            // and nothing is rebuilt.
            tblItemTrocaSubComponenteAtivo.clear();
            if (pnlAtivoDestino.getCurrentObject() != null
                    && pnlSubComponente.getCurrentObject() != null) {
                Equipamento ativoDestino = (Equipamento) pnlAtivoDestino.getCurrentObject();
                Equipamento subComponente = (Equipamento) pnlSubComponente.getCurrentObject();

                // Used only to name the former parent in the new collections' descriptions.
                Equipamento antigoPai = EquipamentoUtilities.findEquipamentoPai(
                        (Equipamento) pnlSubComponente.getCurrentObject());

                Coleta coletaNovaToSet = null;
                Coleta ultimaColetaPai = null;
                Coleta coletaFinal = null;
                Coleta coletaNova = null;
                // Union of the two assets' control point types, destination first; see
                // getTiposPontoControle.
                List<TipoPontoControle> tiposTipoPontoControle = getTiposPontoControle(ativoDestino, subComponente);
                Boolean showMsg = false;
                for (TipoPontoControle tipoPontoControle : tiposTipoPontoControle) {
                    // When the sub-component lacks this type, an unsaved link is added to its
                    // in-memory list so it can hold the new collection.
                    if (!ColetaUtilities.containsTipoPontoControle(
                            subComponente.getTipoPontoControleAtivo(), tipoPontoControle)) {
                        subComponente.getTipoPontoControleAtivo().add(
                                createTipoPontoControleAtivo(tipoPontoControle, subComponente));
                    }
                    ItemTrocaSubComponenteAtivo item = new ItemTrocaSubComponenteAtivo();
                    coletaNovaToSet = new Coleta();
                    // The collection service is fetched from the context on each pass of the loop.
                    ServiceColetaImpl service = (ServiceColetaImpl) Context.get(ServiceColetaImpl.class);
                    // Last collection of the destination for this type, and the sub-component's
                    // last one, which becomes the item's final collection.
                    ultimaColetaPai = service.findColetaAnterior(ativoDestino, tipoPontoControle);
                    coletaFinal = service.findColetaAnterior(subComponente, tipoPontoControle);
                    if (ultimaColetaPai != null) {
                        // When the destination has a reading, the new collection copies its date
                        // and reading; for example, destination last read at 10:00 and
                        // sub-component at 12:00 gives a new collection at 10:00, moved below.
                        copyUltimaColetaPai(coletaNovaToSet, ultimaColetaPai, coletaFinal, antigoPai);
                        coletaNova = coletaNovaToSet;
                        // a nova coleta não pode ficar antes da última coleta do sub-componente
                        if (coletaFinal != null && coletaNova.getDataHoraColeta().before(coletaFinal.getDataHoraColeta())) {
                            // Clamps the new date to the sub-component's last date, so the example
                            // above ends at 12:00, and flags the notice shown after the loop.
                            coletaNova.setIdentificador(null);
                            coletaNova.setDataHoraColeta(coletaFinal.getDataHoraColeta());
                            showMsg = true;
                        }
                    } else {
                        // Without a previous collection for the sub-component, the new one is
                        // left for the user to fill and its accumulated value starts at 0, as in
                        // copyUltimaColetaPai.
                        CompColeta comp = (CompColeta) Context.get(CompColeta.class);
                        // No destination reading for this type: CompColeta builds the new
                        // collection, continuing from the sub-component's last one when it exists
                        // or from scratch otherwise.
                        coletaNova = coletaFinal != null ? comp.getNovaColetaColetaPai(coletaFinal,
                                subComponente, tipoPontoControle, getLogedEmpresa())
                                : comp.getColeta(subComponente, tipoPontoControle, getLogedEmpresa());
                        if (coletaFinal != null) {
                            coletaNova.setValorAcumulado(coletaFinal.getValorAcumulado());
                            // Continues the sub-component's numbering, so a last collection
                            // numbered 7 yields 8, and keeps its accumulated value.
                            coletaNova.setNumeroColeta(coletaFinal.getNumeroColeta() + 1);
                        } else {
                            coletaNova.setValorAcumulado(0);
                        }
                        // Links back to the sub-component's last collection, which may be null.
                        coletaNova.setColetaAnterior(coletaFinal);
                        coletaNova.setDescricao("Coleta para Troca do Sub-Componente "
                                + ((Equipamento) pnlSubComponente.getCurrentObject()).getIdentificador()
                                + "-"
                                + ((Equipamento) pnlSubComponente.getCurrentObject()).getNome() + (antigoPai != null
                                ? " do Ativo "
                                + antigoPai.getIdentificador()
                                + "-"
                                + antigoPai.getNome()
                                : "")
                                + " para o Ativo "
                                + ((Equipamento) pnlAtivoDestino.getCurrentObject()).getIdentificador()
                                + "-"
                                + ((Equipamento) pnlAtivoDestino.getCurrentObject()).getNome()
                                + "-quando o ativo destino não possuí coleta para o tipo ponto de controle "
                                + tipoPontoControle.toString());
                    }
                    // Each row keeps the closing collection, the new one and the type they belong
                    // to.
                    item.setColetaFinal(coletaFinal);
                    item.setColetaNova(coletaNova);
                    item.setTipoPontoControle(tipoPontoControle);
                    tblItemTrocaSubComponenteAtivo.addRow(item);
                }
                // Shown once for the whole load, however many types were clamped.
                if (showMsg) {
                    ContatoDialogsHelper.showInfo(
                            "Algumas datas de Coletas de Novo Medidor foram igualadas as das Coletas Finais, pois a última Coleta do Ativo Destino tem data menor que a última coleta do Ativo Sub Componente!"
                    );
                }

            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao carregar Coletas!");
        }
    }

    private void carregarAtivoPrincipal() {
        try {

            // Fills the read-only former-parent panel from the sub-component's current parent.
            Equipamento ativoPrincipal = EquipamentoUtilities.findEquipamentoPai((Equipamento) pnlSubComponente.getCurrentObject());
            pnlAtivoPrincipal.setCurrentObject(ativoPrincipal);
            pnlAtivoPrincipal.currentObjectToScreen();

        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao carregar ativo principal!");
        }
    }

    /**
     * Builds a link between the asset and the type, dated now; nothing here saves it.
     */
    private TipoPontoControleAtivo createTipoPontoControleAtivo(
            TipoPontoControle tipoPontoControle, Equipamento ativo) {
        TipoPontoControleAtivo tipoPontoControleAtivo = new TipoPontoControleAtivo();
        tipoPontoControleAtivo.setDataCadastro(new Date());
        tipoPontoControleAtivo.setEquipamento(ativo);
        tipoPontoControleAtivo.setTipoPontoControle(tipoPontoControle);
        return tipoPontoControleAtivo;
    }

    /**
     * Fills the passed collection in place; it reads both finder panels, which carregarItens has
     * already checked are set.
     */
    private void copyUltimaColetaPai(Coleta coletaNovaToSet, Coleta ultimaColetaPai, Coleta coletaAnterior, Equipamento antigoPai) {

        coletaNovaToSet.setAtivo((Equipamento) pnlSubComponente.getCurrentObject());
        coletaNovaToSet.setColetaAnterior(coletaAnterior);
        coletaNovaToSet.setDataCadastro(new Date());
        coletaNovaToSet.setDataHoraColeta(ultimaColetaPai.getDataHoraColeta());
        coletaNovaToSet.setEmpresa(ultimaColetaPai.getEmpresa());
        // The accumulated value continues from the sub-component's own last collection, or starts
        // at 0 when it has none.
        if (coletaAnterior != null) {
            coletaNovaToSet.setValorAcumulado(coletaAnterior.getValorAcumulado());
        } else {
            coletaNovaToSet.setValorAcumulado(0);
        }
        // Type, date, company and reading come from the destination's last collection, so the new
        // reading matches the destination's meter.
        coletaNovaToSet.setTipoPontoControle(ultimaColetaPai.getTipoPontoControle());
        coletaNovaToSet.setValorColeta(ultimaColetaPai.getValorColeta());
        coletaNovaToSet.setDescricao("Coleta para Troca do Sub-Componente "
                + ((Equipamento) pnlSubComponente.getCurrentObject()).getIdentificador()
                + "-"
                + ((Equipamento) pnlSubComponente.getCurrentObject()).getNome() + (antigoPai != null ? " do Ativo " + antigoPai.getIdentificador()
                + "-"
                + antigoPai.getNome() : "") + " para o Ativo "
                + ((Equipamento) pnlAtivoDestino.getCurrentObject()).getIdentificador()
                + "-"
                + ((Equipamento) pnlAtivoDestino.getCurrentObject()).getNome());
    }

    /**
     * Returns destination types first, then each sub-component type not already present per
     * equals; for example destination [A, B] and sub-component [B, C] give [A, B, C].
     */
    private List<TipoPontoControle> getTiposPontoControle(Equipamento ativoDestino, Equipamento subComponente) {
        List<TipoPontoControle> tiposPontoControle = new ArrayList<TipoPontoControle>();
        List<TipoPontoControleAtivo> tipoPontoControleAtivoDestSubs = new ArrayList<TipoPontoControleAtivo>();
        // Destination types are added without a duplicate check, so a repeat within the
        // destination's own list stays repeated.
        for (TipoPontoControleAtivo tipoPontoControleAtivoDest : ativoDestino.getTipoPontoControleAtivo()) {
            tiposPontoControle.add(tipoPontoControleAtivoDest.getTipoPontoControle());
        }
        for (TipoPontoControleAtivo tipoPontoControleAtivoSub : subComponente.getTipoPontoControleAtivo()) {
            if (!tiposPontoControle.contains(tipoPontoControleAtivoSub.getTipoPontoControle())) {
                tiposPontoControle.add(tipoPontoControleAtivoSub.getTipoPontoControle());
            }
        }
        return tiposPontoControle;
    }
}
