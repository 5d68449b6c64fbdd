package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementorlogger.TLogger;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import javax.swing.table.TableCellRenderer;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentor.service.impl.RelatorioService;
import mentorcore.exceptions.ExceptionService;
import mentorcore.tools.DateUtil;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private Colaborador colaborador;

    private ContatoCheckBox chcAlterarImpostoManual;
    private ContatoTable tblEventosFixos;
    private ContatoDoubleTextField txtAliqInssFerias;
    private ContatoDoubleTextField txtAliqInssSalario;
    private ContatoDoubleTextField txtAliqIrrfFerias;
    private ContatoDoubleTextField txtAliquotaInssRecisao;
    private ContatoDoubleTextField txtAliquotaInssRecisao13;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao;
    private ContatoDoubleTextField txtAliquotaIrrfRecisao13;
    private ContatoDoubleTextField txtBcInssFerias;
    private ContatoDoubleTextField txtBcInssRecisao;
    private ContatoDoubleTextField txtBcInssRecisao13;
    private ContatoDoubleTextField txtBcInssSalario;
    private ContatoDoubleTextField txtBcIrrfFerias;
    private ContatoDoubleTextField txtBcIrrfRecisao;
    private ContatoDoubleTextField txtBcIrrfRecisao13;
    private ContatoDateTextField txtDataAfastamento;
    private ContatoDateTextField txtDataUltimaFerias;
    private ContatoDateTextField txtFeriasVencidasFinal;
    private ContatoDateTextField txtFeriasVencidasInicial;
    private ContatoDoubleTextField txtNrAvosFerias;
    private ContatoDoubleTextField txtValorInssRecisao13;
    private ContatoDoubleTextField txtValorIrrfRecisao;
    private ContatoDoubleTextField txtValorIrrfRecisao13;
    private ContatoDoubleTextField txtVlrInssFerias;
    private ContatoDoubleTextField txtVlrInssSalario;
    private ContatoDoubleTextField txtVlrIrrfFerias;

    /**
     * Table for rescission items. Each row is tinted by the eSocial rubric type code of its event:
     * "2" gives white, "1" gives yellow, and any other code gives blue. The codes are compared as
     * strings, so a code with padding or extra characters falls into the blue case.
     */
    private ContatoTable createTable() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                // The view row is converted to a model index so that sorting or filtering still
                // maps each row to the right item.
                int aux = convertRowIndexToModel(row);
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) getObject(aux);
                // Selected rows keep the renderer's default background so the selection highlight
                // stays visible. Rows whose model object is null are also left untouched.
                if (item != null
                        && !isLineSelected(row)) {
                    System.out.println(item.getEventoColaborador().getTipoCalculoEvento().getEvento().getDescricao());
                    if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("2")) {
                        comp.setBackground(Color.WHITE);
                    } else if (item.getEventoColaborador().getTipoCalculoEvento().getEsocTipoRubrica().getCodigo().equals("1")) {
                        comp.setBackground(Color.YELLOW);
                    } else {
                        comp.setBackground(Color.BLUE);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Table of averages for overdue vacation. Every non-selected row with an object is painted
     * orange.
     */
    private ContatoTable createTableMediaFeriasVencidas() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                MediaRecisaoColaborador vo = (MediaRecisaoColaborador) getObject(aux);
                if (vo != null
                        && !isLineSelected(row)) {
                    comp.setBackground(Color.orange);
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Table of averages, tinted by average type: 13th salary gives light gray, vacation gives
     * yellow, rescission gives cyan, and any other type gives orange. equals is called on
     * getTipoMedia, so a row with a null type throws while it is painted.
     */
    private ContatoTable createTableMediaNormal() {
        return new ContatoTable() {
            @Override
            public Component prepareRenderer(TableCellRenderer renderer, int row, int column) {
                Component comp = super.prepareRenderer(renderer, row, column);
                int aux = convertRowIndexToModel(row);
                MediaRecisaoColaborador vo = (MediaRecisaoColaborador) getObject(aux);
                if (vo != null
                        && !isLineSelected(row)) {
                    if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue())) {
                        comp.setBackground(Color.LIGHT_GRAY);
                    } else if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue())) {
                        comp.setBackground(Color.YELLOW);
                    } else if (vo.getTipoMedia().equals(EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue())) {
                        comp.setBackground(Color.cyan);
                    } else {
                        comp.setBackground(Color.orange);
                    }
                }
                return comp;
            }

            private boolean isLineSelected(int row) {
                for (int i = 0; i < tblEventosFixos.getSelectedRows().length; i++) {
                    if (tblEventosFixos.getSelectedRows()[i] == row) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /**
     * Prints the vacation average for this employee in the logged company. The employee and
     * company ranges are each pinned to a single value, so only that person is listed. The period
     * runs from the rounded last-vacation date to the rounded termination date. Report failures
     * are logged and shown in a dialog instead of being rethrown.
     */
    private void imprimirMediaFerias() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtDataUltimaFerias.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataInicialMedia(txtDataUltimaFerias.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtDataAfastamento.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(txtDataUltimaFerias.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            // Both bounds of the employee range use the registration number, not the entity
            // identifier.
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE FERIAS NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            // Exactly one of MEDIA_FERIAS, MEDIA_DEC and MEDIA_AVISO is set to 1 in each print
            // method. That flag selects which average the report computes. The short type is kept
            // as in the other print methods.
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 1);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Path to the compiled Jasper report shared by all four average prints, built with the
     * platform separator.
     */
    public String getReport() {
        return "reports" + File.separator
                + "rh" + File.separator
                + "folhapagamento" + File.separator
                + "eventos" + File.separator
                + "LISTAGEM_PROVENTOS_DESCONTOS.jasper";
    }

    /**
     * Rounds the start of an averaging period to a whole month. If fewer than 15 days remain in
     * the month, that month is skipped and the period starts on the 1st of the next month.
     * Otherwise it starts on the 1st of the same month. For example, 20 March in a 31-day month
     * leaves 11 days, so the result is 1 April. 10 March leaves 21 days, so the result is 1 March.
     * The time of day is kept.
     */
    private Date getDataInicialMedia(Date dataInicial) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataInicial);
        Integer diaData = DateUtil.dayFromDate(dataInicial);
        Integer diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataInicial), DateUtil.monthFromDate(dataInicial));
        if ((diaFinalMes - diaData) < 15) {
            // Adding the month first and then setting the day avoids end-of-month overflow.
            // Calendar clamps 31 January plus one month to the end of February, and the day is
            // then reset to 1.
            g.add(GregorianCalendar.MONTH, 1);
            g.set(GregorianCalendar.DAY_OF_MONTH, 1);
            return g.getTime();
        } else {
            g.set(GregorianCalendar.DAY_OF_MONTH, 1);
            return g.getTime();
        }
    }

    /**
     * Rounds the end of an averaging period to a whole month, using the same 15-day threshold as
     * getDataInicialMedia. If fewer than 15 days remain, the current month counts and the result
     * is its last day. Otherwise the result is the last day of the previous month. For example, 20
     * March gives 31 March, and 10 March gives the last day of February: 28, or 29 in a leap year.
     */
    private Date getDataFinalMedia(Date dataFinal) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataFinal);
        Integer diaData = DateUtil.dayFromDate(dataFinal);
        Integer diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataFinal), DateUtil.monthFromDate(dataFinal));
        if ((diaFinalMes - diaData) < 15) {
            g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalMes);
            return g.getTime();
        } else {
            // The last day is recomputed after stepping back a month because the previous month
            // can be shorter. 10 March steps back to 10 February, whose last day is 28 or 29, not
            // 31.
            g.add(GregorianCalendar.MONTH, -1);
            diaFinalMes = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(g.getTime()), DateUtil.monthFromDate(g.getTime()));
            g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalMes);
            return g.getTime();
        }
    }

    /**
     * Prints the 13th-salary average from 1 January of the termination year to the end of the
     * termination month.
     */
    private void imprimirMediaDecimoTerceiro() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(primeiroJaneiro(txtDataAfastamento.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtDataAfastamento.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(dataGozoFerias(txtDataAfastamento.getCurrentDate())));

            h.put("DATA_INICIAL_INICIAL", primeiroJaneiro(txtDataAfastamento.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", dataGozoFerias(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE DECIMO TERCEIRO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 0);
            h.put("MEDIA_DEC", (short) 1);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Keeps the year and time of day of the given date and moves it to 1 January of that year.
     * This makes the 13th-salary average cover the year up to termination.
     */
    private Date primeiroJaneiro(Date dataGozoInicial) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataGozoInicial);
        g.set(GregorianCalendar.MONTH, GregorianCalendar.JANUARY);
        g.set(GregorianCalendar.DAY_OF_MONTH, 1);
        return g.getTime();
    }

    /**
     * Last day of the month containing the given date, with the time of day kept. For example, 10
     * March gives 31 March. The 13th-salary report therefore includes the whole month of
     * termination.
     */
    private Date dataGozoFerias(Date dataGozoInicial) {
        Integer diaFinalData = DateUtil.getLastDayOnMonth(DateUtil.yearFromDate(dataGozoInicial), DateUtil.getMonthFromDate(dataGozoInicial));
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataGozoInicial);
        g.set(GregorianCalendar.DAY_OF_MONTH, diaFinalData);
        return g.getTime();
    }

    /**
     * Prints the indemnified notice average. The start comes from getDataInicialAviso and is then
     * rounded by getDataInicialMedia. The end is the rounded termination date.
     */
    private void imprimirMediaAvisoIndenizado() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            Date dataInicialAviso = getDataInicialAviso(txtDataAfastamento.getCurrentDate());
            System.err.println("Data Relatorio Inicial: " + DateUtil.dateToStr(getDataInicialMedia(dataInicialAviso)));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtDataAfastamento.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(dataInicialAviso));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtDataAfastamento.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA AVISO INDENIZADO NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 0);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 1);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Start of the window for the indemnified notice average. With more than a year of service it
     * goes back 12 months from the given date. Otherwise it goes back by the number in
     * txtNrAvosFerias, with the decimal part truncated by intValue. For example, 7.9 becomes 7
     * months.
     */
    private Date getDataInicialAviso(Date data) {
        if (maisDeUmAnoDeTrabalho(data)) {
            return DateUtil.nextMonth(data, -12);
        }
        return DateUtil.nextMonth(data, -txtNrAvosFerias.getDouble().intValue());
    }

    /**
     * True only when the admission date is strictly before the same calendar date one year
     * earlier. Admission exactly one year before the given date, to the millisecond, returns
     * false. A null admission date is not handled here.
     */
    private boolean maisDeUmAnoDeTrabalho(Date data) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(data);
        g.add(GregorianCalendar.YEAR, -1);
        if (colaborador.getDataAdmissao().before(g.getTime())) {
            return true;
        }
        return false;
    }

    /**
     * Prints the average for overdue vacation. Both bounds come from the overdue-period fields and
     * are rounded with the same 15-day rule.
     */
    private void imprimirFeriasVencidas() {
        try {
            HashMap h = new HashMap();
            h.put("FILTRAR_DATA", 1);
            System.err.println("Data Inicial: " + DateUtil.dateToStr(txtFeriasVencidasInicial.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataInicialMedia(txtFeriasVencidasInicial.getCurrentDate())));
            System.err.println("Data  Final: " + DateUtil.dateToStr(txtFeriasVencidasFinal.getCurrentDate()));
            System.err.println("Data Relatorio Final: " + DateUtil.dateToStr(getDataFinalMedia(txtFeriasVencidasFinal.getCurrentDate())));
            h.put("DATA_INICIAL_INICIAL", getDataInicialMedia(txtFeriasVencidasInicial.getCurrentDate()));
            h.put("DATA_FINAL_FINAL", getDataFinalMedia(txtFeriasVencidasFinal.getCurrentDate()));
            h.put("FILTRAR_COLABORADOR", 1);
            h.put("FILTRAR_EVENTO", 0);
            h.put("FILTRAR_CENTRO_CUSTO", 0);
            h.put("ID_COLABORADOR_INICIAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_COLABORADOR_FINAL", new Integer(colaborador.getNumeroRegistro()));
            h.put("ID_EMPRESA_INICIAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ID_EMPRESA_FINAL", StaticObjects.getLogedEmpresa().getIdentificador().intValue());
            h.put("ORDENACAO", " E.CODIGO ");
            h.put("TIPO_FOLHA", EnumConstTipoCalculoEvento.CALCULO_FOLHA_DE_PAGAMENTO.getValue());
            h.put("FILTRO_TIPO_FOLHA", "MEDIA DE FERIAS VENCIDAS NA RESCISÃO");
            h.put("IMPRIMIR_IMPOSTO", 0);
            h.put("BUSCAR_MEDIA", (short) 1);
            h.put("MEDIA_FERIAS", (short) 1);
            h.put("MEDIA_DEC", (short) 0);
            h.put("MEDIA_AVISO", (short) 0);
            h.put("FILTRAR_EVENTO_FIXO", 1);
            RelatorioService.exportSQL(getReport(), h, 0);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Switches editing of the INSS and IRRF base, rate and value fields on or off together for
     * manual tax entry.
     */
    private void habilitarImpostoRecisao(boolean b) {
        txtBcInssSalario.setEditable(b);
        txtAliqInssSalario.setEditable(b);
        txtVlrInssSalario.setEditable(b);
        txtBcInssRecisao13.setEditable(b);
        txtAliquotaInssRecisao13.setEditable(b);
        txtValorInssRecisao13.setEditable(b);
        txtBcInssRecisao.setEditable(b);
        txtAliquotaInssRecisao.setEditable(b);
        txtValorInssRecisao13.setEditable(b);
        txtBcInssFerias.setEditable(b);
        txtAliqInssFerias.setEditable(b);
        txtVlrInssFerias.setEditable(b);
        txtBcIrrfFerias.setEditable(b);
        txtAliqIrrfFerias.setEditable(b);
        txtVlrIrrfFerias.setEditable(b);
        txtBcIrrfRecisao.setEditable(b);
        txtAliquotaIrrfRecisao.setEditable(b);
        txtValorIrrfRecisao.setEditable(b);
        txtBcIrrfRecisao13.setEditable(b);
        txtAliquotaIrrfRecisao13.setEditable(b);
        txtValorIrrfRecisao13.setEditable(b);
        txtBcIrrfRecisao13.setEditable(b);
        txtAliquotaIrrfRecisao13.setEditable(b);
        txtValorIrrfRecisao13.setEditable(b);
    }

    /**
     * When manual tax is checked, the screen is copied into the current object before the fields
     * are unlocked, so values already typed are kept. When it is unchecked, the fields are locked
     * and, if there is a current object, the screen is saved to it first. The taxes are then
     * recalculated from the saved values, which replaces any manual edits.
     */
    private void habilitarDesabilitarImposto() {
        try {
            if (chcAlterarImpostoManual.isSelected()) {
                screenToCurrentObject();
                habilitarImpostoRecisao(true);
            } else {
                habilitarImpostoRecisao(false);
                if (currentObject != null) {
                    screenToCurrentObject();
                    Recisao vo = (Recisao) currentObject;
                    calcularImpostoRecisao(vo);
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao alterar Imposto Manual: " + ex.getMessage());
        }
    }
}
