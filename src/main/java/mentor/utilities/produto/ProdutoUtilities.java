/*
 * Resolves a product from typed text, from the finder, or from a barcode dialog. Every path ends
 * in ativo, which turns a missing product into ProdutoNotFoundException and a product with ativo 0
 * into ProdutoNotActiveException.
 */
package mentor.utilities.produto;

import com.touchcomp.basementor.model.vo.CodigoBarras;
import com.touchcomp.basementor.model.vo.Produto;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.utilities.produto.exceptions.ProdutoNotActiveException;
import mentor.utilities.produto.exceptions.ProdutoNotFoundException;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Look-up of products by id, auxiliary code or barcode.
 */
public class ProdutoUtilities {

    /**
     * The product whose id (when numeric) or auxiliary code is the text, or the one picked in the
     * finder when no text is given; throws when none is found or the product is inactive.
     */
    public static Produto findProduto(String codigo) {
        if (codigo == null || codigo.trim().isEmpty()) {
            // No code typed: the user picks the product in the finder.
            Produto p = FinderFrame.findOne(DAOFactory.getInstance().getProdutoDAO());
            // Here cancelling the finder is an error, unlike the barcode dialog, where cancelling
            // returns null.
            if (p == null) {
                throw new ProdutoNotFoundException("Informe o codigo do produto.");
            }
            return ativo(p, String.valueOf(p.getIdentificador()));
        }
        String c = codigo.trim();
        // Text of up to 18 digits is tried as the primary key first. When no product has that id,
        // the lookup falls through to the auxiliary code, so a numeric auxiliary code such as
        // "123" still works.
        Produto p = c.matches("\\d{1,18}") ? CoreBdUtil.getInstance().getSession().get(Produto.class, Long.valueOf(c)) : null;
        if (p == null) {
            // Limiting the result to one row keeps duplicate auxiliary codes from failing
            // uniqueResult; the first row wins.
            p = (Produto) CoreBdUtil.getInstance().getSession().createQuery("from Produto p where p.codigoAuxiliar = :c")
                    .setParameter("c", c).setMaxResults(1).uniqueResult();
        }
        return ativo(p, c);
    }

    /**
     * Asks the user for a barcode and returns its product (null when the user cancels). An unknown
     * code is an ExceptionService, which the barcode buttons' handlers show.
     */
    public static Produto findProdutoPorCodigoBarras() {
        String codigo = DialogsHelper.showInputDialog("Informe o codigo de barras", "");
        if (codigo == null || codigo.trim().isEmpty()) {
            return null;
        }
        // The code is trimmed before the search, but the error message below shows the text as
        // typed.
        CodigoBarras cb = (CodigoBarras) CoreBdUtil.getInstance().getSession()
                .createQuery("from CodigoBarras c where c.codigoBarras = :c").setParameter("c", codigo.trim())
                .setMaxResults(1).uniqueResult();
        if (cb == null) {
            // The method declares no throws clause, so this ExceptionService is unchecked.
            throw new ExceptionService("Produto nao encontrado: " + codigo);
        }
        return ativo(cb.getProduto(), codigo);
    }

    private static Produto ativo(Produto p, String codigo) {
        if (p == null) {
            throw new ProdutoNotFoundException("Produto nao encontrado: " + codigo);
        }
        // A null ativo flag counts as active; only 0 is refused.
        if (p.getAtivo() != null && p.getAtivo() == 0) {
            throw new ProdutoNotActiveException("Produto inativo: " + p.getIdentificador() + " - " + p.getNome());
        }
        return p;
    }
}
