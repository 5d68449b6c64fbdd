/*
 * Decides which requisition natures a product may use by reading the company's accounting
 * requisition parametrization. A parametrization with no product applies to every product. The
 * single-product lookup is the base: both getFirstOrThrow variants call it. So any product without
 * a nature aborts with that lookup's exception before an intersection is tried.
 */
package com.touchcomp.basementorservice.service.impl.naturezarequisicao;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.NaturezaRequisicao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacaoctbrequisicao.ExceptionParamCtbRequisicao;

import java.util.ArrayList;
import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Requisition natures that the accounting parametrization of the company allows for a product.
 */
public class ServiceNaturezaRequisicaoImpl {

    /**
     * The active requisition natures parametrized for the product in the company; throws when
     * there is none, so the caller can tell the user to parametrize it.
     */
    public List<NaturezaRequisicao> getOrThrow(Produto produto, Empresa empresa) {
        // distinct avoids duplicates when a product-specific and a generic parametrization point
        // to the same nature; only natures flagged active 1 are kept.
        List<NaturezaRequisicao> list = CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct p.naturezaRequisicao from ParamCtbRequisicao p where p.empresa = :empresa"
                        + " and (p.produto = :produto or p.produto is null) and p.naturezaRequisicao.ativo = :ativo", NaturezaRequisicao.class)
                .setParameter("empresa", empresa).setParameter("produto", produto).setParameter("ativo", (short) 1).list();
        if (list.isEmpty()) {
            throw new ExceptionParamCtbRequisicao("Nenhuma natureza de requisição parametrizada para o produto "
                    + (produto != null ? produto.getIdentificador() + " - " + produto.getNome() : "") + ".");
        }
        return list;
    }

    public NaturezaRequisicao getFirstOrThrow(Produto produto, Empresa empresa) {
        // Takes the head of the list returned by getOrThrow; that query sets no order by.
        return getOrThrow(produto, empresa).get(0);
    }

    /**
     * The first nature allowed for every product of the list (the intersection of their
     * natures); throws when the products share none.
     */
    public NaturezaRequisicao getFirstOrThrow(List<Produto> produtos, Empresa empresa) {
        List<NaturezaRequisicao> comum = null;
        for (Produto p : produtos) {
            List<NaturezaRequisicao> nats = getOrThrow(p, empresa);
            if (comum == null) {
                // Copies the first product's list so that retainAll below never alters a list
                // returned by getOrThrow.
                comum = new ArrayList<>(nats);
            } else {
                // retainAll keeps the natures equal to one in the new list; for example {A, B}
                // followed by {B, C} leaves {B}, and a third product with {C} would leave the list
                // empty.
                comum.retainAll(nats);
            }
        }
        // comum stays null only for an empty product list, which ends in the same exception as
        // products that share no nature.
        if (comum == null || comum.isEmpty()) {
            throw new ExceptionParamCtbRequisicao("Não há natureza de requisição comum a todos os produtos.");
        }
        return comum.get(0);
    }
}
