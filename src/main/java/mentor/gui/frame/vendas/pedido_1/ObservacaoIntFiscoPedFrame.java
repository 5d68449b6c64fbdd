/*
 * Edits one observation for the tax authority at a time, against the order's list. The upper area
 * holds the current text. Each copy to the object rebuilds the read-only lower area by joining all
 * the list's observations.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ObsIntFiscoPedido;

import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import javax.swing.JScrollPane;

import mentor.gui.frame.BasePanel;

/**
 * Observations of interest to the tax authority on the order's invoice: one text per observation.
 * The lower area shows the final text: every observation of the list, one per line.
 */
public class ObservacaoIntFiscoPedFrame extends BasePanel {

    private final ContatoTextArea txtObservacao = new ContatoTextArea();
    private final ContatoTextArea txtObservacaoFinal = new ContatoTextArea();

    public ObservacaoIntFiscoPedFrame() {
        setLayout(new BorderLayout());
        add(new JScrollPane(txtObservacao), BorderLayout.CENTER);
        txtObservacaoFinal.setEditable(false);
        add(new JScrollPane(txtObservacaoFinal), BorderLayout.SOUTH);
    }

    @Override
    public void newAction() {
        setCurrentObject(new ObsIntFiscoPedido());
        clearScreen();
    }

    @Override
    public void currentObjectToScreen() {
        ObsIntFiscoPedido obs = (ObsIntFiscoPedido) getCurrentObject();
        // No current observation shows as an empty area.
        txtObservacao.setText(obs != null ? obs.getObservacao() : "");
    }

    @Override
    public void screenToCurrentObject() {
        if (getCurrentObject() == null) {
            setCurrentObject(new ObsIntFiscoPedido());
        }
        ((ObsIntFiscoPedido) getCurrentObject()).setObservacao(txtObservacao.getText());
        // The joined text is recomputed from the whole list each time, not appended to.
        escreverObservacaoFinal();
    }

    @Override
    public void clearScreen() {
        txtObservacao.setText("");
        // Clearing empties the joined area too, until the next copy rebuilds it.
        txtObservacaoFinal.setText("");
    }

    public void escreverObservacaoFinal() {
        StringBuilder sb = new StringBuilder();
        if (getList() != null) {
            for (Object o : getList()) {
                String s = ((ObsIntFiscoPedido) o).getObservacao();
                if (s != null && !s.trim().isEmpty()) {
                    // Null and blank texts are skipped and the others are trimmed. Example: " x ",
                    // null and "y" give "x\ny".
                    sb.append(sb.length() > 0 ? "\n" : "").append(s.trim());
                }
            }
        }
        txtObservacaoFinal.setText(sb.toString());
    }
}
