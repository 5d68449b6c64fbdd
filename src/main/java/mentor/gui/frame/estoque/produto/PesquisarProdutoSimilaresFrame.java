/*
 * Collects the products of a similar-product group, skipping items with no product, and shows them
 * in a multi-select list inside an OK/Cancel dialog. OK with a selection returns the selected
 * products, and OK with none selected returns the whole group. Cancel or closing returns a new
 * empty list. An empty group only gets an informational message and its empty list back.
 */
package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutosSimilares;
import com.touchcomp.basementor.model.vo.ProdutosSimilaresItens;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Shows the products of a similar-product group and answers those the user selects (all of them
 * when none is selected), or an empty list when cancelled.
 */
public class PesquisarProdutoSimilaresFrame {

    public static List<Produto> showDialog(ProdutosSimilares grupo) {
        List<Produto> produtos = new ArrayList<>();
        for (ProdutosSimilaresItens i : grupo.getItens()) {
            if (i.getProduto() != null) {
                produtos.add(i.getProduto());
            }
        }
        if (produtos.isEmpty()) {
            // The group appears through its toString, both here and in the dialog title.
            JOptionPane.showMessageDialog(null, "O grupo " + grupo + " não possui produtos.");
            return produtos;
        }
        JList<Produto> lista = new JList<>(produtos.toArray(new Produto[0]));
        // Lets the user pick any mix of rows, contiguous or not.
        lista.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        int op = JOptionPane.showConfirmDialog(null, new JScrollPane(lista), "Produtos similares - " + grupo, JOptionPane.OK_CANCEL_OPTION);
        // Closing the dialog counts as cancel, since only OK_OPTION continues.
        if (op != JOptionPane.OK_OPTION) {
            return new ArrayList<>();
        }
        return lista.getSelectedValuesList().isEmpty() ? produtos : new ArrayList<>(lista.getSelectedValuesList());
    }
}
