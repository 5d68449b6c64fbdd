/*
 * Computes the money values of a sales order. It first works out each item: gross, discount,
 * total, commission, fiscal model and grade dates. For a whole order it then runs the totaliser
 * component, sums the commission over the items and sets the value of a single payment.
 * calcularValoresPedido runs the item pass first, so the commission sum and the payment value see
 * the recalculated items. Sums are rounded to cents through r, and null numbers count as zero
 * through v.
 */
package mentorcore.utilities.impl.pedido;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.InfPagamentoPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.components.totalizadores.CompTotalizadores;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;
import java.util.List;

import mentorcore.exceptions.ExceptionService;

/**
 * Values of sales orders and of their items.
 */
public class UtilityPedido {

    /**
     * Each item: gross = quantity x unit price; the discount follows the item's percentage when
     * one is set (else the value typed is kept and the percentage follows it); total = gross -
     * discount + freight + insurance + expenses. An item without commission takes the
     * representative's, held within the item's minimum and maximum; an item without fiscal model
     * takes the first one the product has for the nature of operation. The emission date is the
     * date of the item grades' movement.
     */
    public void calculoValoresPedido(List itens, Representante representante, NaturezaOperacao natureza, Empresa empresa, Date dataEmissao,
            UnidadeFatCliente unidadeFatCliente, OpcoesFaturamento opcoes) throws ExceptionService {
        // A null item list changes nothing.
        if (itens == null) {
            return;
        }
        for (Object o : itens) {
            // Every element must be an ItemPedido, or the cast fails. An item without a product
            // stops the whole pass with its sequence number in the message, leaving earlier items
            // already recalculated.
            ItemPedido i = (ItemPedido) o;
            if (i.getProduto() == null) {
                throw new ExceptionService("Item " + i.getNrSequencial() + " sem produto.");
            }
            // For example, 4 x 12.50 gives a gross of 50.00.
            double bruto = r(v(i.getQuantidadeTotal()) * v(i.getValorUnitario()));
            // With 10% on a gross of 50.00, the discount becomes 5.00.
            if (i.getPercDesconto() != null && i.getPercDesconto() > 0) {
                i.setValorDesconto(r(bruto * i.getPercDesconto() / 100.0));
            } else {
                // Without a percentage, the typed discount is turned into one with two decimals:
                // 3.00 on 50.00 gives 3.00 / 50 x 10000 = 600, rounded and divided by 100, which
                // is 6.0%. A zero gross gives 0% and avoids dividing by zero.
                i.setPercDesconto(bruto > 0 ? Math.round(v(i.getValorDesconto()) / bruto * 10000.0) / 100.0 : 0.0);
            }
            i.setValorTotalBruto(bruto);
            // Continuing the 10% example: 50.00 - 5.00 + 2.00 freight = 47.00. A missing freight,
            // insurance or expense value counts as zero.
            i.setValorTotal(r(bruto - v(i.getValorDesconto()) + v(i.getValorFrete()) + v(i.getValorSeguro()) + v(i.getValorDespAcessoria())));
            // A non-zero commission already on the item is kept.
            if ((i.getPercComissao() == null || i.getPercComissao() == 0) && representante != null && representante.getPercComissao() != null) {
                double perc = representante.getPercComissao();
                // For example, a representative at 8% with an item maximum of 5% and minimum of 2%
                // gives min(8, 5) = 5, then max(5, 2) = 5. A minimum above the maximum prevails,
                // because it is applied last.
                if (i.getPercComissaoMax() != null && i.getPercComissaoMax() > 0) {
                    perc = Math.min(perc, i.getPercComissaoMax());
                }
                i.setPercComissao(Math.max(perc, v(i.getPercComissaoMin())));
            }
            if (i.getModeloFiscal() == null && natureza != null) {
                // The lookup runs only for items without a model, so a model chosen by hand is
                // kept.
                i.setModeloFiscal(Context.get(HelperModeloFiscal.class).getFirst(i.getProduto(), unidadeFatCliente, natureza, empresa));
            }
            // Without an emission date, the grades keep their own movement dates.
            if (dataEmissao != null) {
                for (GradeItemPedido g : i.getGradeItemPedido()) {
                    g.setDataMovimentacao(dataEmissao);
                }
            }
        }
    }

    /**
     * Recalculates a saved order: its items (as calculoValoresPedido, with the order's own
     * representative, nature, company, date and client), the order totals, the commission (sum of
     * item total x item commission) and, when it has a single payment, that payment's value.
     */
    public void calcularValoresPedido(Pedido pedido, OpcoesFaturamento opcoes, Object opcoesFinanceiras) throws ExceptionService {
        // The order's own fields feed the item pass, so its representative, nature and client
        // govern the commission and fiscal models.
        calculoValoresPedido(pedido.getItemPedido(), pedido.getRepresentante(), pedido.getNaturezaOperacao(), pedido.getEmpresa(),
                pedido.getDataEmissao(), pedido.getUnidadeFatCliente(), opcoes);
        // Links each item back to this order after the item pass.
        for (ItemPedido i : pedido.getItemPedido()) {
            i.setPedido(pedido);
        }
        Context.get(CompTotalizadores.class).calculoTotalizadores(pedido);
        double comissao = 0;
        for (ItemPedido i : pedido.getItemPedido()) {
            // For example, items of 100.00 at 5% and 200.00 at 2% give 5.00 + 4.00 = 9.00 of
            // commission.
            comissao += v(i.getValorTotal()) * v(i.getPercComissao()) / 100.0;
        }
        pedido.setTotalComissao(r(comissao));
        // The order's rate is derived back from the sum, using the total the totaliser just set:
        // 9.00 on 300.00 gives 3.0%. A zero or missing total gives 0.
        pedido.setPercComissao(v(pedido.getValorTotal()) > 0 ? Math.round(comissao / pedido.getValorTotal() * 10000.0) / 100.0 : 0.0);
        List<InfPagamentoPedido> pagamentos = pedido.getInfPagamentoPedido();
        // With several payments, their values are left as they are; a single payment takes the
        // whole order total.
        if (pagamentos != null && pagamentos.size() == 1) {
            pagamentos.get(0).setValor(pedido.getValorTotal());
        }
    }

    /**
     * Lets null amounts take part in the arithmetic as zero.
     */
    private static double v(Double d) {
        return d != null ? d : 0.0;
    }

    /**
     * Rounds to cents, half up; for example, 12.3456 becomes 12.35.
     */
    private static double r(double d) {
        return Math.round(d * 100.0) / 100.0;
    }
}
