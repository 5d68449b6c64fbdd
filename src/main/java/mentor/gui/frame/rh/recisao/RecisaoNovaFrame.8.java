package mentor.gui.frame.rh.recisao;

import com.touchcomp.basementor.constants.enums.evento.EnumConstEventoMedias;
import com.touchcomp.basementor.constants.enums.evento.EnumConstTipoCalculoEvento;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.MediaRecisaoColaborador;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoButton;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.gui.frame.rh.geracaoarquivos.ArquivoSeguroDesempregoFrame;
import mentor.gui.frame.rh.recisao.homolognet.GeracaoArquivoHomolognetFrame;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualAvisoPrevio;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualDemonstracaoCalculoMediaSalarial;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualPedidoDemissaoComAviso;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualPedidoDemissaoSemAviso;
import mentor.gui.frame.rh.recisao.relatorios.RelatorioIndividualRescisao;
import mentor.gui.model.OptionMenu;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.colaborador.ColaboradorUtilities;
import mentor.utilities.geracaoarquivosrh.SeguroDesempregoUtilities;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentor.utilities.recisao.RecisaoUtilities;
import mentor.validation.text.TextValidation;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private ContatoButton btnColaborador;
    private ContatoComboBox cmbIndicativoPensao;
    private ContatoComboBox cmbTipoDeContrato;
    private ContatoTable tblEventosFixos;
    private ContatoTable tblMediaRecisao;
    private ContatoDateTextField txtDataVencimentoGRRF;
    private ContatoDoubleTextField txtDiasUteisDSR;
    private ContatoDoubleTextField txtMaiorSalario;
    private ContatoDoubleTextField txtMedia13;
    private ContatoDoubleTextField txtMediaAviso;
    private ContatoDoubleTextField txtMediaFerias;
    private ContatoDoubleTextField txtMediaFeriasVencidas;
    private ContatoTextField txtNumReg;

    //Metodos Base Media Recisao
    private void adicionarMediaRescisao() {
        // Averages need the rescission data calculated first, which is what fills the highest
        // salary. Null or zero means it has not been calculated yet.
        if ((txtMaiorSalario.getDouble() == null) || (txtMaiorSalario.getDouble() == 0.0)) {
            DialogsHelper.showInfo("Primeiro, preencha os Dados da Rescisao.");
            return;
        }
        Recisao vo = (Recisao) currentObject;
        List l = new ArrayList();
        // Cancelling the finder returns null and adds no rows.
        TipoCalculoEvento tipoCalculo = (TipoCalculoEvento) finder(DAOFactory.getInstance().getTipoCalculoEventoDAO());
        if (tipoCalculo != null) {
            // Each average row starts with zero value, zero reference and flag 0, and is filled in
            // later by the rescission calculation.
            MediaRecisaoColaborador media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_DEC_13O.getValue());
            l.add(media);
            media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_FERIAS.getValue());
            l.add(media);

            // The rescission-type average is added only when the notice is not indemnified (flag
            // 0). Indemnified notice gets just the 13th-salary and vacation averages.
            if (vo.getAvisoIndenizado().equals((short) 0)) {
                media = RecisaoNovaUtilities.createMediaRecisao(tipoCalculo, 0.0, 0.0, (short) 0, getTipoEvento(tipoCalculo), EnumConstTipoCalculoEvento.CALCULO_RESCISAO.getValue());
                l.add(media);
            }
            tblMediaRecisao.addRows(l, true);
        }
    }

    /**
     * A vacation-average flag of 1 makes the event average by reference; any other value averages
     * by amount.
     */
    private Short getTipoEvento(TipoCalculoEvento tipoCalculo) {
        if (tipoCalculo.getMediaFerias().equals((short) 1)) {
            return EnumConstEventoMedias.MEDIA_REFERENCIA.getValue();
        }
        return EnumConstEventoMedias.MEDIA_VALOR.getValue();
    }

    //Metodos Recisao
    //Metodos de Calculo da Recisao
    private void getMostrarDados() {
        // The calculation runs behind a wait dialog. Any ExceptionService thrown along the way
        // stops the remaining steps and is shown to the user.
        ExecuteWithWait e = new ExecuteWithWait() {

            @Override
            public void execute() {
                try {
                    // The screen is copied into the current object first, because every later step
                    // reads from it.
                    screenToCurrentObject();
                    verificarColaboradorFerias();
                    boolean retValue = validarDadosRecisao();
                    // Nothing is calculated or locked when validation fails, so the user can still
                    // correct the collaborator.
                    if (retValue) {
                        validarExistenciaFolhaPagamento((Recisao) currentObject);
                        verificarEstabilidadeColaborador((Recisao) currentObject);
                        tratarPagamentoGRRF((Recisao) currentObject);
                        getSetarDiasDSR();
                        preencherMediasRecisao();
                        // Saves the table's averages into the object before looking up the last
                        // salary for the payment date.
                        calcularUltimoSalario();
                        preencherItensRecisao();
                        calcularImpostoRecisao((Recisao) currentObject);
                        // After the first calculation the collaborator fields are locked, so the
                        // items stay tied to the collaborator they were computed for.
                        desabilitarColaborador();
                        createPanels();
                    }
                } catch (ExceptionService ex) {
                    logger.error(ex.getMessage(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        };
        ThreadExecuteWithWait.execute(e, "Calculando Eventos de Rescisao!");
    }

    private void desabilitarColaborador() {
        txtNumReg.setEnabled(false);
        btnColaborador.setEnabled(false);
    }

    /**
     * Required fields are checked in the order they appear in the form. The first failure shows
     * its message, focuses the field where one exists, and returns false.
     */
    @Override
    public boolean isValidBeforeSave() {
        boolean retValue = true;
        Recisao vo = (Recisao) currentObject;
        retValue = TextValidation.validateRequired(vo.getCadastroRecisao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe o Tipo de Recisao.");
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getColaborador());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o colaborador.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataDemissao());
        if (!retValue) {
            DialogsHelper.showError("Primero, informe  a data da Demissao.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getDataPagamento());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe a data de Pagamento.");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getAvisoIndenizado());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Aviso");
            return false;
        }

        retValue = TextValidation.validateRequired(vo.getTipoContrato());
        if (!retValue) {
            DialogsHelper.showError("Primeiro, informe o Tipo de Contrato.");
            cmbTipoDeContrato.requestFocus();
            return false;
        }

        // The GRRF due date is required only when there is a GRRF total above zero.
        if ((vo.getVlrTotalGrrf() > 0.0) && (vo.getDataVencimentoGrrf() == null)) {
            DialogsHelper.showError("Primeiro, informe a Data do Vencimento da GRRF.");
            txtDataVencimentoGRRF.requestFocus();
            return false;
        }

        // When manual DSR days are selected, both the rest/holiday days and the working days must
        // be non-zero.
        if ((vo.getInformarDiasDSR().equals((short) 1)) && ((vo.getDiasFolgasFeriadosDSR() == 0.0) || (vo.getDiasUteisDRS() == 0.0))) {
            DialogsHelper.showError("Opcao para informar os Dias de DSR estao selecionada, informe os dias uteis e feriados para o calculo.");
            txtDiasUteisDSR.requestFocus();
            return false;
        }
        boolean achou = false;
        // The net-rescission event (code 1019) is required only when there are items. An empty
        // item list skips this check and goes on to the pension indicator.
        if (!vo.getItemRescisao().isEmpty()) {
            for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                //liquido so recisão
                if (item.getEventoColaborador().getTipoCalculoEvento().getEvento().getCodigo().equals(1019L)) {
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                DialogsHelper.showError("Informe o Evento de Liquido de Rescisão, para zerar a Folha de Pagamento da Recisao");
                return achou;
            }
        }
        retValue = TextValidation.validateRequired(vo.getIndicativoPensao());
        if (!retValue) {
            DialogsHelper.showError("Indicativo de Pensao e obrigatoria");
            cmbIndicativoPensao.requestFocus();
            return retValue;
        }

        return true;
    }

    /**
     * On failure the error is logged and shown, and the highest salary keeps its previous value.
     */
    private void calcularUltimoSalario() {
        try {
            Recisao vo = (Recisao) currentObject;
            vo.setMediaRecisao(tblMediaRecisao.getObjects());
            Double vlrSalario = ColaboradorUtilities.getUltimoSalarioRecisao(vo.getColaborador(), vo.getDataPagamento());
            txtMaiorSalario.setDouble(vlrSalario);
            vo.setMaiorSalario(vlrSalario);
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Calcular ultimo salario.");
        }
    }

    /**
     * Only items with a positive reference and a value flag of 0 are recalculated. Items whose
     * value is typed in by hand keep it. Both date arguments are the payment date.
     */
    private void calcularReferenciaEventoFixo(Recisao vo) {
        try {
            Double vlr = 0.0;
            for (Object obj : tblEventosFixos.getObjects()) {
                ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
                if ((item.getReferencia() != null)
                        && (item.getReferencia() > 0.0)
                        && (item.getInformarValor().equals((short) 0))) {
                    vlr = RecisaoUtilities.calcularEventosRecisao(vo.getColaborador(), item.getEventoColaborador().getTipoCalculoEvento().getEvento(), vo, item.getReferencia(), vo.getDataPagamento(), vo.getDataPagamento(), 0.0);
                    item.setValor(vlr);
                }
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Calcular as Medias");
        }
    }

    /**
     * The window title is set after the first panels are added. The window is shown before its
     * preferred size is applied.
     */
    @Override
    public void print() throws ExceptionService {
        RelatoriosBaseFrame relatorio = RelatoriosBaseFrame.getInstance();
        relatorio.putPanel("Termo de Rescisão", new RelatorioIndividualRescisao());
        relatorio.putPanel("Aviso Prévio", new RelatorioIndividualAvisoPrevio());
        relatorio.putPanel("Demonstração do Cálculo de Média Salarial", new RelatorioIndividualDemonstracaoCalculoMediaSalarial());
        relatorio.putPanel("Arquivo Homolognet", new GeracaoArquivoHomolognetFrame());
        relatorio.setTitle("Termo de Rescisão");
        relatorio.putPanel("Pedido de Demissão com não Cumprimento do Aviso Prévio", new RelatorioIndividualPedidoDemissaoSemAviso());
        relatorio.putPanel("Pedido de Demissao Emitido pelo Empregado", new RelatorioIndividualPedidoDemissaoComAviso());
        relatorio.setVisible(true);
        relatorio.setPreferredSize(MainFrame.getInstance().getMaxSizeOnScreen());
    }

    private void mostrarMedias(Recisao vo) {
        txtMediaFerias.setDouble(vo.getTotalMediaFerias());
        txtMediaAviso.setDouble(vo.getTotalMediaAviso());
        txtMedia13.setDouble(vo.getTotalMedia13());
        txtMediaFeriasVencidas.setDouble(vo.getTotalMediaFeriasVencidas());
    }

    /**
     * Option ids do not follow list order; processOption dispatches by id, so ids and handlers
     * must stay paired.
     */
    @Override
    public List getOptions() {
        List aux = new ArrayList();
        aux.add(OptionMenu.newInstance().setIdOption(1).setTexto("Gerar Arquivo Seguro Desemprego"));
        aux.add(OptionMenu.newInstance().setIdOption(3).setTexto("Gerar GRRF."));
        aux.add(OptionMenu.newInstance().setIdOption(4).setTexto("Retificar Desligamento(2299)."));
        aux.add(OptionMenu.newInstance().setIdOption(5).setTexto("Eventos Esocial"));
        aux.add(OptionMenu.newInstance().setIdOption(2).setTexto("Reprocessar Rescisao"));
        aux.add(OptionMenu.newInstance().setIdOption(6).setTexto("Importar Convênio"));
        return aux;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (option.getIdOption() == 1) {
            gerarArquivoSeguroDesemprego();
        } else if (option.getIdOption() == 2) {
            reprocessarRecisao();
        } else if (option.getIdOption() == 3) {
            gerarGrrf();
        } else if (option.getIdOption() == 5) {
            showEventosEsocial();
        } else if (option.getIdOption() == 4) {
            retificarDesligamento();
        } else if (option.getIdOption() == 6) {
            importarConvenio();
        }
    }

    /**
     * Stops early with a message when no rescission is loaded or the save dialog returns no file.
     * Write errors and service errors each get their own message.
     */
    private void gerarArquivoSeguroDesemprego() {
        try {
            Recisao r = (Recisao) this.currentObject;
            if (r == null) {
                DialogsHelper.showError("Primeiro pesquise uma rescisao");
                return;
            }
            File arquivo = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("DESLIGAMENTO", "SD"));
            if (arquivo == null) {
                DialogsHelper.showError("Primeiro, selecione um diretorio para salvar o arquivo");
                return;
            }
            HashMap h = new ArquivoSeguroDesempregoFrame().AbrirPeriodo(r);
            SeguroDesempregoUtilities.gerarArquivoSeguroDesemprego(arquivo, r, h);
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao escrever no Arquivo de Seguro Desemprego.");
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao Criar o Arquivo de Seguro Desemprego.");
        }
    }

    /**
     * Recalculates and saves first, then refreshes the screen from the saved object before
     * checking the rescission's submission.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        Recisao vo = (Recisao) currentObject;
        calcularRescisao(vo);
        currentObjectToScreen();
        verificarEnvioRecisao();
    }

    /**
     * The steps run in a fixed order. Averages are split before fixed events are valued, and taxes
     * are calculated before the negative-balance check, because that check reads the net value.
     * eSocial items and the remaining data are set before saving.
     */
    public void calcularRescisao(Recisao vo) throws ExceptionService {
        verificarEstabilidadeColaborador(vo);
        RecisaoNovaUtilities.getSepararMedias(vo);
        mostrarMedias(vo);
        RecisaoNovaUtilities.calcularValoresEventosFixos(vo);
        calcularImpostoRecisao(vo);
        gerarEventoSaldoSalarioNegativo(vo);
        calcularRubricasESocial(vo);
        setarDadosDados(vo);
        // The service persists the rescission and returns the saved object, which replaces the
        // current object so later screen updates show the stored state.
        currentObject = currentObject = ServiceFactory.getServiceRecisaoNova().execute(CoreRequestContext.newInstance().setAttribute("rescisao", vo), "salvarRescisao");
    }

    /**
     * Does nothing unless the net value is below zero and the company's RH settings name a
     * calculation type for negative rescission payments.
     */
    private void gerarEventoSaldoSalarioNegativo(Recisao vo) throws ExceptionService {
        if ((vo.getVlrLiquido() < 0.0)) {
            if (ToolMethods.isNotNull(StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg())) {
                int ret = DialogsHelper.showQuestion("O valor líquido da Rescisão está negativo. Deseja criar um Evento de Ajuste para Finalizar a Rescisão com valor zerado?");
                // The adjustment runs only when the dialog answer is not 1; an answer of 1 leaves
                // the negative net value as it is and adds no item.
                if (!isEquals(ret, 1)) {
                    boolean achou = false;
                    // The adjustment amount is the absolute net value, so a net of -152.37 becomes
                    // an item of 152.37 that brings the net back to zero once taxes are
                    // recalculated.
                    Double vlr = Math.abs(vo.getVlrLiquido());
                    // If the rescission already holds an item for the company's negative-payment
                    // calculation type, its value is overwritten and no second item is added. This
                    // keeps the method from piling up duplicate adjustment items when the
                    // rescission is reprocessed.
                    for (ItemMovimentoRescisao itemMovimentoRescisao : vo.getItemRescisao()) {
                        if (isEquals(itemMovimentoRescisao.getEventoColaborador().getTipoCalculoEvento(), StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg())) {
                            // The existing item is rounded to two decimals, while a newly created
                            // item below gets the unrounded absolute value.
                            itemMovimentoRescisao.setValor(ContatoFormatUtil.arrredondarNumero(vlr, 2));
                            achou = true;
                            break;
                        }
                    }
                    if (!achou) {
                        // The new collaborator event covers the single day of dismissal, both as
                        // start and end date.
                        EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(
                                StaticObjects.getEmpresaRh().getTipoCalculoPagRescisaoNeg(),
                                vo.getColaborador(),
                                vo.getDataDemissao(),
                                vo.getDataDemissao());

                        ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, vlr, 0.0, (short) 0, (short) 1);
                        vo.getItemRescisao().add(item);
                    }
                    // Taxes and totals must be recalculated after the adjustment item changes, or
                    // the stored net value would still be negative.
                    RecisaoNovaUtilities.calculoImpostosRecisao(vo);
                }
            }
        }

    }

}
