/*
 * Fills the COFINS fields of an item's fiscal-book record from the COFINS group of an NF-e item.
 * It uses the base class helpers livro, situacao, tem, sim and valor, and writes only to the
 * ItemNotaLivroFiscal returned by livro.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import org.jdom2.Element;

/**
 * COFINS of an imported item: base, rate and value by percentage (COFINSAliq, COFINSOutr) or by quantity
 * (COFINSQtde); all zero when the note's COFINS is ignored (1) or not taxed (COFINSNT).
 */
public class AuxImportarNotaTerceirosCofins extends AuxImportaNotaTerceirosBase {

    public void valoresImpostosCofins(Element cofins, ItemNotaTerceiros vo, Short ignorarPisCofins) {
        ItemNotaLivroFiscal in = livro(vo);
        // All four fields are zeroed before any check, so an ignored or untaxed COFINS leaves
        // zeros rather than values from an earlier import.
        in.setVrBCCofins(0.0);
        in.setAliquotaCofins(0.0);
        in.setAliquotaCofinsQtde(0.0);
        in.setVrCofins(0.0);
        Element s = situacao(cofins);
        if (sim(ignorarPisCofins) || s == null) {
            return;
        }
        // The presence of qBCProd selects quantity taxation: the base is a quantity and vAliqProd
        // a value per unit, so the percentage rate stays zero, and the other way round for vBC and
        // pCOFINS.
        if (tem(s, "qBCProd")) {
            in.setVrBCCofins(valor(s, "qBCProd"));
            in.setAliquotaCofinsQtde(valor(s, "vAliqProd"));
        } else {
            in.setVrBCCofins(valor(s, "vBC"));
            in.setAliquotaCofins(valor(s, "pCOFINS"));
        }
        in.setVrCofins(valor(s, "vCOFINS"));
    }
}
