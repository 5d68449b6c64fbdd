/*
 * Fills the debit, management and credit accounts of one third-party invoice item from its product
 * and from the supplier unit's person category. The credit account comes from a chart-of-accounts
 * query through ServiceTx.
 */
package com.touchcomp.basementorservice.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.util.List;

/**
 * Accounts of an item of a third-party invoice: debit on the product's account, credit on the
 * account of the supplier unit's person category, management account from the product.
 */
public class SCompToolsContabilNotaTerceiros {

    public void atualizarPlanosContaNF(ItemNotaTerceiros item, NotaFiscalTerceiros nota) {
        // Without a product no account can be derived, so the item is rejected before any field
        // changes.
        if (item.getProduto() == null) {
            throw new ExceptionBase("Item " + item.getNumeroItem() + " sem produto: nao e possivel definir as contas contabeis.");
        }
        item.setPlanoContaDeb(item.getProduto().getPlanoConta());
        item.setPlanoContaGerencial(item.getProduto().getPlanoContaGerencial());
        if (nota.getUnidadeFatFornecedor() != null && nota.getUnidadeFatFornecedor().getCategoriaPessoa() != null) {
            // Several accounts may share the category; the one with the lowest identifier is used.
            List l = ServiceTx.list("from PlanoConta p where p.categoriaPessoa = :cat order by p.identificador",
                    "cat", nota.getUnidadeFatFornecedor().getCategoriaPessoa());
            // With no match, or with no supplier unit or category, the credit account keeps
            // whatever value it already had.
            if (!l.isEmpty()) {
                item.setPlanoContaCred((PlanoConta) l.get(0));
            }
        }
    }
}
