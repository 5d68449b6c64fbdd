package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.movimentofolha.CalculoEventoUtilities;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.impl.rh.calculofolha.CalculoFolhaPagamentoUtilities;

/**
 * Rescission screen. It fills in the notice dates, the days worked in the last month, the
 * 13th-salary and vacation fractions ("avos"), and the fixed and average-based events of a
 * termination.
 */
public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);

    private Colaborador colaborador;
    /**
     * This is reset to 0.0 on every new record.
     */
    Double liquidoAnterior;


    // Variables declaration - do not modify                     
    private contato.swing.ContatoButton btnAddEventoFixo;
    private contato.swing.ContatoButton btnAddMediaFeriasVencidas;
    private contato.swing.ContatoButton btnAddMediaRescisao;
    private contato.swing.ContatoButton btnMostrarDados;
    private contato.swing.ContatoButton btnRemoverFixo;
    private contato.swing.ContatoButton btnRemoverMediaDec;

    private contato.swing.ContatoButton btnRemoverMediaFeriasVencidas;
    private contato.swing.ContatoCheckBox chcAlterarImpostoManual;
    private contato.swing.ContatoCheckBox chcInformarDiasDSR;
    private contato.swing.ContatoCheckBox chkAvosManual;
    private contato.swing.ContatoComboBox cmbTipoRecisao;

    private contato.swing.ContatoButtonGroup grupoTipoAviso;
    private contato.swing.ContatoRadioButton rdbAvisoIndenizado;
    private contato.swing.ContatoRadioButton rdbSemAviso;
    private contato.swing.ContatoRadioButton rdbTrabalhado;
    private contato.swing.ContatoTable tblEventosFixos;
    private contato.swing.ContatoDoubleTextField txtAvosDecIndenizados;
    private contato.swing.ContatoDoubleTextField txtAvosDecMaternidade;
    private contato.swing.ContatoDoubleTextField txtAvosFeriasIndenizadas;
    private contato.swing.ContatoDateTextField txtDataAfastamento;
    private contato.swing.ContatoDateTextField txtDataDemissao;
    private contato.swing.ContatoDateTextField txtDataFinalAviso;
    private contato.swing.ContatoDateTextField txtDataInicioAviso;
    private contato.swing.ContatoDateTextField txtDataPagamento;
    private contato.swing.ContatoDateTextField txtDataUltimaFerias;
    private contato.swing.ContatoDateTextField txtDecIndenizados;
    private contato.swing.ContatoDoubleTextField txtDiasAviso;
    private contato.swing.ContatoDoubleTextField txtDiasFeriasProporcionais;
    private contato.swing.ContatoDoubleTextField txtDiasFeriasVencidas;

    private contato.swing.ContatoDoubleTextField txtFaltasFeriasVencidas;
    private contato.swing.ContatoDateTextField txtFeriasIndenizados;
    private contato.swing.ContatoDateTextField txtFeriasVencidasFinal;
    private contato.swing.ContatoDateTextField txtFeriasVencidasInicial;
    private contato.swing.ContatoDoubleTextField txtLimiteEConsignado;
    private contato.swing.ContatoDoubleTextField txtMaiorSalario;
    private contato.swing.ContatoDoubleTextField txtNrAtestados;
    private contato.swing.ContatoDoubleTextField txtNrAvosDec;
    private contato.swing.ContatoDoubleTextField txtNrAvosFerias;
    private contato.swing.ContatoDoubleTextField txtNrDiasTrabalhados;
    private contato.swing.ContatoDoubleTextField txtNrFaltasDescontoFerias;
    private contato.swing.ContatoDoubleTextField txtNrFeriados;
    private contato.swing.ContatoDoubleTextField txtNrFolgas;
    // End of variables declaration                
    private void buscarEventoFixo() {
        try {
            if ((txtMaiorSalario.getDouble() == null) || (txtMaiorSalario.getDouble() == 0.0)) {
                DialogsHelper.showInfo("Primeiro, preencha os Dados da Recisao");
                return;
            }
            Recisao vo = (Recisao) currentObject;
            List eventos = new ArrayList();
            boolean achou = false;
            TipoCalculoEvento tipo = (TipoCalculoEvento) FinderFrame.findOne(DAOFactory.getInstance().getTipoCalculoEventoDAO());
            verificarEventoConsignado(tipo);

            if (!existeEventoFixoIgual(tipo)) {
                EventoColaborador event = CompEventoColaboradorBase.criarEventoColaborador(tipo, colaborador, txtDataDemissao.getCurrentDate(), txtDataDemissao.getCurrentDate());
                // The new item starts with zero reference and value. It is placed first in the
                // table, and row 0 is selected after the reload.
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(event, 0.0, 0.0, (short) 0, getCompoeMedia(tipo));
                eventos = tblEventosFixos.getObjects();
                eventos.add(0, item);
            } else {
                achou = true;
            }
            if (achou) {
                DialogsHelper.showError("Alguns Eventos ja estao na tabela.");
                return;
            } else {
                tblEventosFixos.addRows(eventos, false);
                tblEventosFixos.setSelectRows(0, 0);
                // The object receives the whole table before the averages are split out of it.
                // Only then are the averages shown again.
                vo.setItemRescisao(tblEventosFixos.getObjects());
                RecisaoNovaUtilities.getSepararMedias(vo);
                mostrarMedias(vo);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Returns 1 when the type's vacation average is by reference or by value, and 0 for any other
     * setting. This is the "compoe media" flag for the new item.
     */
    private Short getCompoeMedia(TipoCalculoEvento tipo) {
        if (tipo.getMediaFerias().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()) || tipo.getMediaFerias().equals(EnumConstEventoMedias.MEDIA_VALOR.getValue())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Button and checkbox events are ignored unless the panel currently allows actions.
        if (isAllowAction()) {
            if (e.getSource().equals(btnMostrarDados)) {
                getMostrarDados();
            } else if (e.getSource().equals(btnRemoverMediaDec)) {
                removerEventoMedia();
            } else if (e.getSource().equals(btnAddEventoFixo)) {
                buscarEventoFixo();
            } else if (e.getSource().equals(btnRemoverFixo)) {
                removerEventoFixo();
            } else if (e.getSource().equals(chkAvosManual)) {
                verificarAvosManual();
            } else if (e.getSource().equals(btnAddMediaRescisao)) {
                adicionarMediaRescisao();
            } else if (e.getSource().equals(btnAddMediaFeriasVencidas)) {
                adicionarMediaFeriasVencidas();
            } else if (e.getSource().equals(btnRemoverMediaFeriasVencidas)) {
                removerMediaFeriasVencidas();
            } else if (e.getSource().equals(chcAlterarImpostoManual)) {
                habilitarDesabilitarImposto();
            } else if (chcInformarDiasDSR.equals(e.getSource())) {
                informarDiasDSR();

            }
        }
    }


    /**
     * Clears the fields, then fills in the notice, leave and payment dates from the dismissal
     * date, the selected notice radio button and the rescission type. It then fills in the day
     * counts for the month of leave and recalculates the avos. Adding to DAY_OF_WEEK on a
     * GregorianCalendar moves the date by whole days, the same as DAY_OF_MONTH.
     */
    private void setarDatasRecisao() {
        try {
            limparCampos();
            if (txtDataDemissao.getCurrentDate() != null) {
                CadastroRecisao tipoRecisao = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
                GregorianCalendar g = new GregorianCalendar();
                g.setTime(txtDataDemissao.getCurrentDate());
                if (rdbAvisoIndenizado.isSelected() || rdbSemAviso.isSelected() || rdbTrabalhado.isSelected()) {
                    // A notice type can't be worked out without both the employee and the
                    // rescission type. In that case the method stops, with the fields already
                    // cleared.
                    if (colaborador == null) {
                        DialogsHelper.showError("Primeiro, informe um colaborador. ");
                        return;
                    } else if (tipoRecisao == null) {
                        DialogsHelper.showError("Primeiro, informe o tipo de recisao. ");
                        return;
                    }

                    // Worked notice applies only when getPedidoDemissao is not 0. It is always 30
                    // days. For a dismissal on the 10th, notice runs from the 11th to the 40th
                    // day, leave is on the last notice day, and payment is 9 days later.
                    if (rdbTrabalhado.isSelected()) {
                        if (!tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = 29;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataFinalAviso.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataFinalAviso.getCurrentDate());
                        }
                    } else if (rdbAvisoIndenizado.isSelected()) {
                        // Indemnified notice with getPedidoDemissao equal to 0 uses the
                        // length-of-service notice. It is capped at 89 added days, so at most 90
                        // days are shown. Here leave and the 9-day payment count from the
                        // dismissal date, not from the end of the notice.
                        if (tipoRecisao.getPedidoDemissao().equals((short) 0)) {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = (getDiasAviso(g).intValue() <= 89) ? getDiasAviso(g).intValue() : 89;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataDemissao.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                        } else {
                            g.add(GregorianCalendar.DAY_OF_WEEK, 1);
                            txtDataInicioAviso.setCurrentDate(g.getTime());
                            Integer diasAviso = 29;
                            txtDiasAviso.setDouble(diasAviso + 1.0);
                            g.add(GregorianCalendar.DAY_OF_WEEK, diasAviso);
                            txtDataFinalAviso.setCurrentDate(g.getTime());
                            g.setTime(txtDataDemissao.getCurrentDate());
                            g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                            txtDataPagamento.setCurrentDate(g.getTime());
                            txtDataAfastamento.setCurrentDate(txtDataDemissao.getCurrentDate());
                        }

                    } else {
                        txtDataInicioAviso.setCurrentDate(g.getTime());
                        txtDataFinalAviso.setCurrentDate(g.getTime());
                        txtDataAfastamento.setCurrentDate(g.getTime());
                        txtDiasAviso.setDouble(0.0);
                        g.add(GregorianCalendar.DAY_OF_WEEK, 9);
                        txtDataPagamento.setCurrentDate(g.getTime());
                    }
                } else {
                    DialogsHelper.showError("Informe o Tipo de Aviso, se houver. ");
                    return;
                }

            }
            // For these cases only the screen values are copied to the object. Day counts and avos
            // are not calculated.
            if (colaborador == null || colaborador.getEsocCategoriaTrabalhador().getCodigo().equals("111")) {
                screenToCurrentObject();
                return;
            }
            // The period runs from the first day of the leave month up to the leave date. In the
            // result map, "DIAS_FOLGA", "DIAS_UTEIS" and "DIAS_FERIADOS" are read back as Doubles.
            HashMap hash = new CalculoFolhaPagamentoUtilities().findDiasPeriodoApuracao(getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()), txtDataAfastamento.getCurrentDate(), StaticObjects.getLogedEmpresa().getIdentificador(), "rescisao");
            Double diasFolgas = (Double) hash.get("DIAS_FOLGA");
            Double diasUteis = (Double) hash.get("DIAS_UTEIS");
            Double diasFeriados = (Double) hash.get("DIAS_FERIADOS");
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("colaborador", colaborador);
            request.setAttribute("dataInicio", getPrimeiroDiaDataAfastamento(txtDataAfastamento.getCurrentDate()));
            request.setAttribute("dataFinal", txtDataAfastamento.getCurrentDate());
            Integer diasAfastamento = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "findDataRetornoFerias");
            Integer diasAtestado = (Integer) ServiceFactory.getServiceRecisaoNova().execute(request, "findDiasAtestados");

            // Days on leave and days with medical certificates are removed from the working days.
            // When working days don't exceed the leave days, holidays and days off are folded into
            // one total before subtracting. The result is then kept only as working days, and
            // holidays and days off become 0.
            if ((diasAfastamento != null && diasAfastamento > 0) || (diasAtestado != null && diasAtestado > 0)) {
                if (diasUteis > diasAfastamento) {
                    diasUteis = (diasUteis - (diasAfastamento) - (diasAtestado));
                } else {
                    Double total = diasFeriados + diasFolgas + diasUteis;
                    diasUteis = 0.0;
                    diasFeriados = 0.0;
                    diasFolgas = 0.0;
                    total = (total - (diasAfastamento) - (diasAtestado));
                    diasUteis = total;
                }
            }
            // For tipo salario "5", the counts are shown as found. Otherwise a month that adds up
            // to more than 30 days loses one working day. For example, 22 + 5 + 4 = 31 days gives
            // 21 working days, so the month totals 30.
            if (colaborador.getTipoSalario().getCodigo().equals("5")) {
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
                txtNrAtestados.setDouble(diasAtestado.doubleValue());
            } else {
                if (diasFeriados + diasFolgas + diasUteis > 30) {
                    diasUteis = (diasUteis - 1);
                }
                txtNrDiasTrabalhados.setDouble(diasUteis);
                txtNrFeriados.setDouble(diasFeriados);
                txtNrFolgas.setDouble(diasFolgas);
                txtNrAtestados.setDouble(diasAtestado.doubleValue());
            }
            // The avos depend on the dates just set, so the object must be updated before they are
            // recalculated.
            screenToCurrentObject();
            getNrAvosRecisao();
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Days of indemnified notice, as used by the caller: 30 days plus 3 per full year of service,
     * minus 1. The caller adds that 1 back on display. Years use integer division by 365. With
     * 1,826 days since admission, that is 5 years, giving 5 * 3 + 30 - 1 = 44, shown as 45. Less
     * than 365 days gives 29, shown as 30.
     */
    private Integer getDiasAviso(GregorianCalendar g) {
        Integer diasDatas = CalculoEventoUtilities.dataDiff(colaborador.getDataAdmissao(), g.getTime()) + 1;
        diasDatas = (diasDatas / 365);
        // 30 dias mais 3 por ano trabalhado
        return ((diasDatas) * 3) + 30 - 1;
    }

    /**
     * For indemnified or no notice, this returns the day of the month of the dismissal. For worked
     * notice, it returns the day of the month of the final notice date.
     */
    private Double getDiasTrabalhados(Date dataDemissao) {
        Integer diasTrabalhados = 0;
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataDemissao);
        if ((rdbAvisoIndenizado.isSelected()) || (rdbSemAviso.isSelected())) {
            diasTrabalhados = g.get(GregorianCalendar.DAY_OF_MONTH);
        } else {
            g.setTime(txtDataFinalAviso.getCurrentDate());
            diasTrabalhados = g.get(GregorianCalendar.DAY_OF_MONTH);
        }
        return diasTrabalhados.doubleValue();

    }

    /**
     * Recalculates the 13th-salary and vacation avos, the vacation periods and the indemnified
     * counts, then shows them. An employee and their weekly working hours are required. Without
     * them, an error dialog is shown and no field changes. With no current object, nothing
     * happens.
     */
    private void getNrAvosRecisao() {

        try {
            if (currentObject != null) {

                Recisao vo = (Recisao) currentObject;
                if (vo.getColaborador() == null) {
                    throw new ExceptionService("Colaborador nao informado");
                } else if (vo.getColaborador().getJornadaSemanal() == null) {
                    throw new ExceptionService("Jornada semanal para Ferias nao informado.");
                }
                RecisaoNovaUtilities.getNrAvos(vo);
                txtNrAvosDec.setDouble(vo.getNrAvosDec());
                txtNrAvosFerias.setDouble(vo.getNrAvosFerias());
                txtAvosDecMaternidade.setDouble(vo.getAvosDecMaternidade());

                txtFeriasVencidasInicial.setCurrentDate(vo.getDataInicialFeriasVencidas());
                txtFeriasVencidasFinal.setCurrentDate(vo.getDataFinalFeriasVencidas());
                txtDataUltimaFerias.setCurrentDate(vo.getUltimaDataFerias());
                txtDiasFeriasProporcionais.setDouble(vo.getDiasDireitoFeriasProporcionais());
                txtDiasFeriasVencidas.setDouble(vo.getDiasDireitoFeriasVencidas());
                txtNrFaltasDescontoFerias.setDouble(vo.getFaltasDescontoFerias());
                txtFaltasFeriasVencidas.setDouble(vo.getFaltasFeriasVencidas());

                txtDecIndenizados.setCurrentDate(vo.getInicioContagemDecIndenizado());
                txtFeriasIndenizados.setCurrentDate(vo.getInicioContagemFeriasInd());

                txtAvosDecIndenizados.setDouble(vo.getAvosDecIndenizados());
                txtAvosFeriasIndenizadas.setDouble(vo.getAvosFeriasIndenizadas());


            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }


    /**
     * Despite its name, true enables the four avos fields for manual input and false locks them.
     */
    private void desabilitarAvos(boolean b) {
        txtNrAvosDec.setEnabled(b);
        txtNrAvosFerias.setEnabled(b);
        txtAvosDecIndenizados.setEnabled(b);
        txtAvosFeriasIndenizadas.setEnabled(b);

    }

    @Override
    public void newAction() throws ExceptionService {
        validarRubricasEventoImpostos();
        super.newAction();
        habilitarImpostoRecisao(false);
        desabilitarAvos(false);
        grupoTipoAviso.clear();
        deletePanels();
        liquidoAnterior = 0.0;

        // Each new record starts with the company's eConsignado discount percentage as its limit.
        txtLimiteEConsignado.setDouble(StaticObjects.getEmpresaRh().getPercDescontoEConsignado());
    }


    /**
     * Unchecking manual avos locks the fields again and recalculates them, overwriting any values
     * typed in by hand.
     */
    private void verificarAvosManual() {
        if (chkAvosManual.isSelected()) {
            desabilitarAvos(true);
        } else {
            desabilitarAvos(false);
            getNrAvosRecisao();
        }

    }

}
