/*
 * Builds unsaved purchase order grade lines for a product and leaves out the colour grades the
 * caller already has. The excluded grades are gathered first from the "grades" attribute. The
 * product's grades are then read in identifier order, and each one not excluded becomes a new line
 * with zero quantity.
 */
package mentor.service.impl.gradeitemordemcompra;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreService;

/**
 * Grades (colour/size) of purchase order items.
 */
public class GradeItemOrdemCompraService extends CoreService {

    /**
     * New purchase order grades, quantity 0, one for each colour/size grade of "produto" except
     * those already in "grades" (GradeItemOrdemCompra or GradeCor objects).
     */
    public List<GradeItemOrdemCompra> findGradeItemOrdemCompraByProdutoExc(CoreRequestContext request) throws ExceptionService {
        Produto produto = (Produto) request.getAttribute("produto");
        List grades = (List) request.getAttribute("grades");
        // Mixed lists are accepted: a GradeItemOrdemCompra contributes its GradeCor, and any other
        // element is cast straight to GradeCor, so other types throw ClassCastException.
        List<GradeCor> excluir = new ArrayList<>();
        if (grades != null) {
            for (Object o : grades) {
                excluir.add(o instanceof GradeItemOrdemCompra ? ((GradeItemOrdemCompra) o).getGradeCor() : (GradeCor) o);
            }
        }
        List<GradeCor> cores = CoreBdUtil.getInstance().getSession()
                .createQuery("select g from GradeCor g where g.produtoGrade.produto = :produto order by g.identificador")
                .setParameter("produto", produto)
                .list();
        List<GradeItemOrdemCompra> ret = new ArrayList<>();
        for (GradeCor g : cores) {
            // contains matches by GradeCor equals. For example, with product grades A, B and C and
            // "grades" holding a line for B, the result is new lines for A and C only.
            if (!excluir.contains(g)) {
                GradeItemOrdemCompra gi = new GradeItemOrdemCompra();
                gi.setGradeCor(g);
                gi.setQuantidade(0.0);
                ret.add(gi);
            }
        }
        return ret;
    }
}
