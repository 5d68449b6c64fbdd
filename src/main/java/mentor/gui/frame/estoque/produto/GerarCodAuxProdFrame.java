/*
 * Requires a saved product and takes the prefix from the group characteristic. It queries the
 * auxiliary codes of all other products that start with that prefix and suggests the largest
 * all-digit suffix plus one. A cancelled or blank answer returns the product untouched. Otherwise
 * the code is set and the saved product is returned, and save failures are rethrown as
 * FrameDependenceException.
 */
package mentor.gui.frame.estoque.produto;

import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.service.impl.produto.ServiceProdutoImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.List;

import javax.swing.JOptionPane;

import mentor.exception.FrameDependenceException;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Generates the auxiliary code of a product from its group: the group's auxiliary code followed
 * by the next free 4-digit sequence among the products whose code starts with it. The user
 * confirms (or edits) the suggestion and the product is saved with it.
 */
public class GerarCodAuxProdFrame {

    public static Produto openDialog(Produto produto) throws FrameDependenceException {
        if (produto == null || produto.getIdentificador() == null) {
            throw new FrameDependenceException("Primeiro, selecione um produto salvo.");
        }
        // Any missing link in the group chain gives an empty prefix, and then every product's
        // auxiliary code takes part in the sequence.
        String prefixo = produto.getGrupoProdutos() != null && produto.getGrupoProdutos().getCaracteristicaGrupoProd() != null
                && produto.getGrupoProdutos().getCaracteristicaGrupoProd().getCodigoAuxiliar() != null
                ? produto.getGrupoProdutos().getCaracteristicaGrupoProd().getCodigoAuxiliar().trim() : "";
        // The product itself is excluded so its current code does not count toward the next
        // number.
        List<String> existentes = CoreBdUtil.getInstance().getSession()
                .createQuery("select p.codigoAuxiliar from Produto p where p.codigoAuxiliar like :prefixo and p <> :produto")
                .setParameter("prefixo", prefixo + "%")
                .setParameter("produto", produto)
                .list();
        int maior = 0;
        for (String c : existentes) {
            String resto = c.substring(prefixo.length());
            // Only suffixes of one to nine digits count, which keeps parseInt within int range.
            // Under prefix "AB", a code like "AB12X" is ignored.
            if (!resto.isEmpty() && resto.chars().allMatch(Character::isDigit) && resto.length() <= 9) {
                maior = Math.max(maior, Integer.parseInt(resto));
            }
        }
        // With prefix "AB" and existing "AB0007" and "AB0012", the suggestion is "AB0013"; with no
        // matches it is "AB0001". Past 9999 the suffix grows to five digits, so 10000 follows
        // 9999.
        String sugestao = prefixo + String.format("%04d", maior + 1);
        Object codigo = JOptionPane.showInputDialog(null, "Código auxiliar do produto " + produto.getNome(), "Gerar código auxiliar",
                JOptionPane.QUESTION_MESSAGE, null, null, sugestao);
        // Cancel or blank input leaves the product unchanged and unsaved.
        if (codigo == null || codigo.toString().trim().isEmpty()) {
            return produto;
        }
        produto.setCodigoAuxiliar(codigo.toString().trim());
        try {
            // Returns the instance answered by the service rather than the argument.
            return Context.get(ServiceProdutoImpl.class).saveOrUpdate(produto);
        } catch (Exception ex) {
            throw new FrameDependenceException("Erro ao salvar o código auxiliar: " + ex.getMessage(), ex);
        }
    }
}
