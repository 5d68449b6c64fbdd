/*
 * Validates a billing-options record and reports every problem it finds instead of stopping at the
 * first. Required references are null-checked first. The fiscal-ticket product rows are then
 * scanned against a set to catch missing and repeated products. Finally the validated-discount
 * groups are collected and each master group is looked up among them. The result is true only when
 * none of these steps added a message.
 */
package com.touchcomp.basementorvalidator.entities.impl.opcoesfaturamento;

import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDesconto;
import com.touchcomp.basementor.model.vo.OpcoesPedidoOtimizadoGrupoDescontoMaster;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import java.util.HashSet;
import java.util.Set;

/**
 * Checks the billing options before they are saved: company, the order situations the billing
 * flow moves orders through (to invoice, on registration, on leaving), the NF-e version, every
 * fiscal-ticket product row with its product and no product twice, and no user group both in the
 * validated-discount list and in the master list.
 */
public class ValidOpcoesFaturamento extends ValidGenericEntitiesImpl<OpcoesFaturamento> {

    /**
     * Errors accumulate through the inherited addError, and the return value is simply whether any
     * were added.
     */
    @Override
    public boolean isValidData(OpcoesFaturamento vo) {
        // Called first so that the final hasErrors check reflects only the messages this call
        // adds.
        clearErrors();
        if (vo.getEmpresa() == null) {
            addError("Informe a empresa.");
        }
        if (vo.getSituacaoPedidosFat() == null) {
            addError("Informe a situação dos pedidos a faturar.");
        }
        if (vo.getSituacaoPedidos() == null) {
            addError("Informe a situação dos pedidos no cadastro.");
        }
        if (vo.getSituacaoPedidosSai() == null) {
            addError("Informe a situação dos pedidos na saída.");
        }
        if (vo.getVersaoNFe() == null) {
            addError("Informe a versão da NF-e.");
        }
        // Products already seen in the ticket rows. A repeat is detected when add returns false,
        // which depends on the product type's equals and hashCode. For example, rows with products
        // A, B, A give one "mais de uma vez" error, raised at the third row.
        Set produtos = new HashSet();
        // The list is iterated without a null check, so a null list throws. An empty list passes
        // with no message.
        for (OpcoesFaturamentoTickeFiscalProduto t : vo.getTicketsProduto()) {
            // A row without a product is reported and kept out of the set, so each empty row gets
            // its own message rather than a duplicate error.
            if (t.getProduto() == null) {
                addError("Informe o produto em todas as linhas de produtos do ticket fiscal.");
            } else if (!produtos.add(t.getProduto())) {
                addError("Produto informado mais de uma vez nos produtos do ticket fiscal: " + t.getProduto());
            }
        }
        // Groups from the validated-discount list. They are collected first so that each master
        // group is a single set lookup.
        Set grupos = new HashSet();
        for (OpcoesPedidoOtimizadoGrupoDesconto g : vo.getOpcoesPedidoOtimizadoGrupoDesconto()) {
            grupos.add(g.getGrupo());
        }
        for (OpcoesPedidoOtimizadoGrupoDescontoMaster g : vo.getOpcoesPedidoOtimizadoGrupoDescontoMaster()) {
            // Each master entry whose group is also in the validated list adds one error. A group
            // repeated in the master list is therefore reported once per repeat.
            if (grupos.contains(g.getGrupo())) {
                addError("O grupo " + g.getGrupo() + " não pode estar nos descontos validados e nos descontos master.");
            }
        }
        return !hasErrors();
    }
}
