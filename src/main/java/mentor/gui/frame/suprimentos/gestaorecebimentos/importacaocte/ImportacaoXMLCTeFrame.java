package mentor.gui.frame.suprimentos.gestaorecebimentos.importacaocte;

import com.touchcomp.basementorlogger.TLogger;

import contato.manage.ContatoManageComponents;
import contato.swing.ContatoButton;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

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
    private final ArquivoXMLCTeNotaTerceirosResFrame pnlImportacao = new ArquivoXMLCTeNotaTerceirosResFrame();

    public ImportacaoXMLCTeFrame() {
        setLayout(new BorderLayout());
        btnImportar.setText("Importar");
        btnImportar.setName("btnImportar");
        btnImportar.setDontController();
        JPanel topo = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        topo.add(btnImportar);
        add(topo, BorderLayout.NORTH);
        // The step is worked in any state of the screen (it saves no record of its own).
        ContatoManageComponents.setDontController(pnlImportacao);
        add(pnlImportacao.getViewComponent(), BorderLayout.CENTER);
        btnImportar.addActionListener(e -> importar());
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        pnlImportacao.afterShow();
    }

    private void importar() {
        try {
            if (pnlImportacao.isValidNext()) {
                pnlImportacao.closePanel(1);
            }
        } catch (RuntimeException ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao importar: " + ex.getMessage());
        }
    }
}
