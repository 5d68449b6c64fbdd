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
        return id == null ? null : (RoteiroProducao) ServiceTx.session().get(RoteiroProducao.class, (Long) id);
    }

    /**
     * Active routings of the company (or of no company) that serve the grade's product: those tied
     * to the product's group, and those tied to no group; the main routing first.
     */
    public List<RoteiroProducao> findRoteirosProdAtivosEntidade(GradeCor gradeCor, Empresa empresa) {
        return ServiceTx.list("select distinct r from RoteiroProducao r left join r.grupoProdutos g where r.ativo = :ativo"
                + " and (r.empresa is null or r.empresa = :empresa) and (g is null or g.grupoProdutos = :grupo)"
                + " order by r.principal desc, r.descricao", "ativo", (short) 1, "empresa", empresa, "grupo",
                gradeCor.getProdutoGrade().getProduto().getGrupoProdutos());
    }
}
