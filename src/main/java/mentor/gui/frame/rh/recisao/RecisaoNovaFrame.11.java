package mentor.gui.frame.rh.recisao;
import com.touchcomp.basementor.model.interfaces.InterfaceVOEsocial;
import com.touchcomp.basementor.model.vo.ApuracaoQuantidadeBancoHoras;
import com.touchcomp.basementor.model.vo.Colaborador;
import com.touchcomp.basementor.model.vo.EmissaoAvisoTrabalhado;
import com.touchcomp.basementor.model.vo.EventoColaborador;
import com.touchcomp.basementor.model.vo.ItemMovimentoRescisao;
import com.touchcomp.basementor.model.vo.Recisao;
import com.touchcomp.basementor.model.vo.TipoCalculoEvento;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.eventocolaborador.CompEventoColaboradorBase;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.rh.eventosesocial.PreEventosEsocialDialog;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.geracaoarquivosrh.GrrfUtilitiies;
import mentor.utilities.recisao.RecisaoNovaUtilities;
import mentor.validation.text.TextValidation;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;

public class RecisaoNovaFrame extends BasePanel implements FocusListener, ActionListener, OptionMenuClass, EntityChangedListener {

    private final TLogger logger = TLogger.get(RecisaoNovaFrame.class);
    private Colaborador colaborador;
    private ContatoCheckBox chcInformarDiasDSR;
    private ContatoComboBox cmbIndicativoPensao;
    private ContatoComboBox cmbTipoDeContrato;
    private SearchEntityFrame pnlAvisoTrabalhado;
    private ContatoPanel pnlConferenciasImpostos;
    private ContatoPanel pnlEventosRescisao;
    private ContatoPanel pnlMedias;
    private ContatoRadioButton rdbAvisoIndenizado;    
    private ContatoRadioButton rdbSemAviso;
    private ContatoRadioButton rdbTrabalhado;    
    private ContatoTabbedPane tabbed;
    private ContatoTable tblEventosFixos;
    private ContatoDateTextField txtDataVencimentoGRRF;
    private ContatoDoubleTextField txtDiasUteisDSR;
    private ContatoDoubleTextField txtFolgasFeriadosDSR;
    private ContatoDoubleTextField txtNrDiasTrabalhados;
    private ContatoDoubleTextField txtNrFeriados;
    private ContatoDoubleTextField txtNrFolgas;    

    /**
     * Returns the first day of the month of the given date, but never a day before admission. For
     * example, an afastamento on the 18th with admission on the 10th of that same month returns
     * the admission date; with admission in an earlier month it returns the 1st.
     */
    private Date getPrimeiroDiaDataAfastamento(Date date) throws ExceptionService {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(date);
        g.set(Calendar.DAY_OF_MONTH, g.getActualMinimum(g.DAY_OF_MONTH));
        // If the admission date falls exactly on the 1st, before() is false and the admission date
        // is returned, which is the same day.
        if (colaborador.getDataAdmissao().before(g.getTime())) {
            return g.getTime();
        }
        return colaborador.getDataAdmissao();
    }

    /**
     * With the box unchecked, the DSR fields are filled from the counts and locked. For example,
     * 22 worked days, 4 holidays and 4 rest days give 22 working and 8 rest days.
     */
    private void informarDiasDSR() {
        if (chcInformarDiasDSR.isSelected()) {
            txtDiasUteisDSR.setEditable(true);
            txtFolgasFeriadosDSR.setEditable(true);
        } else {
            txtDiasUteisDSR.setDouble(txtNrDiasTrabalhados.getDouble());
            txtFolgasFeriadosDSR.setDouble(txtNrFeriados.getDouble() + txtNrFolgas.getDouble());
            txtDiasUteisDSR.setEditable(false);
            txtFolgasFeriadosDSR.setEditable(false);
        }
    }

    /**
     * Mirrors informarDiasDSR on the value object. When the flag is 0, the DSR days are always
     * taken from the worked, rest and holiday counts.
     */
    private void getSetarDiasDSR() {
        Recisao vo = (Recisao) currentObject;
        if (vo.getInformarDiasDSR().equals((short) 0)) {
            vo.setDiasUteisDRS(vo.getNrDiasTrabalhados());
            vo.setDiasFolgasFeriadosDSR(vo.getNrDiasFolgas() + vo.getNrDiasferiados());
        }
    }

