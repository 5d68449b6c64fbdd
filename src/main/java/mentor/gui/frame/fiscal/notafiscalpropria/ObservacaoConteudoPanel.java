/*
 * Subclasses supply the observation type through novaObservacao, getConteudo and setConteudo. The
 * list model holds only preview strings rebuilt by recarregar, while the BasePanel list holds the
 * observations in the same order, so a row index is also a list index. The atualizando flag marks
 * changes the panel makes itself, so its listeners ignore them.
 */
package mentor.gui.frame.fiscal.notafiscalpropria;

import contato.swing.ContatoButton;
import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import mentor.gui.frame.BasePanel;

/**
 * Sub-panel of an invoice (or invoice item) holding a list of observation texts: the list on the
 * left, the text of the selected one on the right; "Nova" adds an observation, "Remover" drops
 * the selected one. Every edit of the text goes straight into the selected observation.
 */
public abstract class ObservacaoConteudoPanel extends BasePanel {

    private final DefaultListModel<Object> modelo = new DefaultListModel<>();
    private final JList<Object> lstObservacoes = new JList<>(modelo);
    private final ContatoTextArea txtConteudo = new ContatoTextArea();
    /**
     * True while the panel itself writes the list model, selection or text. Without it, loading a
     * text would fire guardar and write it back, and clearing would blank the current observation.
     */
    private boolean atualizando;

    protected ObservacaoConteudoPanel() {
        setLayout(new BorderLayout());
        lstObservacoes.setName("lstObservacoes");
        txtConteudo.setName("txtConteudo");
        lstObservacoes.addListSelectionListener(e -> {
            // Reacts only to user selections, making the chosen observation current and loading
            // its text.
            if (!atualizando && lstObservacoes.getSelectedIndex() >= 0) {
                setCurrentObject(getList().get(lstObservacoes.getSelectedIndex()));
                mostrarTexto();
            }
        });
        txtConteudo.getDocument().addDocumentListener(new javax.swing.event.DocumentListener() {
            public void insertUpdate(javax.swing.event.DocumentEvent e) {
                guardar();
            }

            public void removeUpdate(javax.swing.event.DocumentEvent e) {
                guardar();
            }

            public void changedUpdate(javax.swing.event.DocumentEvent e) {
                guardar();
            }
        });
        ContatoButton btnNova = new ContatoButton();
        btnNova.setText("Nova");
        btnNova.setName("btnNovaObservacao");
        btnNova.addActionListener(e -> nova());
        ContatoButton btnRemover = new ContatoButton();
        btnRemover.setText("Remover");
        btnRemover.setName("btnRemoverObservacao");
        btnRemover.addActionListener(e -> remover());
        JPanel botoes = new JPanel(new GridLayout(1, 2));
        botoes.add(btnNova);
        botoes.add(btnRemover);
        JPanel esquerda = new JPanel(new BorderLayout());
        esquerda.add(new JScrollPane(lstObservacoes), BorderLayout.CENTER);
        esquerda.add(botoes, BorderLayout.SOUTH);
        add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, esquerda, new JScrollPane(txtConteudo)), BorderLayout.CENTER);
    }

    /** A new, empty observation of the panel's entity. */
    protected abstract Object novaObservacao();

    protected abstract String getConteudo(Object obs);

    protected abstract void setConteudo(Object obs, String conteudo);

    @Override
    public void setList(java.util.List list) {
        // A null list is replaced by an empty one so the other methods can iterate over it and add
        // to it.
        super.setList(list != null ? list : new ArrayList());
        recarregar();
    }

    @Override
    public void currentObjectToScreen() {
        recarregar();
        mostrarTexto();
    }

    @Override
    public void clearScreen() {
        // Guarded so clearing the area does not erase the current observation's content.
        atualizando = true;
        txtConteudo.setText("");
        atualizando = false;
    }

    private void nova() {
        Object o = novaObservacao();
        getList().add(o);
        recarregar();
        setCurrentObject(o);
        // Selecting the last row fires the listener, which makes the new observation current and
        // shows its empty text.
        lstObservacoes.setSelectedIndex(getList().size() - 1);
        txtConteudo.requestFocus();
    }

    private void remover() {
        int i = lstObservacoes.getSelectedIndex();
        if (i >= 0) {
            // Removes by row index, which matches the list index because recarregar builds the
            // rows in list order.
            getList().remove(i);
            setCurrentObject(null);
            recarregar();
            clearScreen();
        }
    }

    private void guardar() {
        Object o = getCurrentObject();
        if (!atualizando && o != null) {
            setConteudo(o, txtConteudo.getText());
            lstObservacoes.repaint();
        }
    }

    private void mostrarTexto() {
        atualizando = true;
        Object o = getCurrentObject();
        txtConteudo.setText(o != null && getConteudo(o) != null ? getConteudo(o) : "");
        atualizando = false;
    }

    private void recarregar() {
        atualizando = true;
        modelo.clear();
        for (Object o : getList()) {
            String c = getConteudo(o);
            // In the preview, null or empty text shows as "(vazia)" and text longer than 40
            // characters shows its first 40 followed by "...". For example, 50 characters become
            // 40 plus the dots.
            modelo.addElement(c == null || c.isEmpty() ? "(vazia)" : (c.length() > 40 ? c.substring(0, 40) + "..." : c));
        }
        // Reselects the current observation, if there is one, while the flag is still set so the
        // selection listener does nothing.
        int i = getCurrentObject() != null ? getList().indexOf(getCurrentObject()) : -1;
        if (i >= 0) {
            lstObservacoes.setSelectedIndex(i);
        }
        atualizando = false;
    }
}
