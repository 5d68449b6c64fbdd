/*
 * Before saving, the typed quantity and dates are copied into the current order, and the editor's
 * order checks are run on it.
 */
package mentor.gui.frame.pcp.ordemservicoprodsobenc;

import mentor.gui.frame.pcp.planejamentoproducaosobenc.auxiliar.OSSobEncPanel;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.DAOResolver;

/**
 * Made-to-order production service orders: quantity, dates and subdivisions, saved through the
 * order's DAO.
 */
public class OrdemServicoProdSobEncFrame extends OSSobEncPanel {

    @Override
    public boolean isValidBeforeSave() {
        // Copying first means the checks see the typed values. With no current order nothing is
        // copied, and the overload returns true.
        screenToCurrentObject();
        return isValidBeforeSave((com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc) currentObject);
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOResolver.get("OrdemServicoProdSobEnc");
    }
}
