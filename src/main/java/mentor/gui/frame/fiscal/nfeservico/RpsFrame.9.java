package mentor.gui.frame.fiscal.nfeservico;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.entsaida.EnumConstEntSaida;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoCofinsModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoOutrosModeloRPS;
import com.touchcomp.basementor.constants.enums.modelorps.EnumConstTipoPISModeloRPS;
import com.touchcomp.basementor.model.vo.IncidenciaPisCofins;
import com.touchcomp.basementor.model.vo.LancamentoCtbGerencial;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.ModeloRpsCidade;
import com.touchcomp.basementor.model.vo.NaturezaOperacaoRps;
import com.touchcomp.basementor.model.vo.PreRpsTransporte;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosRpsNFSe;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;

import contato.controller.type.ContatoBeforeEdit;
import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.AutoCompleteSearchEntityFrame;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.mentortable.MentorTable;
import mentor.gui.components.swing.mentortable.interfaces.TableObjectTransformer;
import mentor.gui.controller.LinkedClass;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.objectobsdinamica.ObjectObsDinamicaPanelFrame;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoColumnModel;
import mentor.gui.frame.contabilidadefinanceira.lancamento.lancamentomodel.LancamentoTableModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloGeradoTableModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesColumnModel;
import mentor.gui.frame.financeiro.titulo.titulomodel.TituloRepresentantesTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.ChavesNFSeRefColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.ChavesNFSeRefTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.ItemServicoRPSRPSColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.ItemServicoRPSRPSTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.PedidoRpsColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.PedidoRpsTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.PreRpsColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.PreRpsTableModel;
import mentor.gui.frame.fiscal.nfeservico.model.RpsPedidoOrigemColumnModel;
import mentor.gui.frame.fiscal.nfeservico.model.RpsPedidoOrigemTableModel;
import mentor.gui.frame.locacao.contratolocacao.model.RepresentanteContratoColumnModel;
import mentor.gui.frame.locacao.contratolocacao.model.RepresentanteContratoTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.utilities.CoreUtilityFactory;
import mentorcore.utilities.impl.titulos.AuxTitulos;

