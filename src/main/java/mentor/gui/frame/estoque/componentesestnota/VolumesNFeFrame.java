/*
 * Holds the volumes table of an own invoice together with its add and remove buttons. New rows are
 * built here and linked to the invoice of the host NotaFiscalPropriaFrame, which must be handed in
 * through setPnlNotaFiscalPropriaFrame; without it, volumes are added unlinked. The host reads the
 * rows back through getTblVolumes.
 */
package mentor.gui.frame.estoque.componentesestnota;

import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.VolumeNFe;

import contato.swing.ContatoButton;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTable;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.frame.estoque.componentesestnota.model.VolumeNFeColumnModel;
import mentor.gui.frame.estoque.componentesestnota.model.VolumeNFeTableModel;
import mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame;

/**
 * Volumes of an own invoice (transport section of the NF-e): a table edited in place, with
 * buttons to add a volume (linked to the invoice shown) and to remove the selected ones.
 */
public class VolumesNFeFrame extends ContatoPanel {

    private final ContatoTable tblVolumes = new ContatoTable();
    /**
     * Host invoice screen, null until set; it is read only when a volume is added.
     */
    private NotaFiscalPropriaFrame pnlNotaFiscalPropriaFrame;

    public VolumesNFeFrame() {
        setLayout(new BorderLayout());
        tblVolumes.setName("tblVolumes");
        tblVolumes.setModel(new VolumeNFeTableModel(null));
        tblVolumes.setColumnModel(new VolumeNFeColumnModel());
        // Read-write so the volume cells can be edited in place.
        tblVolumes.setReadWrite();
        add(new JScrollPane(tblVolumes), BorderLayout.CENTER);
        ContatoButton btnAdicionar = new ContatoButton();
        btnAdicionar.setText("Adicionar Volume");
        btnAdicionar.setName("btnAdicionarVolume");
        btnAdicionar.addActionListener(e -> adicionar());
        ContatoButton btnRemover = new ContatoButton();
        btnRemover.setText("Remover Volume");
        btnRemover.setName("btnRemoverVolume");
        // Removal goes through the table's helper for its standard model and deletes every
        // selected row.
        btnRemover.addActionListener(e -> tblVolumes.deleteSelectedRowsFromStandardTableModel());
        JPanel botoes = new JPanel();
        botoes.add(btnAdicionar);
        botoes.add(btnRemover);
        add(botoes, BorderLayout.SOUTH);
    }

    private void adicionar() {
        VolumeNFe v = new VolumeNFe();
        // A new volume starts with a quantity of 1.
        v.setQuantidade(1);
        // The link is set only when a host is set and its current object is a NotaFiscalPropria,
        // so an empty or unrelated screen gives an unlinked volume.
        if (pnlNotaFiscalPropriaFrame != null && pnlNotaFiscalPropriaFrame.getCurrentObject() instanceof NotaFiscalPropria) {
            v.setNotaFiscalPropria((NotaFiscalPropria) pnlNotaFiscalPropriaFrame.getCurrentObject());
        }
        tblVolumes.addRow(v);
    }

    public ContatoTable getTblVolumes() {
        return tblVolumes;
    }

    public void setPnlNotaFiscalPropriaFrame(NotaFiscalPropriaFrame pnlNotaFiscalPropriaFrame) {
        this.pnlNotaFiscalPropriaFrame = pnlNotaFiscalPropriaFrame;
    }
}
