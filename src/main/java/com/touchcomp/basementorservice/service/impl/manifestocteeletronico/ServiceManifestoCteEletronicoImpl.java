/*
 * Writes the MDF-e authorisation protocol into the insurance entries that still lack an
 * endorsement number, then saves the manifest.
 */
package com.touchcomp.basementorservice.service.impl.manifestocteeletronico;

import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.ManifestoCteSeguro;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTransp;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

/**
 * MDF-e records.
 */
public class ServiceManifestoCteEletronicoImpl {

    /**
     * After the authority approved the MDF-e: each insurance entry still without an endorsement
     * number is endorsed with the MDF-e's authorisation protocol (the reference the insurer
     * registers), and the manifest is saved with its new status. Nothing is done for a manifest
     * without a protocol.
     */
    public void enviarAverbacaoAprovado(ManifestoCteEletronico manifesto, OpcoesFaturamentoTransp opcoes) {
        // A missing or blank protocol stops here, before anything is saved.
        if (manifesto == null || manifesto.getNumProtocolo() == null || manifesto.getNumProtocolo().trim().isEmpty()) {
            return;
        }
        for (ManifestoCteSeguro seguro : manifesto.getManifestoCteSeguro()) {
            // Entries without an insurer are skipped, and endorsement numbers already filled in
            // are kept.
            if (seguro.getSeguradora() != null && (seguro.getNumeroAverbacao() == null || seguro.getNumeroAverbacao().trim().isEmpty())) {
                seguro.setNumeroAverbacao(manifesto.getNumProtocolo().trim());
            }
        }
        // The manifest is saved even when no entry changed.
        ServiceTx.save(manifesto);
    }
}
