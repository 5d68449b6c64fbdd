/*
 * Finds the active RPS models of a company that list both the given person category and the given
 * service.
 */
package com.touchcomp.basementorservice.service.impl.modelorps;

import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.ServicoRPS;

import java.util.List;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * Fiscal models of RPS/NFS-e.
 */
public class ServiceModeloRPSImpl {

    /**
     * Active RPS models of the company that serve the person category and list the service.
     */
    public List<ModeloRPS> pesquisarModeloRpsCategoriaPessoaServicoRps(CategoriaPessoa categoriaPessoa, ServicoRPS servicoRps, Empresa empresa) {
        // The inner joins leave out models with no categories or no services. distinct stops the
        // two joins from repeating a model, and results are ordered by identifier.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("select distinct m from ModeloRPS m join m.categoriasPessoa c join m.servicosRps s"
                        + " where c = :categoria and s = :servico and m.empresa = :empresa and m.ativo = :ativo"
                        + " order by m.identificador", ModeloRPS.class)
                .setParameter("categoria", categoriaPessoa).setParameter("servico", servicoRps)
                .setParameter("empresa", empresa).setParameter("ativo", (short) 1).list();
    }
}
