/*
 * Lays out three list panels and three key text areas in a 2 by 3 grid and keeps a
 * GrupoDocumentosRefPR in step with them through the BasePanel cycle. currentObjectToScreen clears
 * the screen and refills it from the group, and screenToCurrentObject copies the screen back,
 * creating a group when none is set. The lists hold entity objects picked through finder, while
 * the areas hold free text with one key per line. isValidBeforeSave reads the areas directly, so
 * it checks what is on screen whether or not screenToCurrentObject has run.
 */
package mentor.gui.frame.fiscal.notafiscalpropria.grupodocreferenciados;

import com.touchcomp.basementor.model.vo.GrupoDocumentosRefPR;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;

import contato.swing.ContatoButton;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.NotaFiscalPropriaFrame;

/**
 * Documents referenced by an own invoice (NF-e references: returns, complements, adjustments):
 * own invoices, third-party invoices and NFC-e chosen through the finder, and the access keys of
 * CT-e, producer invoices and model 1/1A invoices typed one per line. A valid key has 44 digits.
 */
public class GrupoDocRefenciadosNFPropriaFrame extends BasePanel {

    /**
     * Each model backs one JList and is the only store of the picked documents until
     * screenToCurrentObject copies it. Each must hold only the type it is cast to there.
     */
    private final DefaultListModel<Object> mdlProprias = new DefaultListModel<>();
    private final DefaultListModel<Object> mdlTerceiros = new DefaultListModel<>();
    private final DefaultListModel<Object> mdlNfces = new DefaultListModel<>();
    private final ContatoTextArea txtCtes = new ContatoTextArea();
    private final ContatoTextArea txtProdutor = new ContatoTextArea();
    private final ContatoTextArea txtMod1A = new ContatoTextArea();
    /**
     * Holds the add and remove buttons of the three list panels, so habilitarCampos can toggle
     * them together.
     */
    private final List<ContatoButton> botoes = new ArrayList<>();
    /**
     * This field is only stored and returned here; no other code in this class reads it.
     */
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;

    public GrupoDocRefenciadosNFPropriaFrame() {
        // The grid fills row by row: the three lists on the top row and the three key areas below.
        setLayout(new GridLayout(2, 3, 5, 5));
        // The DAO is wrapped in a Supplier, so it is fetched on each click of the add button
        // rather than when the panel is built.
        add(lista("NF-e próprias", mdlProprias, () -> DAOFactory.getInstance().getNotaFiscalPropriaDAO(), "Proprias"));
        add(lista("NF terceiros", mdlTerceiros, () -> DAOFactory.getInstance().getDAONotaFiscalTerceiros(), "Terceiros"));
        add(lista("NFC-e", mdlNfces, () -> DAOFactory.getInstance().getDAONFCe(), "Nfces"));
        add(chaves("Chaves CT-e", txtCtes, "txtChavesCte"));
        add(chaves("Chaves NF produtor", txtProdutor, "txtChavesProdutor"));
        add(chaves("Notas modelo 1/1A", txtMod1A, "txtNotasMod1A"));
    }

    /**
     * The nome suffix builds component names such as lstProprias, btnAdicionarProprias and
     * btnRemoverProprias.
     */
    private JPanel lista(String titulo, DefaultListModel<Object> modelo, java.util.function.Supplier<Object> dao, String nome) {
        JList<Object> l = new JList<>(modelo);
        l.setName("lst" + nome);
        ContatoButton add = new ContatoButton();
        add.setText("Adicionar");
        add.setName("btnAdicionar" + nome);
        add.addActionListener(e -> {
            // finder receives the DAO and yields the picked object or null. A null result, or an
            // object already present (compared with equals through contains), is ignored, so each
            // document is listed once.
            Object o = finder(dao.get());
            if (o != null && !modelo.contains(o)) {
                modelo.addElement(o);
            }
        });
        ContatoButton rem = new ContatoButton();
        rem.setText("Remover");
        rem.setName("btnRemover" + nome);
        rem.addActionListener(e -> {
            // getSelectedIndex gives the lowest selected row, so one row is removed per click, and
            // nothing is removed when no row is selected.
            if (l.getSelectedIndex() >= 0) {
                modelo.remove(l.getSelectedIndex());
            }
        });
        botoes.add(add);
        botoes.add(rem);
        JPanel b = new JPanel();
        b.add(add);
        b.add(rem);
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(BorderFactory.createTitledBorder(titulo));
        p.add(new JScrollPane(l), BorderLayout.CENTER);
        p.add(b, BorderLayout.SOUTH);
        return p;
    }

