/*
 * Pairs the pointed output lines of one subdivision with the notice built from them.
 * CompComunicadoProducao reads the lines and writes the notice back, and getQuantidadeTipoProducao
 * totals only the production lines.
 */
package com.touchcomp.basementorservice.components.comunicadoproducao.model;

import com.touchcomp.basementor.constants.enums.tipoproducao.EnumConstTipoProducao;
import com.touchcomp.basementor.model.vo.ComunicadoProducao;

import java.util.ArrayList;
import java.util.List;

/**
 * The outputs pointed for a service order subdivision and the production notice generated (or
 * being completed) from them.
 */
public class TempOSLinhaResultado {

    private List<TempOSLinhaProducao> producao = new ArrayList<>();
    private ComunicadoProducao comProducaoGerado;

    public List<TempOSLinhaProducao> getProducao() {
        return producao;
    }

    /**
     * Takes a raw List and stores it as given. Its elements must be TempOSLinhaProducao or the
     * loops that read them throw ClassCastException, and a null list makes those loops throw.
     */
    public void setProducao(List producao) {
        this.producao = producao;
    }

    public ComunicadoProducao getComProducaoGerado() {
        return comProducaoGerado;
    }

    public void setComProducaoGerado(ComunicadoProducao comProducaoGerado) {
        this.comProducaoGerado = comProducaoGerado;
    }

    /**
     * Quantity of the lines of the "production" kind (losses and leftovers excluded).
     */
    public Double getQuantidadeTipoProducao() {
        double total = 0.0;
        for (TempOSLinhaProducao t : producao) {
            // A line with no kind, or with a null quantity, also meets the condition, and a null
            // quantity adds 0. E.g. lines of 5 (production), 2 (another kind) and 3 (no kind)
            // total 8.
            if (t.getTipoProducao() == null || t.getQuantidadeReal() == null
                    || EnumConstTipoProducao.PRODUCAO.getValue().equals(t.getTipoProducao().getTipo())) {
                total += t.getQuantidadeReal() != null ? t.getQuantidadeReal() : 0.0;
            }
        }
        return total;
    }
}
