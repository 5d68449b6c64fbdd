/*
 * Finds or creates a customer's advance account in the chart of accounts, then records it in a new
 * GeracaoContaPessoa. The lookup comes from the SCompPlanoConta bean taken from the Spring
 * context. A new account is built only when that lookup returns null. Both the account and the
 * record are persisted through the generic DAO.
 */
package com.touchcomp.basementorservice.components.planoconta;

import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.GeracaoContaPessoa;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorspringcontext.Context;

import mentor.dao.BaseDAO;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;

/**
 * Creation of the accounts of customers and suppliers in the chart of accounts.
 */
public class CompPlanoConta {

    /**
     * The customer's advance (credit) account: the existing one, else a new account
     * "Adiantamento - customer" created for it. The result records the account generated.
     */
    public GeracaoContaPessoa gerarPlanoContaClienteAntecip(Cliente cliente, Object empresa) throws ExceptionService {
        // The company is used only for this lookup; a newly created account is not linked to it
        // here.
        PlanoConta conta = Context.get(SCompPlanoConta.class).getPlanoContaAntecip(cliente, empresa);
        try {
            if (conta == null) {
                conta = new PlanoConta();
                conta.setCliente(cliente);
                conta.setPessoa(cliente.getPessoa());
                conta.setAntecipacao((short) 1);
                // A customer without a person is named by its identifier instead, e.g.
                // "Adiantamento - 57".
                conta.setNome("Adiantamento - " + (cliente.getPessoa() != null ? cliente.getPessoa().getNome() : cliente.getIdentificador()));
                conta.setDescricao(conta.getNome());
                conta.setCodigo("ANT-CLI-" + cliente.getIdentificador());
                // The saved instance is kept because the record below must point to the persisted
                // account.
                conta = (PlanoConta) BaseDAO.GENERIC_DAO.saveOrUpdate(conta);
            }
            GeracaoContaPessoa g = new GeracaoContaPessoa();
            g.setPlanoContaAntecAtivo(conta);
            // A new record is saved on every call, even when the account already existed.
            return (GeracaoContaPessoa) BaseDAO.GENERIC_DAO.saveOrUpdate(g);
        } catch (ExceptionDatabase ex) {
            // A failure in either save is rethrown as a service exception, and the original error
            // is kept as its cause.
            throw new ExceptionService("Erro ao gerar a conta de antecipacao do cliente: " + ex.getMessage(), ex);
        }
    }
}
