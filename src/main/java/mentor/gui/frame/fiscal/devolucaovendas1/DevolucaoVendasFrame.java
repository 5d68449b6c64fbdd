/*
 * Holds both step panels as cards of one CardLayout keyed "0" and "1", with passo tracking the
 * visible one and the Previous, Next and Finish buttons enabled from it. Next validates step one
 * and closes it to get a map carrying the VODevolucaoComprasVendas. It then asks
 * CompDevolucaoComprasVendas to generate the invoice and opens step two with that map. Previous
 * closes step two and reopens step one with its map. The map in params is the only state passed
 * between the steps, and a new or loaded return rebuilds both panels.
 */
package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.model.vo.DevolucaoVendas;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.CompDevolucaoComprasVendas;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoButton;
import contato.swing.wizard.ContatoWizardException;
import contato.swing.wizard.WizardInterface;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;

import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;

/**
 * Sales (and purchase) returns, as a two-step wizard: the return data (source invoices, items
 * and quantities, nature, the kind of invoice to issue) and then the payment (settlement of the
 * source titles, refund titles or advance credit). Leaving the first step builds the return
 * invoice on the wizard's VO, so the payment step sees its total; finishing (or the framework's
 * save) saves invoice, titles, settlements and the return record.
 */
public class DevolucaoVendasFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(DevolucaoVendasFrame.class);
    private final CardLayout cartoes = new CardLayout();
    private final JPanel pnlPassos = new JPanel(cartoes);
    private final JLabel lblPasso = new JLabel();
    private final ContatoButton btnAnterior = botao("Anterior", "btnAnterior");
    private final ContatoButton btnProximo = botao("Próximo", "btnProximo");
    private final ContatoButton btnFinalizar = botao("Finalizar", "btnFinalizar");
    /**
     * Null until iniciar runs, and null again after a successful finish; habilitarBotoes and
     * finalizar treat null as no wizard in progress.
     */
    private DadosNotaDevolucaoFrame pnlDadosNota;
    private DadosPagamentoDevolucaoFrame pnlDadosPagamento;
    /**
     * The map handed from one step to the next; the return's VO travels in it under the key
     * voDevolucaoComprasVendas.
     */
    private HashMap params = new HashMap();
    /**
     * The visible step: 0 for the invoice data, 1 for payment. It is also the name of the card
     * shown.
     */
    private int passo;

    public DevolucaoVendasFrame() {
        setLayout(new BorderLayout());
        JPanel topo = new JPanel(new BorderLayout());
        lblPasso.setName("lblPasso");
        topo.add(lblPasso, BorderLayout.CENTER);
        JPanel botoes = new JPanel();
        botoes.add(btnAnterior);
        botoes.add(btnProximo);
        botoes.add(btnFinalizar);
        // at the left: the steps are wider than the window, so the right end is out of reach
        topo.add(botoes, BorderLayout.WEST);
        add(topo, BorderLayout.NORTH);
        add(pnlPassos, BorderLayout.CENTER);
        btnAnterior.addActionListener(e -> anterior());
        btnProximo.addActionListener(e -> proximo());
        btnFinalizar.addActionListener(e -> finalizar());
        habilitarBotoes();
    }

    private static ContatoButton botao(String texto, String nome) {
        ContatoButton b = new ContatoButton();
        b.setText(texto);
        b.setName(nome);
        b.setDontController();
        return b;
    }

    /** Builds the two steps (the first one showing the given return) and enters the first. */
    private void iniciar(DevolucaoVendas devolucao) {
        // Clearing first lets iniciar run again for another return without leaving the old step
        // panels in the card stack.
        pnlPassos.removeAll();
        pnlDadosNota = new DadosNotaDevolucaoFrame(devolucao);
        pnlDadosPagamento = new DadosPagamentoDevolucaoFrame();
        pnlDadosNota.setName("pnlDadosNota");
        pnlDadosPagamento.setName("pnlDadosPagamento");
        pnlPassos.add(pnlDadosNota.getViewComponent(), "0");
        pnlPassos.add(pnlDadosPagamento.getViewComponent(), "1");
        // A failure while preparing either panel is only logged, so the wizard still opens.
        try {
            pnlDadosNota.afterShow();
            pnlDadosPagamento.afterShow();
        } catch (RuntimeException ex) {
            logger.error(ex.getMessage(), ex);
        }
        // A fresh map keeps data from an earlier return out of the new one.
        params = new HashMap();
        pnlDadosNota.showPanel(params, 2);
        mostrar(0);
    }

    private void mostrar(int p) {
        passo = p;
        cartoes.show(pnlPassos, String.valueOf(p));
        lblPasso.setText(p == 0 ? "1/2 - Dados da nota de devolução" : "2/2 - Dados de pagamento da devolução");
        habilitarBotoes();
        revalidate();
        repaint();
    }

    private void habilitarBotoes() {
        boolean ativo = pnlDadosNota != null;
        btnAnterior.setEnabled(ativo && passo == 1);
        btnProximo.setEnabled(ativo && passo == 0);
        btnFinalizar.setEnabled(ativo && passo == 1);
    }

    private void proximo() {
        if (!pnlDadosNota.isValidNext()) {
            return;
        }
        // Closing step one yields the map with the VO; without a VO the wizard silently stays on
        // step one.
        HashMap h = pnlDadosNota.closePanel(1);
        VODevolucaoComprasVendas vo = (VODevolucaoComprasVendas) h.get("voDevolucaoComprasVendas");
        if (vo == null) {
            return;
        }
        try {
            // The invoice is generated before step two is shown. If generation fails, the error is
            // displayed, params keeps its old map and the wizard remains on step one.
            Context.get(CompDevolucaoComprasVendas.class).gerarNota(vo);
            params = h;
            pnlDadosPagamento.showPanel(params, 1);
            mostrar(1);
        } catch (ExceptionService | ContatoWizardException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    private void anterior() {
        try {
            // If closing step two fails, params keeps the map it already had, and step one is
            // reopened with that map.
            params = pnlDadosPagamento.closePanel(0);
        } catch (ContatoWizardException ex) {
            logger.error(ex.getMessage(), ex);
        }
        pnlDadosNota.showPanel(params, 0);
        mostrar(0);
    }

    /** Saves the return built by the wizard; true when it was saved. */
    private boolean finalizar() {
        try {
            // Refuses without a dialog when no wizard is running, when step two is not showing, or
            // when the payment data is invalid.
            if (pnlDadosNota == null || passo != 1 || !pnlDadosPagamento.isValidNext()) {
                return false;
            }
            HashMap h = pnlDadosPagamento.closePanel(1);
            VODevolucaoComprasVendas vo = (VODevolucaoComprasVendas) h.get("voDevolucaoComprasVendas");
            currentObject = Context.get(CompDevolucaoComprasVendas.class).salvar(vo, null);
            // Reports the own invoice as number/series when one was generated; otherwise it
            // reports the third-party invoice number.
            DialogsHelper.showInfo("Devolução salva. Nota gerada: " + (vo.getOut().getNotaPropriaGerada() != null
                    ? vo.getOut().getNotaPropriaGerada().getNumeroNota() + "/" + vo.getOut().getNotaPropriaGerada().getSerie()
                    : vo.getOut().getNotaTerceirosGerada().getNumeroNota()));
            // Ends the wizard: all buttons are disabled and later calls return false until a new
            // or loaded return restarts it.
            pnlDadosNota = null;
            habilitarBotoes();
            return true;
        } catch (ExceptionService | ContatoWizardException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError(ex.getMessage());
            return false;
        }
    }

    @Override
    public void newAction() {
        currentObject = null;
        iniciar(null);
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // The framework's save runs the same finish, so saving outside step two, or saving again
        // after finishing, fails with this message.
        if (!finalizar()) {
            throw new ExceptionService("Conclua os passos da devolução antes de salvar.");
        }
    }

    @Override
    public void currentObjectToScreen() {
        // Only a DevolucaoVendas restarts the wizard on it; any other object, or null, leaves the
        // screen as it is.
        if (currentObject instanceof DevolucaoVendas) {
            iniciar((DevolucaoVendas) currentObject);
        }
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        habilitarBotoes();
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("DevolucaoVendas");
    }

    public WizardInterface getPassoAtual() {
        // Any step other than 0 counts as the payment step. Before the wizard starts, both panels
        // are null.
        return passo == 0 ? pnlDadosNota : pnlDadosPagamento;
    }
}
