/*
 * Shows a pick list of titles that share a boleto number and returns the chosen title, or null on
 * cancel.
 */
package mentor.gui.frame.financeiro.baixatitulo;

import com.touchcomp.basementor.model.vo.Titulo;

import java.util.List;

import javax.swing.JOptionPane;

import mentor.gui.frame.framework.main.MainFrame;

/**
 * Several open titles share the boleto number read: the user picks the one being paid.
 */
public class EscolherTituloVinculadoBoletoFrame {

    public static Titulo showTitulosByNrBoletoRepetidos(List<Titulo> titulos) {
        // Each title becomes one text such as "12 - name - Venc.: date - Saldo: 150.0". The list
        // must not be empty, because the first text is the default choice.
        Object[] opcoes = titulos.toArray();
        String[] textos = new String[opcoes.length];
        for (int i = 0; i < opcoes.length; i++) {
            Titulo t = titulos.get(i);
            textos[i] = t.getIdentificador() + " - " + (t.getPessoa() != null ? t.getPessoa().getNome() : "")
                    + " - Venc.: " + t.getDataVencimento() + " - Saldo: " + t.getValorSaldo();
        }
        Object escolha = JOptionPane.showInputDialog(MainFrame.getInstance(), "Mais de um título possui este boleto. Escolha o título:",
                "Títulos do Boleto", JOptionPane.QUESTION_MESSAGE, null, textos, textos[0]);
        // The choice comes back as text and is mapped to the title at the same index; when two
        // texts are identical, the first title wins.
        for (int i = 0; i < textos.length; i++) {
            if (textos[i].equals(escolha)) {
                return titulos.get(i);
            }
        }
        return null;
    }
}
