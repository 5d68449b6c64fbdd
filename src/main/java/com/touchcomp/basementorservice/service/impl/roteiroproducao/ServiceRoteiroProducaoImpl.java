/*
 * Reads production routings for a grade and company in two ways. findRoteirosProdAtivosEntidade
 * lists every candidate. findMelhorRoteiroEntidade runs up to three ranked queries, from most to
 * least specific, and returns as soon as one yields a routing. Both accept only active routings
 * (ativo = 1) that belong to the company or to no company. Both reach the product group through
 * the grade's ProdutoGrade and Produto.
 */
package com.touchcomp.basementorservice.service.impl.roteiroproducao;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Production routings.
 */
public class ServiceRoteiroProducaoImpl {

    public RoteiroProducao get(Object id) {
        // A null id returns null without a query; any other id must be a Long.
        return id == null ? null : (RoteiroProducao) ServiceTx.session().get(RoteiroProducao.class, (Long) id);
    }

    /**
     * Active routings of the company (or of no company) that serve the grade's product: those tied
     * to the product's group, and those tied to no group; the main routing first.
     */
    public List<RoteiroProducao> findRoteirosProdAtivosEntidade(GradeCor gradeCor, Empresa empresa) {
        // The left join keeps routings with no group (g is null), and distinct removes the repeats
        // the join produces for routings with several groups. Ordering by principal desc puts main
        // routings (1) before the others.
        return ServiceTx.list("select distinct r from RoteiroProducao r left join r.grupoProdutos g where r.ativo = :ativo"
                + " and (r.empresa is null or r.empresa = :empresa) and (g is null or g.grupoProdutos = :grupo)"
                + " order by r.principal desc, r.descricao", "ativo", (short) 1, "empresa", empresa, "grupo",
                gradeCor.getProdutoGrade().getProduto().getGrupoProdutos());
    }

    /**
     * The routing that serves the grade best in the company: an active routing tied to the grade
     * itself, else one tied to the product's group, else one tied to neither; among equals the
     * company's own before the shared ones and the main routing first. Null when none serves.
     */
    public RoteiroProducao findMelhorRoteiroEntidade(GradeCor gradeCor, Empresa empresa) {
        RoteiroProducao r = (RoteiroProducao) ServiceTx.unique("select g.roteiroProducao from RoteiroProducaoGrCor g where g.gradeCor = :grade"
                + " and g.roteiroProducao.ativo = :ativo and (g.roteiroProducao.empresa is null or g.roteiroProducao.empresa = :empresa)"
                + " order by case when g.roteiroProducao.empresa is null then 1 else 0 end, case when g.roteiroProducao.principal = :sim then 0 else 1 end,"
                + " g.roteiroProducao.identificador", "grade", gradeCor, "ativo", (short) 1, "empresa", empresa, "sim", (short) 1);
        if (r != null) {
            return r;
        }
        r = (RoteiroProducao) ServiceTx.unique("select g.roteiroProducao from GrupoProdutoRoteiroProducao g where g.grupoProdutos = :grupo"
                + " and g.roteiroProducao.ativo = :ativo and (g.roteiroProducao.empresa is null or g.roteiroProducao.empresa = :empresa)"
                + " order by case when g.roteiroProducao.empresa is null then 1 else 0 end, case when g.roteiroProducao.principal = :sim then 0 else 1 end,"
                + " g.roteiroProducao.identificador", "grupo", gradeCor.getProdutoGrade().getProduto().getGrupoProdutos(), "ativo", (short) 1,
                "empresa", empresa, "sim", (short) 1);
        if (r != null) {
            return r;
        }
        // As a last resort, takes a routing with neither group nor grade links, ranked the same
        // way.
        return (RoteiroProducao) ServiceTx.unique("from RoteiroProducao r where r.ativo = :ativo and (r.empresa is null or r.empresa = :empresa)"
                + " and r.grupoProdutos is empty and r.roteiroProducaoGrCor is empty"
                + " order by case when r.empresa is null then 1 else 0 end, case when r.principal = :sim then 0 else 1 end, r.identificador",
                "ativo", (short) 1, "empresa", empresa, "sim", (short) 1);
    }
}
