/*
 * Provides a panel where meter readings (Coleta rows) are collected for top-level equipment and
 * their child equipment, validated and saved, after which the readings drive maintenance plan
 * limits. The add button or setEquipamento fills the table through addColeta(Equipamento), which
 * creates one row per equipment with its control point type; removal goes through
 * deleteBeforeAction so a parent's child rows leave with it. isValidBeforeSave checks every row
 * and confirmAction saves them through saveColetas, where verificaLimitePlanosGerandoOss adds each
 * reading's increment to the linked plans' accumulated values. It reports plans past their limit
 * or alert limit and may generate service orders whose accumulated values are reset before the
 * plans are saved.
 */
package mentor.gui.frame.manutencequipamentos.coleta;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.AtivoDataUltimaManutencao;
import com.touchcomp.basementor.model.vo.Coleta;
import com.touchcomp.basementor.model.vo.CronogramaOrdemServico;
import com.touchcomp.basementor.model.vo.CronogramaPlanoManutencaoAtivo;
import com.touchcomp.basementor.model.vo.Equipamento;
import com.touchcomp.basementor.model.vo.OrdemServico;
import com.touchcomp.basementor.model.vo.OrdemServicoAlteracaoDataProgramacao;
import com.touchcomp.basementor.model.vo.PlanoManutencaoAtivo;
import com.touchcomp.basementor.model.vo.PlanoManutencaoAtivoAtivo;
import com.touchcomp.basementor.model.vo.RelacaoEquipamento;
import com.touchcomp.basementor.model.vo.TipoPontoControle;
import com.touchcomp.basementor.model.vo.TipoPontoControleAtivo;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementormedia.ImageProviderFact;
import com.touchcomp.basementorservice.components.bderrors.CompBDErrors;
import com.touchcomp.basementorservice.components.coleta.CompColeta;
import com.touchcomp.basementorservice.service.impl.coleta.ServiceColetaImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoPanel;

import contatocore.util.ContatoDateUtil;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectDeleteAction;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.manutencequipamentos.coleta.model.ColetaColumnModel;
import mentor.gui.frame.manutencequipamentos.coleta.model.ColetaTableModel;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.coleta.ColetaUtilities;
import mentor.utilities.equipamento.EquipamentoUtilities;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.impl.geracaoordemservicoplanomanutencao.UtilityGeracaoOrdemServicoPlanoManutencao;

public class ColetaFrame extends BasePanel implements ActionListener, TableObjectDeleteAction {

    /**
     * Shared by all instances; every caught exception in this panel is logged here before an error
     * dialog is shown.
     */
    private final static TLogger logger = TLogger.get(ColetaFrame.class);

    private ContatoButton btnAddColeta;
    private ContatoButton btnRemoveColeta;
    private ContatoPanel contatoPanel1;
    private JScrollPane jScrollPane2;
    /**
     * Holds the Coleta rows being edited; validation, saving and deletion all read their rows from
     * this table rather than from a single current object.
     */
    private MentorTable tblColetas;

    /**
     * Order matters: initListeners and initTable use the components that initComponents creates.
     */
    public ColetaFrame() {
        initComponents();
        initListeners();
        initTable();
    }

    /**
     * Left empty because this panel's data lives in the table rows, which confirmAction saves
     * directly.
     */
    @Override
    public void currentObjectToScreen() {
    }

    @Override
    public void screenToCurrentObject() {
    }

    @Override
    public void getFirstFocus() {
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOColeta();
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Saves every row in the table, not only the selected one; the returned list is not used
        // here.
        saveColetas(tblColetas.getObjects());
    }

