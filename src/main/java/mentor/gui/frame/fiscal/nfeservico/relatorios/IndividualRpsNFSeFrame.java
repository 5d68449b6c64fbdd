/*
 * Panel holding a fixed list of RPS and a button that prints all of them into one PDF through
 * PdfRps.individual.
 */
package mentor.gui.frame.fiscal.nfeservico.relatorios;

import com.touchcomp.basementor.model.vo.Rps;
import contato.swing.ContatoButton;
import contato.util.ContatoOpenToolsUtilities;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JLabel;
import javax.swing.JPanel;
import mentor.gui.dialogs.DialogsHelper;

/**
 * Prints the NFS-e of the RPS listed on the screen (cancelled ones are left out by the caller),
 * one page each.
 */
public class IndividualRpsNFSeFrame extends JPanel {

    private final List<Rps> rps;

    public IndividualRpsNFSeFrame(List rps) {
        // The list is copied, so later changes by the caller are not seen and the label count
        // stays accurate. A null list becomes an empty list.
        this.rps = rps != null ? new ArrayList<>(rps) : new ArrayList<>();
        setLayout(new FlowLayout(FlowLayout.LEFT));
        add(new JLabel(this.rps.size() + " nota(s) de serviço a imprimir."));
        ContatoButton btnImprimir = new ContatoButton();
        btnImprimir.setText("Imprimir");
        btnImprimir.addActionListener(e -> imprimir());
        add(btnImprimir);
    }

    private void imprimir() {
        if (rps.isEmpty()) {
            // An empty list is refused before any file is created.
            DialogsHelper.showError("Nenhuma nota de serviço para imprimir: pesquise as notas na tela.");
            return;
        }
        try {
            // Errors from building or opening the file are shown with their message and not
            // rethrown.
            ContatoOpenToolsUtilities.openFile(PdfRps.individual(rps).getAbsolutePath());
        } catch (Exception ex) {
            DialogsHelper.showError("Erro ao gerar a impressão: " + ex.getMessage());
        }
    }
}
