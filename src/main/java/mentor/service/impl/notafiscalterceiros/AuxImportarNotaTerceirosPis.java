/*
 * Fills the PIS fields of an item's fiscal-book record from the PIS group of an NF-e item,
 * mirroring the COFINS handling with the same base class helpers.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import org.jdom2.Element;

/**
 * PIS of an imported item: base, rate and value by percentage (PISAliq, PISOutr) or by quantity
 * (PISQtde); all zero when the note's PIS is ignored (1) or not taxed (PISNT).
 */
public class AuxImportarNotaTerceirosPis extends AuxImportaNotaTerceirosBase {

    public void valoresImpostosPIS(Element pis, ItemNotaTerceiros vo, Short ignorarPisCofins) {
        ItemNotaLivroFiscal in = livro(vo);
        // The fields are zeroed first so that the early return for ignored or untaxed PIS still
        // leaves consistent zeros.
        in.setVrBCPis(0.0);
        in.setAliquotaPis(0.0);
        in.setAliquotaPisQtde(0.0);
        in.setVrPis(0.0);
        Element s = situacao(pis);
        if (sim(ignorarPisCofins) || s == null) {
            return;
        }
        // When qBCProd is present, the quantity base and the per-unit value are used and the
        // percentage rate stays zero; otherwise vBC and pPIS are used.
        if (tem(s, "qBCProd")) {
            in.setVrBCPis(valor(s, "qBCProd"));
            in.setAliquotaPisQtde(valor(s, "vAliqProd"));
        } else {
            in.setVrBCPis(valor(s, "vBC"));
            in.setAliquotaPis(valor(s, "pPIS"));
        }
        in.setVrPis(valor(s, "vPIS"));
    }
}
