/*
 * Validates an order and its items, collecting every failure. Header references are checked first.
 * Each item is then checked with its sequence number in the message. Last, the payment rows are
 * summed and compared with the order total, within one cent. That last step is switched off
 * through setNaoValidarPagamentos, which must be called before isValidData to take effect.
 */
package com.touchcomp.basementorvalidator.entities.impl.pedido;

import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;

import contatocore.util.ContatoFormatUtil;

/**
 * Checks an order before it is saved: client, situation, payment condition, operation nature,
 * issue date, at least one item with product, quantity and unit price, and (unless told not to)
 * that the payments informed add up to the order total.
 */
public class ValidPedido extends ValidGenericEntitiesImpl<Pedido> {

    private Usuario usuario;
    /**
     * The default false keeps the payment-sum check on. True skips it entirely.
     */
    private boolean naoValidarPagamentos;

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public void setNaoValidarPagamentos(boolean naoValidarPagamentos) {
        this.naoValidarPagamentos = naoValidarPagamentos;
    }

    /**
     * Returns true only when none of the header, item or payment checks added a message.
     */
    @Override
    public boolean isValidData(Pedido vo) {
        clearErrors();
        if (vo.getUnidadeFatCliente() == null) {
            addError("Informe o cliente do pedido.");
        }
        if (vo.getSituacaoPedido() == null) {
            addError("Informe a situação do pedido.");
        }
        if (vo.getCondicoesPagamento() == null) {
            addError("Informe a condição de pagamento.");
        }
        if (vo.getNaturezaOperacao() == null) {
            addError("Informe a natureza de operação.");
        }
        if (vo.getDataEmissao() == null) {
            addError("Informe a data de emissão.");
        }
        // A null item list and an empty item list are treated the same way, and item checks run
        // only when items exist.
        if (vo.getItemPedido() == null || vo.getItemPedido().isEmpty()) {
            addError("Informe os itens do pedido.");
        } else {
            for (ItemPedido i : vo.getItemPedido()) {
                // The prefix names the item in every message about it. A null sequence number
                // shows as "Item null: ".
                String item = "Item " + i.getNrSequencial() + ": ";
                if (i.getProduto() == null) {
                    addError(item + "informe o produto.");
                }
                // A null quantity and a zero quantity fail alike, and so do a null and a zero unit
                // price below.
                if (i.getQuantidadeTotal() == null || i.getQuantidadeTotal() <= 0) {
                    addError(item + "informe uma quantidade maior que zero.");
                }
                if (i.getValorUnitario() == null || i.getValorUnitario() <= 0) {
                    addError(item + "informe o valor unitário.");
                }
            }
        }
        // Runs only when the flag is off and payment rows exist, so an order with no payment rows
        // passes whatever its total.
        if (!naoValidarPagamentos && vo.getInfPagamentoPedido() != null && !vo.getInfPagamentoPedido().isEmpty()) {
            double soma = 0.0;
            for (InfPagamentoPedido inf : vo.getInfPagamentoPedido()) {
                // A payment with a null value counts as zero.
                soma += inf.getValor() != null ? inf.getValor() : 0.0;
            }
            // A null total is taken as 0, so any paid amount then shows up as a mismatch.
            double total = vo.getValorTotal() != null ? vo.getValorTotal() : 0.0;
            // One-cent tolerance. Payments of 50.00 and 49.995 against a total of 100.00 differ by
            // 0.005 and pass. Payments summing to 99.98 differ by 0.02 and fail.
            if (Math.abs(soma - total) > 0.01) {
                addError("A soma dos pagamentos (" + ContatoFormatUtil.formataNumero(soma, 2) + ") difere do total do pedido ("
                        + ContatoFormatUtil.formataNumero(total, 2) + ").");
            }
        }
        return !hasErrors();
    }

    public Usuario getUsuario() {
        return usuario;
    }
}