public class RpsFrame extends BasePanel implements New, FocusListener, ActionListener, Edit, LinkedClass, ContatoBeforeEdit, OptionMenuClass, EntityChangedListener,
        ItemListener, TableObjectTransformer, ObjectObsDinamicaPanelFrame.ObjOBSDinamicaSource {

    private static TLogger logger = TLogger.get(RpsFrame.class);

    private NaturezaOperacaoRps naturezaOperacaoRPS;
    private IncidenciaPisCofins incidenciaPisCofins;
    private ContatoButton btnAdicionar;
    private ContatoButton btnProcurarPedido;
    private ContatoSearchButton btnProcurarRepresentante;
    private ContatoButton btnRemovePedido;
    private ContatoButton btnRemoveRepresentante;
    private ContatoDeleteButton btnRemoverItemServico;
    private ContatoComboBox cmbTipoServico;
    private SearchEntityFrame pnlCategoriaPessoa;
    private AutoCompleteSearchEntityFrame pnlCidade;
    private SearchEntityFrame pnlClassificacaoPessoa;
    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private ContatoRadioButton rdbCofinsNormal;
    private ContatoRadioButton rdbCofinsST;
    private ContatoRadioButton rdbEntrada;
    private ContatoRadioButton rdbNaoCalcularCofins;
    private ContatoRadioButton rdbNaoCalcularPis;
    private ContatoRadioButton rdbPisNormal;
    private ContatoRadioButton rdbPisST;
    private ContatoRadioButton rdbSaida;
    private ContatoTable tblChavesReferencias;
    private ContatoTable tblItensServicos;
    private MentorTable tblLancamentoCtbGerencial;
    private ContatoTable tblLancamentos;
    private ContatoTable tblPedidoOrigem;
    private MentorTable tblPedidos;
    private ContatoTable tblPreRps;
    private MentorTable tblRepresentantes;
    private MentorTable tblTituloRepresentante;
    private ContatoTable tblTitulos;
    private ContatoTextField txtNaturezaOperacaoRPS;
    private ContatoTextField txtSerieRPS;
    private ContatoTextField txtTipoRPS;
    private ContatoDoubleTextField txtTotalNaoSelecionadosCte;
    private ContatoDoubleTextField txtTotalSelecionadosCte;
    private ContatoDoubleTextField txtVlrOutrasRet;

    /**
     * Regenerates the titles shown in the table from the screen data. It refuses while any title
     * is marked antecipado (1), because those titles must be adjusted by hand.
     */
    private void btnGerarPrevTitulosActionPerformed() {
        if (tblTitulos.getObjects() != null) {
            for (Object o : tblTitulos.getObjects()) {
                Titulo t = (Titulo) o;
                if (t.getAntecipado() != null) {
                    if (t.getAntecipado() == (short) 1) {
                        DialogsHelper.showInfo("Não é possível recalcular os títulos,"
                                + " uma vez que existe título antecipado.\nSe os outros títulos não foram baixados"
                                + " ou utilizados em algum borderô, altere-os manualmente.");
                        return;
                    }
                }
            }
        }

        // The table is cleared first so that the generated titles replace the old ones rather than
        // adding to them.
        tblTitulos.clearTable();
        screenToCurrentObject();

        if (isValidBeforeSave()) {

            try {
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos((Rps) currentObject,
                        StaticObjects.getOpcaoFinanceira(), null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());
                // An empty result means the value that generates financials is zero. The error is
                // shown, and the table is still filled with the empty list and so stays empty.
                if (titulos.isEmpty()) {
                    DialogsHelper.showError(
                            "Os títulos não puderam ser criados, pois o valor total que gera financeiro da nota é zero.");
                }
                tblTitulos.addRows(titulos, false);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }
    
    /**
     * Builds or checks the titles of the current RPS before it is saved. RPS tied to a rental
     * calculation group or contract calculation keep their titles untouched, so the method returns
     * at once for them.
     */
    public void criarTitulos() throws ExceptionService {
        Rps vo = (Rps) currentObject;
        if ((vo != null) && ((vo.getGrupoApuracaoLocacao() != null) || (vo.getApuracaoContratoLocacao() != null))) {
            return;
        }
        // Titles already present must add up to the net value; validarParcelas may also empty them
        // when the status is 2.
        if (vo.getTitulos() != null && vo.getTitulos().size() > 0 && !validarParcelas(vo)) {
            throw new ExceptionService("O valor da nota não fecha com o valor do título.");
        }

        // Existing titles are only validated. New ones are generated only when the list is null or
        // empty, so edited titles are never overwritten here.
        if (vo.getTitulos() != null && !vo.getTitulos().isEmpty()){
            validarTitulos(vo);
        } else {
            try {
                List<Titulo> titulos = CoreUtilityFactory.getUtilityTitulos().criarTitulos(vo, StaticObjects.getOpcaoFinanceira(),
                        null, StaticObjects.getOpcoesLocacao(StaticObjects.OpcaoGetOpcoes.NOTHING), StaticObjects.getOpcoesContabeis());
                vo.setTitulos(titulos);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                // Any failure from title generation reaches the caller as an ExceptionService
                // carrying only the original message.
                throw new ExceptionService(ex.getMessage());
            }
        }

        // Commission data for the representatives is spread over the titles, using the NFS-e
        // billing option's base percentage.
        if ((vo.getTitulos() != null) && (!vo.getTitulos().isEmpty())) {
            Double percBCComissaoRep = StaticObjects.getOpcoesFaturamentoNFSE().getPercBCComissaoRepresentante();
            vo.setTitulos(AuxTitulos.buildTitulos(vo.getRepresentantes(), vo.getTitulos(), percBCComissaoRep));
        }
    }
    
    /**
     * Returns false only when financials are generated (gerarFinanceiro 1) and the titles miss the
     * net NFS-e value by more than one cent. Example: net 100.00 and titles 33.33 × 3 = 99.99 give
     * a difference of 0.01, which is accepted, while 99.98 is rejected.
     */
    private boolean validarParcelas(Rps vo) {
        double total = 0;
        if (!vo.getStatus().equals((short) 2)) {
            double vlrLiquido = ContatoFormatUtil.arrredondarNumero(vo.getValorLiquidoNfse(), 2);
            for (Titulo p : vo.getTitulos()) {
                total += p.getValor();
            }
            if (vo.getGerarFinanceiro() == 1) {
                // The difference is rounded to 2 places before comparing. Otherwise 100.00 − 99.99
                // in double arithmetic comes out slightly above 0.01 and a valid split would fail.
                if (Math.abs(ContatoFormatUtil.arrredondarNumero((vlrLiquido - total), 2)) > 0.01) {
                    return false;
                }
            }
        } else {
            vo.getTitulos().clear();
            vo.setTitulos(new ArrayList<>());
        }

        return true;
    }

    /**
     * Sets the back-reference to the given RPS on every row and returns the table's own list.
     */
    private List getTitulos(Rps rps) {
        for (Object t : tblTitulos.getObjects()) {
            ((Titulo) t).setRps(rps);
        }
        return tblTitulos.getObjects();
    }

    /**
     * Copies the defaults of the selected RPS model onto the screen: direction, type, nature of
     * operation, PIS/COFINS incidence, series, PIS/COFINS mode, other withholdings, accounts,
     * financials, REINF service type and city. habilitarAliquotas runs last, after all the radio
     * buttons are set.
     */
    private void cmbModeloFiscalItemStateChanged() {
        ModeloRPS m = getModeloRps();
        if (m != null) {
            //Entrada/Saida
            if (m.getEntradaSaida() == EnumConstEntSaida.ENTRADA.getValue()) {
                rdbEntrada.setSelected(true);
            } else {
                rdbSaida.setSelected(true);
            }
            setTipoRPS(m.getTipoRps());
            tipoRPSToScreen();
            naturezaOperacaoRPS = m.getNaturezaOperacaoRps();
            naturezaOPRPSToScreen();
            incidenciaPisCofins = m.getIncidenciaPisCofins();
            incidenciaPisCofinsToScreen();
            txtSerieRPS.setText(m.getSerie());
            processarAliquotas();

            //PIS
            if ((m.getTipoPis() != null) && (m.getTipoPis() == EnumConstTipoPISModeloRPS.TIPO_PIS_ST.getValue())) {
                rdbPisST.setSelected(true);
            } else if ((m.getTipoPis() != null) && (m.getTipoPis() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue())) {
                rdbPisNormal.setSelected(true);
            } else {
                rdbNaoCalcularPis.setSelected(true);
            }

            //Cofins
            if ((m.getTipoCofins() != null) && (m.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_COFINS_ST.getValue())) {
                rdbCofinsST.setSelected(true);
            } else if ((m.getTipoCofins() != null) && (m.getTipoCofins() == EnumConstTipoCofinsModeloRPS.TIPO_SEM_COFINS_NORMAL.getValue())) {
                rdbCofinsNormal.setSelected(true);
            } else {
                rdbNaoCalcularCofins.setSelected(true);
            }

            // The other-withholdings field is editable only when the model enables it.
            if (m.getTipoOutros().equals(EnumConstTipoOutrosModeloRPS.TIPO_OUTROS_HABILITAR.getValue())) {
                txtVlrOutrasRet.setEnabled(true);
            } else {
                txtVlrOutrasRet.setEnabled(false);
            }

            setPlanoContas(m, getUnidadeFatTomPrestRPS());
            setFinanceiro(m);

            if (m.getReinfTipoServico() != null) {
                cmbTipoServico.setSelectedItem(m.getReinfTipoServico());
            }

            //Sugere cidade se configurado
            if ((StaticObjects.getOpcoesFaturamentoNFSE().getSugCidadePrestServModRPS() != null)
                    && (StaticObjects.getOpcoesFaturamentoNFSE().getSugCidadePrestServModRPS() == 1)
                    && (m.getModeloRpsCidade().size() > 0)) {
                //Pega a cidade do primeiro 
                pnlCidade.setCurrentObject(((ModeloRpsCidade) m.getModeloRpsCidade().getFirst()).getCidade());
                pnlCidade.currentObjectToScreen();
            }

            habilitarAliquotas();
        }
    }

    /**
     * Does nothing unless both the model and the billing unit are present. Category and
     * classification come from the unit's taker/provider.
     */
    private void setPlanoContas(ModeloRPS m, UnidadeFatTomPrestRPS u) {
        if ((u == null) || (m == null)) {
            return;
        }
        pnlCategoriaPessoa.setAndShowCurrentObject(
                u.getTomadorPrestadorRPS().getCategoriaPessoa());
        pnlClassificacaoPessoa.setAndShowCurrentObject(
                u.getTomadorPrestadorRPS().getClassificacaoPessoa());

        try {
            CompLancamentosRpsNFSe.DadosContas dados = getBean(CompLancamentosRpsNFSe.class)
                    .getPlanoContas(m, StaticObjects.getLogedEmpresa(), getUnidadeFatTomPrestRPS());
            pnlPlanoContaDebito.setAndShowCurrentObject(dados.getPlanoContaDeb());
            pnlPlanoContaCredito.setAndShowCurrentObject(dados.getPlanoContaCred());
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError(ex.getMessage());
        }

    }

    private void initTableTitulos() {
        // After each cell edit, the title's value is copied to its first managerial accounting
        // entry only, so the two stay equal. Titles with no entries are left alone.
        tblTitulos.setModel(new TituloGeradoTableModel(null) {

            @Override
            public void setValueAt(Object aValue, int row, int column) {
                super.setValueAt(aValue, row, column);
                Titulo t = (Titulo) getObject(row);
                if (t != null && t.getLancCtbGerencial() != null) {
                    if (!t.getLancCtbGerencial().isEmpty()) {
                        ((LancamentoCtbGerencial) t.getLancCtbGerencial().get(0)).setValor(t.getValor());
                    }
                }
            }
        });
        tblTitulos.setColumnModel(new TituloGeradoColumnModel(true));
        tblTitulos.setReadWrite();
        tblTitulos.setDontController();

        tblTituloRepresentante.setModel(new TituloRepresentantesTableModel(new ArrayList<>()));
        tblTituloRepresentante.setColumnModel(new TituloRepresentantesColumnModel());

        // Selecting a title loads its representatives and accounting entries into the detail
        // tables, and the first representative row is selected. When nothing is selected, both
        // tables are left as they were.
        tblTitulos.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {

                Titulo titulo = (Titulo) tblTitulos.getSelectedObject();

                if (titulo != null) {
                    tblTituloRepresentante.addRowsWithoutValidation(titulo.getRepresentantes(), false);
                    if (!tblTituloRepresentante.getObjects().isEmpty()) {
                        tblTituloRepresentante.setSelectRows(0, 0);
                    }

                    tblLancamentoCtbGerencial.addRows(titulo.getLancCtbGerencial(), false);
                }
            }
        });
    }

    private void naturezaOPRPSToScreen() {

        if (naturezaOperacaoRPS != null) {
            txtNaturezaOperacaoRPS.setText(naturezaOperacaoRPS.toString());
        } else {
            naturezaOperacaoRPS = null;
            txtNaturezaOperacaoRPS.clear();
        }
    }

    private void tipoRPSToScreen() {
        if (getTipoRPS() != null) {
            txtTipoRPS.setText(getTipoRPS().toString());
        } else {
            setTipoRPS(null);
            txtTipoRPS.clear();
        }
    }

    private void initTable() {

        tblChavesReferencias.setModel(new ChavesNFSeRefTableModel(null));
        tblChavesReferencias.setColumnModel(new ChavesNFSeRefColumnModel());

        tblLancamentos.setModel(new LancamentoTableModel(null));
        tblLancamentos.setColumnModel(new LancamentoColumnModel());

        tblPreRps.setModel(new PreRpsTableModel(new ArrayList<>()));
        tblPreRps.setColumnModel(new PreRpsColumnModel());
        tblPreRps.setReadWrite();
        // Shows the freight total of the selected pre-RPS rows and of the rest. Example: rows of
        // 100, 50 and 25 with 100 and 25 selected show 125 selected and 50 not selected.
        tblPreRps.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                double vlrTotal = 0d;
                double vlrSelecionados = 0d;
                for (Object o : tblPreRps.getSelectedObjects()) {
                    PreRpsTransporte c = (PreRpsTransporte) o;
                    vlrSelecionados += c.getValorFrete();
                }

                for (Object o : tblPreRps.getObjects()) {
                    PreRpsTransporte c = (PreRpsTransporte) o;
                    vlrTotal += c.getValorFrete();
                }

                txtTotalNaoSelecionadosCte.setDouble(vlrTotal - vlrSelecionados);
                txtTotalSelecionadosCte.setDouble(vlrSelecionados);

            }
        });

        tblRepresentantes.setModel(new RepresentanteContratoTableModel(new ArrayList<>()));
        tblRepresentantes.setColumnModel(new RepresentanteContratoColumnModel(true));
        // The finder offers only active representatives, and the same representative cannot be
        // added twice.
        tblRepresentantes.setCoreBaseDAO(DAOFactory.getInstance().getDAORepresentante(),
                Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));
        tblRepresentantes.addInsertButton(btnProcurarRepresentante);
        tblRepresentantes.addRemoveButton(btnRemoveRepresentante);
        tblRepresentantes.setCheckDuplicateObjects(true);
        tblRepresentantes.setReadWrite();
        // Representatives picked in the finder pass through this frame's transformObject before
        // they become rows.
        tblRepresentantes.setTableObjectTransformer(this);

        tblPedidos.setModel(new PedidoRpsTableModel(new ArrayList<>()));
        tblPedidos.setColumnModel(new PedidoRpsColumnModel());
        tblPedidos.setCoreBaseDAO(DAOFactory.getInstance().getDAOPedido());
        tblPedidos.addInsertButton(btnProcurarPedido);
        tblPedidos.addRemoveButton(btnRemovePedido);
        // The same order cannot be listed twice.
        tblPedidos.setCheckDuplicateObjects(true);
        tblPedidos.setReadWrite();

        // Any cell edit in the service items triggers calcularValores, so the totals follow every
        // change.
        tblItensServicos.setModel(new ItemServicoRPSRPSTableModel(new ArrayList<>()) {

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                super.setValueAt(aValue, rowIndex, columnIndex);
                calcularValores();
            }
        });
        tblItensServicos.setColumnModel(new ItemServicoRPSRPSColumnModel());
        tblItensServicos.setReadWrite();
        // Adding and removing service items are handled in this frame's actionPerformed, not by
        // the table.
        btnAdicionar.addActionListener(this);
        btnRemoverItemServico.addActionListener(this);

        tblPedidoOrigem.setModel(new RpsPedidoOrigemTableModel(new ArrayList<>()));
        tblPedidoOrigem.setColumnModel(new RpsPedidoOrigemColumnModel());
        tblPedidoOrigem.setReadWrite();
    }

}
