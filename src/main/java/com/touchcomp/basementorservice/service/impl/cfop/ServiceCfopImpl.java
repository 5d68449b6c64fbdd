/*
 * Derives the outgoing CFOP for a sale route. It swaps the first digit of the fiscal model's CFOP
 * code and looks up the registered CFOP with the resulting code in the current Hibernate session.
 */
package com.touchcomp.basementorservice.service.impl.cfop;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * CFOP lookups.
 */
public class ServiceCfopImpl {

    /**
     * The outgoing CFOP of the fiscal model for the route: the model's CFOP with its first digit
     * set to 5 (same state), 6 (other state) or 7 (abroad, when exportacao is TRUE). Example:
     * model CFOP 5102 from SP to RJ gives 6102. Null when the model has no CFOP or the code is
     * not registered.
     */
    public Cfop findCfopSaida(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, ModeloFiscal modeloFiscal, Boolean exportacao) {
        if (modeloFiscal == null || modeloFiscal.getCfop() == null || modeloFiscal.getCfop().getCodigo() == null) {
            return null;
        }
        // Surrounding spaces are dropped before the digit is replaced. A code left empty yields
        // null.
        String codigo = modeloFiscal.getCfop().getCodigo().trim();
        if (codigo.isEmpty()) {
            return null;
        }
        char digito;
        if (Boolean.TRUE.equals(exportacao)) {
            digito = '7';
        } else if (ufOrigem != null && ufDestino != null && !ufOrigem.equals(ufDestino)) {
            digito = '6';
        } else {
            digito = '5';
        }
        String novo = digito + codigo.substring(1);
        // When the digit already matches, for example 6102 on an interstate route, the model's own
        // CFOP is returned without a query.
        if (novo.equals(codigo)) {
            return modeloFiscal.getCfop();
        }
        // Only the first match is taken, so duplicate codes do not raise an error.
        return CoreBdUtil.getInstance().getSession()
                .createQuery("from Cfop c where c.codigo = :codigo", Cfop.class)
                .setParameter("codigo", novo).setMaxResults(1).uniqueResult();
    }
}
