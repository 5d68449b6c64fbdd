/*
 * Gives a single colour grade to every product of a group that has none. For each product without
 * a colour grade, it reuses the first ProdutoGrade or creates one, attaches a new GradeCor in the
 * requested colour, and saves the product. Each save adds one to the count that is returned.
 */
package mentor.service.impl.grupoprodutos;

import com.touchcomp.basementor.model.vo.Cor;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GrupoProdutos;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.ProdutoGrade;

import mentor.service.Service;

import mentorcore.dao.DAOResolver;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Product groups.
 */
public class ServiceGrupoProdutos extends Service {

    /**
     * With the single-grade option, every product of the group that has no grade gets one grade in
     * the colour of the billing options. Answers how many products got a grade.
     */
    public Object gerarGradeUnicaProdutos(CoreRequestContext request) throws ExceptionService {
        GrupoProdutos grupo = (GrupoProdutos) request.getAttribute("grupoProdutos");
        Cor cor = (Cor) request.getAttribute("cor");
        if (grupo == null || cor == null) {
            throw new ExceptionService("Informe o grupo de produtos e a cor da grade única (opções de faturamento).");
        }
        int gerados = 0;
        for (Produto p : grupo.getProdutos()) {
            // A product counts as graded when any of its ProdutoGrade entries already holds a
            // colour grade. ProdutoGrade entries with no colour grades do not count.
            boolean temGrade = p.getGradesProduto().stream().anyMatch(g -> !g.getGradesCores().isEmpty());
            if (temGrade) {
                continue;
            }
            ProdutoGrade pg = p.getGradesProduto().isEmpty() ? new ProdutoGrade() : p.getGradesProduto().get(0);
            // A ProdutoGrade without a product is linked to this product and added to its list. An
            // existing one that already points to a product is reused as it is.
            if (pg.getProduto() == null) {
                pg.setProduto(p);
                p.getGradesProduto().add(pg);
            }
            GradeCor g = new GradeCor();
            g.setCor(cor);
            g.setProdutoGrade(pg);
            pg.getGradesCores().add(g);
            simpleSave(DAOResolver.get("Produto"), p);
            gerados++;
        }
        return gerados;
    }
}
