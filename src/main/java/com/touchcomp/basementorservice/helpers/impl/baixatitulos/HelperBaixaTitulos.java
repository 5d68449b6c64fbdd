/*
 * Builds a prefilled settlement for a title: the amount paid, interest for days late or the
 * conditional discount when paid on time, and the resulting operation total. Days late are counted
 * between local calendar days in the default time zone, so the time of day does not matter. The
 * type, financial settings, company and options are accepted but not read.
 */
package com.touchcomp.basementorservice.helpers.impl.baixatitulos;

import com.touchcomp.basementor.constants.enums.baixatitulo.EnumConstTipoBaixaTitulos;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.Titulo;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class HelperBaixaTitulos {

    /**
     * A new settlement line of the title paying valorBaixa on dataLiquidacao. Paid after the due
     * date it carries interest for each day late (the title's daily interest, or its monthly rate
     * over 30 days applied to the amount paid); paid up to the due date it gets the title's
     * conditional discount. totalOperacao is what changes hands: value + interest - discount. All
     * other amounts start at zero for the user to fill in.
     */
    public BaixaTitulo novaBaixaTitulosCalcValores(Titulo titulo, Date dataLiquidacao, EnumConstTipoBaixaTitulos tipo,
            Double valorBaixa, EmpresaFinanceiro empresaFinanceiro, Empresa empresa, Object opcoesGerenciais) {
        // With no amount given, the title's open balance is settled; with neither, the amount is
        // zero.
        double valor = valorBaixa != null ? valorBaixa : (titulo.getValorSaldo() != null ? titulo.getValorSaldo() : 0.0);
        long diasAtraso = 0;
        if (dataLiquidacao != null && titulo.getDataVencimento() != null) {
            // Both dates are cut to local midnight first, e.g. due on the 10th and paid on the
            // 13th gives 3; paying early gives a negative count.
            diasAtraso = TimeUnit.MILLISECONDS.toDays(truncate(dataLiquidacao) - truncate(titulo.getDataVencimento()));
        }
        double juros = 0.0;
        double desconto = 0.0;
        if (diasAtraso > 0) {
            // A daily interest value takes precedence over the monthly rate; only one of them is
            // applied.
            if (titulo.getVrJurosDia() > 0) {
                juros = titulo.getVrJurosDia() * diasAtraso;
            } else if (titulo.getPercJurosMes() > 0) {
                // Example: 1,000.00 at 3% a month, paid 10 days late, gives 1000 x 0.03 / 30 x 10
                // = 10.00.
                juros = valor * (titulo.getPercJurosMes() / 100.0) / 30.0 * diasAtraso;
            }
        } else if (titulo.getVrDescontoCondicional() > 0) {
            // The discount is capped at the amount paid, so amount minus discount is not negative
            // for a non-negative amount.
            desconto = Math.min(titulo.getVrDescontoCondicional(), valor);
        }
        // Rounded before the total is formed, so the total matches the stored parts.
        juros = arredondar(juros);
        desconto = arredondar(desconto);

        BaixaTitulo b = new BaixaTitulo();
        b.setTitulo(titulo);
        b.setValor(arredondar(valor));
        b.setVrJuros(juros);
        b.setVrDesconto(desconto);
        b.setVrMulta(0.0);
        b.setVrAbatimento(0.0);
        b.setVrDespBancariaPaga(0.0);
        b.setVrDespBancariaRecebida(0.0);
        b.setVrAtualizacaoMonetariaPaga(0.0);
        b.setVrAtualizacaoMonetariaRecebida(0.0);
        b.setVrIofPago(0.0);
        b.setVrIofRecebido(0.0);
        b.setVrDespesaCartorioPaga(0.0);
        b.setVrDespesaCartorioRecebida(0.0);
        b.setVrPis(0.0);
        b.setVrConfins(0.0);
        b.setVrContribSocial(0.0);
        b.setVrIR(0.0);
        b.setVrTaxaCartao(0.0);
        // Example: 1,000.00 plus 10.00 interest gives 1,010.00.
        b.setTotalOperacao(arredondar(valor + juros - desconto));
        return b;
    }

    private static long truncate(Date d) {
        long day = TimeUnit.DAYS.toMillis(1);
        // The local zone offset is added before flooring to whole days, so the day boundary is
        // local midnight; both dates pass through the same rule.
        long offset = java.util.TimeZone.getDefault().getOffset(d.getTime());
        return ((d.getTime() + offset) / day) * day;
    }

    private static double arredondar(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