    /**
     * The area is also held in a field, so its text is read later by screenToCurrentObject and
     * isValidBeforeSave.
     */
    private JPanel chaves(String titulo, ContatoTextArea area, String nome) {
        area.setName(nome);
        JPanel p = new JPanel(new BorderLayout());
        p.setBorder(BorderFactory.createTitledBorder(titulo));
        p.add(new JScrollPane(area), BorderLayout.CENTER);
        return p;
    }

    /**
     * Buttons are disabled and areas made read-only, while the lists themselves stay selectable.
     */
    public void habilitarCampos(boolean habilitar) {
        for (ContatoButton b : botoes) {
            b.setEnabled(habilitar);
        }
        for (ContatoTextArea a : new ContatoTextArea[]{txtCtes, txtProdutor, txtMod1A}) {
            a.setEditable(habilitar);
        }
    }

    @Override
    public GrupoDocumentosRefPR getCurrentObject() {
        // The cast assumes that only a GrupoDocumentosRefPR or null was set as the current object.
        return (GrupoDocumentosRefPR) super.getCurrentObject();
    }

    public void setCurrentObject(GrupoDocumentosRefPR grupo) {
        super.setCurrentObject(grupo);
    }

    @Override
    public void currentObjectToScreen() {
        // Clearing first stops a reload from appending to the entries of a previous group; a null
        // group leaves the screen empty.
        clearScreen();
        GrupoDocumentosRefPR g = getCurrentObject();
        if (g == null) {
            return;
        }
        g.getNotasProprias().forEach(mdlProprias::addElement);
        g.getNotasTerceiros().forEach(mdlTerceiros::addElement);
        g.getNfces().forEach(mdlNfces::addElement);
        // Keys are joined one per line, the same form that linhas reads back.
        txtCtes.setText(String.join("\n", g.getCtes()));
        txtProdutor.setText(String.join("\n", g.getNotasProdutor()));
        txtMod1A.setText(String.join("\n", g.getNotasMod1A()));
    }

    @Override
    public void screenToCurrentObject() {
        // When no group is set, a new one is created here and made current at the end.
        GrupoDocumentosRefPR g = getCurrentObject() != null ? getCurrentObject() : new GrupoDocumentosRefPR();
        // The collections are cleared and refilled in on-screen order, so removals made on screen
        // also reach the group.
        g.getNotasProprias().clear();
        g.getNotasTerceiros().clear();
        g.getNfces().clear();
        for (int i = 0; i < mdlProprias.size(); i++) {
            g.getNotasProprias().add((NotaFiscalPropria) mdlProprias.get(i));
        }
        for (int i = 0; i < mdlTerceiros.size(); i++) {
            g.getNotasTerceiros().add((NotaFiscalTerceiros) mdlTerceiros.get(i));
        }
        for (int i = 0; i < mdlNfces.size(); i++) {
            g.getNfces().add((NFCe) mdlNfces.get(i));
        }
        linhas(txtCtes, g.getCtes());
        linhas(txtProdutor, g.getNotasProdutor());
        linhas(txtMod1A, g.getNotasMod1A());
        // This call is needed for the new-group case; for an existing group it sets the same
        // object again.
        super.setCurrentObject(g);
    }

    /**
     * Trims each line and drops blank ones, so the text " 123 \n\n456" becomes the list 123, 456.
     * Empty text gives an empty list.
     */
    private static void linhas(ContatoTextArea area, List<String> destino) {
        destino.clear();
        for (String s : area.getText().split("\\r?\\n")) {
            if (!s.trim().isEmpty()) {
                destino.add(s.trim());
            }
        }
    }

    /** The CT-e and producer keys must have 44 digits. */
    @Override
    public boolean isValidBeforeSave() {
        // Model 1/1A lines are not checked. Each non-blank line is trimmed and must be exactly 44
        // digits: 43 digits, letters or inner spaces fail, and the first bad line is reported and
        // blocks the save.
        for (ContatoTextArea a : new ContatoTextArea[]{txtCtes, txtProdutor}) {
            for (String s : a.getText().split("\\r?\\n")) {
                if (!s.trim().isEmpty() && !s.trim().matches("\\d{44}")) {
                    DialogsHelper.showError("Chave de acesso invalida nos documentos referenciados: " + s.trim());
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void clearScreen() {
        // Clears only the screen; the current object is left unchanged.
        mdlProprias.clear();
        mdlTerceiros.clear();
        mdlNfces.clear();
        txtCtes.setText("");
        txtProdutor.setText("");
        txtMod1A.setText("");
    }

    public void setNotaFiscalPropriaFrame(NotaFiscalPropriaFrame notaFiscalPropriaFrame) {
        this.notaFiscalPropriaFrame = notaFiscalPropriaFrame;
    }

    public NotaFiscalPropriaFrame getNotaFiscalPropriaFrame() {
        return notaFiscalPropriaFrame;
    }
}
