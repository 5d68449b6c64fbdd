/*
 * Base panel that lays out labelled text fields in a two-column grid and converts their contents
 * to and from tag=value text. Subclass constructors call addCampo once per tag. getDados
 * serializes the filled fields, and showDados clears all fields before loading a text, so the two
 * round-trip.
 */
package mentor.gui.frame.fiscal.nfeservico.paineis;

import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextField;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group of the national service invoice's optional data (foreign trade, public purchase, event,
 * works...). Each field is a tag of the group; the group is kept on the RPS as "tag=value" lines,
 * only the filled ones, and read back the same way.
 */
public abstract class PainelDadosRps extends ContatoPanel {

    /**
     * Maps each tag to its field in insertion order, which fixes the order of the getDados lines.
     * A repeated tag replaces the map entry but leaves the earlier field on screen.
     */
    private final Map<String, ContatoTextField> campos = new LinkedHashMap<>();
    /**
     * Next grid row. Each addCampo places its label and field on it and then advances it by one.
     */
    private int linha = 0;

    protected void addCampo(String tag, String rotulo, int tamanho) {
        ContatoLabel lbl = new ContatoLabel();
        lbl.setText(rotulo);
        ContatoTextField txt = new ContatoTextField();
        txt.setColuns(tamanho);
        txt.setToolTipText(rotulo + " (" + tag + ")");
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = 0;
        c.gridy = linha;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.insets = new Insets(3, 5, 0, 5);
        add(lbl, c);
        c = new GridBagConstraints();
        c.gridx = 1;
        c.gridy = linha++;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 1;
        c.insets = new Insets(3, 5, 0, 5);
        add(txt, c);
        campos.put(tag, txt);
    }

    /**
     * Called when the host screen opens: the fields start empty and laid out.
     */
    public void afterShow() {
        showDados(null);
        revalidate();
    }

    public String getDados() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, ContatoTextField> e : campos.entrySet()) {
            String v = e.getValue().getText();
            if (v != null && !v.trim().isEmpty()) {
                // Values are trimmed and newlines become spaces, so one value can never split into
                // two lines. For example, tpEmit holding " 1 " gives the line tpEmit=1.
                sb.append(e.getKey()).append('=').append(v.trim().replace('\n', ' ')).append('\n');
            }
        }
        // Returns null, not an empty string, when no field is filled.
        return sb.length() == 0 ? null : sb.toString();
    }

    public void showDados(Object dados) {
        for (ContatoTextField t : campos.values()) {
            t.clear();
        }
        if (dados == null) {
            return;
        }
        for (String l : dados.toString().split("\n")) {
            int i = l.indexOf('=');
            // Only lines whose key is non-empty and a known tag are loaded. The value is
            // everything after the first '=', so a=b=c sets tag a to b=c.
            if (i > 0 && campos.containsKey(l.substring(0, i))) {
                campos.get(l.substring(0, i)).setText(l.substring(i + 1));
            }
        }
    }

    protected void setValor(String tag, String valor) {
        if (campos.containsKey(tag)) {
            campos.get(tag).setText(valor);
        }
    }

    protected PainelDadosRps() {
        setLayout(new java.awt.GridBagLayout());
    }
}
