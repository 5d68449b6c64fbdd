/*
 * Prepares the warehouse request held from build. calcularQtdTotal wires the back-references and
 * derives item totals from their grades, and mesclarItens folds duplicate items together and then
 * reruns calcularQtdTotal. Both return the helper so calls can chain, and both do nothing when no
 * request or item list was given. Calling calcularQtdTotal before saving makes every grade point
 * to its item.
 */
package com.touchcomp.basementorservice.helpers.impl.pedidoalmoxarifado;

import com.touchcomp.basementor.constants.enums.opcoesestoque.EnumConstOpEstoqueOp;
import com.touchcomp.basementor.model.vo.GradeItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.ItemPedidoAlmoxarifado;
import com.touchcomp.basementor.model.vo.PedidoAlmoxarifado;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesestoque.HelperOpcoesEstoque;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Work on a warehouse request (PedidoAlmoxarifado) before it is saved: item totals from their
 * grades and, when the stock options say so, merging of repeated items.
 */
public class HelperPedidoAlmoxarifado {

    private PedidoAlmoxarifado pedido;

    public HelperPedidoAlmoxarifado build(PedidoAlmoxarifado pedido) {
        this.pedido = pedido;
        return this;
    }

    /**
     * Links items and grades to the request and sets each item's total quantity to the sum of its
     * grades' quantities (an item without grades keeps the total it has).
     */
    public HelperPedidoAlmoxarifado calcularQtdTotal() {
        if (pedido == null || pedido.getItensPedido() == null) {
            return this;
        }
        for (ItemPedidoAlmoxarifado item : pedido.getItensPedido()) {
            // Set even for items without grades, so every item ends up pointing to the request.
            item.setPedidoAlmoxarifado(pedido);
            if (item.getGradesItensAlmoxarifado() == null || item.getGradesItensAlmoxarifado().isEmpty()) {
                continue;
            }
            double total = 0;
            for (GradeItemPedidoAlmoxarifado g : item.getGradesItensAlmoxarifado()) {
                g.setItemPedidoAlmoxarifado(item);
                // A null grade quantity counts as zero.
                total += g.getQuantidade() != null ? g.getQuantidade() : 0;
            }
            item.setQuantidadeTotal(total);
        }
        return this;
    }

    /**
     * When the stock option MESCLAR_ITENS_PEDIDO_ALMOXARIFADO is on, items of the same product and
     * cost center become one: the grades of the same colour/size add their quantities, other grades
     * move to the first item, and totals are recalculated.
     */
    public HelperPedidoAlmoxarifado mesclarItens(Object opcoesEstoque) {
        // Reads the option through the stock options helper; when the option is off or not
        // affirmative, the request is left untouched.
        if (pedido == null || pedido.getItensPedido() == null
                || !CompOpcoes.isAffirmative(new HelperOpcoesEstoque().build(opcoesEstoque).getItens(), EnumConstOpEstoqueOp.MESCLAR_ITENS_PEDIDO_ALMOXARIFADO)) {
            return this;
        }
        // The first occurrence of each product/cost-centre pair is kept in its original order, and
        // later matches are folded into it.
        List<ItemPedidoAlmoxarifado> mesclados = new ArrayList<>();
        for (ItemPedidoAlmoxarifado item : pedido.getItensPedido()) {
            ItemPedidoAlmoxarifado igual = null;
            for (ItemPedidoAlmoxarifado m : mesclados) {
                if (Objects.equals(m.getProduto(), item.getProduto()) && Objects.equals(m.getCentroCusto(), item.getCentroCusto())
                        && semGrades(m) == semGrades(item)) {
                    igual = m;
                    break;
                }
            }
            if (igual == null) {
                mesclados.add(item);
                continue;
            }
            boolean semGrades = item.getGradesItensAlmoxarifado().isEmpty();
            for (GradeItemPedidoAlmoxarifado g : item.getGradesItensAlmoxarifado()) {
                GradeItemPedidoAlmoxarifado mesma = null;
                for (GradeItemPedidoAlmoxarifado gm : igual.getGradesItensAlmoxarifado()) {
                    // Grades match on grade/colour only. Example: red 2 and red 3 of the same
                    // product become one red grade of 5.
                    if (Objects.equals(gm.getGradeCor(), g.getGradeCor())) {
                        mesma = gm;
                        break;
                    }
                }
                if (mesma == null) {
                    g.setItemPedidoAlmoxarifado(igual);
                    // Re-parented so that the moved grade belongs to the surviving item.
                    igual.getGradesItensAlmoxarifado().add(g);
                } else {
                    mesma.setQuantidade((mesma.getQuantidade() != null ? mesma.getQuantidade() : 0)
                            + (g.getQuantidade() != null ? g.getQuantidade() : 0));
                }
            }
            // Emptied so that the discarded item no longer holds the grades now owned by the kept
            // one.
            item.getGradesItensAlmoxarifado().clear();
            // Items without grades carry their quantity in the total itself, so those totals are
            // added directly.
            if (semGrades) {
                igual.setQuantidadeTotal((igual.getQuantidadeTotal() != null ? igual.getQuantidadeTotal() : 0)
                        + (item.getQuantidadeTotal() != null ? item.getQuantidadeTotal() : 0));
            }
        }
        // The list is replaced only when something merged; calcularQtdTotal then recomputes the
        // totals of items with grades from their merged grades.
        if (mesclados.size() != pedido.getItensPedido().size()) {
            pedido.getItensPedido().clear();
            pedido.getItensPedido().addAll(mesclados);
            calcularQtdTotal();
        }
        return this;
    }

    private static boolean semGrades(ItemPedidoAlmoxarifado i) {
        return i.getGradesItensAlmoxarifado() == null || i.getGradesItensAlmoxarifado().isEmpty();
    }
}
