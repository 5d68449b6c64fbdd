/*
 * Looks up the base price table entry for a product on the order date. From it, derives the price
 * range, the promotional discount and the commission of an order item. Both public methods go
 * through findPreco, which rejects a product without a sale price, and fill missing table fields
 * through nvl. getValoresPreco returns the table's values, and avaliarCalcPercComissao maps a sold
 * price onto the commission range.
 */
package mentor.gui.frame.vendas.pedido_1.util;

import com.touchcomp.basementor.model.impl.Comissao;
import com.touchcomp.basementor.model.impl.ComissaoItemPedido;
import com.touchcomp.basementor.model.impl.ValoresPrecoItemPedido;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.Moeda;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorservice.service.impl.tabelaprecos.ServiceCalcTabelaPrecosImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;

import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionService;

/**
 * Prices and commissions of an order item from the base price table valid on the order date.
 *
 * Price: suggested = the table's sale price; minimum and maximum default to it; the promotional
 * discount value = suggested x promotional %. Commission: the table's percentage at the suggested
 * price, moving linearly from the minimum percentage (at the minimum price) to the maximum
 * percentage (at the maximum price) as the price sold moves between them.
 */
public class UtilValoresProdutoTabPrecos {

    /**
     * Looks up the price for the logged company on the given date. Throws ExceptionService when
     * there is no entry or the entry has no sale price, so callers can unbox getValorVenda
     * directly.
     */
    private static TabelaPrecoBaseProduto findPreco(Produto produto, Date data) throws ExceptionService {
        TabelaPrecoBaseProduto p = Context.get(ServiceCalcTabelaPrecosImpl.class).findPrecoProduto(produto, data, StaticObjects.getLogedEmpresa());
        if (p == null || p.getValorVenda() == null) {
            throw new ExceptionService("Produto sem preço na tabela de preços vigente: " + produto);
        }
        return p;
    }

    /**
     * Fallback used for every optional field of the table entry and for the caller's optional
     * arguments.
     */
    private static double nvl(Double d, double def) {
        return d != null ? d : def;
    }

    public static ValoresPrecoItemPedido getValoresPreco(CondicoesPagamento condicoesPagamento, String parcelas, Moeda moeda, Date dataEmissao,
            TipoFrete tipoFrete, UnidadeFatCliente unidadeFatCliente, Representante representante, Produto produto, NaturezaOperacao naturezaOperacao,
            GradeCor gradeCor) throws ExceptionService {
        TabelaPrecoBaseProduto p = findPreco(produto, dataEmissao);
        double sugerido = p.getValorVenda();
        // Rounded to cents. For example, suggested 49.90 with 10% gives round(499.0) / 100 = 4.99.
        // A missing percentage gives 0.0.
        double promo = Math.round(sugerido * nvl(p.getPercDescPromocional(), 0.0)) / 100.0;
        double perc = nvl(p.getPercComissao(), 0.0);
        String formula = "TABELA " + p.getTabelaPrecoBase() + ": PRECO = " + sugerido;
        // A missing minimum or maximum commission percentage falls back to the standard one, which
        // makes the commission flat on that side.
        Comissao comissao = new Comissao(perc, nvl(p.getPercComissaoMin(), perc), nvl(p.getPercComissaoMax(), perc),
                "COMISSAO = " + perc + "% NO PRECO SUGERIDO");
        // A missing minimum or maximum price defaults to the suggested price.
        return new ValoresPrecoItemPedido(sugerido, nvl(p.getValorMinimo(), sugerido), nvl(p.getValorMaximo(), sugerido), p.getValorCusto(),
                promo, 0.0, formula, comissao);
    }

    public static ComissaoItemPedido avaliarCalcPercComissao(CondicoesPagamento condicoesPagamento, String parcelas, Moeda moeda, Date dataEmissao,
            TipoFrete tipoFrete, UnidadeFatCliente unidadeFatCliente, Representante representante, Produto produto, Double valorUnitario,
            Double valorMinimo, Double valorMaximo, Double percComissao, Double percDesconto, NaturezaOperacao naturezaOperacao) throws ExceptionService {
        TabelaPrecoBaseProduto p = findPreco(produto, dataEmissao);
        // The table's percentage takes precedence. The caller's percComissao is used only when the
        // table has none, and 0 when both are missing.
        double perc = nvl(p.getPercComissao(), nvl(percComissao, 0.0));
        double pMin = nvl(p.getPercComissaoMin(), perc);
        double pMax = nvl(p.getPercComissaoMax(), perc);
        double sugerido = p.getValorVenda();
        // Limits given by the caller take precedence over the table's, which in turn fall back to
        // the suggested price.
        double min = nvl(valorMinimo, nvl(p.getValorMinimo(), sugerido));
        double max = nvl(valorMaximo, nvl(p.getValorMaximo(), sugerido));
        // The price judged is the unit price after the discount percentage, for example 100.00
        // with 10% gives 90.00. A null unit price uses the suggested price.
        double preco = nvl(valorUnitario, sugerido) * (1 - nvl(percDesconto, 0.0) / 100.0);
        double res;
        String formula;
        // The checks run in this order, so prices at or beyond the limits get the flat minimum or
        // maximum percentage. The interpolating branches run only when min < price < max, so when
        // a limit equals the suggested price their division is never reached.
        if (preco <= min) {
            res = pMin;
            formula = "PRECO " + preco + " <= MINIMO " + min + ": COMISSAO MINIMA";
        } else if (preco >= max) {
            res = pMax;
            formula = "PRECO " + preco + " >= MAXIMO " + max + ": COMISSAO MAXIMA";
        } else if (preco <= sugerido) {
            // Between the minimum and the suggested price. For example, min 80, suggested 100,
            // pMin 2% and standard 5% at price 90 give 2 + 3 x 10 / 20 = 3.5%.
            res = pMin + (perc - pMin) * (preco - min) / (sugerido - min);
            formula = "MINIMA + (PADRAO - MINIMA) x (PRECO - MINIMO) / (SUGERIDO - MINIMO)";
        } else {
            // Between the suggested price and the maximum. For example, suggested 100, max 120,
            // standard 5% and pMax 8% at price 110 give 5 + 3 x 10 / 20 = 6.5%.
            res = perc + (pMax - perc) * (preco - sugerido) / (max - sugerido);
            formula = "PADRAO + (MAXIMA - PADRAO) x (PRECO - SUGERIDO) / (MAXIMO - SUGERIDO)";
        }
        // The percentage is rounded to two decimals and returned together with the text of the
        // rule applied.
        return new ComissaoItemPedido(Math.round(res * 100.0) / 100.0, formula);
    }
}
