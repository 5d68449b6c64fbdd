/*
 * Builds a plain-text summary of a product (id and name, registration and update dates, active
 * flag, and every grade colour line of all its ProdutoGrade entries) and shows it read-only in a
 * scrollable modal message dialog. showDialog does all the work; data only formats a date or
 * returns a dash when it is missing.
 */
package mentor.gui.frame.estoque.produtograde;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the registration history of a product: when it was registered and last changed, its
 * status and its grades.
 */
public class LogProdutoFrame {

    public static void showDialog(Produto produto) {
        // A new formatter on each call, since SimpleDateFormat keeps internal state and is not
        // safe to share between threads.
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        StringBuilder sb = new StringBuilder();
        sb.append("Produto: ").append(produto.getIdentificador()).append(" - ").append(produto.getNome()).append('\n');
        sb.append("Cadastrado em: ").append(data(f, produto.getDataCadastro())).append('\n');
        sb.append("Última alteração: ").append(data(f, produto.getDataAtualizacao())).append('\n');
        // Only the value 1 shows as active; null or any other value shows as inactive.
        sb.append("Situação: ").append(produto.getAtivo() != null && produto.getAtivo() == 1 ? "Ativo" : "Inativo").append('\n');
        sb.append("Grades:\n");
        // Lists the colour lines of every grade in order; a product with no grades shows only the
        // heading.
        for (ProdutoGrade pg : produto.getGradesProduto()) {
            for (GradeCor g : pg.getGradesCores()) {
                sb.append("  ").append(g.getIdentificador()).append(" - ").append(g.getCor()).append('\n');
            }
        }
        // 12 rows by 50 columns sets the preferred size; the scroll pane handles longer histories.
        JTextArea txt = new JTextArea(sb.toString(), 12, 50);
        txt.setEditable(false);
        JOptionPane.showMessageDialog(null, new JScrollPane(txt), "Histórico do produto", JOptionPane.INFORMATION_MESSAGE);
    }

    private static String data(SimpleDateFormat f, Date d) {
        return d != null ? f.format(d) : "-";
    }
}
