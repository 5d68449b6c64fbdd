/*
 * A single static rule that decides which IPI rate a product contributes, given an optional fiscal
 * model setting passed as Object.
 */
package com.touchcomp.basementorservice.components.calculovalores;

import com.touchcomp.basementor.model.vo.ModeloFiscalIpi;
import com.touchcomp.basementor.model.vo.Produto;

/**
 * Rates used by the value calculations of documents.
 */
public class BaseCalculoValores {

    /**
     * IPI rate of the product under the fiscal model's IPI setting: the product's rate when the
     * IPI situation (CST) is taxed (00, 49, 50, 99) or no setting is given, 0 otherwise (exempt,
     * not taxed, suspended, zero rate).
     */
    public static Double getAliquotaIpi(Produto produto, Object modeloFiscalIpi) {
        // A missing product or rate gives 0.0, never null.
        if (produto == null || produto.getAliquotaIpi() == null) {
            return 0.0;
        }
        // Any value that is not a ModeloFiscalIpi, null included, skips the CST test, so the
        // product's rate applies.
        if (modeloFiscalIpi instanceof ModeloFiscalIpi) {
            ModeloFiscalIpi m = (ModeloFiscalIpi) modeloFiscalIpi;
            String cst = m.getIncidenciaIpi() != null ? m.getIncidenciaIpi().getCodigo() : null;
            // A null incidence or code also keeps the product's rate. E.g. CST "50" keeps it and
            // "52" gives 0.0.
            if (cst != null && !(cst.equals("00") || cst.equals("49") || cst.equals("50") || cst.equals("99"))) {
                return 0.0;
            }
        }
        return produto.getAliquotaIpi();
    }
}
