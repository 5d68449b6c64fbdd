/*
 * Hides the quantity, dates and "Aplicar" strip, leaving only the subdivision table, which writes
 * as cells change.
 */
package mentor.gui.frame.pcp.planejamentoproducaosobenc;

import mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar.OSSobEncPanel;

/**
 * Simplified editing of a plan's service order: only its subdivisions' quantities and dates.
 */
public class EdicaoSimplificadaSubOSFrame extends OSSobEncPanel {

    public EdicaoSimplificadaSubOSFrame() {
        pnlDados.setVisible(false);
    }
}
