/*
 * Attaches a search drop-down to a text field. Every document change on the field runs pesquisar,
 * which queries people and fills a shared list model. It then shows or hides a JWindow below the
 * field. Picking an entry closes the window and calls the listener. The selecionando flag stops
 * field changes made during that callback from starting a new search. requestFocus and selectFirst
 * let the owning screen move into the list or pick the first result with the keyboard.
 */
package mentor.gui.frame.financeiro.baixatitulo.selectors;

import com.touchcomp.basementor.model.vo.Pessoa;

import contato.swing.ContatoTextField;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JWindow;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Drop-down under a text field listing the people whose name contains the typed text (three
 * characters or more, at most 20 names). Picking one (Enter or double click) tells the listener.
 */
public class PessoaSelectorFrame {

    /**
     * Told when a person is picked in the selector.
     */
    public interface ClienteSelectorListener {

        /**
         * Called after the drop-down is already closed.
         */
        void clienteSelecionado(Pessoa pessoa);
    }

    /**
     * Caps each query, so only the first 20 names in alphabetical order are ever listed.
     */
    private static final int MAX_RESULTADOS = 20;

    private final ContatoTextField campo;
    private final DefaultListModel<Pessoa> model = new DefaultListModel<>();
    private final JList<Pessoa> lista = new JList<>(model);
    /**
     * Created lazily on first display and reused afterwards.
     */
    private JWindow janela;
    /**
     * May be null, in which case a pick only closes the drop-down.
     */
    private ClienteSelectorListener listener;
    /**
     * True only while the listener runs. Text changes made then, such as writing the picked name
     * into the field, are ignored by pesquisar.
     */
    private boolean selecionando;

    /**
     * Registers the mouse, key and document listeners once. The window itself waits for the first
     * non-empty result.
     */
    public PessoaSelectorFrame(ContatoTextField campo) {
        this.campo = campo;
        lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        lista.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // A double click picks the entry under the current selection, and the first click
                // has already selected it.
                if (e.getClickCount() == 2) {
                    selecionar(lista.getSelectedValue());
                }
            }
        });
        lista.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    // Enter with nothing selected does nothing, because selecionar ignores null.
                    selecionar(lista.getSelectedValue());
                } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                    close();
                    // Gives focus back to the field so typing can go on after Escape.
                    PessoaSelectorFrame.this.campo.requestFocus();
                }
            }
        });
        // All three document events search, so typing, deleting and attribute changes each run a
        // query.
        campo.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                pesquisar();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                pesquisar();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                pesquisar();
            }
        });
    }

    public void setListener(ClienteSelectorListener listener) {
        this.listener = listener;
    }

    private void pesquisar() {
        if (selecionando) {
            return;
        }
        // Trims first, so leading and trailing spaces neither count toward the minimum nor enter
        // the search.
        String texto = campo.getText() != null ? campo.getText().trim() : "";
        // For example, "ab" closes the drop-down, while "ana" searches.
        if (texto.length() < 3) {
            close();
            return;
        }
        // Upper-casing both sides makes the contains-match case-insensitive.
        List<Pessoa> pessoas = CoreBdUtil.getInstance().getSession()
                .createQuery("from Pessoa p where upper(p.nome) like :nome order by p.nome", Pessoa.class)
                .setParameter("nome", "%" + texto.toUpperCase() + "%")
                .setMaxResults(MAX_RESULTADOS)
                .list();
        // The old results are replaced, not merged.
        model.clear();
        for (Pessoa p : pessoas) {
            model.addElement(p);
        }
        // With no match the window hides. The model stays empty, so requestFocus and selectFirst
        // then do nothing.
        if (pessoas.isEmpty()) {
            close();
        } else {
            mostrar();
        }
    }

    private void mostrar() {
        // getLocationOnScreen fails on a component that is not showing, so nothing is shown then.
        if (!campo.isShowing()) {
            return;
        }
        if (janela == null) {
            // Owned by the field's window, so it stays with that window.
            janela = new JWindow(SwingUtilities.getWindowAncestor(campo));
            janela.getContentPane().setLayout(new BorderLayout());
            janela.getContentPane().add(new JScrollPane(lista), BorderLayout.CENTER);
        }
        Point p = campo.getLocationOnScreen();
        // Placed just below the field, at least 300 pixels wide, or as wide as the field if that
        // is wider, and 200 pixels tall.
        janela.setBounds(p.x, p.y + campo.getHeight(), Math.max(campo.getWidth(), 300), 200);
        janela.setVisible(true);
    }

    private void selecionar(Pessoa pessoa) {
        // A null pick, meaning no selection, is ignored.
        if (pessoa == null) {
            return;
        }
        // Closes before notifying, so the listener sees the drop-down already hidden.
        close();
        selecionando = true;
        try {
            if (listener != null) {
                listener.clienteSelecionado(pessoa);
            }
        } finally {
            // Cleared in finally, so an exception in the listener does not leave searches switched
            // off.
            selecionando = false;
        }
    }

    /**
     * Only hides the window. The results stay in the model, so requestFocus can show them again.
     */
    public void close() {
        if (janela != null) {
            janela.setVisible(false);
        }
    }

    public boolean isVisible() {
        return janela != null && janela.isVisible();
    }

    /**
     * Shows the last results and moves keyboard focus into the list. It preselects the first entry
     * if none is selected, so Enter picks it right away.
     */
    public void requestFocus() {
        if (!model.isEmpty()) {
            mostrar();
            lista.requestFocus();
            if (lista.getSelectedIndex() < 0) {
                lista.setSelectedIndex(0);
            }
        }
    }

    /**
     * Picks the first result without showing the window, and does nothing when there are no
     * results.
     */
    public void selectFirst() {
        if (!model.isEmpty()) {
            selecionar(model.getElementAt(0));
        }
    }
}
