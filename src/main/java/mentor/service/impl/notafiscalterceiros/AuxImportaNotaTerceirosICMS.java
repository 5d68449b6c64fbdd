/*
 * Fills the ICMS fields of an item's fiscal book line from the XML tax group under the normal
 * regime. The line is zeroed first. Three independent blocks then copy the own ICMS, the ST and
 * the previously withheld ST according to the option flags, all read from the same situation
 * child.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import org.jdom2.Element;

/**
 * ICMS of an imported item under the normal regime (ICMS00...ICMS90). The own ICMS is taken from
 * the XML when its taxes are respected or the informed values are wanted; the substitution (ST)
 * when its calculation mode is "informed" (1); the ST withheld before when it is imported.
 */
public class AuxImportaNotaTerceirosICMS extends AuxImportaNotaTerceirosBase {

    public void valoresImpostosICMS(Element icms, ItemNotaTerceiros vo, Short importarStRet, Short modoCalculoIcmsSt,
            Short buscarValorInformadoNota, Short respeitarImpostos) {
        ItemNotaLivroFiscal in = livro(vo);
        // Zeroing happens before the regime check, so for an item under the simplified regime, or
        // with no ICMS group, the normal values still end at 0.
        zerar(in);
        Element s = situacao(icms);
        if (s == null || s.getName().startsWith("ICMSSN")) {
            return;
        }
        if (sim(respeitarImpostos) || sim(buscarValorInformadoNota)) {
            String cst = s.getChildTextTrim("CST", NS);
            double vIcms = valor(s, "vICMS");
            in.setVrBcCalculoIcms(valor(s, "vBC"));
            in.setAliquotaIcms(valor(s, "pICMS"));
            in.setPercReducaoBCIcms(valor(s, "pRedBC"));
            in.setVrIcms(vIcms);
            in.setVrIcmsDesonerado(valor(s, "vICMSDeson"));
            in.setValorBCFCP(valor(s, "vBCFCP"));
            in.setAliquotaFCP(valor(s, "pFCP"));
            in.setValorFCP(valor(s, "vFCP"));
            // CST 40, 41 and 50 put the item total in the exempt column, and 60, 51 and 90 put it
            // in "others". Any other CST, such as 00 or 20, puts the calculation base in the taxed
            // column.
            if ("40".equals(cst) || "41".equals(cst) || "50".equals(cst)) {
                // The total is read from the line as it was already set; a null total counts as 0.
                in.setVrIcmsIsento(in.getValorTotal() != null ? in.getValorTotal() : 0.0);
            } else if ("90".equals(cst) || "60".equals(cst) || "51".equals(cst)) {
                in.setVrIcmsOutros(in.getValorTotal() != null ? in.getValorTotal() : 0.0);
            } else {
                in.setVrIcmsTributado(in.getVrBcCalculoIcms());
            }
        }
        // ST is copied only when mode 1 is set and the XML has a vICMSST tag; otherwise the zeroed
        // values remain.
        if (sim(modoCalculoIcmsSt) && tem(s, "vICMSST")) {
            in.setVrBcCalculoIcmsSt(valor(s, "vBCST"));
            in.setAliquotaIcmsST(valor(s, "pICMSST"));
            in.setVrIcmsSt(valor(s, "vICMSST"));
            in.setValorBCFCPSt(valor(s, "vBCFCPST"));
            in.setAliquotaFCPSt(valor(s, "pFCPST"));
            in.setValorFCPSt(valor(s, "vFCPST"));
        }
        // Withheld ST is copied whenever the option is on, and tags that are absent give 0.
        if (sim(importarStRet)) {
            in.setVrBCICMSSTRet(valor(s, "vBCSTRet"));
            in.setVrICMSSTRet(valor(s, "vICMSSTRet"));
            in.setValorFCPStRetido(valor(s, "vFCPSTRet"));
        }
    }

    /** Values the later calculations add up start at zero. */
    private void zerar(ItemNotaLivroFiscal in) {
        in.setAliquotaIcms(0.0);
        in.setVrBcCalculoIcms(0.0);
        in.setVrIcms(0.0);
        in.setVrIcmsSemAprov(0.0);
        in.setVrIcmsTributado(0.0);
        in.setVrIcmsIsento(0.0);
        in.setVrIcmsOutros(0.0);
        in.setVrIcmsDesonerado(0.0);
        in.setVrBcCalculoIcmsSt(0.0);
        in.setAliquotaIcmsST(0.0);
        in.setVrIcmsSt(0.0);
        in.setVrBCICMSSTRet(0.0);
        in.setVrICMSSTRet(0.0);
    }
}
