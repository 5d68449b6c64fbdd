/*
 * Keeps ChequeTerceiros records in step when a cheque is taken off one side of a settlement group.
 * Both public methods pass the cheque to one private helper, together with a flag saying whether
 * the cheque has no link on the opposite side. The helper then either deletes the record or saves
 * the changed object.
 */
package mentor.dao;

import com.touchcomp.basementor.model.vo.ChequeTerceiros;

/**
 * DAO of ChequeTerceiros.
 */
public class ChequeDeTerceirosDAO extends BaseDAO {

    @Override
    public Class getVOClass() {
        return ChequeTerceiros.class;
    }

    /**
     * Removes a cheque taken off the receipt side of a settlement group: the record is deleted
     * unless the cheque was passed on in a payment, then only the unlinking is saved.
     */
    public void deleteChequeTerceirosueTerceiros(ChequeTerceiros cheque) {
        removerOuDesvincular(cheque, cheque.getGrupoDeBaixaFormasPag() == null);
    }

    /**
     * Removes a cheque taken off the payment side of a settlement group: the record is deleted
     * unless it is still the cheque received in another settlement, then only the unlinking is
     * saved.
     */
    public void deleteChequeTerceirosueTerceirosPag(ChequeTerceiros cheque) {
        removerOuDesvincular(cheque, cheque.getGrupoDeBaixaFormasRec() == null);
    }

    private void removerOuDesvincular(ChequeTerceiros cheque, boolean semOutroVinculo) {
        // A null cheque, or one that has no identificador and so was never stored, is ignored:
        // nothing is deleted or saved.
        if (cheque == null || cheque.getIdentificador() == null) {
            return;
        }
        if (semOutroVinculo) {
            delete(cheque);
        } else {
            // The cheque still belongs to the other side, so deleting it would remove a row that
            // settlement needs. Saving keeps the row with whatever unlinking the caller made on
            // the object.
            saveOrUpdate(cheque);
        }
    }
}
