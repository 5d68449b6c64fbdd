/*
 * Finds supplier billing units either by the CNPJ in the person's complement or by the person
 * itself, returning the lowest-id match in both cases.
 */
package com.touchcomp.basementorservice.service.impl.unidadefatfornecedor;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Supplier billing units, by CNPJ/CPF or person.
 */
public class ServiceUnidadeFatFornecedorImpl {

    public UnidadeFatFornecedor getFirstByCnpjCPF(Object cnpj) {
        // The CNPJ is bound as a plain Object with no trimming or formatting, so the caller's
        // value must already match the stored form.
        return (UnidadeFatFornecedor) session().createQuery("from UnidadeFatFornecedor u where u.pessoa.complemento.cnpj = :cnpj order by u.identificador")
                .setParameter("cnpj", cnpj).setMaxResults(1).uniqueResult();
    }

    public UnidadeFatFornecedor findUnidadeFatByPessoaAtivo(Pessoa pessoa) {
        // Only units with ativo = 1 count; the result is null when the person has no active unit,
        // and the lowest id wins among several.
        return (UnidadeFatFornecedor) session().createQuery("from UnidadeFatFornecedor u where u.pessoa = :pessoa and u.ativo = :ativo order by u.identificador")
                .setParameter("pessoa", pessoa).setParameter("ativo", (short) 1).setMaxResults(1).uniqueResult();
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
