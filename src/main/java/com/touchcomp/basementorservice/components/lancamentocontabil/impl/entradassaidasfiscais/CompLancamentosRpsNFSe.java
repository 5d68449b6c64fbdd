/*
 * Chooses the debit and credit accounts of a service invoice entry from its RPS model and, when
 * present, the account of the taker or provider. It returns them as an immutable pair and rejects
 * any combination where only one side is known.
 */
package com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.ModeloRPS;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;

/**
 * Accounts of a service invoice's accounting entry. A service rendered (exit) debits the taker's
 * account and credits the model's revenue account; a service taken (entry) debits the model's
 * expense account and credits the provider's account. Without a taker/provider account the
 * model's account of that side is used.
 */
public class CompLancamentosRpsNFSe {

    /**
     * An immutable pair of accounts; both are null when the model has no accounting configured.
     */
    public static class DadosContas {

        private final PlanoConta planoContaDeb;
        private final PlanoConta planoContaCred;

        public DadosContas(PlanoConta planoContaDeb, PlanoConta planoContaCred) {
            this.planoContaDeb = planoContaDeb;
            this.planoContaCred = planoContaCred;
        }

        public PlanoConta getPlanoContaDeb() {
            return planoContaDeb;
        }

        public PlanoConta getPlanoContaCred() {
            return planoContaCred;
        }
    }

    /**
     * The debit and credit accounts; both empty when the model takes part in no accounting.
     * Throws when only one side can be found, since such an entry would not balance.
     */
    public DadosContas getPlanoContas(ModeloRPS modelo, Empresa empresa, UnidadeFatTomPrestRPS unidade) {
        // A missing unit, or a unit with no taker/provider, means the model's own accounts are
        // used on both sides.
        PlanoConta contaPessoa = unidade != null && unidade.getTomadorPrestadorRPS() != null
                ? unidade.getTomadorPrestadorRPS().getPlanoConta() : null;
        // Only entradaSaida 0 means a service taken; null counts as a service rendered.
        boolean entrada = modelo.getEntradaSaida() != null && modelo.getEntradaSaida() == 0;
        PlanoConta deb;
        PlanoConta cred;
        // On an entry with model debit E and provider account P, the result is debit E and credit
        // P. With no provider account, credit falls back to the model's credit account.
        if (entrada) {
            deb = modelo.getPlanoContaDeb();
            cred = contaPessoa != null ? contaPessoa : modelo.getPlanoContaCred();
        } else {
            deb = contaPessoa != null ? contaPessoa : modelo.getPlanoContaDeb();
            cred = modelo.getPlanoContaCred();
        }
        // Throws only when exactly one side is null. Two nulls pass and return an empty pair; for
        // example, an exit model with a credit account but no debit, and no taker account, throws
        // naming "débito".
        if ((deb == null) != (cred == null)) {
            throw new ExceptionBase("Conta contábil de " + (deb == null ? "débito" : "crédito")
                    + " não parametrizada no Modelo de RPS " + modelo.getIdentificador()
                    + (empresa != null ? " para a empresa " + empresa.getIdentificador() : "") + ".");
        }
        return new DadosContas(deb, cred);
    }
}
