/*
 * Assigns an accounting account to a title by joining PlanoConta with the billing units of the
 * title's person and copying the first match onto the title in memory; nothing is saved here.
 */
package com.touchcomp.basementorservice.service.impl.titulo;

import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Accounting of titles: the account of a title is the one bound to the person category of its
 * person's billing unit (supplier units for titles to pay, customer units for titles to
 * receive). A title keeps its account when none is found.
 */
public class SCompToolsContabilTitulo {

    public void atualizarPlanoConta(Titulo titulo) {
        if (titulo == null || titulo.getPessoa() == null) {
            return;
        }
        // pagRec 1 selects customer billing units; null or any other value selects supplier units.
        String unidade = titulo.getPagRec() != null && titulo.getPagRec() == 1 ? "UnidadeFatCliente" : "UnidadeFatFornecedor";
        // The unit entity name is concatenated into the HQL; ordering by unit id then account id
        // makes the lowest-id unit's lowest-id account win when the person has several.
        List l = ServiceTx.list("select p from PlanoConta p, " + unidade + " u where u.pessoa = :pessoa"
                + " and p.categoriaPessoa = u.categoriaPessoa order by u.identificador, p.identificador", "pessoa", titulo.getPessoa());
        if (!l.isEmpty()) {
            titulo.setPlanoConta((PlanoConta) l.get(0));
        }
    }
}
