/*
 * Fills the simplified-regime ICMS fields of an item's fiscal book line. It does nothing unless
 * the situation's name starts with ICMSSN, which is the reverse of the normal-regime check.
 * Nothing is zeroed here, so fields that are not set keep their earlier values.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;

import org.jdom2.Element;

/**
 * ICMS of an imported item from a supplier under the simplified regime (ICMSSN101...ICMSSN900):
 * the credit rate and value, the ST informed (mode 1) and the ST withheld before when imported.
 */
public class AuxImportaNotaTerceirosICMSSN extends AuxImportaNotaTerceirosBase {

    public void valoresImpostosICMSSN(Element icms, ItemNotaTerceiros vo, Short importarStRet, Short modoCalculoIcmsSt) {
        Element s = situacao(icms);
        if (s == null || !s.getName().startsWith("ICMSSN")) {
            return;
        }
        ItemNotaLivroFiscal in = livro(vo);
        // The credit rate and value are always written, and they are 0 when the tags are absent.
        in.setAliquotaICMSSimples(valor(s, "pCredSN"));
        in.setValorICMSSimples(valor(s, "vCredICMSSN"));
        // Own ICMS is copied only when the situation carries a vICMS tag.
        if (tem(s, "vICMS")) {
            in.setVrBcCalculoIcms(valor(s, "vBC"));
            in.setAliquotaIcms(valor(s, "pICMS"));
            in.setVrIcms(valor(s, "vICMS"));
        }
        // ST needs both mode 1 and a vICMSST tag, the same as in the normal-regime reader.
        if (sim(modoCalculoIcmsSt) && tem(s, "vICMSST")) {
            in.setVrBcCalculoIcmsSt(valor(s, "vBCST"));
            in.setAliquotaIcmsST(valor(s, "pICMSST"));
            in.setVrIcmsSt(valor(s, "vICMSST"));
        }
        if (sim(importarStRet)) {
            in.setVrBCICMSSTRet(valor(s, "vBCSTRet"));
            in.setVrICMSSTRet(valor(s, "vICMSSTRet"));
        }
    }
}