    /**
     * The due date defaults to the payment date only when FGTS is collected through the GRRF and
     * no due date has been set. A date the user entered is kept.
     */
    private void tratarPagamentoGRRF(Recisao vo) {
        if (vo.getCadastroRecisao().getFgtsRecolhidoGrrf().equals((short) 1)) {
            if (vo.getDataVencimentoGrrf() == null) {
                vo.setDataVencimentoGrrf(vo.getDataPagamento());
            }
        }
    }

    /**
     * Writes a GRRF file holding this single termination. Complementary terminations are refused.
     */
    private void gerarGrrf() {
        try {
            if (currentObject == null) {
                DialogsHelper.showError("Primeior, selecione um registro.");
                return;
            }
            Recisao r = (Recisao) currentObject;
            if (!r.getRecisaoComplementar().equals((short) 0)) {
                DialogsHelper.showError("Nesta operacao, nao e permitido a geracao da GRRF de rescisao Complementar.");
                return;
            }
            //informar a data
            Date dataRecolhimento = DialogsHelper.showInputDate("Informe a data de Recolhimento.");
            // Cancelling the date dialog ends the operation without any message.
            if (dataRecolhimento == null) {
                return;
            }
            //parametros para a geracao do arquivo
            HashMap h = new HashMap<>();
            // The key is put with a null value so the generator receives it, but with no date.
            h.put("DATA_DISSIDIO", null);
            h.put("DATA_RECOLHIMENTO", dataRecolhimento);

            File f = ContatoFileChooserUtilities.getDirectoryAndFileToSave(CoreUtilityFactory.getUtilityFile().getFileName("GRRF", "RE"));
            if (f != null) {
                List lista = new ArrayList();
                lista.add(r);
                GrrfUtilitiies.gerarArquivoGrrf(h, f, lista);
                DialogsHelper.showInfo("Arquivo Gerado com sucesso.");
            } else {
                DialogsHelper.showError("Primeiro, selecione uma pasta onde o arquivo sera salvo. ");
            }
        } catch (IOException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    public void realizarRecisao(Colaborador colab) {
        colaborador = colab;
    }

    /**
     * Tabs are inserted at positions 1 to 3 so whatever sits at position 0 stays first. Calling
     * this twice without deletePanels would add the panels again.
     */
    private void createPanels() {
        tabbed.insertTab("Medias", null, pnlMedias, "Medias", 1);
        tabbed.insertTab("Eventos Rescisão", null, pnlEventosRescisao, "Eventos Rescisao", 2);
        tabbed.insertTab("Impostos", null, pnlConferenciasImpostos, "Impostos", 3);
        tabbed.setSelectedComponent(pnlEventosRescisao);
    }

    private void deletePanels() {
        tabbed.remove(pnlMedias);
        tabbed.remove(pnlEventosRescisao);
        tabbed.remove(pnlConferenciasImpostos);
    }

    @Override
    public boolean findAction() throws ExceptionService {
        // The panels are inserted before the search so the result tabs exist when the found record
        // is shown.
        createPanels();
        return super.findAction(true);
    }

    /**
     * The payroll check is skipped when there is no eSocial dismissal reason and when the reason's
     * code is "17". The service signals a problem by throwing ExceptionService.
     */
    private void validarExistenciaFolhaPagamento(Recisao recisao) throws ExceptionService {
        if ((recisao.getCadastroRecisao().getEsocMotivoDesligamento() != null && !recisao.getCadastroRecisao().getEsocMotivoDesligamento().getCodigo().equals("17"))) {
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("colaborador", recisao.getColaborador());
            request.setAttribute("dataAfastamento", recisao.getDataAfastamento());
            CoreServiceFactory.getServiceCadastroRescisao().execute(request, "verificarExistenciaFolhaPagamento");
        }
    }

    /**
     * Each check stops at the first failure and shows its own message, so the order decides which
     * message the user sees.
     */
    private boolean validarDadosRecisao() {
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
            DialogsHelper.showError("Primero, informe  a data  de  Demissão.");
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
        if (vo.getVlrTotalGrrf() > 0) {
            if (vo.getDataVencimentoGrrf() == null) {
                DialogsHelper.showError("Primeiro, informe a Data do Vencimento da GRRF.");
                txtDataVencimentoGRRF.requestFocus();
                return false;
            }
        }
        // When the user chooses to enter the DSR days, both the working days and the rest days or
        // holidays must be nonzero.
        if (vo.getInformarDiasDSR().equals((short) 1) && (vo.getDiasFolgasFeriadosDSR() == 0 || vo.getDiasUteisDRS() == 0)) {
            DialogsHelper.showError("Opcao para informar os Dias de DSR esa selecionada, informe os dias uteis e feriados para o calculo.");
            txtDiasUteisDSR.requestFocus();
            return false;
        }
        // Runs only after every required field has passed, so the user is never asked to discard
        // manual entries for a form that would fail anyway.
        if (!tblEventosFixos.getObjects().isEmpty()) {
            int ret = DialogsHelper.showQuestion("Ao efetuar esta operacao, os Lancamentos inseridos manualmente serao excluidos. \n Deseja continuar?");
            if (ret == 1) {
                return false;
            }
        }

        //validar o preenchimento da 13 previdencia
        if (vo.getAvosDecMaternidade() > 0) {
            if ((StaticObjects.getEmpresaRh().getMaternidadeDecPagoPrevidencia() == null)) {
                DialogsHelper.showError("Informe o evento de 13 Maternidade pago pela previdencia na Empresa Rh");
                return false;
            }
        }

        retValue = TextValidation.validateRequired(vo.getIndicativoPensao());
        if (!retValue) {
            DialogsHelper.showError("Indicativo de Pensao e Obrigatorio");
            cmbIndicativoPensao.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Merges open bank-of-hours quantities into the termination. Each quantity is added to the
     * reference of the first item with the same calculation type, or else a new item is created
     * with value 0 and that quantity as its reference.
     */
    private void getAcertoBancoHoras(Recisao vo) throws ExceptionService {
        if (vo == null || vo.getColaborador() == null) {
            DialogsHelper.showError("Primeiro, informe o Colaborador");
            return;
        }

        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("colaborador", vo.getColaborador());
        List horasBd = (List) ServiceFactory.getServiceRecisao().execute(request, "buscarQuantidadeBancoHoras");

        if (horasBd.isEmpty()) {
            return;
        }

        int resp = DialogsHelper.showQuestion("Existem hora extras em aberto no Banco de Horas. Deseje importar para Rescisão?");
        // A dialog answer of 1 is treated as a refusal here and in the other confirmations of this
        // class.
        if (resp == 1) {
            return;
        }
        boolean achou = false;

        for (Object object : horasBd) {
            ApuracaoQuantidadeBancoHoras ap = (ApuracaoQuantidadeBancoHoras) object;
            TipoCalculoEvento tpExtra = ap.getTpCalculo();
            Double quantidade = ap.getReferencia();
            achou = false;
            for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                if (item.getEventoColaborador().getTipoCalculoEvento().equals(tpExtra)) {
                    item.setReferencia(item.getReferencia() + quantidade);
                    achou = true;
                    break;
                }
            }
            if (!achou) {
                // The new event is built from the colaborador field, not vo.getColaborador(), and
                // is dated on the payment date.
                EventoColaborador eventCol = RecisaoNovaUtilities.createEventoColaborador(tpExtra, colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                Double referencia = quantidade;
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(eventCol, 0d, referencia, (short) 0, (short) 0);
                vo.getItemRescisao().add(item);
            }
        }
    }

    /**
     * Adds a DSR-over-commission item for every item whose event type is marked to compose
     * commission DSR and whose value is above zero, unless setarDSRComissao already updated an
     * existing item.
     */
    private void getCalcularDSRComissao(Recisao vo) throws ExceptionService {
        boolean achou = true;
        // New items are gathered here and added only after the loop, because adding to
        // getItemRescisao() while iterating over it would break the iteration.
        List aux = new ArrayList();
        for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
            // COMPONENTE DA COMISSAO.
            if (item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRComissao() != null && item.getEventoColaborador().getTipoCalculoEvento().getCompoeDSRComissao().equals((short) 1) && item.getValor() > 0) {
                achou = setarDSRComissao(vo, item);
            }

            // TIPO CALCULO DSR COMISSAO.
            if (!achou) {
                EventoColaborador eventoColaborador = CompEventoColaboradorBase.criarEventoColaborador(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao(), vo.getColaborador(), vo.getDataAfastamento(), vo.getDataAfastamento());
                ItemMovimentoRescisao itemDsr = RecisaoNovaUtilities.createItemMovimentoRescisao(eventoColaborador, 0.0, 0.0, (short) 0, (short) 1);
                itemDsr.setReferencia(0.0);
                // Sempre calculado pelo Dsr.
                itemDsr.setInformarValor((short) 0);

                // Calculo do Dsr.
                Double vlr = 0.0;
                // With zero working days the value stays 0.0, which also avoids a division by
                // zero. For example, a commission of 1100.00 over 22 working days with 8 rest days
                // and holidays gives 1100 / 22 * 8 = 400.00.
                if (vo.getDiasUteisDRS() > 0) {
                    vlr = ((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR());
                    itemDsr.setValor(ContatoFormatUtil.arrredondarNumero(vlr, 2));
                }
                aux.add(itemDsr);
            }
            achou = true;
        }

        for (Object obj : aux) {
            ItemMovimentoRescisao item = (ItemMovimentoRescisao) obj;
            vo.getItemRescisao().add(item);
        }
    }

    /**
     * Returns true when there is nothing more to do: either the event type has no DSR type, or a
     * matching item calculated by the system (informarValor 0) was updated. Returns false so the
     * caller creates a new DSR item.
     */
    private boolean setarDSRComissao(Recisao vo, ItemMovimentoRescisao item) {
        if (item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao() == null) {
            return true;
        }
        for (ItemMovimentoRescisao itemMov : vo.getItemRescisao()) {
            if (itemMov.getEventoColaborador().getTipoCalculoEvento().equals(item.getEventoColaborador().getTipoCalculoEvento().getTipoCalculoDSRComissao())) {
                // A matching item with a manually entered value is left untouched, and the search
                // goes on. If no other match exists the result is false, so a second DSR item is
                // created beside it.
                if (itemMov.getInformarValor().equals((short) 0)) {
                    Double valor = 0.0;
                    if (vo.getDiasUteisDRS() > 0) {
                        valor = ContatoFormatUtil.arrredondarNumero((item.getValor() / vo.getDiasUteisDRS()) * vo.getDiasFolgasFeriadosDSR(), 2);
                    }
                    itemMov.setValor(valor);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for a vacation whose enjoyment period includes the afastamento date, with both ends
     * counted. If the user declines to continue, the edit is cancelled and the screen is cleared.
     */
    private void verificarColaboradorFerias() throws ExceptionService {
        if (currentObject != null) {
            Recisao vo = (Recisao) currentObject;
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOFeriasColaborador().getVOClass());
            bc.and().equal("periodoAqFeriasColab.colaborador", vo.getColaborador());
            bc.and().lessEqual("dataGozoInicial", vo.getDataAfastamento());
            bc.and().greaterEqual("dataGozoFinal", vo.getDataAfastamento());

            List ret = Service.executeSearch(bc);

            if (ret != null && !ret.isEmpty()) {
                int resp = DialogsHelper.showQuestion("Colaborador esta de Ferias. Deseja continuar?");
                if (resp == 1) {
                    cancelAction();
                    ManageComponents.manageComponentsState(MainFrame.getInstance().getBodyPanel(), 0, 2);
                    clearScreen();
                }
            }
        }
    }

    /**
     * Only open absences count, those with no return date, and the code U1 is excluded. The
     * colaborador is cleared before the exception so the termination cannot proceed with that
     * employee.
     */
    private void verificarColaboradorAfastado() throws ExceptionService {
        if (colaborador != null) {
            BaseCriteria bc = BaseCriteria.create(DAOFactory.getInstance().getDAOAfastamentoColaborador().getVOClass());
            bc.and().equal("colaborador", colaborador);
            bc.and().isNull("dataRetorno");
            bc.and().notEqual("afastamentoSefip.codigo", "U1");

            List ret = Service.executeSearch(bc);

            if (ret != null && !ret.isEmpty()) {
                colaborador = null;
                throw new ExceptionService("Colaborador Afastado. Informe o Retorno antes da Recisao.");
            }
        }
    }

    /**
     * Adds an alimony item at most once, and only when the employee has alimony flagged and the
     * company defines the alimony event type.
     */
    private void getPensaoAlimenticia(final Recisao vo) {
        if (vo.getColaborador().getPossuiDescontoPensao() != null && StaticObjects.getEmpresaRh().getTpPensaoAlimenticia() != null) {
            if (vo.getColaborador().getPossuiDescontoPensao().equals((short) 1)) {
                TipoCalculoEvento tpPensao = StaticObjects.getEmpresaRh().getTpPensaoAlimenticia();
                for (ItemMovimentoRescisao item : vo.getItemRescisao()) {
                    if (item.getEventoColaborador().getTipoCalculoEvento().equals(tpPensao)) {
                        return;
                    }
                }
                EventoColaborador evento = CompEventoColaboradorBase.criarEventoColaborador(StaticObjects.getEmpresaRh().getTpPensaoAlimenticia(), colaborador, vo.getDataPagamento(), vo.getDataPagamento());
                ItemMovimentoRescisao item = RecisaoNovaUtilities.createItemMovimentoRescisao(evento, 0d, 0d, (short) 0, (short) 0);
                item.setRecisao(vo);
                vo.getItemRescisao().add(item);
            }
        }
    }

    private void verificarEstabilidadeColaborador(final Recisao recisao) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("colaborador", recisao.getColaborador());
        r.setAttribute("dataAfastamento", recisao.getDataAfastamento());
        Integer retorno = (Integer) ServiceFactory.getServiceRecisaoNova().execute(r, "verificarEstabilidadeColaborador");
        // Declining to continue is turned into an exception so the caller's flow stops.
        if (retorno == 1) {
            int resposta = DialogsHelper.showQuestion("Colaborador possui estabilidade cadastrada. Deseja Continuar?");
            if (resposta == 1) {
                throw new ExceptionService("Operacao Cancelada!");
            }
        }
    }

    /**
     * Worked notice shows the notice panel and fills it from the issued notice. Indemnified notice
     * and no notice hide it. If no option is selected, the panel is only hidden.
     */
    private void liberaTipoAviso() {
        if (rdbAvisoIndenizado.isSelected()) {
            pnlAvisoTrabalhado.setVisible(false);
            habilitarInformacoesAviso();
        } else if (rdbSemAviso.isSelected()) {
            pnlAvisoTrabalhado.setVisible(false);
            habilitarInformacoesAviso();
        }
        else if (rdbTrabalhado.isSelected()) {
            pnlAvisoTrabalhado.setVisible(true);
            desabilitarInformacoesAviso();
            preencherAviso();
        } else {
            pnlAvisoTrabalhado.setVisible(false);
        }
    }

    private void showEventosEsocial() {
        // eSocial events are shown only in state 0 and only with a record selected.
        if (getCurrentState() != 0) {
            DialogsHelper.showInfo("Status da Tela invalido.");
            return;
        }
        InterfaceVOEsocial vo = (InterfaceVOEsocial) currentObject;
        if (vo == null) {
            DialogsHelper.showInfo("Selecione um registro.");
            return;
        }
        PreEventosEsocialDialog.showDialog(vo);
    }

    /**
     * Returns the worked notices for the current colaborador that were not cancelled. On a lookup
     * error it returns an empty list after reporting the error.
     */
    private Collection getAvisos() {
        try {
            List avs = new ArrayList();
            List ret = (List) CoreService.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOEmissaoAvisoTrabalhado(), "colaborador", colaborador, 0, "colaborador.identificador", true);
            for (Object obj : ret) {
                EmissaoAvisoTrabalhado e = (EmissaoAvisoTrabalhado) obj;
                if (e.getCancelarAviso().equals((short) 0)) {
                    avs.add(e);
                }
            }
            return avs;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            return new ArrayList();
        }
    }
}
