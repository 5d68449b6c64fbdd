/*
 * Recomputes PIS/COFINS lines for every title settlement in the settlement group passed to the
 * constructor. Each settlement is scaled by the share of the title it settles. The group is
 * changed in place and also returned, so calls can be chained. Two helpers do the arithmetic: m
 * scales a possibly null value, and r turns null into zero and rounds to cents.
 */
package com.touchcomp.basementorservice.helpers.impl.grupodebaixa;

import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloPisCofins;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.TituloPisCofins;

import java.util.ArrayList;

/**
 * Settlement group operations.
 */
public class HelperGrupoDeBaixa {

    /**
     * The group is shared with the caller, so every change made here is visible through the
     * caller's reference.
     */
    private final GrupoDeBaixa grupoDeBaixa;

    public HelperGrupoDeBaixa(GrupoDeBaixa grupoDeBaixa) {
        this.grupoDeBaixa = grupoDeBaixa;
    }

    /**
     * PIS/COFINS/CSLL of each settlement: every PIS/COFINS line of the settled title gives a line
     * for the settled share (settled value / title value) of its bases and values, with the same
     * rates, NCM, CFOP and model; the settlement's PIS and COFINS totals are their sum. The lines
     * are rebuilt on every call.
     */
    public GrupoDeBaixa setLancamentoPisCofins() {
        for (GrupoDeBaixaFormas gbf : grupoDeBaixa.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                // A missing list is created, and an existing one is cleared, so repeated calls
                // replace the lines instead of appending to them.
                if (b.getBaixaTituloPisCofins() == null) {
                    b.setBaixaTituloPisCofins(new ArrayList<>());
                }
                b.getBaixaTituloPisCofins().clear();
                double pis = 0;
                double cofins = 0;
                Double valorTitulo = b.getTitulo() != null ? b.getTitulo().getValor() : null;
                // When the title value is null or zero, the settled value is null, or the title
                // has no PIS/COFINS lines, no lines are built. The settlement totals are then set
                // to 0.0, which also avoids dividing by zero below.
                if (valorTitulo != null && valorTitulo > 0 && b.getValor() != null && b.getTitulo().getTituloPisCofins() != null) {
                    // For example, settling 250.00 of a 1000.00 title gives f = 0.25, so a title
                    // PIS of 40.00 yields a line PIS of 10.00.
                    double f = b.getValor() / valorTitulo;
                    for (TituloPisCofins t : b.getTitulo().getTituloPisCofins()) {
                        BaixaTituloPisCofins l = new BaixaTituloPisCofins();
                        l.setBaixaTitulo(b);
                        l.setTituloPisCofins(t);
                        l.setAliquotaPis(t.getAliquotaPis());
                        l.setAliquotaCofins(t.getAliquotaCofins());
                        l.setAliquotaCsll(t.getAliquotaCsll());
                        l.setAliquotaLei10833(t.getAliquotaLei10833());
                        l.setCfop(t.getCfop());
                        l.setNcm(t.getNcm());
                        l.setModeloDocFiscal(t.getModeloDocFiscal());
                        l.setIncidenciaPisCofins(t.getIncidenciaPisCofins());
                        l.setNatRendReinf(t.getNatRendReinf());
                        l.setValorBCPis(r(m(t.getValorBCPis(), f)));
                        l.setValorBCCofins(r(m(t.getValorBCCofins(), f)));
                        l.setValorBCCsll(r(m(t.getValorBCCsll(), f)));
                        l.setValorBCLei10833(r(m(t.getValorBCLei10833(), f)));
                        l.setValorPis(r(m(t.getValorPis(), f)));
                        l.setValorCofins(r(m(t.getValorCofins(), f)));
                        l.setValorIcms(r(m(t.getValorIcms(), f)));
                        l.setValorIcmsST(r(m(t.getValorIcmsST(), f)));
                        l.setValorIpi(r(m(t.getValorIpi(), f)));
                        l.setValorProduto(r(m(t.getValorProduto(), f)));
                        // The totals add up values that are already rounded per line, so they
                        // match the sum of the stored lines.
                        pis += l.getValorPis();
                        cofins += l.getValorCofins();
                        b.getBaixaTituloPisCofins().add(l);
                    }
                }
                b.setVrPis(r(pis));
                b.setVrConfins(r(cofins));
            }
        }
        return grupoDeBaixa;
    }

    /**
     * Null becomes 0.0; otherwise the value is rounded to two decimals with Math.round, for
     * example 10.456 becomes 10.46.
     */
    private static double r(Double v) {
        return v == null ? 0.0 : Math.round(v * 100.0) / 100.0;
    }

    /**
     * Null stays null so that r can turn it into 0.0 instead of this method throwing on unboxing.
     */
    private static Double m(Double v, double f) {
        return v == null ? null : v * f;
    }
}
