/*
 * Order editor that also holds a production row and turns "Aplicar" on or off. The stored row is
 * only kept and returned here. The quantity sync done by aplicar goes through the order's own link
 * to its row, not through this field.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc;

import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;

import mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar.OSSobEncPanel;

/**
 * Complete editing of the service order of a production row of the plan (quantity, dates and
 * subdivisions); applying keeps the row's quantity equal to the order's.
 */
public class EdicaoCompletaOSFrame extends OSSobEncPanel {

    private ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc;

    public void setItemPlanProducaoOSSobEnc(ItemPlanProducaoOSSobEnc itemPlanProducaoOSSobEnc) {
        this.itemPlanProducaoOSSobEnc = itemPlanProducaoOSSobEnc;
    }

    public ItemPlanProducaoOSSobEnc getItemPlanProducaoOSSobEnc() {
        return itemPlanProducaoOSSobEnc;
    }

    /** "Aplicar" is enabled only while an order is shown. */
    public void manageButtons() {
        btnAplicar.setEnabled(currentObject != null);
    }
}
