/*
 * Edits one billing observation of the order at a time, against a list shared with the order
 * screen. The upper area holds the current observation. Each copy to the object rebuilds the
 * read-only lower area from the whole list, so the lower area shows what the invoice text would
 * be.
 */
package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.model.vo.ObservacaoPedidoFaturamento;

import contato.swing.ContatoTextArea;

import java.awt.BorderLayout;
import javax.swing.JScrollPane;

import mentor.gui.frame.BasePanel;

/**
 * Billing observations of the order (printed on its invoice): one text per observation, edited with the item toolbar of the list.
 * The lower area shows the final text: every observation of the list, one per line.
 */
public class ObservacaoFaturamentoPedidoFrame extends BasePanel {

    private final ContatoTextArea txtObservacao = new ContatoTextArea();
    private final ContatoTextArea txtObservacaoFinal = new ContatoTextArea();

    public ObservacaoFaturamentoPedidoFrame() {
        setLayout(new BorderLayout());
        add(new JScrollPane(txtObservacao), BorderLayout.CENTER);
        txtObservacaoFinal.setEditable(false);
        add(new JScrollPane(txtObservacaoFinal), BorderLayout.SOUTH);
    }

    @Override
    public void newAction() {
        setCurrentObject(new ObservacaoPedidoFaturamento());
        clearScreen();
    }

    @Override
    public void currentObjectToScreen() {
        ObservacaoPedidoFaturamento obs = (ObservacaoPedidoFaturamento) getCurrentObject();
        // A missing observation shows as an empty text area.
        txtObservacao.setText(obs != null ? obs.getObservacao() : "");
    }

    @Override
    public void screenToCurrentObject() {
        if (getCurrentObject() == null) {
            setCurrentObject(new ObservacaoPedidoFaturamento());
        }
        ((ObservacaoPedidoFaturamento) getCurrentObject()).setObservacao(txtObservacao.getText());
        // The final text is rebuilt from the list on every copy to the object, so it reflects the
        // list as it stands at that moment.
        escreverObservacaoFinal();
    }

    @Override
    public void clearScreen() {
        txtObservacao.setText("");
        // The final area stays empty until the next copy to the object rebuilds it.
        txtObservacaoFinal.setText("");
    }

    public void escreverObservacaoFinal() {
        StringBuilder sb = new StringBuilder();
        if (getList() != null) {
            for (Object o : getList()) {
                String s = ((ObservacaoPedidoFaturamento) o).getObservacao();
                if (s != null && !s.trim().isEmpty()) {
                    // Null and blank observations are skipped and the rest are trimmed, with a
                    // newline only between entries. Example: " a ", "" and "b" give "a\nb".
                    sb.append(sb.length() > 0 ? "\n" : "").append(s.trim());
                }
            }
        }
        txtObservacaoFinal.setText(sb.toString());
    }
}
