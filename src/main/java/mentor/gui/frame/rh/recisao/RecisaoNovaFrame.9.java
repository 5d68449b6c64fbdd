package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.model.vo.BaseInssEscalonada;
import com.touchcomp.basementor.model.vo.CadastroRecisao;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.IntegracaoRecisaoContIntermitente;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.rh.recisao.model.MediaDecAvisoColumnModel;
import mentor.gui.frame.rh.recisao.model.MediaDecAvisoTableModel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);

    private Colaborador colaborador;
    Double liquidoAnterior;

    private ContatoCheckBox chcRecisaoAcordo;
    private ContatoComboBox cmbTipoRecisao;
    private ContatoPanel pnlEventosRescisao;
    private ContatoTabbedPane tabbed;
    private ContatoTable tblMediaFeriasVencidas;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataFinalAviso;
    private ContatoDateTextField txtDataInicioAviso;
    private ContatoDateTextField txtDataUltimaFerias;
    private ContatoDoubleTextField txtDiasFeriasProporcionais;
    private ContatoDoubleTextField txtDiasFeriasVencidas;
    private ContatoDoubleTextField txtFaltas;
    private ContatoDateTextField txtFeriasVencidasFinal;
    private ContatoDateTextField txtFeriasVencidasInicial;
    private ContatoDoubleTextField txtNrDescontoDSR;
    private ContatoDoubleTextField txtNrDiasTrabalhados;
    private ContatoDoubleTextField txtNrFaltasDescontoFerias;
    private ContatoDoubleTextField txtNrFeriados;
    private ContatoDoubleTextField txtNrFolgas;
    private ContatoDoubleTextField txtUltimaRemuneracao;

    private void getCalcularDSSRHoraExtra(Recisao vo) throws ExceptionService {

        boolean achou = true;
        List aux = new ArrayList();
        Double valor = 0.0;

        if ((StaticObjects.getEmpresaRh().getGerarDSRHoraExtra() != null)
                && StaticObjects.getEmpresaRh().getGerarDSRHoraExtra().equals((short) 1)
                && StaticObjects.getEmpresaRh().getUnificarDsrHoraExtra().equals((short) 0)
                && vo.getColaborador().getHoraExtraHabitual().equals((short) 1)) {
            // Each item marked as composing overtime DSR either updates its existing DSR item or
            // produces a new one; the per-event mode applies only when unification is off.
            for (Object obj : vo.getItemRescisao()) {
                valor = 0.0;
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra() != null)
                        && item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra().equals((short) 1)
                        && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra() != null)) {
                    achou = setarValorDSR(vo, item, item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra());
                }
                // A DSR item is created only when no existing item carries the DSR event and the
                // source item has a positive value; items with no DSR event configured also get
                // here, since achou is left false from the previous iteration only when
                // setarValorDSR returned false.
                if (!achou && (item.getValor() > 0)) {
                    EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRHoraExtra(), vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                    ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 1));
                    // Without DSR working days the new DSR item keeps value and reference 0.0 but
                    // is still appended, so it stays visible as a manual entry.
                    if (vo.getDiasUteisDRS() > 0) {
                        // The DSR share of an overtime item is value divided by DSR working days
                        // times rest days and holidays, rounded to 2 places; e.g. 250.00 / 25 * 5
                        // = 50.00.
                        itemDSR.setValor(ContatoFormatUtil.arrredondarNumero(((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                        itemDSR.setReferencia(ContatoFormatUtil.arrredondarNumero(((item.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                    }
                    // New items are collected apart and appended after the loop, because adding to
                    // getItemRescisao() while iterating it would invalidate the iterator.
                    aux.add(itemDSR);
                }
                // Reset so the next item is not treated as unmatched because of this item's
                // result.
                achou = true;
            }
            vo.getItemRescisao().addAll(aux);

        } else if ((StaticObjects.getEmpresaRh().getGerarDSRHoraExtra() != null)
                && StaticObjects.getEmpresaRh().getGerarDSRHoraExtra().equals((short) 1)
                && StaticObjects.getEmpresaRh().getUnificarDsrHoraExtra().equals((short) 1)
                && vo.getColaborador().getHoraExtraHabitual().equals((short) 1)) {

            Double valorHoraExtra = getValorTotalHoraExtra(vo);
            // With no overtime value there is nothing to unify and no DSR item is created or
            // updated.
            if (valorHoraExtra <= 0) {
                return;
            }
            // Unlike the per-item branch, there is no check on DSR working days here, so a zero
            // count divides by zero before rounding.
            valorHoraExtra = ContatoFormatUtil.arrredondarNumero(((valorHoraExtra / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
            if (StaticObjects.getEmpresaRh().getTipoCalculoEventoDRSHoraExtra() == null) {
                throw new ExceptionService("O evento de unificação de DSR de Hora extra não esta informado na Empresa Rh");
            }
            TipoCalculoEvento tpDsr = StaticObjects.getEmpresaRh().getTipoCalculoEventoDRSHoraExtra();
            // The unified DSR item is created only when no existing item matches it
            achou = false;
            for (ItemMovimentoRescisao ii : vo.getItemRescisao()) {
                // Only items whose value is not entered by hand are overwritten; every matching
                // automatic item receives the same unified value.
                if (ii.getEventoColaborador().getTipoCalculoEvento().equals(tpDsr) && ii.getInformarValor().equals((short) 0)) {
                    ii.setValor(valorHoraExtra);
                    achou = true;
                }
            }

            if (!achou) {
                EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(tpDsr, vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                // The unified item is created with the last flag 0, unlike the per-item DSR items,
                // which use 1.
                ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 0));
                itemDSR.setValor(valorHoraExtra);
                vo.getItemRescisao().add(itemDSR);
            }

        }
    }

    private Double getValorTotalHoraExtra(Recisao vo) throws ExceptionService {
        Double vlr = 0.0;
        if ((vo.getItemRescisao() != null) && !vo.getItemRescisao().isEmpty()) {
            for (Object obj : vo.getItemRescisao()) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                // Unlike the null-checked tests elsewhere, this compares getCompeDRSHoraExtra()
                // directly, so every item's event type must have the flag set.
                if (item.getEventoColaborador().getTipoCalculoEvento().getCompeDRSHoraExtra().equals((short) 1)) {
                    vlr = vlr + item.getValor();
                }
            }
        }
        return vlr;
    }

    /**
     * Looks for the first item whose event type equals tipoCalculo and recalculates its DSR from
     * the given overtime item; returns false when no such item exists, telling the caller to
     * create one.
     */
    private boolean setarValorDSR(Recisao vo, ItemMovimentoRescisao itemHoraExtra, TipoCalculoEvento tipoCalculo) {
        boolean achou = false;
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            Double vlr = 0.0;
            if (!item.getEventoColaborador().getTipoCalculoEvento().equals(tipoCalculo)) {
                continue;
            }
            // When DSR working days are zero the reference is left unchanged and the value written
            // below is 0.0.
            if (vo.getDiasUteisDRS() > 0) {
                vlr = ContatoFormatUtil.arrredondarNumero(((itemHoraExtra.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
                item.setReferencia(ContatoFormatUtil.arrredondarNumero(((itemHoraExtra.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
            }
            // Values entered by hand (flag other than 0) keep their amount; only the reference is
            // refreshed.
            if ((item.getInformarValor() == null) || item.getInformarValor().equals((short) 0)) {
                item.setValor(vlr);
            }
            achou = true;
            // Only the first matching DSR item is updated.
            break;
        }
        return achou;
    }

    /**
     * Same per-item DSR logic as for overtime, applied to night-shift premium events; there is no
     * unified mode here.
     */
    private void getCalcularDSSRAddNoturno(Recisao vo) throws ExceptionService {
        boolean achou = true;
        Double valor = 0.0;
        List aux = new ArrayList();
        if ((StaticObjects.getEmpresaRh().getGerarDsrAdiconalNoturno() != null)
                && StaticObjects.getEmpresaRh().getGerarDsrAdiconalNoturno().equals((short) 1)
                && vo.getColaborador().getAddNoturnoHabitual().equals((short) 1)) {
            for (Object obj : vo.getItemRescisao()) {
                valor = 0.0;
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRAddNoturno() != null)
                        && item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRAddNoturno().equals((short) 1)
                        && (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno() != null)) {
                    achou = setarValorDSR(vo, item, item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno());
                }

                if (!achou && (item.getValor() > 0)) {
                    EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRAddNoturno(), vo.getColaborador(), vo.getDataDemissao(), vo.getDataDemissao());
                    ItemMovimentoRescisao itemDSR = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, ((short) 0), ((short) 1));
                    if (vo.getDiasUteisDRS() > 0) {
                        valor = ContatoFormatUtil.arrredondarNumero(((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2);
                        itemDSR.setReferencia(ContatoFormatUtil.arrredondarNumero(((item.getReferencia() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR()), 2));
                        itemDSR.setValor(valor);
                    }
                    aux.add(itemDSR);
                }
                achou = true;
            }
            vo.getItemRescisao().addAll(aux);
        }
    }

    private void removerMediaFeriasVencidas() {
        tblMediaFeriasVencidas.deleteSelectedRowsFromStandardTableModel(true);
    }

    private void adicionarMediaFeriasVencidas() {
        List<MediaRecisaoColaborador> mediasFeriasVencidas = new ArrayList<>();
        List eventos = FinderFrame.find(DAOFactory.getInstance().getTipoCalculoEventoDAO());
        if (!eventos.isEmpty()) {
            for (Object obj : eventos) {
                TipoCalculoEvento tipo = (TipoCalculoEvento) obj;
                // Each chosen event type starts as a media row with value and reference 0.0, to be
                // filled in through the table.
                MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisao(tipo, 0.0, 0.0, ((short) 1), getTipoEvento(tipo), ((short) 9));
                mediasFeriasVencidas.add(media);
            }
        }
        tblMediaFeriasVencidas.addRows(mediasFeriasVencidas, true);
    }

    private void inicializarTabelaMediaFeriasVencidas() {
        // Editing a cell recalculates the whole rescission in this order: reference-based medias,
        // last salary, media split, displayed medias, fixed events and finally taxes, since each
        // step reads results of the previous ones.
        tblMediaFeriasVencidas.setModel(new MediaDecAvisoTableModel(new ArrayList()) {
            @Override
            public void setValueAt(Object aValue, int row, int column) {
                try {
                    super.setValueAt(aValue, row, column);
                    Recisao vo = (Recisao) currentObject;
                    calcularReferenciaMediaFeriasVencidas();
                    calcularUltimoSalario();
                    RecisaoNovaUtilities.getSepararMedias(vo);
                    mostrarMedias(vo);
                    RecisaoNovaUtilities.calcularValoresEventosFixos(vo);
                    calcularImpostoRecisao(vo);
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(" Erro ao Processar Dados de Ferias Vencidas");
                }
            }

            private void calcularReferenciaMediaFeriasVencidas() {
                try {
                    Double vlr = 0.0;
                    Recisao vo = (Recisao) currentObject;
                    for (Object obj : vo.getMediasFeriasVencidas()) {
                        MediaRecisaoColaborador media = (MediaRecisaoColaborador) obj;
                        // Only medias of reference type with a positive reference are
                        // recalculated; others keep their typed value.
                        if (media.getTipoEvento().equals(EnumConstEventoMedias.MEDIA_REFERENCIA.getValue()) && (media.getReferencia() != null) && (media.getReferencia() > 0)) {
                            vlr = RecisaoNovaUtilities.calcularEventosRecisao(media.getTipoCalculoEvento().getEvento(), vo, media.getReferencia(), 0.0, 0, 0.0, 0);
                            media.setValor(vlr);
                        }
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError("Erro ao Calcular as Medias");
                }
            }

        });
        tblMediaFeriasVencidas.setAutoKeyEventListener(true);
        tblMediaFeriasVencidas.setReadWrite();
        tblMediaFeriasVencidas.setColumnModel(new MediaDecAvisoColumnModel());
    }

    private void getCalcularEventoEmprestimoConsignado(Recisao recisao) {
        for (ItemMovimentoRescisao item : recisao.getItemRescisao()) {
            // Consignment-loan items take the installment value from the collaborator event,
            // unless their value is entered by hand.
            if ((item.getEventoColaborador().getEventoConsignado() != null) && (item.getInformarValor() != null) && item.getInformarValor().equals((short) 0)) {
                item.setValor(ContatoFormatUtil.arrredondarNumero(item.getEventoColaborador().getValor(), 2));
            }
        }

    }

    private Date getDataInicioMediaDec(Recisao r) {
        Integer ano = DateUtil.yearFromDate(r.getDataAfastamento());
        GregorianCalendar g = new GregorianCalendar();
        // January 1 of the leave year; GregorianCalendar months are zero-based.
        g.set(ano, 0, 1);
        // Collaborators admitted before that year count from January 1, others from their
        // admission date.
        if (r.getColaborador().getDataAdmissao().before(g.getTime())) {
            return g.getTime();
        }
        return r.getColaborador().getDataAdmissao();
    }

    private Date getDataInicioAviso(Recisao r) {
        // Twelve months before the dismissal date.
        return DateUtil.nextMonth(r.getDataDemissao(), -12);
    }

    private void limparCampos() {
        txtDataInicioAviso.clear();
        txtDataFinalAviso.clear();
        txtDataAfastamento.clear();
        txtNrDiasTrabalhados.clear();
        txtNrDescontoDSR.clear();
        txtFaltas.clear();
        txtNrFeriados.clear();
        txtNrFolgas.clear();
        txtNrFaltasDescontoFerias.clear();
        txtDataUltimaFerias.clear();
        txtFeriasVencidasInicial.clear();
        txtFeriasVencidasFinal.clear();
        txtDiasFeriasProporcionais.clear();
        txtDiasFeriasVencidas.clear();
    }

    @Override
    public void editAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        if (vo != null) {
            // Complementary rescissions cannot be edited.
            if (vo.getRecisaoComplementarAc() != null) {
                throw new ExceptionService("Operacao Nao Permitida. Nao e possivel editar uma rescisao complementar.");
            } else {
                // Any item with a positive value already linked to an origin item blocks editing;
                // the panels are rebuilt once per positive unlinked item.
                for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                    if (item.getValor() > 0) {
                        if (item.getItemOrigem() == null) {
                            desabilitarColaborador();
                            createPanels();
                            tabbed.setSelectedComponent(pnlEventosRescisao);
                            super.editAction();
                        } else {
                            throw new ExceptionService("Operacao Nao Permitida. Rescisao ja interligada para folha.");
                        }
                    }
                }
                // Keeps the net value before editing, to compare with the recalculated one.
                liquidoAnterior = vo.getVlrLiquido();
            }
        }
    }

    @Override
    public void deleteAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("rescisao", vo), "excluirRescisao");
    }

    /**
     * Sets the back-reference to the rescission on every child collection so they are saved with
     * it; vacation medias use setRecisaoV, not setRecisao.
     */
    private void setarDadosDados(Recisao vo) {
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            item.setRecisao(vo);
        }
        for (MediaRecisaoColaborador media : vo.getMediaRecisao()) {
            media.setRecisao(vo);
        }

        for (MediaRecisaoColaborador media : vo.getMediasFeriasVencidas()) {
            media.setRecisaoV(vo);
        }

        for (BaseInssEscalonada b : vo.getBaseInssEscalonada()) {
            b.setRecisao(vo);
        }

        for (IntegracaoRecisaoContIntermitente item : vo.getConvocacao()) {
            item.setRecisao(vo);
        }


    }

    private Date getPeriodoInicialDec(Date dataAdmissao, Integer ano) {
        // Admission before the given year starts the period on January 1 of that year; otherwise
        // on the admission date.
        if (DateUtil.yearFromDate(dataAdmissao) < ano) {
            return DateUtil.intToDate(ano, 1, 1);
        }
        return dataAdmissao;

    }

    private Double getAvosAviso(Recisao r) {
        // More than 365 days of service gives the full 12 twelfths; otherwise the vacation
        // twelfths are used.
        if (DateUtil.diferenceDayBetweenDates(r.getColaborador().getDataAdmissao(), r.getDataAfastamento()) > 365) {
            return 12.0;
        } else {
            return r.getNrAvosFerias();
        }
    }

    private Object getPeriodoInicial(Recisao vo) {
        // Over 365 days the period starts 12 months before the leave date; otherwise at the last
        // vacation date.
        if (DateUtil.diferenceDayBetweenDates(vo.getColaborador().getDataAdmissao(), vo.getDataAfastamento()) > 365) {
            return DateUtil.nextMonth(vo.getDataAfastamento(), -12);
        } else {
            return vo.getUltimaDataFerias();
        }
    }

    private void setarUltimaRemuneracao() {
        if (colaborador != null) {
            try {
                Double valorUltimaRemuneracao = (Double) ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("colaborador", colaborador), "ultimaRemuneracaoPorColaborador");
                txtUltimaRemuneracao.setDouble(valorUltimaRemuneracao);
            } catch (ExceptionService ex) {
                logger.error(ex.getMessage(), ex);
                DialogsHelper.showError(ex.getMessage());
            }

        }
    }

    private void verificarTipoRescisao() {
        if (cmbTipoRecisao.getSelectedItem() != null) {
            CadastroRecisao vo = (CadastroRecisao) cmbTipoRecisao.getSelectedItem();
            // The agreement checkbox follows the mutual-agreement flag of the chosen rescission
            // type.
            if (vo.getComumAcordo().equals((short) 1)) {
                chcRecisaoAcordo.setSelected(true);
            } else {
                chcRecisaoAcordo.setSelected(false);
            }
        }
    }
}
