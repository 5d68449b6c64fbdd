/*
 * Reads and saves CT-e manifesto billing lots through the session and writer of ServiceXMLBase.
 */
package com.touchcomp.basementorservice.service.impl.lotefaturamentomanifestocte;

import com.touchcomp.basementor.model.vo.LoteFaturamentoManifestoCte;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLBase;

public class ServiceLoteFaturamentoManifestoCteImpl extends ServiceXMLBase {

    /** The lot reloaded from the database (a fresh read, so its manifestos are current). */
    public LoteFaturamentoManifestoCte get(Long id) {
        LoteFaturamentoManifestoCte lote = session().get(LoteFaturamentoManifestoCte.class, id);
        // An unknown id returns null without a refresh. A refresh also drops any unsaved changes
        // the session holds for this lot.
        if (lote != null) {
            session().refresh(lote);
        }
        return lote;
    }

    /** Saves the lot with its manifestos (cascade) and returns it. */
    public LoteFaturamentoManifestoCte saveOrUpdate(LoteFaturamentoManifestoCte lote) {
        write(lote, false);
        return lote;
    }
}
