package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.constants.ConstantsESocial;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ConvocacaoContratoIntermitente;
import com.touchcomp.basementor.model.vo.EmissaoAvisoTrabalhado;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.IntegracaoRecisaoContIntermitente;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.Rubricas2299;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import com.touchcomp.basementortools.tools.date.ToolDate;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;

import contatocore.util.ContatoFormatUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import javax.swing.table.TableCellRenderer;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.rh.eventosesocial.EventosRetificacaoEsocialPanel;
import mentor.gui.frame.rh.recisao.model.ConvContIntermitenteRecisaoColumnModel;
import mentor.gui.frame.rh.recisao.model.ConvContIntermitenteRecisaoTableModel;
import mentor.gui.frame.rh.recisao.model.Rubricas2299ColumnModel;
import mentor.gui.frame.rh.recisao.model.Rubricas2299TableModel;
import mentor.gui.frame.rh.tabelainss.model.BaseEscaladaInssColumnModel;
import mentor.gui.frame.rh.tabelainss.model.BaseEscalonadaTableModel;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.service.impl.esocial.colaborador.desligamento.UtilityCalculoRubricas2299;
import mentorcore.service.impl.rh.calculofolha.CalculoFolhaPagamentoUtilities;
import mentorcore.tools.DateUtil;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private ContatoDateTextField txtDataDemissao;
    private ContatoDateTextField txtDataFinalAviso;
    private ContatoDateTextField txtDataPagamento;
    private Colaborador colaborador;
    Double liquidoAnterior;
    private ContatoCheckBox chcRecisaoComplementar;
    private ContatoComboBox cmbTipoRecisao;
    private SearchEntityFrame pnlAvisoTrabalhado;
    private ContatoRadioButton rdbAvisoIndenizado;
    private ContatoRadioButton rdbTrabalhado;
    private ContatoTable tblBaseInss;
    private ContatoTable tblConvocacaoIntermitente;
    private ContatoTable tblEventosFixos;
    private ContatoTable tblRubricas;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataInicioAviso;
    private ContatoDoubleTextField txtDiasAviso;
    private ContatoDoubleTextField txtNrDiasTrabalhados;
    private ContatoDoubleTextField txtNrFeriados;
    private ContatoDoubleTextField txtNrFolgas;

    private void preencherAviso() {
        // Supplementary rescissions keep their own dates, so a linked aviso never overwrites them.
        if ((pnlAvisoTrabalhado.getCurrentObject() != null) && !chcRecisaoComplementar.isSelected()) {
            EmissaoAvisoTrabalhado vo = (EmissaoAvisoTrabalhado) pnlAvisoTrabalhado.getCurrentObject();
            txtDataDemissao.setCurrentDate(vo.getDataEmissaoAviso());
            txtDataInicioAviso.setCurrentDate(vo.getInicioAviso());
            txtDataFinalAviso.setCurrentDate(vo.getFinalAviso());
            txtDataAfastamento.setCurrentDate(vo.getDataAfastamento());
            txtDataPagamento.setCurrentDate(vo.getDataPagamento());
            txtDiasAviso.setDouble(vo.getDiasAviso());
            // Afterwards the dates are recomputed from the rescission type and radio state, which
            // can overwrite the aviso's start, end and payment dates.
            setarDatasRescisaoTrabalhada();
        }
    }

    public void desabilitarInformacoesAviso() {
        txtDataDemissao.setEnabled(false);
        txtDataAfastamento.setEnabled(false);
    }

    private void habilitarInformacoesAviso() {
        // States 1 and 2 are the editing states, the only ones where these fields may be unlocked.
        if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
            txtDataDemissao.setEnabled(true);
            txtDataAfastamento.setEnabled(true);
        }
    }

    private void setarDatasRescisaoTrabalhada() {
        try {
            CadastroRecisao tipoRecisao = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
            GregorianCalendar g = new GregorianCalendar();
            // Throws a NullPointerException on a blank dismissal date or missing rescission type;
            // only ExceptionService is caught below.
            g.setTime(txtDataDemissao.getCurrentDate());
            // With rdbTrabalhado selected the dates come from the linked aviso or the user and are
            // left untouched; only the day counts below are recomputed.
            if (!rdbTrabalhado.isSelected()) {
                if (rdbAvisoIndenizado.isSelected()) {
                    if (tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                        // DAY_OF_WEEK added on a GregorianCalendar rolls the whole date forward
                        // like DAY_OF_MONTH, so month and year boundaries are crossed correctly.
                        g.add(Calendar.DAY_OF_WEEK, 1);
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        // verifica os dias do aviso
                        Integer diasAviso = ((getDiasAviso(g).intValue() <= 89) ? getDiasAviso(g).intValue() : 89);
                        txtDiasAviso.setDouble(diasAviso.doubleValue() + 1);
                        // Adding the offset (not offset + 1) to the start day makes the end date
                        // inclusive: start on the 11th with offset 29 gives the 40th-day end, 30
                        // days counted.
                        g.add(Calendar.DAY_OF_WEEK, diasAviso);
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        g.setTime(txtDataDemissao.getCurrentDate());
                        // Payment date is 9 days after the dismissal date here, so the payment
                        // falls inside the notice window; e.g. dismissal on the 10th gives payment
                        // on the 19th.
                        g.add(Calendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                    } else {
                        g.add(Calendar.DAY_OF_WEEK, 1);
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        // Not pedido-zero: a fixed 30-day notice (offset 29, shown as 30), and
                        // both payment and afastamento are based on the end of the notice, not on
                        // the dismissal date.
                        Integer diasAviso = 29;
                        txtDiasAviso.setDouble(diasAviso.doubleValue() + 1);
                        g.add(Calendar.DAY_OF_WEEK, diasAviso);
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        // Reloading from the field keeps the payment date tied to the notice end
                        // shown on screen; the 9 days are counted from there.
                        g.setTime(txtDataFinalAviso.getCurrentDate());
                        g.add(Calendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(txtDataFinalAviso.getCurrentDate());
                    }
                } else {
                    // Neither radio selected: no notice period, so start, end and afastamento all
                    // equal the dismissal date and the notice days are zero.
                    txtDataInicioAviso.setCurrentDate(g.getTime());
                    txtDataFinalAviso.setCurrentDate(g.getTime());
                    txtDataAfastamento.setCurrentDate(g.getTime());
                    txtDiasAviso.setDouble(0.0);
                    g.add(Calendar.DAY_OF_WEEK, 9);
                    txtDataPagamento.setCurrentDate(g.getTime());
                }
            }
            // Day counts cover the month of the afastamento up to the afastamento date itself, so
            // the date fields must be filled before this call.
            HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()), txtDataAfastamento.getCurrentDate(), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
            Double diasFolgas = (Double) hash.get("DIAS_FOLGA");
            Double diasUteis = (Double) hash.get("DIAS_UTEIS");
            Double diasFeriados = (Double) hash.get("DIAS_FERIADOS");

            /*COLABORADOR TIPO '5' USA OS DIAS DO PERIODO SEM AJUSTE */
            if (colaborador.getTipoSalario().getCodigo().equals("5")) {
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
            } else {
                //desconta um dia util quando o total passa de 30 dias
                if ((diasFeriados + diasFolgas + diasUteis) > 30) {
                    diasUteis = (diasUteis - 1);
                }

                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
            }

            // Screen values must be copied into the current object before the avos are computed,
            // because getNrAvosRecisao reads the updated dates.
            screenToCurrentObject();
            getNrAvosRecisao();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void reprocessarRecisao() {
        try {
            // Reprocessing acts on a saved record, so it is refused while the screen is being
            // edited (states 1 and 2).
            if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
                DialogsHelper.showError("Status do Recurso nao permite esta Operacao");
                return;
            }
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um Registro");
                return;
            }
            ServiceFactory.getServiceRecisao().execute(CoreRequestContext.newInstance().setAttribute("recisao", currentObject), "retificarRecisao");
            DialogsHelper.showInfo("Recisao reprocessada");
            // The screen is cleared because the stored rescission was changed by the service and
            // the shown values are stale.
            super.clearScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void retificarDesligamento() {
        try {
            if ((getCurrentState() == 2) || (getCurrentState() == 1)) {
                DialogsHelper.showError("Status do Recurso nao permite estao Operacao");
                return;
            }
            if (currentObject == null) {
                DialogsHelper.showError("Pesquise um Registro");
                return;
            }
            InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
            EventosRetificacaoEsocialPanel.panelRetificacaoEventos(vo, ConstantsESocial.REGISTRO_2299);
            // Reloads the record after the correction dialog so the screen shows the eSocial state
            // saved by it.
            currentObject = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORecisaoNova(),
                    ((Recisao) currentObject).getIdentificador());
            currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /*
     * EVENTOS ESOCIAL
     */
    private void inicializarTabelaRubricasEsocial() {
        tblRubricas.setModel(new Rubricas2299TableModel(new ArrayList<>()));
        tblRubricas.setColumnModel(new Rubricas2299ColumnModel());
        tblRubricas.setAutoKeyEventListener(true);
        tblRubricas.setReadWrite();
    }

    /**
     * Collects every missing rubric setting into one message so the user sees all gaps at once; a
     * missing EmpresaRh is reported on its own.
     */
    private void validarRubricasEventoImpostos() throws ExceptionService {
        if (StaticObjects.getEmpresaRh() != null) {
            EmpresaRh empresaRh = StaticObjects.getEmpresaRh();
            String msg = "";
            if (empresaRh.getTpInss() == null) {
                msg = msg + " Informe o Rubrica de Inss Mensal \n";
            }
            if (empresaRh.getTpInssDec() == null) {
                msg = msg + " Informe o Rubrica de Inss 13 \n";
            }
            if (empresaRh.getTpInssFerias() == null) {
                msg = msg + " Informe o Rubrica de Provisao Inss Ferias \n";
            }
            if (empresaRh.getTpIrrf() == null) {
                msg = msg + " Informe o Rubrica de Irrf Mensal \n";
            }
            if (empresaRh.getTpIrrfDec() == null) {
                msg = msg + " Informe o Rubrica de Irrf 13 \n";
            }
            if (empresaRh.getTpIrrfFerias() == null) {
                msg = msg + " Informe o Rubrica de Irrf Ferias \n";
            }
            if (empresaRh.getTpFgts() == null) {
                msg = msg + " Informe o Rubrica de Fgts Mensal \n";
            }
            if (empresaRh.getEventoBaseInss() == null) {
                msg = msg + " Informe o Rubrica de Base Inss Mensal \n";
            }
            if (empresaRh.getEventoBaseInssDec() == null) {
                msg = msg + " Informe o Rubrica de Base Inss 13 \n";
            }
            if (empresaRh.getEventoBaseIrrf() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf Mensal \n";
            }
            if (empresaRh.getEventoBaseIrrfDec() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf 13 \n";
            }
            if (empresaRh.getEventoBaseIrrfFerias() == null) {
                msg = msg + " Informe o Rubrica de Base Irrf Ferias \n";
            }
            if (empresaRh.getEventoBaseFgts() == null) {
                msg = msg + " Informe o Rubrica de Base Fgts Mensal \n";
            }
            if (empresaRh.getEventoBaseFgtsRescisorio() == null) {
                msg = msg + " Informe o Rubrica de Base FGTS Rescisão \n";
            }
            if (empresaRh.getEventoBaseFgtsDecimoTerceiro() == null) {
                msg = msg + " Informe o Rubrica de Base FGTS 13 \n";
            }
            if (!msg.isEmpty()) {
                throw new ExceptionService(msg);
            }
            return;
        }
        throw new ExceptionService("Cadastre a Empresa RH");
    }

    private void calcularRubricasESocial(Recisao vo) {
        if ((StaticObjects.getOpcoesESocial() != null)
                && (StaticObjects.getOpcoesESocial().getDataTerceiraFase() != null)) {
            // Rubrics for event 2299 are calculated only when the afastamento falls on or after
            // the third-phase date; with no options or no date set nothing is calculated.
            if (!vo.getDataAfastamento().before(StaticObjects.getOpcoesESocial().getDataTerceiraFase())) {
                new UtilityCalculoRubricas2299().calculoRubricas2299(vo, StaticObjects.getEmpresaRh());
            }
        }
    }

    private ContatoTable createTableRubricas() {
        return new ContatoTable() {

            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The row is converted to a model index so the colour still matches the right
                // object after sorting.
                int aux = this.convertRowIndexToModel(row);
                Rubricas2299 r = (Rubricas2299) this.getObject(aux);
                // Selected rows keep the selection colour; others are coloured by the eSocial
                // rubric type code: 2 white, 1 yellow, any other blue.
                if ((r != null) && (!isLineSelected(row))) {
                    if (r.getTipoCalculo().getEsocTipoRubrica().getCodigo().equals("2")) {
                        comp.setBackground(Color.WHITE);
                    } else if (r.getTipoCalculo().getEsocTipoRubrica().getCodigo().equals("1")) {
                        comp.setBackground(Color.YELLOW);
                    } else {
                        comp.setBackground(Color.BLUE);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblRubricas.getSelectedRows().length; i++) {
                    if (tblRubricas.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    private void inicializarTabelaContratoIntermitente() {
        tblConvocacaoIntermitente.setModel(new ConvContIntermitenteRecisaoTableModel(new ArrayList()));
        tblConvocacaoIntermitente.setColumnModel(new ConvContIntermitenteRecisaoColumnModel());
        tblConvocacaoIntermitente.setAutoKeyEventListener(true);
        tblConvocacaoIntermitente.setReadWrite();
    }

    /**
     * Period runs from the start of the afastamento month to the payment date, so convocations
     * paid up to the payment date are included.
     */
    private void getValorPagamentoConvocacaoIntermitente(Recisao vo) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        r.setAttribute("dataInicio", DateUtil.getDataInicial(vo.getDataAfastamento()));
        r.setAttribute("dataFinal", vo.getDataPagamento());
        List ret = ((List) CoreServiceFactory.getServiceConvocacaoContratoInterminente().execute(r, "buscarValoresContratoRescisao"));

        // Items are only discarded when the service returns values; otherwise existing items stay
        // as they are.
        if ((ret != null) && (!ret.isEmpty()) && (!vo.getItemRescisao().isEmpty())) {
            vo.setItemRescisao(new ArrayList());
        }

        // Several values for the same event are summed into one item instead of creating
        // duplicates.
        for (Object object : ret) {
            HashMap h = (HashMap) object;
            Double valor = (Double) h.get("VALOR");
            TipoCalculoEvento tipo = (TipoCalculoEvento) h.get("ID_EVENTO");
            boolean achou = false;
            for (ItemMovimentoRescisao i : vo.getItemRescisao()) {
                if (i.getEventoColaborador().getTipoCalculoEvento().equals(tipo)) {
                    Double aux = i.getValor();
                    aux = aux + valor;
                    i.setValor(aux);
                    achou = true;
                    break;
                }
            }

            if (!achou) {
                EventoColaborador eventoC = RecisaoNovaUtilities.createEventoColaborador(tipo, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoC, valor, 0.0, (short) 1, (short) 0);
                // Marked as an informed value so the amount is kept as given rather than
                // recalculated.
                item.setInformarValor((short) 1);
                vo.getItemRescisao().add(item);
            }
        }

        List<IntegracaoRecisaoContIntermitente> convocacoes = new ArrayList<>();
        // The convocation list is always rebuilt from the service result; a convocation returned
        // in several rows is linked once.
        if (!vo.getConvocacao().isEmpty()) {
            vo.setConvocacao(new ArrayList());
        }

        for (Object object : ret) {
            HashMap h = (HashMap) object;
            ConvocacaoContratoIntermitente conv = (ConvocacaoContratoIntermitente) h.get("CONVOCACAO");
            boolean achou = false;
            for (IntegracaoRecisaoContIntermitente c : convocacoes) {
                if (c.getConvocacao().equals(conv)) {
                    achou = true;
                    break;
                }
            }

            if (!achou) {
                IntegracaoRecisaoContIntermitente i = new IntegracaoRecisaoContIntermitente();
                i.setRecisao(vo);
                i.setConvocacao(conv);
                convocacoes.add(i);
                vo.getConvocacao().add(i);
            }
        }

        Double diasIntermitente = 0.0;
        for (IntegracaoRecisaoContIntermitente i : vo.getConvocacao()) {
            // Days worked, holidays and days off of every linked convocation are added into one
            // total for the rescission.
            diasIntermitente = diasIntermitente + (i.getConvocacao().getDiasTrabalhados() + i.getConvocacao().getDiasFeriados() + i.getConvocacao().getDiasFolgas());
        }

        vo.setDiasContratoIntermitente(diasIntermitente);


    }

    public void desabilitarCampos() {
        tblEventosFixos.setEnabled(false);
    }

    private void getEventoMaternidadeDecimoTerceiro(Recisao vo) {
        // Only adds the maternity 13th event when there are avos; the avos go in as the reference
        // and the value starts at zero.
        if (vo.getAvosDecMaternidade() > 0.0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(
                    StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia(), vo.getColaborador(),
                    vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            vo.getItemRescisao().add(item);

        }
    }

    private CoreRequestContext getCoreRequest(Recisao vo) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", vo.getColaborador());
        // Requests cover the month of the afastamento, from its first day up to the afastamento
        // date.
        r.setAttribute("dataInicio", ToolDate.getDateFirstMonthDay(vo.getDataAfastamento()));
        r.setAttribute("dataFinal", vo.getDataAfastamento());
        r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
        return r;
    }

    /*CALCULO PROVISAO INSS FERIAS*/
    private void initTableInssFerias() {
        tblBaseInss.setModel(new BaseEscalonadaTableModel(new ArrayList()));
        tblBaseInss.setColumnModel(new BaseEscaladaInssColumnModel());
        tblBaseInss.setAutoKeyEventListener(true);
        tblBaseInss.setReadWrite();
    }

    /*
     * CHAMDA METODO PARA RETIFICAR ESOCIAL CASO ENVIADA
     */
    private void verificarEnvioRecisao() throws ExceptionService {
        if (currentObject != null) {
            Recisao r = (Recisao) currentObject;
            /*
             * VERIFICA SE A RECISAO FOI ENVIADA E SE O VALOR LIQUIDO FOI ALTERADO
             */
            Double liquidoNovo = ContatoFormatUtil.arrredondarNumero(r.getVlrLiquido(), 2);
            // Correction is offered only for a rescission already sent whose net amount changed; a
            // null liquidoAnterior always counts as changed.
            if ((recisaoEnviada(r)) && (!liquidoNovo.equals(liquidoAnterior))) {
                InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
                EventosRetificacaoEsocialPanel.panelRetificacaoEventos(vo, ConstantsESocial.REGISTRO_2299);
                currentObject = Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAORecisaoNova(),
                        ((Recisao) currentObject).getIdentificador());
                currentObjectToScreen();
            }
        }
    }
}