    @Override
    public boolean findAction() throws ExceptionService {
        // Search is always refused, so the table is filled only through the add button or
        // setEquipamento.
        throw new ExceptionService("Pesquisa não permitida para este recurso!");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        jScrollPane2 = new JScrollPane();
        tblColetas = new MentorTable();
        contatoPanel1 = new ContatoPanel();
        btnRemoveColeta = new ContatoButton();
        btnAddColeta = new ContatoButton();

        setLayout(new java.awt.GridBagLayout());

        // Placeholder model; initTable replaces it with ColetaTableModel and ColetaColumnModel
        // right after construction.
        tblColetas.setModel(new javax.swing.table.DefaultTableModel(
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
        jScrollPane2.setViewportView(tblColetas);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Internal padding adds these many pixels to the table's minimum size, and the weights
        // give it all extra space when the panel grows.
        gridBagConstraints.ipadx = 429;
        gridBagConstraints.ipady = 400;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(jScrollPane2, gridBagConstraints);

        btnRemoveColeta.setIcon(new javax.swing.ImageIcon(ImageProviderFact.get().getImageDelete()));
        btnRemoveColeta.setText("Remover");
        btnRemoveColeta.setMaximumSize(new java.awt.Dimension(120, 20));
        btnRemoveColeta.setMinimumSize(new java.awt.Dimension(120, 20));
        btnRemoveColeta.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        contatoPanel1.add(btnRemoveColeta, gridBagConstraints);

        btnAddColeta.setIcon(new javax.swing.ImageIcon(ImageProviderFact.get().getImageFind()));
        btnAddColeta.setText("Adicionar");
        btnAddColeta.setMaximumSize(new java.awt.Dimension(120, 20));
        btnAddColeta.setMinimumSize(new java.awt.Dimension(120, 20));
        btnAddColeta.setPreferredSize(new java.awt.Dimension(120, 20));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel1.add(btnAddColeta, gridBagConstraints);

        // The button bar goes in row 1, directly above the table in row 2.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTH;
        add(contatoPanel1, gridBagConstraints);

    }

    private void initListeners() {
        // Only the add button is wired to this listener; the remove button is handed to the table
        // in initTable, and the table consults deleteBeforeAction through this registration.
        btnAddColeta.addActionListener(this);
        tblColetas.setTableObjectDeleteAction(this);
    }

    private void initTable() {
        // Starts with an empty row list and binds the remove button to the table's own row
        // removal.
        tblColetas.setModel(new ColetaTableModel(new ArrayList()));
        tblColetas.setColumnModel(new ColetaColumnModel());
        tblColetas.addRemoveButton(btnRemoveColeta);
        tblColetas.setReadWrite();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnAddColeta)) {
            addColeta();
        }
    }

    private void addColeta() {
        // The finder's choice is used as is; the checks below decide whether it may be added.
        Equipamento equipamento = (Equipamento) FinderFrame.findOne(DAOFactory.getInstance().getEquipamentoDAO());
        try {
            // Loads the equipment and its children so the parent, control point and child checks
            // below and in addColeta(Equipamento) can read their collections; a load error is only
            // reported, so the flow continues.
            initializeEquipamento(equipamento);
            Boolean hasPai = EquipamentoUtilities.equipamentoTemPai(equipamento);

            // Only top-level equipment with at least one control point type is accepted; child
            // equipment gets rows only through its parent.
            if (hasPai || (equipamento.getTipoPontoControleAtivo() == null || equipamento.getTipoPontoControleAtivo().isEmpty())) {
                ContatoDialogsHelper.showError("Nenhum Ativo encontrado! Favor adicionar apenas ativos que não são sub-componetes de outro ativo e que possuam Tipo de Ponto de Controle!");
                return;
            }

            // Rejects equipment already present in any row, including rows added as children of
            // another parent, so each equipment is collected once.
            for (Object o : tblColetas.getObjects()) {
                Coleta c = (Coleta) o;
                if (isEquals(c.getAtivo().getIdentificador(), equipamento.getIdentificador())) {
                    ContatoDialogsHelper.showError("Ativo já adicionado na lista! Favor realizar uma coleta por ativo!");
                    return;
                }
            }

            addColeta(equipamento);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao pesquisar Coletas!");
        }
    }

