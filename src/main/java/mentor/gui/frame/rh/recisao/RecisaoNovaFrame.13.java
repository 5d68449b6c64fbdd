package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.constants.enums.esocial.EnumConstESocialStatus;
import com.touchcomp.basementor.constants.enums.esocial.EnumConstEventoProducao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EsocPreEvento;
import com.touchcomp.basementor.model.vo.Evento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ExportacaoArquivoConveniosFolha;
import com.touchcomp.basementor.model.vo.FeriasColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import com.touchcomp.basementorservice.service.impl.exportacaoarquivoconveniosfolha.ServiceExportacaoArquivoConveniosFolhaImpl;
import com.touchcomp.basementorservice.service.impl.recisao.SCompImportacaoArquivoCriacaoItemMovimentoRescisao;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.centrocusto.CentroCustoSearchFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.colaborador.ColaboradorUtilities;
import mentor.utilities.colaborador.exceptions.ColaboradorNotFoundException;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.impl.rh.calculofolha.CalculoFolhaPagamentoUtilities;
import mentorcore.tools.DateUtil;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private Colaborador colaborador;
    private ContatoButton btnAddEventoFixo;
    private SearchEntityFrame pnlAvisoTrabalhado;
    private CentroCustoSearchFrame pnlCentroDeCusto;
    private ContatoTable tblEventosFixos;
    private ContatoLongTextField txtCodigoEvento;
    private ContatoTextField txtColaborador;
    private ContatoDateTextField txtDataAdmissao;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataDemissao;
    private ContatoTextField txtNumReg;

    /**
     * A rescisão counts as sent only if one of its pre-events is in production, has no later event
     * replacing it, and has an eSocial event with success status. An empty list means it was not
     * sent.
     */
    private boolean recisaoEnviada(Recisao r) {
        if (r.getPreEventosEsocial().isEmpty()) {
            return false;
        }
        for (EsocPreEvento esocPreEvento : r.getPreEventosEsocial()) {
            // The constant is placed after equals, so a null getEventoProdRestritaProducao or a
            // null status throws here instead of returning false.
            if (esocPreEvento.getEventoProdRestritaProducao().equals(EnumConstEventoProducao.EVENTO_PRODUCAO.getValue())
                    && esocPreEvento.getEventoPosterior() == null && esocPreEvento.getEsocEvento() != null
                    && esocPreEvento.getEsocEvento().getStatus().equals(EnumConstESocialStatus.STATUS_SUCESSO.getValue())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Metodo que consulta o evento e coloca na tabela dos Eventos Fixos.
     */
    private void getEventoPorCodigo() {
        try {
            if (currentObject == null) {
                return;
            }
            Recisao vo = (Recisao) currentObject;
            // A null, zero or negative code is ignored without any message.
            if (txtCodigoEvento.getLong() == null || txtCodigoEvento.getLong() <= 0) {
                return;
            }
            List eventos = new ArrayList();
            boolean achou = false;
            Evento evt = (Evento) CoreService.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOEvento(),
                    "codigo", txtCodigoEvento.getLong(), 0);
            if (evt == null) {
                DialogsHelper.showError("Evento nao Encontrado");
                btnAddEventoFixo.requestFocus();
                txtCodigoEvento.setLong(0L);
                return;
            }
            // Only the first calculation type of the event is used. An event with an empty list
            // fails here with an IndexOutOfBoundsException, which the catch below does not handle.
            TipoCalculoEvento tipo = (TipoCalculoEvento) evt.getTipoCalculoEvento().get(0);
            // This throws before anything is added, so the compensatory-aid event can never be
            // added to the table by hand.
            verificarEventoConsignado(tipo);
            if (!existeEventoFixoIgual(tipo)) {
                // The event is created with the termination date as both start and end date, with
                // zero value and zero reference.
                EventoColaborador event = CompEventoColaboradorBase.criarEventoColaborador(tipo, colaborador, txtDataDemissao.getCurrentDate(), txtDataDemissao.getCurrentDate());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, 0.0, 0.0, (short) 0, getCompoeMedia(tipo));
                eventos = tblEventosFixos.getObjects();
                // The new item is placed at the top of the table, and the top row is then
                // selected.
                eventos.add(0, item);
            } else {
                achou = true;
            }
            if (!achou) {
                txtCodigoEvento.setLong(0L);
                tblEventosFixos.addRows(eventos, false);
                tblEventosFixos.setSelectRows(0, 0);
                // The rescisão items are replaced by the table contents. Averages are recalculated
                // from those items before they are shown.
                vo.setItemRescisao(tblEventosFixos.getObjects());
                RecisaoNovaUtilities.getSepararMedias(vo);
                mostrarMedias(vo);
                return;
            }
            DialogsHelper.showError(
                    "O Evento de Codigo: " + txtCodigoEvento.getLong() + " ja esta na tabela.");
            txtCodigoEvento.setLong(0L);
            return;
        } catch (ExceptionService ex) {
            txtCodigoEvento.setLong(0L);
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void verificarEventoConsignado(TipoCalculoEvento t) throws ExceptionService {
        if (ToolMethods.isNotNull(StaticObjects.getEmpresaRh())
                && ToolMethods.isNotNull(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria())
                && isEquals(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria(), t)) {
            throw new ExceptionService("Lançamentos do eConsigado devem ser previamente feitos no recurso de Controle de Empréstimos e Vales");
        }
    }

    private void getVerificarAfastamentoMedidaProvisoria(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
        request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
        // The service returns the number of leave days from the first day of the leave month up to
        // the leave date. Null or 0 adds nothing.
        Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "afastamentoMedidaProvisoria");
        if (diasAfastamento != null && diasAfastamento > 0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getEventoAjudaCompensatoria(), vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            item.setReferencia(Double.valueOf(diasAfastamento));
            vo.getItemRescisao().add(item);
        }
    }

    private void getVerificarAfastamentoMaternidade(Recisao vo) throws ExceptionService {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", colaborador);
        request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
        request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
        Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "afastamentoMedidaMaternidade");
        if (diasAfastamento != null && diasAfastamento > 0) {
            EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getTipoCalculoMaternidade(), vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
            ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, vo.getAvosDecMaternidade(), (short) 0, (short) 0);
            item.setReferencia(Double.valueOf(diasAfastamento));
            // Maternity is valued here with the leave days as reference. The provisional-measure
            // item above is added with no value set.
            Double valor = RecisaoNovaUtilities.calcularEventosRecisao(item.getEventoColaborador().getTipoCalculoEvento().getEvento(), vo, item.getReferencia(), 0.0, 1, 0.0, 1);
            item.setValor(valor);
            vo.getItemRescisao().add(item);
        }
    }

    private void getDescontoFeriasPagoMaior(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getDeduzirAvosFeriasSuspensao().equals((short) 1)) {
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getFeriasColaboradorDAO().getVOClass());
            bc.and().equal("periodoAqFeriasColab.colaborador", vo.getColaborador());
            // Only vacation whose acquisition period ends after the leave date is considered.
            // Those are the periods where days were paid in advance of being earned.
            bc.and().greater("periodoAqFeriasColab.dataFinal", vo.getDataAfastamento());

            List listaFerias = Service.executeSearch(bc);
            Double valorDesconto = 0.0;

            for (Object feria : listaFerias) {
                FeriasColaborador ferias = (FeriasColaborador) feria;
                Double avosPagoMaior = avosFeriasPagoMaior(vo, ferias.getPeriodoAqFeriasColab().getDataFinal());
                // Each period's discount is its net vacation pay divided into twelfths, times the
                // overpaid avos, rounded to 2 places. For example, 2400.00 net with 3 avos gives
                // 200.00 × 3 = 600.00.
                valorDesconto += ContatoFormatUtil.arrredondarNumero((ferias.getVrLiquidoFerias() / 12.0) * avosPagoMaior, 2);
            }

            if (valorDesconto > 0.0) {
                // The discount is posted under the calculation type whose identificador is 23,
                // with value valorDesconto and flag 1. If the lookup finds nothing, tpLiquido is
                // null and is passed on as it is.
                TipoCalculoEvento tpLiquido = (TipoCalculoEvento) CoreService.simpleFindByCriteriaUniqueResult(CoreDAOFactory.getInstance().getDAOTipoCalculoEvento(), "identificador", 23L, 0);
                EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(tpLiquido, vo.getColaborador(), vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, valorDesconto, 0.0, (short) 1, (short) 0);
                vo.getItemRescisao().add(item);
            }
        }
    }

    private Double avosFeriasPagoMaior(Recisao vo, Date dataFinalAquisitivo) {
        Integer avos = 0;
        GregorianCalendar dataDemissao = new GregorianCalendar();
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        // Avo counting starts from the leave date; dataDemissao is advanced month by month from
        // here, and dataFinalFerias stays fixed at the end of the acquisition period.
        dataDemissao.setTime(vo.getDataAfastamento());
        dataFinalFerias.setTime(dataFinalAquisitivo);
        boolean continuar = true;
        // Overpaid avos are counted only when the contract ran at least 15 days, both ends
        // included. Otherwise the method returns 0.0 and no discount is made.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) + 1 >= 15) {

            // The arguments are passed as (leave date, end of acquisition period), which are the
            // parameter names of getPrimeiroAvosFerias in reverse. That method returns 0 when the
            // leave date is after the period end.
            avos = getPrimeiroAvosFerias(dataDemissao.getTime(), dataFinalFerias.getTime());

            // Field 2 of Calendar is MONTH, so this moves one month past the leave date before the
            // loop starts counting whole months.
            dataDemissao.add(2, 1);
            dataDemissao.getTime();
            // Each pass adds one avo while more than 15 days, both ends included, remain up to the
            // end of the acquisition period. The first pass with 15 or fewer days adds the last
            // partial month through getUltimoAvosFerias and stops. The loop ends because the gap
            // shrinks every month.
            do {
                if (15 < DateUtil.diferenceDayBetweenDates(dataDemissao.getTime(), dataFinalFerias.getTime()) + 1) {
                    avos = avos + 1;
                } else {
                    dataFinalFerias.getTime();
                    // Besides returning 0 or 1, getUltimoAvosFerias writes inicioContagemFeriasInd
                    // on vo. So this call changes the rescisão as a side effect of computing the
                    // discount.
                    avos = getUltimoAvosFerias(dataDemissao.getTime(), dataFinalFerias.getTime(), vo) + avos;
                    continuar = false;
                }
                dataDemissao.add(2, 1);
                dataFinalFerias.getTime();
            } while (continuar);
            // The result never goes above 12 avos, one per month of a single acquisition period.
            if (avos > 12) {
                avos = 12;
            }

        }
        return avos.doubleValue();
    }

    private static Integer getPrimeiroAvosFerias(Date dataFerias, Date dataDemissao) {
        if (dataFerias.after(dataDemissao)) {
            return 0;
        }
        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);
        GregorianCalendar aux = new GregorianCalendar();
        aux.setTime(dataFerias);
        aux.add(2, 1);
        // Fields 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH. When both dates fall in the same
        // month, the days between them are counted both ends included. For example, the 10th to
        // the 24th gives 24 − 10 + 1 = 15, which counts as 1 avo.
        if (dataFinalDemissao.get(2) == dataFinalFerias.get(2)
                && dataFinalDemissao.get(1) == dataFinalFerias.get(1)) {
            Integer aux1 = dataFinalDemissao.get(5) - dataFinalFerias.get(5) + 1;
            if (aux1 >= 15) {
                return 1;
            }
        } else {
            // When the dates fall in different months, this counts the days from dataFerias to one
            // month later, both ends included. At least 15 days gives 1 avo.
            Integer aux1 = DateUtil.diferenceDayBetweenDates(dataFerias, aux.getTime()) + 1;
            if (aux1 >= 15) {
                return 1;
            }
        }
        return 0;
    }

    private static Integer getUltimoAvosFerias(Date dataFerias, Date dataDemissao, Recisao vo) {

        GregorianCalendar dataFinalFerias = new GregorianCalendar();
        dataFinalFerias.setTime(dataFerias);
        GregorianCalendar dataFinalDemissao = new GregorianCalendar();
        dataFinalDemissao.setTime(dataDemissao);

        // If 15 or more days remain, both ends included, this is a full final avo and the
        // indemnified vacation count starts at dataDemissao. Otherwise no avo is added and the
        // count starts at dataFerias.
        Integer aux = DateUtil.diferenceDayBetweenDates(dataFerias, dataDemissao) + 1;
        if (aux >= 15) {
            vo.setInicioContagemFeriasInd(dataDemissao);
            return 1;
        } else {
            vo.setInicioContagemFeriasInd(dataFerias);
            return 0;
        }

    }

    private ItemMovimentoRescisao calcularDescontoAdiantamento(Recisao vo) throws ExceptionService {
        if (StaticObjects.getEmpresaRh().getTpDescontoBeneficio() == null) {
            throw new ExceptionService("Desconto de Beneficio não informado na Empresa Rh");
        }
        EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(
                StaticObjects.getEmpresaRh().getTpDescontoBeneficio(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());

        HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(
                txtDataAfastamento.getCurrentDate(), ToolDate.getLastDateOnMonth(txtDataAfastamento.getCurrentDate()), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
        // Working days come from the leave date to the end of its month. They are used both as the
        // item reference and as the input for the calculation.
        Double diasUteis = (Double) hash.get("DIAS_UTEIS");
        ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0.0, diasUteis, (short) 0, (short) 0);

        Double valor = RecisaoNovaUtilities.calcularEventosRecisao(
                StaticObjects.getEmpresaRh().getTpDescontoBeneficio().getEvento(), vo, diasUteis, 0.0, 1, 0.0, 1);
        // The item is added to the rescisão even when its value is 0. Only the return value
        // becomes null in that case.
        vo.getItemRescisao().add(item);
        item.setValor(valor);
        if (valor > 0.0) {
            return item;
        }
        return null;
    }

    private void buscarColaborador(String id) {
        try {
            if (id == null) {
                this.colaborador = ColaboradorUtilities.findColaborador(null);
            } else {
                // A zero or negative registration skips the lookup and keeps the previous
                // colaborador. Non-numeric text throws NumberFormatException, which is not caught
                // here.
                if (Long.parseLong(id) > 0) {
                    this.colaborador = ColaboradorUtilities.findColaboradorRecisao(id, StaticObjects.getLogedEmpresa().getIdentificador());
                }
            }
            verificarColaboradorAfastado();
            colaboradorToScreen();
            setarUltimaRemuneracao();
            // colaboradorToScreen tolerates a null colaborador, but this line does not. A lookup
            // that returns null fails here.
            this.pnlCentroDeCusto.setCurrentObject(this.colaborador.getCentroCusto());
            this.pnlCentroDeCusto.currentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            clearColaborador();
            this.txtNumReg.requestFocus();
        } catch (ColaboradorNotFoundException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Colaborador não encontrado!");
            clearColaborador();
            this.txtNumReg.requestFocus();
        }
    }

    private void clearColaborador() {
        this.txtNumReg.clear();
        this.txtColaborador.clear();
    }

    private void colaboradorToScreen() {
        if (colaborador != null) {
            this.txtNumReg.setText(this.colaborador.getNumeroRegistro());
            this.txtColaborador.setText(this.colaborador.getPessoa().getNome());
            this.txtDataAdmissao.setCurrentDate(this.colaborador.getDataAdmissao());
        } else {
            clearColaborador();
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
        preencherAviso();
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // The lookup callback refreshes the notice only for the worked-notice panel, while
        // objectChanged refreshes it for any source.
        if (source.equals(this.pnlAvisoTrabalhado)) {
            preencherAviso();
        }
    }

    private void importarConvenio() {
        // This runs on a wait thread. Each rescisão returned by the import is recalculated before
        // the success message is shown.
        ExecuteWithWait e = new ExecuteWithWait() {
            @Override
            public void execute() {
                try {
                    List<ExportacaoArquivoConveniosFolha> listExportacaoArquivoConveniosFolha = getBean(ServiceExportacaoArquivoConveniosFolhaImpl.class).findAll();
                    if (!ToolMethods.isWithData(listExportacaoArquivoConveniosFolha)) {
                        DialogsHelper.showError("Primeiro, cadastre as Parametrizações de convênios.");
                        return;
                    }

                    ExportacaoArquivoConveniosFolha exportacaoArquivoConveniosFolha = (ExportacaoArquivoConveniosFolha) DialogsHelper.showInputDialog(" ", "CONVENIOS", listExportacaoArquivoConveniosFolha.toArray());

                    if (ToolMethods.isNull(exportacaoArquivoConveniosFolha)) {
                        DialogsHelper.showInfo("Nenhum convênio informado.");
                        return;
                    }

                    File file = ContatoFileChooserUtilities.getFileToLoad();
                    if (ToolMethods.isNull(file)) {
                        DialogsHelper.showInfo("Nenhum arquivo informado.");
                        return;
                    }

                    List<Recisao> listRescisao = getBean(SCompImportacaoArquivoCriacaoItemMovimentoRescisao.class).importarArquivoCriacaoItemMovimentoRescisao(file, exportacaoArquivoConveniosFolha);

                    if (ToolMethods.isWithData(listRescisao)) {
                        for (Recisao rescisao : listRescisao) {
                            calcularRescisao(rescisao);
                        }
                    }

                    // This message is shown even when the import returns no rescisão.
                    DialogsHelper.showInfo("Convênio importado com sucesso.");
                } catch (ExceptionBase ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao ler/processar o arquivo: " + ex.getFormattedMessage());
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError("Erro ao processar valores: " + ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Importando Convênio Recisão...!");
    }

}
