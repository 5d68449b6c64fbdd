/*
 * Finds write-off accounting options by going from the written-off title's person to that person's
 * customer record, then to the customer's classification. Both steps read the shared core session.
 */
package com.touchcomp.basementorservice.service.impl.opcoescontabeisbaixatitulos;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.OpcoesContabeisBaixaTitulos;

import mentorcore.database.mentor.CoreBdUtil;
import org.hibernate.Session;

/**
 * Accounting options of title write-offs by customer classification.
 */
public class ServiceOpcoesContabeisBaixaTitulosImpl {

    public OpcoesContabeisBaixaTitulos findOpcoesContabeisBaixaTituloPorClassificacaoCliente(ClassificacaoClientes classificacao) {
        // Returns at most one row; null when the classification has no options.
        return (OpcoesContabeisBaixaTitulos) session().createQuery("from OpcoesContabeisBaixaTitulos o where o.classificacaoClientes = :c")
                .setParameter("c", classificacao).setMaxResults(1).uniqueResult();
    }

    public OpcoesContabeisBaixaTitulos getOpcoesContabeisByBaixa(BaixaTitulo baixa, Empresa empresa) {
        // Takes the first customer record of the title's person.
        Cliente cliente = (Cliente) session().createQuery("from Cliente c where c.pessoa = :pessoa")
                .setParameter("pessoa", baixa.getTitulo().getPessoa()).setMaxResults(1).uniqueResult();
        // A person with no customer record yields null options instead of querying by a null
        // classification.
        return cliente == null ? null : findOpcoesContabeisBaixaTituloPorClassificacaoCliente(cliente.getClassificacaoClientes());
    }

    private Session session() {
        return CoreBdUtil.getInstance().getSession();
    }
}
