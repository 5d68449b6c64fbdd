/*
 * Fills the IPI fields of an item's fiscal book line. Every IPI value is first reset to zero, then
 * at most one case applies, taxed or non-taxed. With no IPI group, or any other situation,
 * everything stays at zero.
 */
package mentor.service.impl.notafiscalterceiros;

import com.touchcomp.basementor.model.vo.ItemNotaLivroFiscal;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

import org.jdom2.Element;

/**
 * IPI of an imported item: the taxed IPI (IPITrib) goes to the industry value when the supplier
 * is an industry (supplier type 1), otherwise to the commerce value; a non-taxed situation
 * (IPINT) leaves the item value as exempt.
 */
public class AuxImportaNotaTerceirosIPI extends AuxImportaNotaTerceirosBase {

    public void valoresImpostosIPI(Element ipi, ItemNotaTerceiros vo, UnidadeFatFornecedor unid) {
        ItemNotaLivroFiscal in = livro(vo);
        in.setAliquotaIpi(0.0);
        in.setVrIpiComercio(0.0);
        in.setVrIpiIndustria(0.0);
        in.setVrIpiObservacao(0.0);
        in.setVrIpiTributado(0.0);
        in.setVrIpiIsento(0.0);
        in.setVrIpiOutros(0.0);
        Element trib = ipi != null ? ipi.getChild("IPITrib", NS) : null;
        if (trib != null) {
            double vIpi = valor(trib, "vIPI");
            in.setAliquotaIpi(valor(trib, "pIPI"));
            // The taxed column receives the calculation base vBC, while the tax value goes to the
            // industry or the commerce column.
            in.setVrIpiTributado(valor(trib, "vBC"));
            // A missing unit or supplier counts as not industry, so the IPI then goes to commerce.
            boolean industria = unid != null && unid.getFornecedor() != null && unid.getFornecedor().getTipo() == 1;
            if (industria) {
                in.setVrIpiIndustria(vIpi);
            } else {
                in.setVrIpiComercio(vIpi);
            }
        } else if (ipi != null && ipi.getChild("IPINT", NS) != null) {
            // The item total already on the line becomes the exempt value; a null total counts as
            // 0.
            in.setVrIpiIsento(in.getValorTotal() != null ? in.getValorTotal() : 0.0);
        }
    }
}
