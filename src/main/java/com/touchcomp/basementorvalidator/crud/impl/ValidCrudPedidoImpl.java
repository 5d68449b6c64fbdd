/*
 * Implements validate for orders by reading the order's situation flags and its expeditions,
 * adding one message per blocking rule, so a delete can collect up to three messages. Operations
 * other than update and delete add nothing unless the order is null.
 */
package com.touchcomp.basementorvalidator.crud.impl;

import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementorvalidator.crud.ValidGenericCrud;

/**
 * Whether an order may be changed or deleted as it is: its situation may block changes (or
 * deletion), and an order already shipped (with expeditions) cannot be deleted.
 */
public class ValidCrudPedidoImpl extends ValidGenericCrud<Pedido> {

    @Override
    protected void validate(Pedido pedido, EnumConstCRUD operation) {
        // A missing order fails every operation, and returning early keeps the getters below off
        // null.
        if (pedido == null) {
            getContainer().add("Nenhum pedido selecionado.");
            return;
        }
        SituacaoPedidos sit = pedido.getSituacaoPedido();
        boolean alterar = operation == EnumConstCRUD.UPDATE;
        boolean excluir = operation == EnumConstCRUD.DELETE;
        // The change-block flag also stops deletes, since both operations are tested here.
        if (sit != null && (alterar || excluir) && isSim(sit.getBloqueioPedidoPorSituacao())) {
            getContainer().add("A situação " + sit + " do pedido " + pedido.getIdentificador() + " bloqueia alterações.");
        }
        // A delete on a situation with both flags set gets both messages.
        if (sit != null && excluir && isSim(sit.getBloqueioExclusaoPedidoPorSituacao())) {
            getContainer().add("A situação " + sit + " do pedido " + pedido.getIdentificador() + " bloqueia a exclusão.");
        }
        if (excluir && pedido.getExpedicao() != null) {
            for (Expedicao e : pedido.getExpedicao()) {
                // Expeditions with no identifier are ignored; one message is enough, hence the
                // break.
                if (e.getIdentificador() != null) {
                    getContainer().add("O pedido " + pedido.getIdentificador() + " possui expedição e não pode ser excluído.");
                    break;
                }
            }
        }
    }

    /**
     * Flags are Short values where 1 means yes; null or any other value counts as no.
     */
    private static boolean isSim(Short s) {
        return s != null && s == 1;
    }
}
