/*
 * Adds up the costs of the cells of a made-to-order price analysis into a Totais record and writes
 * each cell's own total back onto the cell.
 */
package com.touchcomp.basementorservice.helpers.impl.analiseprecovenda;

import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelEnc;
import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelFunEnc;
import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelMatEnc;
import com.touchcomp.basementor.model.vo.AnalisePrVendaProdCelOutrosEnc;

import java.util.List;

/**
 * Totals of a made-to-order price analysis over its productive cells: each cell costs its planned
 * value; its functions cost their hourly value times the cell's total hours; its other costs
 * their value; its materials their total (quantity x unit value). Each cell's total is updated;
 * the material weights are summed and the cost per kilo is the materials' value over their net
 * weight.
 */
public class HelperAnalisePrecoVenda {

    /**
     * The money fields are rounded to cents; the weights are left unrounded.
     */
    public record Totais(double valorTotalOrcado, double valorCelulas, double valorFuncoes, double valorOutros, double valorMateriais,
            double pesoBruto, double pesoLiquido, double custoMedioPeso) {
    }

    private static double nvl(Double d) {
        return d != null ? d : 0.0;
    }

    private static double round(double d) {
        return Math.round(d * 100.0) / 100.0;
    }

    /**
     * The list is raw and each element is cast, so an element of any other type fails with a
     * ClassCastException.
     */
    public Totais calcularValorTotalOrcado(List celulas) {
        double cel = 0.0;
        double fun = 0.0;
        double out = 0.0;
        double mat = 0.0;
        double bruto = 0.0;
        double liquido = 0.0;
        for (Object o : celulas) {
            AnalisePrVendaProdCelEnc c = (AnalisePrVendaProdCelEnc) o;
            double totalCel = c.getValorPrevisto();
            for (AnalisePrVendaProdCelFunEnc f : c.getItemFunCelulas()) {
                // Hours come from the cell, so every function of the cell is priced over the same
                // hours, e.g. 8 hours at 25.00 gives 200.00.
                double v = nvl(c.getHorasTotais()) * nvl(f.getValorUnitario());
                fun += v;
                totalCel += v;
            }
            for (AnalisePrVendaProdCelOutrosEnc ou : c.getItemOutros()) {
                out += nvl(ou.getValor());
                totalCel += nvl(ou.getValor());
            }
            for (AnalisePrVendaProdCelMatEnc m : c.getItemMatCelulas()) {
                // A stored total takes precedence; only when it is missing is quantity x unit
                // value used, e.g. 3 x 4.50 = 13.50.
                double v = m.getValorTotal() != null ? m.getValorTotal() : nvl(m.getQuantidade()) * nvl(m.getValorUnitario());
                mat += v;
                totalCel += v;
                bruto += nvl(m.getPesoBruto());
                liquido += nvl(m.getPesoLiquido());
            }
            cel += c.getValorPrevisto();
            // The cell total is its planned value plus its functions, other costs and materials.
            c.setValorTotal(round(totalCel));
        }
        // Cost per kilo example: materials of 500.00 over 40 kg net give 12.50; with no net weight
        // it is 0.
        return new Totais(round(cel + fun + out + mat), round(cel), round(fun), round(out), round(mat), bruto, liquido,
                liquido > 0 ? round(mat / liquido) : 0.0);
    }
}
