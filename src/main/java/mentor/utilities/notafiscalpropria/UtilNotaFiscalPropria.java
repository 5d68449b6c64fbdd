/*
 * Creates grade lines of an own-invoice item (GradeItemNotaFiscalPropria) from the product's
 * GradeCor rows, which are loaded in identifier order. One method returns lines only for grades
 * the item does not have yet; the other returns a line for every grade. Each new line starts with
 * quantity 0, the given stock centre and company, and a physical-movement flag of 1 or 0. A
 * product with no grades raises an exception before anything is built.
 */
package mentor.utilities.notafiscalpropria;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.List;

import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Grades (colour/size variants) of own-invoice items.
 */
public class UtilNotaFiscalPropria {

    public static boolean contemProdutoItens(Produto produto, List<ItemNotaFiscalPropria> itens) {
        for (ItemNotaFiscalPropria i : itens) {
            // Items without a product are skipped; the first item whose product equals the one
            // given ends the search.
            if (i.getProduto() != null && i.getProduto().equals(produto)) {
                return true;
            }
        }
        return false;
    }

    /**
     * New grade lines for the product's grades that the item does not have yet, in the stock
     * centre given; throws when the product has no grade at all.
     */
    public static List findGradesNotaFiscalPropriaExlusive(Produto produto, List grades, boolean movimentaEstoque, Object empresa,
            CentroEstoque centroEstoque) throws ProdutoSemGradesException {
        List<GradeCor> todas = gradesProduto(produto);
        if (todas.isEmpty()) {
            throw new ProdutoSemGradesException("O produto " + produto.getIdentificador() + " - " + produto.getNome() + " nao possui grades.");
        }
        List<GradeItemNotaFiscalPropria> novas = new ArrayList<>();
        for (GradeCor gc : todas) {
            boolean existe = false;
            if (grades != null) {
                for (Object o : grades) {
                    // Non-grade objects in the list are ignored. Example: existing lines for
                    // grades A and B, with the product having A, B and C, means only C gets a new
                    // line.
                    existe |= o instanceof GradeItemNotaFiscalPropria && gc.equals(((GradeItemNotaFiscalPropria) o).getGradeCor());
                }
            }
            if (!existe) {
                // The company is kept only when an Empresa object was passed; anything else leaves
                // it null.
                novas.add(nova(gc, centroEstoque, empresa instanceof Empresa ? (Empresa) empresa : null, movimentaEstoque));
            }
        }
        return novas;
    }

    /**
     * New grade lines for every grade of the product in the stock centre; throws when it has none.
     */
    public static List findGradesNotaPropriaProduto(Produto produto, CentroEstoque centroEstoque) {
        List<GradeCor> todas = gradesProduto(produto);
        if (todas.isEmpty()) {
            // The method declares no throws clause, so this exception is unchecked.
            throw new NotFoundLotesException("O produto " + produto.getIdentificador() + " nao possui grades/lotes.");
        }
        List<GradeItemNotaFiscalPropria> novas = new ArrayList<>();
        for (GradeCor gc : todas) {
            // The company comes from the stock centre, or is null without one; the lines always
            // move stock.
            novas.add(nova(gc, centroEstoque, centroEstoque != null ? centroEstoque.getEmpresa() : null, true));
        }
        return novas;
    }

    private static List<GradeCor> gradesProduto(Produto produto) {
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                .setParameter("produto", produto).list();
    }

    private static GradeItemNotaFiscalPropria nova(GradeCor gc, CentroEstoque centro, Empresa empresa, boolean movimentaEstoque) {
        GradeItemNotaFiscalPropria g = new GradeItemNotaFiscalPropria();
        g.setGradeCor(gc);
        g.setCentroEstoque(centro);
        g.setEmpresa(empresa);
        g.setQuantidade(0.0);
        // The flag is stored as a short: 1 moves stock, 0 does not.
        g.setMovimentacaoFisica((short) (movimentaEstoque ? 1 : 0));
        return g;
    }
}
