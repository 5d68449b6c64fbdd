/*
 * Edits one ObsTicketFiscal held as the current object of a BasePanel with its own toolbar.
 * currentObjectToScreen shows its registered observation and text, and screenToCurrentObject
 * writes them back. isValidBeforeSave requires an observation to be set. newAction starts a fresh
 * object and clears the fields. The finder searches ObsFaturamento through the DAO resolved by
 * that name, and an empty text is filled from CompOBSFaturamento, which is taken from the Spring
 * context.
 */
package mentor.gui.frame.dadosbasicos.ticketfiscal;

import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.ObsTicketFiscal;
import com.touchcomp.basementorservice.components.obsfaturamento.CompOBSFaturamento;
import com.touchcomp.basementorspringcontext.Context;

import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoToolbarItens;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.DAOResolver;

/**
 * Billing observations of a fiscal ticket: each one is a registered observation (ObsFaturamento)
 * and its text, which starts as the observation's text and may be edited; kept in the ticket's
 * list and saved with it.
 */
public class ObsTicketFiscalFrame extends BasePanel implements ContatoControllerSubResourceInterface {

    /**
     * Built around this panel. manageNavigationButtons uses it to refresh its buttons in their
     * current state.
     */
    private final ContatoToolbarItens toolbar;
    private final SearchEntityFrame pnlObsFaturamento = new SearchEntityFrame();
    private final ContatoTextArea txtConteudo = new ContatoTextArea();

    public ObsTicketFiscalFrame() {
        toolbar = new ContatoToolbarItens(this);
        setLayout(new GridBagLayout());
        // One constraints object is reused for every component. With gridx fixed at 0 and gridy
        // left relative, the toolbar, finder, label and text area stack vertically. Fill and
        // weights are set only before the last add, so only the text area stretches.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 0);
        c.gridx = 0;
        add(toolbar, c);
        add(pnlObsFaturamento, c);
        add(new JLabel("Conteúdo"), c);
        c.fill = GridBagConstraints.BOTH;
        c.weightx = 1;
        c.weighty = 1;
        txtConteudo.setRows(5);
        add(new JScrollPane(txtConteudo), c);
        // The finder searches through this DAO, which is looked up by entity name.
        pnlObsFaturamento.setBaseDAO(DAOResolver.get("ObsFaturamento"));
    }

    /** Brings the toolbar's buttons in line with the list after it was changed from outside. */
    public void manageNavigationButtons() {
        // Passes the current state back in, so the buttons are re-enabled for it without the state
        // changing.
        toolbar.manageButtons(toolbar.getState());
    }

    @Override
    public void newAction() {
        // A fresh object replaces the current one before the fields are cleared. A later
        // screenToCurrentObject therefore fills the new object, not the previous observation.
        setCurrentObject(new ObsTicketFiscal());
        clearScreen();
    }

    @Override
    public void confirmAction() {
    }

    @Override
    public void editAction() {
    }

    @Override
    public void deleteAction() {
    }

    @Override
    public void cancelAction() {
    }

    @Override
    public void currentObjectToScreen() {
        ObsTicketFiscal o = (ObsTicketFiscal) getCurrentObject();
        // With no current object, the fields keep whatever they showed.
        if (o != null) {
            pnlObsFaturamento.setAndShowCurrentObject(o.getObservacao());
            txtConteudo.setText(o.getConteudo());
        }
    }

    /** A new observation without text takes the registered observation's text. */
    @Override
    public void screenToCurrentObject() {
        ObsTicketFiscal o = (ObsTicketFiscal) getCurrentObject();
        // If there is no current object, one is created and set so the values on screen are not
        // lost.
        if (o == null) {
            o = new ObsTicketFiscal();
            setCurrentObject(o);
        }
        ObsFaturamento obs = (ObsFaturamento) pnlObsFaturamento.getCurrentObject();
        o.setObservacao(obs);
        String texto = txtConteudo.getText();
        // Blank or whitespace-only text is replaced by the registered observation's text; for
        // example, a cleared text area takes the ObsFaturamento text. Typed text is kept as is.
        // With no observation chosen, the blank text is stored unchanged.
        if ((texto == null || texto.trim().isEmpty()) && obs != null) {
            texto = Context.get(CompOBSFaturamento.class).getObservacao(obs);
        }
        o.setConteudo(texto);
    }

    @Override
    public void clearScreen() {
        pnlObsFaturamento.clearScreen();
        txtConteudo.setText(null);
    }

    @Override
    public boolean isValidBeforeSave() {
        ObsTicketFiscal o = (ObsTicketFiscal) getCurrentObject();
        // This checks the object, not the screen, so screenToCurrentObject must run first for a
        // newly chosen observation to count.
        if (o == null || o.getObservacao() == null) {
            DialogsHelper.showError("Informe a observação.");
            return false;
        }
        return true;
    }

    @Override
    public void getFirstFocus() {
        pnlObsFaturamento.requestFocus();
    }
}