    /**
     * Persists all given readings through the Spring-managed ServiceColetaImpl, shows a success
     * message, then updates the linked maintenance plans from the saved readings and saves them
     * only when at least one plan comes back. Any failure, including one from the plan step, is
     * logged and rethrown as ExceptionService with the message prepared by CompBDErrors.
     */
    public List<Coleta> saveColetas(List<Coleta> coletas) throws ExceptionService {
        List<Coleta> listColeta = new ArrayList<>();
        try {
            ServiceColetaImpl service = Context.get(ServiceColetaImpl.class);
            // The saved instances replace the input list, so the plan step below works on the
            // persisted readings.
            coletas = service.saveOrUpdate(coletas);
            ContatoDialogsHelper.showInfo("Coletas salvas com sucesso!");
            // Plan values are changed in memory by this call and written only on the next line,
            // after order generation has reset any accumulated values.
            List<PlanoManutencaoAtivo> planos = verificaLimitePlanosGerandoOss(coletas);
            if (planos != null && !planos.isEmpty()) {
                ColetaUtilities.saveListPlanoManutencaoAtivo(planos);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            throw new ExceptionService(CompBDErrors.getProcessedMessage(ex));
        }
        return listColeta;
    }

    /**
     * Applies each reading to the plans linked to the readings: for every plan entry whose
     * equipment matches a reading, the reading becomes the last maintenance value and the
     * increment over the previous reading is added to the accumulated value. Example: previous
     * 1200, current 1500 and accumulated 300 give 600; with limit 500 the plan is reported as
     * exceeded, while with limit 700 and alert limit 600 it is reported as an alert. Every linked
     * plan is returned, crossed or not, so the caller saves all updated values.
     */
    private List<PlanoManutencaoAtivo> verificaLimitePlanosGerandoOss(List<Coleta> coletas) throws ExceptionService {
        String msgLimite = "";
        String msgLimiteAlerta = "";
        String msg = "";
        List<PlanoManutencaoAtivo> planosLimitesExcedidos = new ArrayList<>();
        List<PlanoManutencaoAtivo> planosReturn = new ArrayList<>();
        List<PlanoManutencaoAtivo> planos = ColetaUtilities.getPlanosVinculadosColeta(coletas);
        for (PlanoManutencaoAtivo plano : planos) {
            planosReturn.add(plano);
            for (AtivoDataUltimaManutencao ativo : plano.getAtivos()) {
                for (Coleta coleta : coletas) {
                    if (coleta.getAtivo().equals(ativo.getAtivo())) {
                        ativo.setValorUltimaManutencao(coleta.getValorColeta());
                        if (coleta.getColetaAnterior() != null) {
                            // Both readings go through intValue, so only their whole parts count
                            // toward the increment; without a previous reading the accumulated
                            // value is left unchanged.
                            ativo.setValorAcumulado((coleta.getValorColeta().intValue() - coleta.getColetaAnterior().getValorColeta().intValue()) + ativo.getValorAcumulado());
                        }
                        // The limit check comes first, so an entry past both limits is listed only
                        // as exceeded; a plan enters planosLimitesExcedidos once even when several
                        // readings exceed it.
                        if (ativo.getValorAcumulado() >= plano.getLimite().intValue()) {
                            msgLimite = msgLimite + plano.getIdentificador() + "-" + plano.getDescricao() + " :"
                                    + coleta.getAtivo()+"-"+ coleta.getAtivo().getNome()
                                    + "/" + coleta.getTipoPontoControle().getIdentificador() + "-" + coleta.getTipoPontoControle().getDescricao() + " \n ";
                            if (!planosLimitesExcedidos.contains(plano)) {
                                planosLimitesExcedidos.add(plano);
                            }
                        } else if (ativo.getValorAcumulado() >= plano.getLimiteAlerta().intValue()) {
                            msgLimiteAlerta = msgLimiteAlerta + plano.getIdentificador() + "-" + plano.getDescricao() + " :"
                                    + coleta.getAtivo()+"-"+ coleta.getAtivo().getNome()
                                    + "/" + coleta.getTipoPontoControle().getIdentificador() + "-" + coleta.getTipoPontoControle().getDescricao() + "\n";
                        }
                    }
                }
            }
        }
        if (!msgLimite.equals("")) {
            msg += "ATENÇÃO! Algumas coletas ultrapassaram o limite de Planos de Manutenção:\n" + msgLimite;
            //Valida tambem se possue nenhum item na lista planosLimitesExcedidos
            if (!planosLimitesExcedidos.isEmpty() && StaticObjects.getOpcoesManutencEquip().getGerarOsPlanoPelaColeta() == (short) 1) {
                List<OrdemServico> osGeradas = gerarOsPeloPlano(planosLimitesExcedidos, coletas);
                if (!osGeradas.isEmpty()) {
                    //Atualiza o valorAcumulado = 0 para posteriormente ser atualizado com o valor das futuras coletas
                    atualizaValorAcumulado(osGeradas, planosReturn, coletas);

                    msg += "As Ordens de Serviço com código abaixo, foram geradas para suprir os planos excedidos: \n ";
                    for (OrdemServico ordemServico : osGeradas) {
                        msg += ordemServico.getCodigo() + " \n ";
                    }

                } else {
                    // An empty result also covers a failed generation, since gerarOsPeloPlano
                    // returns an empty list after showing its own error.
                    msg += "\n Nenhuma Ordem de Serviço foi gerada para os Planos excedidos!";
                }

            }
        }
        if (!msgLimiteAlerta.equals("")) {
            msg += "ALERTA! Algumas coletas ultrapassaram o limite de alerta de Planos de Manutenção: \n " + msgLimiteAlerta;
        }
        // All limit and alert lines go out in one dialog, shown before the separate notice about
        // equipment without plans.
        if (!msg.equals("")) {
            DialogsHelper.showInfo(msg);
        }
        if (planos == null || planos.isEmpty()) {
            DialogsHelper.showInfo("O(s) Ativo(s) informado(s) não possue(m) nenhum Plano de Manutenção!");
        }
        return planosReturn;
    }

    /**
     * Builds the per-equipment plan entries for the exceeded plans with the logged company and the
     * configured last-maintenance date type, generates service orders from them and unwraps each
     * order from its date-change wrapper. Each order then gets a schedule and the reading matching
     * its equipment and a plan's control point type, and the list is saved through the service
     * operation saveOrdensServicoComFechamento, whose result is returned. A service error is shown
     * and yields an empty list.
     */
    private List<OrdemServico> gerarOsPeloPlano(List<PlanoManutencaoAtivo> planos, List<Coleta> coletas) {
        List<OrdemServico> ordensServico = new ArrayList<>();
        try {
            List<PlanoManutencaoAtivoAtivo> planosBuilded = UtilityGeracaoOrdemServicoPlanoManutencao.buildPlanosManutencaoAtivoAtivos(planos, new ArrayList<>(), new ArrayList<>(), StaticObjects.getLogedEmpresa(), true,
                    StaticObjects.getOpcoesManutencEquip().getTipoDataUltimaManutencao(), EnumConstantsMentorSimNao.NAO.getValue());

            List<OrdemServicoAlteracaoDataProgramacao> ordensServicoAlteracaoDataProgramacao = UtilityGeracaoOrdemServicoPlanoManutencao.gerarOrdemServicoPlanoManutencao(planosBuilded,
                    StaticObjects.getOpcoesManutencEquip().getTipoDataUltimaManutencao(), null, null, StaticObjects.getOpcoesManutencEquip(), null, null);

            for (OrdemServicoAlteracaoDataProgramacao osAlracaoDataProgramaca : ordensServicoAlteracaoDataProgramacao) {
                ordensServico.add(osAlracaoDataProgramaca.getOrdemServico());
            }

            // Schedules are built once all orders are collected, because each copies its order's
            // fields and plan list.
            for (OrdemServico os : ordensServico) {
                os.setCronogramaOrdemServico(getCronogramaOrdemServico(os));
            }

            for (OrdemServico os : ordensServico) {
                // When several readings match one order, the last match in coletas is the one
                // kept.
                for (PlanoManutencaoAtivo plano : os.getPlanosManutencaoAtivo())
                    for (Coleta coleta: coletas)
                        if (coleta.getAtivo().equals(os.getEquipamento()) && coleta.getTipoPontoControle().equals(plano.getTipoPontoControle())) {
                            os.setColeta(coleta);
                        }
            }

            // The service reads the orders and the maintenance options from these named request
            // attributes.
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("ordensServico", ordensServico);
            request.setAttribute("opcoesManutencEquip", StaticObjects.getOpcoesManutencEquip());


            return (List) ServiceFactory.getServiceOrdemServico().execute(request, "saveOrdensServicoComFechamento");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao Gerar Ordens de Serviço para o Plano excedido!");
            return new ArrayList<>();
        }
    }

    /**
     * Creates a schedule that copies the order's cost center, programmed date, company, equipment,
     * sector, status and service type, marked as not simulated (0), and links it both ways: the
     * schedule points to the order and each plan link points back to the schedule.
     */
    private CronogramaOrdemServico getCronogramaOrdemServico(OrdemServico os) {
        CronogramaOrdemServico cronograma = new CronogramaOrdemServico();
        cronograma.setCentroCusto(os.getCentroCusto());
        cronograma.setDataCadastro(new Date());
        cronograma.setDataProgramada(os.getDataProgramada());
        cronograma.setEmpresa(os.getEmpresa());
        cronograma.setEquipamento(os.getEquipamento());
        cronograma.setSetorExecutante(os.getSetorExecutante());
        cronograma.setSimulado((short) 0);
        cronograma.setStatus(os.getStatus());
        cronograma.setTipoServico(os.getTipoServico());
        cronograma.setOrdemServico(os);
        cronograma.setPlanoManutencao(getPlanoManutencaoCronograma(os, cronograma));
        return cronograma;
    }

    /**
     * False as soon as any row lacks a date/hour; an empty table passes.
     */
    private Boolean validarDataHoraColeta() {
        for (Coleta coleta : (List<Coleta>) tblColetas.getObjects()) {
            if (coleta.getDataHoraColeta() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects missing and non-positive values judged by their whole part, so a reading of 0.5
     * counts as 0 and fails.
     */
    private Boolean validarValorColeta() {
        for (Coleta coleta : (List<Coleta>) tblColetas.getObjects()) {
            if (coleta.getValorColeta() == null || coleta.getValorColeta().intValue() <= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Entry point for callers that already hold an equipment: unlike the no-argument addColeta it
     * does no loading, parent or duplicate check, so the equipment's collections must already be
     * loaded.
     */
    public void setEquipamento(Equipamento equipamento) {
        addColeta(equipamento);
    }

    /**
     * With several control point types the row is added first, the user then picks the type in
     * SelectTipoPontoControleFrame, and the type is set on the first row for that equipment; with
     * exactly one type, an inactive flag (0) stops before any row is created. Children then get a
     * row with the same type only when their own type list contains the parent's chosen
     * TipoPontoControleAtivo.
     */
    public void addColeta(Equipamento equipamento) {

        TipoPontoControle tipoPontoControle = null;
        TipoPontoControleAtivo tipoPontoControleAtivo = null;
        if (equipamento.getTipoPontoControleAtivo().size() > 1) {
            tblColetas.addRow(createColeta(equipamento, null));
            // The chosen type is matched back to the parent's own TipoPontoControleAtivo, which
            // the child check below compares against.
            tipoPontoControle = SelectTipoPontoControleFrame.getInstance(equipamento.getTipoPontoControleAtivo());
            tipoPontoControleAtivo = findTipoPontoControleAtivo(tipoPontoControle, equipamento.getTipoPontoControleAtivo());
            for (Coleta c : (List<Coleta>) tblColetas.getObjects()) {
                if (c.getAtivo().equals(equipamento)) {
                    c.setTipoPontoControle(tipoPontoControle);
                    break;
                }
            }
        } else if (equipamento.getTipoPontoControleAtivo() != null && !equipamento.getTipoPontoControleAtivo().isEmpty()) {
            tipoPontoControleAtivo = equipamento.getTipoPontoControleAtivo().get(0);
            if (tipoPontoControleAtivo.getAtivo() == (short) 0) {
                ContatoDialogsHelper.showError("O Tipo Ponto de Controle do Ativo selecionado se encontra inativo!");
                return;
            }
            tipoPontoControle = tipoPontoControleAtivo.getTipoPontoControle();
            tblColetas.addRow(createColeta(equipamento, tipoPontoControle));
        }
        if (equipamento.getAtivos() != null && !equipamento.getAtivos().isEmpty()) {
            for (RelacaoEquipamento ativo : equipamento.getAtivos()) {
                if (ativo.getEquipamentoFilho() != null) {
                    if (ativo.getEquipamentoFilho().getTipoPontoControleAtivo().contains(tipoPontoControleAtivo)) {
                        tblColetas.addRow(createColeta(ativo.getEquipamentoFilho(), tipoPontoControle));
                    }
                }
            }
        }
    }

    /**
     * Compares against the current time as a timestamp; it calls a method on every row's date, so
     * it depends on validarDataHoraColeta having passed first.
     */
    private Boolean validarDataHoraColetaMaiorQueAtual() {
        for (Coleta coleta : (List<Coleta>) tblColetas.getObjects()) {
            if (coleta.getDataHoraColeta().after(ContatoDateUtil.toTimestamp(new Date()))) {
                return false;
            }
        }
        return true;
    }

    private Boolean validarTipoPontoControle() {
        for (Coleta c : (List<Coleta>) tblColetas.getObjects()) {
            if (c.getTipoPontoControle() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure with its own message. The
     * presence checks for type, date and value must pass before the comparisons with the previous
     * reading and with the current time, which call methods on those values. A selected row is
     * also required, even though confirmAction saves all rows.
     */
    @Override
    public boolean isValidBeforeSave() {
        Boolean retValue = true;
        retValue = tblColetas.getSelectedObject() != null;
        if (!retValue) {
            ContatoDialogsHelper.showError("Primeiro selecione um registro da tabela!");
            return false;
        }
        retValue = validarTipoPontoControle();
        if (!retValue) {
            ContatoDialogsHelper.showError("Primeiro informe o Tipo Ponto de Controle de todoas");
            return false;
        }
        retValue = validarDataHoraColeta();
        if (!retValue) {
            ContatoDialogsHelper.showError("Primeiro informe a Data/Hora de todas as coletas!");
            return false;
        }
        retValue = validarValorColeta();
        if (!retValue) {
            ContatoDialogsHelper.showError("Primeiro informe o Valor de todas as coletas!");
            return false;
        }
        retValue = validarDataHoraColetaAnterior();
        if (!retValue) {
            ContatoDialogsHelper.showError("Uma coleta não pode conter data/hora menor ou igual do que da coleta anterior do mesmo Sub-Componente e Tipo Ponto de Controle!");
            return false;
        }
        retValue = validarValorColetaAnterior();
        if (!retValue) {
            ContatoDialogsHelper.showError("Uma coleta não pode conter um valor menor ou igual do que o da coleta anterior do mesmo Sub-Componente e Tipo Ponto de Controle!");
            return false;
        }
        retValue = validarDataHoraColetaMaiorQueAtual();
        if (!retValue) {
            ContatoDialogsHelper.showError("Uma coleta não pode ter data maior do que a data atual!");
            return false;
        }
        return retValue;
    }

    private void initializeEquipamento(Equipamento equipamento) {
        try {
            Service.initialize(DAOFactory.getInstance().getEquipamentoDAO(), equipamento, 1);

            // Children are loaded too, since addColeta(Equipamento) reads each child's control
            // point types and deleteBeforeAction reads the relations.
            for (RelacaoEquipamento e : equipamento.getAtivos()) {
                if (e.getEquipamentoFilho() != null) {
                    Service.initialize(DAOFactory.getInstance().getEquipamentoDAO(), e.getEquipamentoFilho(), 1);
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            ContatoDialogsHelper.showError("Erro ao inicializar Ativo!");
        }
    }

    /**
     * Collects the rows whose equipment is a direct child of the given row's equipment, then the
     * row itself last. Example: parent P with children A and B and rows for P, A and B gives [A,
     * B, P]; rows for grandchildren are not included.
     */
    private List getColetasToDelete(Coleta coleta) {
        List<Coleta> coletasTable = tblColetas.getObjects();
        List<Coleta> coletasToReturn = new ArrayList<>();
        for (Coleta c : coletasTable) {
            for (RelacaoEquipamento r : coleta.getAtivo().getAtivos()) {
                if (c.getAtivo().equals(r.getEquipamentoFilho())) {
                    coletasToReturn.add(c);
                    break;
                }
            }
        }
        coletasToReturn.add(coleta);
        return coletasToReturn;
    }

    @Override
    public List<Object> deleteBeforeAction(List<Object> objects, Object source) {
        List<Object> toDelete = new ArrayList<>();
        if (source.equals(tblColetas)) {
            try {
                for (Object o : objects) {
                    Coleta toRemove = (Coleta) o;
                    Boolean hasPai = EquipamentoUtilities.equipamentoTemPai(toRemove.getAtivo());
                    if (!hasPai) {
                        if (toRemove.getAtivo().getAtivos() != null && !toRemove.getAtivo().getAtivos().isEmpty()) {
                            //Adiciona na lista de objetos que serão removidos da tabela
                            toDelete.addAll(getColetasToDelete(toRemove));
                        } else {
                            toDelete.add(toRemove);
                        }
                    }
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                ContatoDialogsHelper.showError("Erro ao remover Coleta da Tabela!");
                return null;
            }
        }
        return toDelete;
    }

    /**
     * Returns the first entry whose type equals the given one, or null when none matches.
     */
    private TipoPontoControleAtivo findTipoPontoControleAtivo(TipoPontoControle tipoPontoControle, List<TipoPontoControleAtivo> tiposPontoControleAtivo) {
        for (TipoPontoControleAtivo tipoPontoControleAtivo : tiposPontoControleAtivo) {
            if (tipoPontoControleAtivo.getTipoPontoControle().equals(tipoPontoControle)) {
                return tipoPontoControleAtivo;
            }
        }
        return null;
    }

    /**
     * Resets the accumulated value to 0 and stores the reading number on each plan entry a
     * generated order covers: the reading's, the order's and the entry's equipment must be the
     * same, the plan must be one of the order's plans, and the reading's control point type must
     * match that plan's. Entries of plans without a generated order keep their accumulated values.
     */
    private void atualizaValorAcumulado(List<OrdemServico> osGeradas, List<PlanoManutencaoAtivo> planos, List<Coleta> coletas) {
        for (Coleta c : coletas) {
            for (PlanoManutencaoAtivo plano : planos) {
                for (AtivoDataUltimaManutencao ativo : plano.getAtivos()) {
                    for (OrdemServico os : osGeradas) {
                        for (PlanoManutencaoAtivo p : os.getPlanosManutencaoAtivo()) {
                            if (c.getAtivo().equals(os.getEquipamento()) && plano.equals(p)) {
                                if (os.getEquipamento().equals(ativo.getAtivo()) && c.getTipoPontoControle().equals(p.getTipoPontoControle())) {
                                    ativo.setValorAcumulado(0);
                                    ativo.setNumeroColetaGerada(c.getNumeroColeta());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One link per plan of the order, each pointing back to the given schedule; an order without
     * plans yields an empty list.
     */
    private List<CronogramaPlanoManutencaoAtivo> getPlanoManutencaoCronograma(OrdemServico os, CronogramaOrdemServico crono) {
        List<CronogramaPlanoManutencaoAtivo> planos = new ArrayList<>();
        if (os.getPlanosManutencaoAtivo() != null && !os.getPlanosManutencaoAtivo().isEmpty()) {
            for (PlanoManutencaoAtivo p : os.getPlanosManutencaoAtivo()) {
                CronogramaPlanoManutencaoAtivo c = new CronogramaPlanoManutencaoAtivo();
                c.setCronograma(crono);
                c.setPlanoManutencaoAtivo(p);
                planos.add(c);
            }
        }
        return planos;
    }

    /**
     * Fails when a row's date/hour is equal to or earlier than its previous reading's; rows
     * without a previous reading pass. It reads each row's date without a null check, so it
     * depends on validarDataHoraColeta running first.
     */
    public Boolean validarDataHoraColetaAnterior() {
        for (Coleta c : (List<Coleta>) tblColetas.getObjects()) {
            if (c.getColetaAnterior() != null
                    && (c.getColetaAnterior().getDataHoraColeta().equals(c.getDataHoraColeta()) || c.getColetaAnterior().getDataHoraColeta().after(c.getDataHoraColeta()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires each reading to be strictly greater than its previous one in whole parts: previous
     * 1500 and current 1500.9 both count as 1500 and fail.
     */
    public Boolean validarValorColetaAnterior() {
        for (Coleta c : (List<Coleta>) tblColetas.getObjects()) {
            if (c.getColetaAnterior() != null
                    && (c.getColetaAnterior().getValorColeta().intValue() >= c.getValorColeta().intValue())) {
                return false;
            }
        }
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc="Cria do objeto">
    private Object createColeta(Equipamento equipamento, TipoPontoControle tipoPontoControle) {
        // The reading is built by the Spring-managed CompColeta for the logged company; the
        // control point type may be null here and is then set by addColeta(Equipamento).
        CompColeta compColeta = Context.get(CompColeta.class);
        Coleta coleta = compColeta.getColeta(equipamento, tipoPontoControle, StaticObjects.getLogedEmpresa());
        return coleta;
    }
    // </editor-fold>

}
