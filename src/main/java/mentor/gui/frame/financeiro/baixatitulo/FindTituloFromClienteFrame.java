/*
 * Runs a two-step search: a name prompt, then a pick among at most 50 matching people, then a
 * query of that person's titles still owing, oldest due first. A cancel, a blank name or no
 * matching person ends with null.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

import javax.swing.JOptionPane;

import mentor.gui.frame.framework.main.MainFrame;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Asks for (part of) a person's name, lets the user pick the person and answers that person's
 * open titles of the given kind (0 payment, 1 receipt).
 */
public class FindTituloFromClienteFrame {

    public static List showDialog(short pagRec) {
        String nome = JOptionPane.showInputDialog(MainFrame.getInstance(), "Nome da pessoa:", "Títulos por Pessoa",
                JOptionPane.QUESTION_MESSAGE);
        if (nome == null || nome.trim().isEmpty()) {
            return null;
        }
        // Matches the trimmed text anywhere in the name, ignoring case: typing " silva " searches
        // upper(nome) like "%SILVA%".
        List<Pessoa> pessoas = CoreBdUtil.getInstance().getSession()
                .createQuery("from Pessoa p where upper(p.nome) like :nome order by p.nome", Pessoa.class)
                .setParameter("nome", "%" + nome.trim().toUpperCase() + "%")
                .setMaxResults(50)
                .list();
        if (pessoas.isEmpty()) {
            JOptionPane.showMessageDialog(MainFrame.getInstance(), "Nenhuma pessoa encontrada.");
            return null;
        }
        // A single match is taken without asking; with several, the first person is the default
        // choice.
        Pessoa p = pessoas.size() == 1 ? pessoas.get(0) : (Pessoa) JOptionPane.showInputDialog(MainFrame.getInstance(),
                "Escolha a pessoa:", "Títulos por Pessoa", JOptionPane.QUESTION_MESSAGE, null, pessoas.toArray(), pessoas.get(0));
        if (p == null) {
            return null;
        }
        // A balance above 0.001 counts as open, so rounding leftovers are treated as settled.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from Titulo t where t.pessoa = :pessoa and t.pagRec = :pagRec and t.valorSaldo > 0.001"
                        + " order by t.dataVencimento, t.identificador", Titulo.class)
                .setParameter("pessoa", p)
                .setParameter("pagRec", pagRec)
                .list();
    }
}
