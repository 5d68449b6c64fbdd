/*
 * Differs from its parent only in the first step it hands to the protected constructor,
 * PesquisarRecNFeCentralDocEletronicosFrame; the supplier step, navigation and import run
 * unchanged.
 */
package mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros;

import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.recmercadoriasonline.PesquisarRecNFeCentralDocEletronicosFrame;

/**
 * Goods receipt from one NF-e XML (a file on disk or a note of the document centre): the same
 * import wizard with the single-note choosing step.
 */
public class ImportacaoRecNFeTerceirosFrame extends ImportacaoXMLNFeTerceirosFrame {

    public ImportacaoRecNFeTerceirosFrame() {
        super(new PesquisarRecNFeCentralDocEletronicosFrame());
    }
}
