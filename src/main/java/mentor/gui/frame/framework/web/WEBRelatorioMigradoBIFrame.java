/*
 * Panel that replaces a report migrated to the BI screen: a label explains the change and a button
 * opens that screen. The button loads the screen class by name and opens it through MainFrame only
 * when the class exists and MainFrame.isInMenu accepts it. Otherwise it shows an information
 * message.
 */
package mentor.gui.frame.framework.web;

import contato.swing.ContatoButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;

/**
 * Tab of a reports window for a report that is now produced by a Business Intelligence: it says
 * so and opens the Business Intelligence screen, where the report is chosen and printed.
 */
public class WEBRelatorioMigradoBIFrame extends ContatoPanel {

    /**
     * The screen is named by a string, so there is no compile-time link; if the class is missing
     * or renamed, the failure appears only when the button is clicked, as the "not available"
     * message.
     */
    static final String BI_SCREEN = "mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.BusinessIntelligenceFrame";

    public WEBRelatorioMigradoBIFrame() {
        setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(10, 10, 10, 10);
        add(new ContatoLabel("Este relatório foi migrado para o Business Intelligence (BI)."), c);
        ContatoButton btnAbrir = new ContatoButton();
        btnAbrir.setText("Abrir Business Intelligence");
        btnAbrir.setName("btnAbrirBI");
        btnAbrir.addActionListener(e -> abrirBI());
        // Row 1 puts the button under the label, which went into the default first row.
        c.gridy = 1;
        add(btnAbrir, c);
    }

    private void abrirBI() {
        Class screen;
        try {
            screen = Class.forName(BI_SCREEN);
        } catch (ClassNotFoundException ex) {
            // A missing class is treated like a screen that is not in the menu: both lead to the
            // same message.
            screen = null;
        }
        if (screen == null || !MainFrame.getInstance().isInMenu(screen)) {
            DialogsHelper.showInfo("O recurso Business Intelligence não está disponível nesta instalação.");
            return;
        }
        MainFrame.getInstance().openScreen(screen);
    }
}
