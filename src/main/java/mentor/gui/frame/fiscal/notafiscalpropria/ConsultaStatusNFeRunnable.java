/*
 * Runs as a background task that asks the tax authority service for the status of one invoice.
 * When the answer is a final status that differs from the stored one, the status and reason are
 * copied to the invoice and saved. The processed message is shown only when the caller asked for
 * it.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementorlogger.TLogger;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

import nfe.model.AuxRetornoSefaz;

/**
 * Background query of an invoice's situation at the tax authority: a final answer (authorized,
 * cancelled, denied) is written on the invoice and saved; the answer is shown when asked.
 */
public class ConsultaStatusNFeRunnable extends MentorRunnable {

    private static final TLogger logger = TLogger.get(ConsultaStatusNFeRunnable.class);
    private final NotaFiscalPropria nf;
    private final boolean mostrarMensagem;
    private Object component;
    private Object stateScreen;

    public ConsultaStatusNFeRunnable(NotaFiscalPropria nf, boolean mostrarMensagem) {
        // The task name joins the class name with the invoice id, giving each invoice its own
        // name; the description shows the invoice number.
        super(ConsultaStatusNFeRunnable.class.getName() + nf.getIdentificador(), "Consultando status da NFe " + nf.getNumeroNota());
        this.nf = nf;
        this.mostrarMensagem = mostrarMensagem;
    }

    @Override
    public void run() {
        try {
            AuxRetornoSefaz r = CoreServiceFactory.getServiceSefazNFe().consultarStatusNFe(CoreRequestContext.newInstance().setAttribute("notaFiscal", nf));
            // Non-final answers, and final ones equal to the stored status, leave the invoice
            // untouched and unsaved.
            if (EnumConstNFeStatus.isStatusFinal(r.getStatus()) && !r.getStatus().equals(nf.getStatus())) {
                nf.setStatus(r.getStatus());
                nf.setMotivo(r.getMotivo());
                DAOFactory.getInstance().getNotaFiscalPropriaDAO().saveOrUpdate(nf);
            }
            if (mostrarMensagem) {
                DialogsHelper.showInfo(r.getMsgProcessada());
            }
        } catch (RuntimeException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao consultar a NFe: " + ex.getMessage());
        }
    }

    public void setComponent(Object component) {
        this.component = component;
    }

    public Object getComponent() {
        return component;
    }

    public void setStateScreen(Object stateScreen) {
        this.stateScreen = stateScreen;
    }

    public Object getStateScreen() {
        return stateScreen;
    }
}
