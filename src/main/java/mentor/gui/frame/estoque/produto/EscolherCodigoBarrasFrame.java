/*
 * Offers a product's barcodes in a selection dialog and returns the chosen one as a string. It
 * returns null when the product has no barcodes or the user cancels.
 */
package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

/**
 * Lets the user pick one of the product's barcodes; answers the code chosen, or null.
 */
public class EscolherCodigoBarrasFrame {

    public static String showDialog(Produto produto) {
        List<String> codigos = produto.getCodigoBarras().stream().map(CodigoBarras::getCodigoBarras).collect(Collectors.toList());
        // No dialog is shown when there is nothing to choose.
        if (codigos.isEmpty()) {
            return null;
        }
        Object escolhido = JOptionPane.showInputDialog(null, "Selecione o código de barras", "Código de barras de " + produto.getNome(),
                JOptionPane.QUESTION_MESSAGE, null, codigos.toArray(), codigos.get(0));
        return escolhido != null ? escolhido.toString() : null;
    }
}
