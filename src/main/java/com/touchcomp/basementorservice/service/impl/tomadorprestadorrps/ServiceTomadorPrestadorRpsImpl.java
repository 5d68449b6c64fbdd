/*
 * Finds or creates the RPS taker/provider of a person in a company and makes sure it ends up with
 * at least one billing unit. Whenever a unit has to be added, the record is saved through
 * ServiceTx and the saved instance is returned.
 */
package com.touchcomp.basementorservice.service.impl.tomadorprestadorrps;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * Takers/providers of service invoices (RPS).
 */
public class ServiceTomadorPrestadorRpsImpl {

    /**
     * The taker/provider of the person in the company; created (with one billing unit) and saved
     * when the person has none yet, or given a billing unit when it has none.
     */
    public TomadorPrestadorRps pesquisarCriarTomadorPrestadorRps(Pessoa pessoa, Empresa empresa, CategoriaPessoa categoriaPessoa,
            ClassificacaoClientes classificacaoClientes) {
        // A record with no company counts for every company, so it matches alongside one tied to
        // the given company.
        TomadorPrestadorRps t = (TomadorPrestadorRps) ServiceTx.unique("from TomadorPrestadorRps t where t.pessoa = :pessoa"
                + " and (t.empresa is null or t.empresa = :empresa) order by t.identificador", "pessoa", pessoa, "empresa", empresa);
        // An existing record that already has billing units is returned as it is, with no save.
        if (t != null && !t.getUnidadesFat().isEmpty()) {
            return t;
        }
        if (t == null) {
            t = new TomadorPrestadorRps();
            t.setPessoa(pessoa);
            t.setEmpresa(empresa);
            t.setAtivo(EnumConstantsMentorSimNao.SIM.value);
        }
        // Reached both for a new record and for an existing one without units, so exactly one
        // empty unit is added before saving.
        t.getUnidadesFat().add(new UnidadeFatTomPrestRPS());
        // Callers get whatever ServiceTx.save returns, not necessarily the same object as t.
        return ServiceTx.save(t);
    }
}
