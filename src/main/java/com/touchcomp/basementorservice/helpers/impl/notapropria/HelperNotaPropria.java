/*
 * Works on a whole own invoice. isStatusAutorizada checks the stored status first and asks the tax
 * authority's NFe service only when that status does not already show the invoice as authorized.
 * alterarClienteAndRecalcularItens re-selects each item's fiscal model through HelperModeloFiscal
 * and then finds the CFOP again with the CFOP utility. It uses the states of the company and the
 * customer, which uf reads from each person's address.
 */
package com.touchcomp.basementorservice.helpers.impl.notapropria;

import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorspringcontext.Context;

import java.util.List;

import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.utilities.CoreUtilityFactory;

import nfe.model.AuxRetornoSefaz;

/**
 * Operations on a whole own invoice.
 */
public class HelperNotaPropria {

    /**
     * True when the invoice is authorized: its own status says so, or the tax authority answers
     * that its access key is authorized (then the status is updated on the invoice).
     */
    public boolean isStatusAutorizada(NotaFiscalPropria nf) {
        // The stored status is checked first so that an invoice already marked authorized needs no
        // remote call.
        if (nf.getStatus() != null && EnumConstNFeStatus.isStatusAutorizada(nf.getStatus())) {
            return true;
        }
        // Without an access key the authority cannot be asked, so a blank key gives false.
        if (nf.getChaveNFE() == null || nf.getChaveNFE().trim().isEmpty()) {
            return false;
        }
        AuxRetornoSefaz r = CoreServiceFactory.getServiceSefazNFe().consultarStatusNFe(
                CoreRequestContext.newInstance().setAttribute("notaFiscal", nf));
        if (r.getStatus() != null && EnumConstNFeStatus.isStatusAutorizada(r.getStatus())) {
            // The new status is set only on the object in memory; this method does not save it.
            nf.setStatus(r.getStatus());
            return true;
        }
        return false;
    }

    /**
     * After the customer changed: each item keeps its fiscal model when it is still allowed for
     * the product and nature, else takes the first allowed one; then its CFOP is found again for
     * the states of the company and of the new customer.
     */
    public NotaFiscalPropria alterarClienteAndRecalcularItens(NotaFiscalPropria nf) {
        HelperModeloFiscal helper = Context.get(HelperModeloFiscal.class);
        // Both states are worked out once per invoice; a missing company, person, address or city
        // gives a null state.
        UnidadeFederativa ufOrigem = uf(nf.getEmpresa() != null ? nf.getEmpresa().getPessoa() : null);
        UnidadeFederativa ufDestino = uf(nf.getUnidadeFatCliente() != null ? nf.getUnidadeFatCliente().getPessoa() : null);
        for (ItemNotaFiscalPropria item : nf.getItensNotaPropria()) {
            // The query runs once per item, because each item can have a different product.
            List<ModeloFiscal> modelos = helper.getModelosFiscais(item.getProduto(), nf.getUnidadeFatCliente(), nf.getNaturezaOperacao(), nf.getEmpresa());
            // Membership relies on ModeloFiscal.equals. A null model is always replaced, with null
            // again when no model is allowed.
            if (item.getModeloFiscal() == null || !modelos.contains(item.getModeloFiscal())) {
                item.setModeloFiscal(modelos.isEmpty() ? null : modelos.get(0));
            }
            if (item.getModeloFiscal() != null && item.getModeloFiscal().getCfop() != null && item.getItemNotaLivroFiscal() != null) {
                // A null nature or a null direction is treated as an outgoing invoice, as is a
                // direction of 1; any other value is treated as incoming.
                boolean saida = nf.getNaturezaOperacao() == null || nf.getNaturezaOperacao().getEntradaSaida() == null
                        || nf.getNaturezaOperacao().getEntradaSaida() == 1;
                item.getItemNotaLivroFiscal().setCfop(saida
                        ? CoreUtilityFactory.getUtilityCFOP().findCfopSaida(ufOrigem, ufDestino, item.getModeloFiscal(), null)
                        : CoreUtilityFactory.getUtilityCFOP().findCfopEntrada(ufOrigem, ufDestino, item.getModeloFiscal()));
            }
        }
        return nf;
    }

    /**
     * Returns the state of the city in the person's address, or null when any link in that chain
     * is missing.
     */
    private static UnidadeFederativa uf(com.touchcomp.basementor.model.vo.Pessoa p) {
        return p != null && p.getEndereco() != null && p.getEndereco().getCidade() != null ? p.getEndereco().getCidade().getUf() : null;
    }
}
