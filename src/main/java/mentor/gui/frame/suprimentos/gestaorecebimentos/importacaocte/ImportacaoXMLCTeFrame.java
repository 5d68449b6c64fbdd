/*
 * Hosts a single wizard step under an Importar button instead of running a full wizard. The button
 * asks the step whether it may go forward, closes it as a forward move and passes the returned map
 * to importar(HashMap), the hook that subclasses override. afterShow is forwarded so the step
 * prepares itself when the screen opens. Any exception from closing the step or from the hook ends
 * in one logged error dialog.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte;

import com.touchcomp.basementorlogger.TLogger;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;
import contato.swing.wizard.WizardInterface;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.HashMap;

import javax.swing.JComponent;
import javax.swing.JPanel;

import mentor.exception.FrameDependenceException;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte.resumido.ArquivoXMLCTeNotaTerceirosResFrame;

/**
 * Summarised import of CT-e XML files as third-party invoices: the wizard step holds the files,
 * supplier, fiscal model, place of service and dates; "Importar" checks it and creates the
 * invoices (leaving the step forwards).
 */
public class ImportacaoXMLCTeFrame extends BasePanel {

    private static final TLogger logger = TLogger.get(ImportacaoXMLCTeFrame.class);
    private final ContatoButton btnImportar = new ContatoButton();
    /**
     * The only step, and it is never navigated: it is just shown, checked and closed.
     */
    private final WizardInterface pnlImportacao;

    public ImportacaoXMLCTeFrame() {
        this(new ArquivoXMLCTeNotaTerceirosResFrame());
    }

    /**
     * Lets a subclass supply its own step; the public constructor uses the summarised one.
     */
    protected ImportacaoXMLCTeFrame(WizardInterface step) {
        pnlImportacao = step;
        setLayout(new BorderLayout());
        btnImportar.setText("Importar");
        btnImportar.setName("btnImportar");
        btnImportar.setDontController();
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        topo.add(btnImportar);
        add(topo, BorderLayout.NORTH);
        // The step is worked in any state of the screen (it saves no record of its own).
        ContatoManageComponents.setDontController((JComponent) pnlImportacao.getViewComponent());
        add(pnlImportacao.getViewComponent(), BorderLayout.CENTER);
        btnImportar.addActionListener(e -> importar());
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        // Without this call the step would not be prepared when the screen opens, because the
        // frame never calls showPanel on it.
        pnlImportacao.afterShow();
    }

    private void importar() {
        try {
            if (pnlImportacao.isValidNext()) {
                // Reached only after isValidNext accepts the step. The returned map may be null,
                // which the empty hook here ignores.
                importar(pnlImportacao.closePanel(1));
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            // An exception without a message shows as "Erro ao importar: null".
            DialogsHelper.showError("Erro ao importar: " + ex.getMessage());
        }
    }

    /** What the step's parameters go on to; the summarised step has imported in closePanel. */
    protected void importar(HashMap params) throws Exception {
    }
}
