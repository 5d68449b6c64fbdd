/*
 * Validates an order's items and header for a given release purpose and updates its release
 * record. Problems are collected in a ValidacaoPedidoItem, and each one is prefixed with the order
 * identifier. Only error-type problems block release, which drives the release flag and date. The
 * billing options, financial options, item argument and configuration are accepted but not read.
 */
package com.touchcomp.basementorservice.components.validacaoliberacaopedido;

import com.touchcomp.basementor.constants.enums.pedido.EnumValidacaoPedido;
import com.touchcomp.basementor.model.impl.ValidacaoPedidoItem;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.LiberacaoPedidoPed;
import com.touchcomp.basementor.model.vo.Pedido;

import java.util.Date;

/**
 * Checks whether an order can be released for a use (production planning, invoicing...): errors
 * (type 2) stop it, warnings (type 1) are only reported. The order's release record is created
 * when missing and marked released when no error was found.
 */
public class CompValidacaoLiberacaoPedido {

    /**
     * Problem severities passed to addProblema; only ERRO is checked when deciding release.
     */
    public static final short AVISO = 1;
    public static final short ERRO = 2;

    public ValidacaoPedidoItem validarPedido(Object opcoesFaturamento, Object opcoesFinanceiras, Pedido pedido, Object itens,
            EnumValidacaoPedido tipoValidacao, Object confValidacao) {
        ValidacaoPedidoItem val = new ValidacaoPedidoItem(pedido);
        String pref = "Pedido " + pedido.getIdentificador() + ": ";
        if (pedido.getItemPedido() == null || pedido.getItemPedido().isEmpty()) {
            val.addProblema(ERRO, pref + "não possui itens.\n");
        } else {
            // Each item reports only its first failing check: missing product, then a missing or
            // non-positive quantity, then an inactive product.
            for (ItemPedido i : pedido.getItemPedido()) {
                if (i.getProduto() == null) {
                    val.addProblema(ERRO, pref + "existe item sem produto.\n");
                } else if (i.getQuantidadeTotal() == null || i.getQuantidadeTotal() <= 0) {
                    val.addProblema(ERRO, pref + "o item " + i.getProduto().getNome() + " está sem quantidade.\n");
                } else if (i.getProduto().getAtivo() != null && i.getProduto().getAtivo() == 0) {
                    // An inactive product is only a warning during production planning and an
                    // error for every other kind of validation.
                    val.addProblema(tipoValidacao == EnumValidacaoPedido.PLANEJAMENTO_PROD ? AVISO : ERRO,
                            pref + "o produto " + i.getProduto().getNome() + " está inativo.\n");
                }
            }
        }
        // A missing or zero total only warns, so on its own it never blocks release.
        if (pedido.getValorTotal() == null || pedido.getValorTotal() <= 0) {
            val.addProblema(AVISO, pref + "valor total zerado.\n");
        }
        // Full date-times are compared, so an earlier time on the same day also warns.
        if (pedido.getDataPrevisaoSaida() != null && pedido.getDataEmissao() != null && pedido.getDataPrevisaoSaida().before(pedido.getDataEmissao())) {
            val.addProblema(AVISO, pref + "previsão de saída anterior à emissão.\n");
        }
        LiberacaoPedidoPed lib = pedido.getLiberacaoPedidoPed();
        // The new release record is attached to the order in memory only; nothing is saved here.
        if (lib == null) {
            lib = new LiberacaoPedidoPed();
            lib.setPedido(pedido);
            pedido.setLiberacaoPedidoPed(lib);
        }
        boolean liberado = !val.contemErro(ERRO);
        lib.setLiberado(liberado ? (short) 1 : (short) 0);
        // The release date is cleared when errors are found, which also undoes an earlier release.
        lib.setDataLiberacaoTdItens(liberado ? new Date() : null);
        return val;
    }
}
